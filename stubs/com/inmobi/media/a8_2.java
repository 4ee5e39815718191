// Stand-in for a minified InMobi SDK class (the SDK is not served here); only its type is used.
package com.inmobi.media;

public class a8_2 {
}
