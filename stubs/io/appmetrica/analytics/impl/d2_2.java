// Stand-in for a minified AppMetrica internal (the SDK is not served here); the code only passes it
// on.
package io.appmetrica.analytics.impl;

public class d2_2 {
}
