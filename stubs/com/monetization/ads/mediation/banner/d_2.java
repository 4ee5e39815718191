// Stand-in for a minified banner class inside Yandex Mobile Ads (com.monetization.ads; the SDK is
// not served here); only its type is used.
package com.monetization.ads.mediation.banner;

public class d_2 {
}
