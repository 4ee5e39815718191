// Stand-in for Firebase components' qualified dependency key, under the invented name the code uses
// (the SDK is not served here): a qualifier annotation paired with the wanted type.
package components;

public final class DependencyKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public DependencyKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
