package decode;

/**
 * Unity interstitial state: unityAdLoaded is set when an ad has loaded (UnityLoadListener) and
 * cleared when it has been shown or failed; AdManager shows an ad only while it is set.
 */
public final class DecodeOption {

    public static boolean unityAdLoaded = false;

    public final int kind;

    public DecodeOption(int kind) {
        this.kind = kind;
    }
}
