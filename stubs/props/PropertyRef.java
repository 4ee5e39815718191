// Stand-in for Kotlin's KProperty under an invented name (wrap/ValueHolder.kt).
package props;

public interface PropertyRef {
}
