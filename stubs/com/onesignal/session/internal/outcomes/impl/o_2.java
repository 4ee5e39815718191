// Stand-in for a minified OneSignal internal, the outcome table provider its database is opened
// with (the SDK is not served here).
package com.onesignal.session.internal.outcomes.impl;

public class o_2 {
}
