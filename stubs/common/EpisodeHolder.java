// Stand-in for Kotlin stdlib's CollectionsKt.throwIndexOverflow under an invented name.
package common;

public final class EpisodeHolder {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
