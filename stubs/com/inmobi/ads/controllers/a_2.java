// Stand-in for a minified InMobi SDK controller (the SDK is not served here): j gives its log tag.
package com.inmobi.ads.controllers;

public class a_2 {
    public static String j() {
        return "InMobi";
    }
}
