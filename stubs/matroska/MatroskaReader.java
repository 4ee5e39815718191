// Stand-in for Media3's MatroskaExtractor under the invented name a merged Matroska element branch
// (only Media3 would call it) drives: its block, cue and seek state and its sample hooks, which
// here write nothing.
package matroska;

import android.util.SparseArray;

import androidx.media3.common.util.LongArray;

import extractor.ExtractorInput;
import media.ParserException;
import mediautil.ParsableBuffer;

public class MatroskaReader {
    public final VarintReader varintReader = new VarintReader();
    public final SparseArray tracks = new SparseArray();
    public final ParsableBuffer scratch = new ParsableBuffer(4);
    public final ParsableBuffer seekEntryIdBytes = new ParsableBuffer(4);
    public final ParsableBuffer supplementalData = new ParsableBuffer(0);
    public final LongArray cueTimesUs = new LongArray();
    public final LongArray cueClusterPositions = new LongArray();
    public Track currentTrack;
    public long timecodeScale = 1000000L;
    public long segmentContentPosition = -1;
    public long seekEntryPosition = -1;
    public int seekEntryId = -1;
    public long clusterTimecodeUs;
    public long discardPadding;
    public boolean seenClusterPositionForCurrentCuePoint;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes = new int[1];
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;

    public long scaleTimecodeToUs(long unscaledTimecode) {
        return unscaledTimecode * timecodeScale / 1000;
    }

    /**
     * Resets scratch but reads no bytes from input, unlike Media3, which fills scratch from it.
     */
    public void readScratch(ExtractorInput input, int requiredLength) {
        scratch.reset(requiredLength);
    }

    public int writeSampleData(ExtractorInput input, Track track, int size, boolean isBlockGroup) {
        return size;
    }

    /**
     * Empty here, while Media3 commits the sample's metadata to the track output.
     */
    public void commitSample(Track track, long timeUs, int flags, int size, int offset) {
    }

    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createForMalformedContainer(
                    null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /**
     * Never throws here, unlike Media3, which throws when called outside a Cues element.
     */
    public void assertInCues(int id) throws ParserException {
    }
}
