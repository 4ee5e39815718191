// Stand-in for a minified page-change listener (app/flow/TaggedCallback.kt implements it).
package yl;

public interface c_2 {
    void m(int state);

    void d(int index);

    void h(int index, float offset);
}
