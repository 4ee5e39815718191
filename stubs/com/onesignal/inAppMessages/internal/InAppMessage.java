// Stand-in for OneSignal's InAppMessage (the SDK is not served here); no in-app message is ever
// received, so the code only names the type.
package com.onesignal.inAppMessages.internal;

public class InAppMessage {
}
