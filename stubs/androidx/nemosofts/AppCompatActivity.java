// Stand-in for the AppCompatActivity of the app maker's UI library androidx.nemosofts (not served by
// any registry): an AndroidX AppCompatActivity whose subclasses name their layout in j(); onCreate
// sets it as the content view.
package androidx.nemosofts;

import android.os.Bundle;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    /** The layout resource this screen shows. */
    public abstract int j();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(j());
    }
}
