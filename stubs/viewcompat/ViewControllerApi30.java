// Stand-in for AndroidX core's API 30 window insets controller under an invented name: the view.
package viewcompat;

import android.view.View;

public class ViewControllerApi30 {
    public final int kind;
    public View view;

    public ViewControllerApi30(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
