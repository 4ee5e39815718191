// Stand-in for ironSource LevelPlay's AdInfo (the SDK is not served here); only its type is used.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
