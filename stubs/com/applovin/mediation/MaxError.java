// Stand-in for AppLovin MAX's MaxError (the SDK is not served here): code and message of a failed
// load or display.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
