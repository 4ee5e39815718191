// Stand-in for the error handler of Unity Ads' SCAR adapter (minified; the SDK is not served here).
package com.unity3d.scar.adapter.common;

public interface d_2 {
    void handleError(b_2 error);
}
