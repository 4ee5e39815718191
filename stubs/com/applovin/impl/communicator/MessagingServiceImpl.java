// Stand-in for AppLovin's internal MessagingServiceImpl (the SDK is not served here): c stands for
// a minified message-delivery callback; nothing is delivered or sent.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void c(AppLovinCommunicatorMessage message) {
    }
}
