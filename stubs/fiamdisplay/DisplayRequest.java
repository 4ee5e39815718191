// Stand-in for Firebase In-App Messaging Display's auto-dismiss request, under the invented name the
// code uses (the SDK is not served here): the display showing a message and its activity. No
// message is ever shown under the stand-ins.
package fiamdisplay;

import android.app.Activity;

public final class DisplayRequest {
    public final Display display;
    public final Activity activity;

    public DisplayRequest(Display display, Activity activity) {
        this.display = display;
        this.activity = activity;
    }

    /** The in-app message display: the message shown, its callbacks, and removing its view. */
    public static final class Display {
        public Object inAppMessage;
        public Object callbacks;

        public void removeDisplayedFiam(Activity activity) {
        }
    }
}
