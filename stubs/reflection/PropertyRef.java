// Stand-in for Kotlin's KProperty (invented name): the delegated property, only null-checked.
package reflection;

public interface PropertyRef {
}
