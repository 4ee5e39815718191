// Stand-in for a minified InMobi SDK error callback (the SDK is not served here).
package com.inmobi.media;

public interface o5_2 {
    void a(b2_2 error);
}
