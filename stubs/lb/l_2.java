// Stand-in for a minified Firebase In-App Messaging internal, the display callbacks made for one
// message (the SDK is not served here): they accept events and report nothing.
package lb;

import inappmessagingimpl.DisplayCallbacksImpl;

public final class l_2 extends DisplayCallbacksImpl {
    public l_2(r_2 impressionStore, ob.a_2 clock, s0_2 rateLimiter, q0_2 metricsLogger, pb.b_2 campaign,
            c0_2 dataCollection, u5.l_2 actionExecutor, pb.h_2 message, String triggeringEvent) {
    }
}
