package overlay;

/**
 * A dialog shown over a screen: owner is the screen, primary the dialog once shown (null before).
 * Its close button (ClickDispatcher kinds 22 and 23) dismisses primary if it is showing.
 */
public class OverlayController {

    public final Object owner;
    public Object primary;

    public OverlayController(Object owner) {
        this.owner = owner;
    }
}
