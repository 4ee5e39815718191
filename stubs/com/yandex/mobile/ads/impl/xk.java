// Stand-in for a minified class inside Yandex Mobile Ads (the SDK is not served here), with its
// progress listener a_2.
package com.yandex.mobile.ads.impl;

public class xk {
    public interface a_2 {
        void a(long current, long total, long percent);
    }
}
