// Stand-in for AndroidX core's InputContentInfoCompat API 25 implementation under an invented name:
// the content URI, its description and the link URI.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentApi25 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
