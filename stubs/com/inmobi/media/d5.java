// Stand-in for a minified InMobi SDK logger (the SDK is not served here): c logs information and b
// errors, under a tag.
package com.inmobi.media;

public interface d5 {
    void c(String tag, String message);

    void b(String tag, String message);
}
