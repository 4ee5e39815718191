// Stand-in for AndroidX Lifecycle's MutableLiveData under its minified name (app/dispatch3/MultiTypeHolder.kt kind 17).
package androidx.lifecycle;

public class c0_2 extends b0_2 {
}
