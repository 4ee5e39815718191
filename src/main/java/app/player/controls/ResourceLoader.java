package app.player.controls;

import android.content.res.Resources;

/**
 * The resource helper the players hand their controller (by reflection into a private field of
 * the minified controller; Media3's public PlayerControlView has no such field, so the players
 * log the miss and the controller keeps its own resources).
 */
public final class ResourceLoader {

    public final Resources resources;

    public ResourceLoader(Resources resources) {
        this.resources = resources;
    }
}
