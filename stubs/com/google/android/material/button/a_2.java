// Stand-in for a minified Material button listener interface (app/flow/TaggedCallback.kt implements it; it calls none
// of its members).
package com.google.android.material.button;

public interface a_2 {
}
