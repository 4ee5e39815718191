// Stand-in for a minified Vungle (Liftoff) video listener interface (the SDK is not served here).
package com.vungle.ads.internal.ui.view;

public interface h_2 {
    void onVideoTransformed(float x, float y);
}
