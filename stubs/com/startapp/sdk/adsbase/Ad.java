// Stand-in for Start.io's Ad base class (the SDK is not served here).
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
