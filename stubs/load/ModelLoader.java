// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name (ResourceDecoder) used by app/image/*.
package load;

import java.io.IOException;
import resource.Resource;

public interface ModelLoader {
    boolean canHandle(Object source, LoadOptions options) throws IOException;
    Resource decode(Object source, int width, int height, LoadOptions options) throws IOException;
}
