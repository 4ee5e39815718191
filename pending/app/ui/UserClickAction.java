package app.ui;

import com.cynobex.streambox.activity.DialogActivity;

/**
 * An action bound to a screen (target, also named activity). Kind 0: DialogActivity goes on
 * after its upgrade notice was closed, routing by the saved login.
 */
public final class UserClickAction {

    public final Object target;
    public final Object activity;
    public final int kind;

    public UserClickAction(Object target, int kind) {
        this.target = target;
        this.activity = target;
        this.kind = kind;
    }

    public void proceed() {
        if (kind == 0) {
            ((DialogActivity) target).checkLoginAndRoute();
        }
    }
}
