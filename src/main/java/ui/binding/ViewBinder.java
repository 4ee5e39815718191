package ui.binding;

import overlay.OverlayController;

/**
 * A player's list dialog (callers also name it EpisodeListDialog and CallbackHolder): owner is the
 * player, primary the dialog that the list button opens and Back closes, listener the player's
 * controller visibility listener, through which a tapped row (ItemClickListener) reaches the
 * player, kind the list's dispatcher kind.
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
