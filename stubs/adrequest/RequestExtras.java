// Stand-in for a helper of Google Mobile Ads' Pangle mediation adapter (invented name; the SDK is
// not served here) that adds mediation extras to a Pangle request: the stand-in SDK reads none, so
// nothing is added.
package adrequest;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class RequestExtras {
    private RequestExtras() {
    }

    public static void apply(PAGRequest request, String adString, Object adConfiguration) {
    }
}
