// Stand-in for a library's view factory (invented name).
package viewfactory;

import android.view.View;

public interface ViewFactory {
    View createView();
}
