// Stand-in for a library's registry of view factories by name (invented name).
package viewfactory;

import android.view.View;

public interface ViewFactoryRegistry {
    View getView(String name);

    void register(String name, ViewFactory factory, int flags);
}
