// Stand-in for a minified download class inside Yandex Mobile Ads (the SDK is not served here),
// with its state listener b_2.
package com.yandex.mobile.ads.impl;

public class uj1 {
    public interface b_2 {
        void a(uj1 download, int state);
    }
}
