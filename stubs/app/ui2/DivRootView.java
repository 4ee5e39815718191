// Stand-in for DivKit's Div2View under the invented name app.ui2.DivRootView (DivKit is not served
// here): a view whose component (Kotlin-internal accessor name kept) tracks attaching and
// detaching. The stand-in's trackers record nothing.
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import app.config.parse.ContentNode;

public class DivRootView extends FrameLayout {
    private final Component component = new Component();

    public DivRootView(Context context) {
        super(context);
    }

    public Component getDiv2Component$div_release() {
        return component;
    }

    public static class Component {
        private final AttachTracker attachTracker = new AttachTracker();
        private final DetachTracker detachTracker = new DetachTracker();

        public AttachTracker getAttachTracker() {
            return attachTracker;
        }

        public DetachTracker getDetachTracker() {
            return detachTracker;
        }
    }

    public static class AttachTracker {
        public void onAttached() {
        }
    }

    public static class DetachTracker {
        public void trackDetachedView(DivContext context, View view, ContentNode div) {
        }
    }
}
