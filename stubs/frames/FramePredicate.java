// Stand-in for an ID3 frame filter interface (ExoPlayer's Id3Decoder.FramePredicate shape, minified)
// that app/ads/CallbackAdapter.java implements.
package frames;

public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
