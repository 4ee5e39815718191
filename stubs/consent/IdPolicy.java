// Stand-in for an ad SDK's identifier policy (origin unknown; not served here): the modes.
package consent;

public final class IdPolicy {
    private IdPolicy() {
    }

    public enum Mode { DISABLE_ID, FALLBACK, ALLOW_ID }
}
