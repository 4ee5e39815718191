/*
 * Reacts to a view being attached to or detached from a window, with the behaviour picked by the
 * kind number given at construction. Kind 0 handles attach once and then removes itself. Kind 1
 * and every other kind act on detach, passing the view to its owner for cleanup or tracking.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

/**
 * Any kind/event pair without its own branch does nothing beyond the null check on the view.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AttachStateListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                // getClass() throws on a null view, so the listener fails at once instead of
                // partway through.
                view.getClass();
                ((DivRootView) this.target).removeOnAttachStateChangeListener(this);
                ((DivRootView) this.payload).getDiv2Component$div_release().getAttachTracker().onAttached();
                return;
            default:
                view.getClass();
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                view.getClass();
                return;
            case 1:
                view.getClass();
                ImageView imageView = (ImageView) this.target;
                imageView.removeOnAttachStateChangeListener(this);
                // Clears the state held on the payload view once the image leaves the window,
                // after this listener has been removed from it.
                ar.ViewHelper.setState((View) this.payload, null);
                return;
            default:
                DivContext div2View = (DivContext) this.payload;
                view.getClass();
                ij.GalleryView defDivGallery = (ij.GalleryView) this.target;
                app.config.parse.ContentNode contentNode = defDivGallery.content;
                // A gallery with no parsed content has nothing to track, so the detach is ignored.
                if (contentNode != null) {
                    div2View.divView.getDiv2Component$div_release().getDetachTracker()
                            .trackDetachedView(div2View, view, contentNode);
                    return;
                }
                return;
        }
    }
}
