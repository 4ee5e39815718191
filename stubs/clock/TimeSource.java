// Stand-in for a time source (invented name), one of the runtime components.
package clock;

public interface TimeSource {
}
