// Stand-in for the InMobi SDK's resource class (the SDK is not served here): its ids are the app's
// own, as in a merged Android build.
package com.inmobi.ads;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int icon = mobilepro.CynoBex.R.id.icon;
        public static final int title = mobilepro.CynoBex.R.id.title;
        public static final int tag_state_description = mobilepro.CynoBex.R.id.tag_state_description;

        private id() {
        }
    }
}
