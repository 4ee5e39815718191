// Stand-in for a minified InMobi SDK error wrapper (the SDK is not served here): holds the cause.
package com.inmobi.media;

public class b2_2 {
    public final Exception cause;

    public b2_2(Exception cause) {
        this.cause = cause;
    }
}
