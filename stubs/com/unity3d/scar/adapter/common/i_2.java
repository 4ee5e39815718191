// Stand-in for a minified holder of Unity Ads' SCAR adapter (the SDK is not served here): c holds
// the ad to show.
package com.unity3d.scar.adapter.common;

public class i_2 {
    public Object c;
}
