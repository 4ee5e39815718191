package app.navigation;

import com.google.android.material.navigation.NavigationView;

/**
 * Binds one navigation view to another (OpenActivityRunnable 16 runs it with animation on). No
 * screen of the app sets one, so that runnable leaves the views as they are.
 */
public interface NavigationBinder {

    void bind(NavigationView from, NavigationView to, boolean animate);
}
