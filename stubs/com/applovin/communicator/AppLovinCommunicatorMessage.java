// Stand-in for AppLovin's AppLovinCommunicatorMessage (the SDK is not served here); only its type
// is used.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
