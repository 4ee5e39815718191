// Stand-in for Media3's ExtractorInput under the invented name a merged Matroska element branch
// (only Media3's MatroskaExtractor would call it) reads from.
package extractor;

public interface ExtractorInput {
    void readFully(byte[] target, int offset, int length);

    void skipFully(int length);
}
