// Stand-in for the Google Mobile Ads Meta mediation adapter (not served here): only its class is
// used, as the key of the network extras bundle.
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {
}
