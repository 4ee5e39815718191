// Stand-in for Media3's VarintReader under the invented name a merged Matroska element branch
// uses; reading nothing, it gives 0 of length 0.
package matroska;

import extractor.ExtractorInput;

public final class VarintReader {
    public int lastLength;

    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput,
            boolean removeLengthMask, int maximumAllowedLength) {
        lastLength = 0;
        return 0;
    }
}
