// Stand-in for a helper of Google Mobile Ads' Pangle mediation adapter (invented name; the SDK is
// not served here); the adapter only checks it is present.
package panglecore;

public class AdFactory {
}
