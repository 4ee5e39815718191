/*
 * Defines three consent states, each carrying the lowercase string that getValue returns.
 */
package consent;

public enum ConsentStatus {
    UNKNOWN("unknown"),
    OPT_IN("opted_in"),
    OPT_OUT("opted_out");

    private final String value;

    ConsentStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
