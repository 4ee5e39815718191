// Stand-in for DivKit's gallery view under the invented name ij.GalleryView (DivKit is not served
// here): the model it shows.
package ij;

import app.config.parse.ContentNode;

public class GalleryView {
    public ContentNode content;
}
