// Stand-in for a library's error reporter (invented name): accepts the report, sends nothing.
package diagnostics;

public final class Reporter {
    public static void report(Object problem) {
    }
}
