// Stand-in for the IAB TCF decoder's length function under its minified name (app/flow/TaggedCallback.kt implements it).
package ci;

public interface d_2 {
    Object apply(Object value);
}
