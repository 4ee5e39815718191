// Stand-in for a minified class filed under AdColony's package (the SDK is not served here): g holds
// the last entry of a chain; m and B do nothing.
package com.adcolony.sdk;

import android.widget.TextView;

public class t2_2 {
    public Object g;

    public void m(TextView view, String text) {
    }

    public void B() {
    }
}
