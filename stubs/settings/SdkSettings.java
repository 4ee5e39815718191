// Stand-in for an ad SDK's settings (origin unknown; not served here): the identifier modes.
package settings;

public final class SdkSettings {
    private SdkSettings() {
    }

    public static final class Identifiers {
        private Identifiers() {
        }

        public enum IdMode { DISABLE_ID, ALLOW_ID, LEGACY }
    }
}
