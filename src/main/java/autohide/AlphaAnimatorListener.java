/*
 * Handles the visibility side of an alpha fade on the controller's view. A fade to full opacity
 * makes the view visible as the fade starts, and a fade to zero removes the view from layout once
 * the fade ends.
 */
package autohide;

import android.animation.Animator;
import android.view.View;

public final class AlphaAnimatorListener implements Animator.AnimatorListener {
    public final float targetAlpha;
    public final AutoHideController owner;

    public AlphaAnimatorListener(float targetAlpha, AutoHideController owner) {
        this.targetAlpha = targetAlpha;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        // Only an exact target of 0 hides the view; partial fades leave visibility unchanged.
        if (targetAlpha == 0.0f) {
            owner.view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        animator.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        animator.getClass();
        if (targetAlpha == 1.0f) {
            owner.view.setVisibility(View.VISIBLE);
        }
    }
}
