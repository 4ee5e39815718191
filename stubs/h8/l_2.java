// Stand-in for a minified class of an ad SDK's consent UI (origin unknown; not served here): j is
// the presenter that opens the privacy screen.
package h8;

public class l_2 {
    public Presenter j;

    public interface Presenter {
        void showPrivacyActivity();
    }
}
