// Stand-in for the paid-event listener of Unity Ads' SCAR adapter (its GMA bridge; the SDK is not served here); no paid event happens here.
package fh;

public final class PaidListener {
    public final BaseAdListeners owner;
    public final int kind;

    public PaidListener(BaseAdListeners owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
