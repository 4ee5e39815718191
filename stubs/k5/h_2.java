// Stand-in for AndroidX webkit's WebViewCompat.WebMessageListener under its minified name.
package k5;

import android.net.Uri;
import android.webkit.WebView;

public interface h_2 {
    void onPostMessage(WebView view, d_2 message, Uri sourceOrigin, boolean isMainFrame, app.flow.e_2 replyProxy);
}
