// Stand-in for a failure reporter (kotlin-reflect internals, invented name): reports nothing; the
// caller throws afterwards.
package loader;

public final class Failures {
    public static void raise(String message) {
    }
}
