// Stand-in for a minified OneSignal internal (the SDK is not served here): a pending task the
// application service finishes; the code only passes it on.
package com.onesignal.common.threading;

public class b_2 {
}
