// Stand-in for Media3's AudioAttributes under the invented name a merged branch builds the
// platform attributes from: its content type.
package media;

public final class AudioAttributesData {
    public final int contentType;

    public AudioAttributesData(int contentType) {
        this.contentType = contentType;
    }
}
