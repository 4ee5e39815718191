// Stand-in for Google Mobile Ads' MediationAppOpenAdConfiguration (the SDK is not served here): the
// adapter's load settings; the app reads none of them.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration {
}
