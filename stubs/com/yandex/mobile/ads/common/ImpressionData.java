// Stand-in for Yandex Mobile Ads' ImpressionData (the SDK is not served here); no impression
// happens here.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
