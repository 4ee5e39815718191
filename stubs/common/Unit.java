// Stand-in for Kotlin's Unit under an invented name (the result type of the hms/* suspend functions).
package common;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}
}
