// Stand-in for AndroidX webkit's WebViewFeatureInternal under its minified name: d is WEB_MESSAGE_ARRAY_BUFFER,
// asked of the real public WebViewFeature.
package app.flow;

import androidx.webkit.WebViewFeature;

public final class l_2 {
    public static final l_2 d = new l_2(WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER);

    private final String feature;

    private l_2(String feature) {
        this.feature = feature;
    }

    public boolean b() {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
