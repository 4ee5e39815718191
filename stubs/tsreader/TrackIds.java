// Stand-in for Media3's TsPayloadReader.TrackIdGenerator under the invented name a merged
// closed-caption reader uses: the current track id and format id.
package tsreader;

public final class TrackIds {
    public int trackId;
    public Object formatId;

    public void generateNewId() {
        trackId++;
        formatId = String.valueOf(trackId);
    }

    public void checkInitialized() {
        if (formatId == null) {
            throw new IllegalStateException("generateNewId() must be called first");
        }
    }
}
