// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name (a drawable Resource) used by app/image/ResourceLoaderWrapper.java.
package drawable;

import resource.Resource;

public interface AsyncResult extends Resource {
}
