// Stand-in for ironSource LevelPlay's InitializationListener (the SDK is not served here).
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
