package ui.binding;

import overlay.OverlayController;

/**
 * The episodes player's episode-list dialog (its callers also name it EpisodeListDialog): owner is
 * the player, primary the dialog that the list button opens and Back closes, listener the
 * controller visibility listener of the player, kind the list's dispatcher kind.
 */
public final class ViewBinder extends OverlayController {

    public final Object listener;
    public final int kind;

    public ViewBinder(Object owner, Object listener, int kind) {
        super(owner);
        this.listener = listener;
        this.kind = kind;
    }
}
