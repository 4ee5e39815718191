// Stand-in for Media3's TrackSelectionParameters.Builder under its minified name: b clears the
// overrides of a track type, e turns a track type off or on, a builds.
package s2;

public final class i_2 {
    private final j parameters = new j();

    public i_2(j initialValues) {
        parameters.disabledTrackTypes.putAll(initialValues.disabledTrackTypes);
    }

    public i_2 b(int trackType) {
        return this;
    }

    public i_2 e(int trackType, boolean disabled) {
        parameters.disabledTrackTypes.put(trackType, disabled);
        return this;
    }

    public j a() {
        return parameters;
    }
}
