// Stand-in for a runtime module (invented name), one of the runtime components.
package runtime;

public interface RuntimeModule {
}
