/*
 * Runs startup components listed in a metadata bundle. discoverMetadata collects each key whose
 * string value equals the androidx_startup resource string and whose class implements Initializer.
 * doInitialize then creates each of those components after its dependencies. Results are cached
 * per class in mInitialized, so a component is created once per AppInitializer even when several
 * others depend on it, and the per-call initializing set detects dependency cycles. getInstance
 * shares one instance, built from the application context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.y_2;
import androidx.startup.Initializer;

import com.zenvovel.ads.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Discovers the {@link Initializer} components listed in a metadata bundle
 * and initializes them together with their dependencies.
 */
public final class AppInitializer {

    /**
     * Volatile, so that a thread reading it outside the lock in getInstance sees a fully
     * constructed instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();

    public final Context mAppContext;
    public final HashSet<Class<?>> mDiscovered;
    public final HashMap<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        mAppContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    /**
     * Returns the shared {@link AppInitializer}, creating it with the application context.
     *
     * @return an instance to {@link AppInitializer}
     */
    public static AppInitializer getInstance(Context context) {
        // Checked again inside the lock, so two threads that both pass the first check still
        // create only one instance.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverMetadata(Bundle metadata) {
        String startupProviderName = mAppContext.getString(R.string.androidx_startup);
        // A null bundle does nothing.
        if (metadata != null) {
            try {
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startupProviderName.equals(value)) {
                        // A key naming a missing class ends discovery with a y_2 wrapping the
                        // ClassNotFoundException; classes that do not implement Initializer are
                        // skipped.
                        Class<?> component = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(component)) {
                            mDiscovered.add(component);
                        }
                    }
                }
                // Initialize every discovered component, one by one.
                for (Class<?> component : mDiscovered) {
                    // Components already created as a dependency of an earlier one are returned
                    // from mInitialized instead of being rebuilt.
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new y_2(exception, 1);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final Object doInitialize(
            Class<?> component,
            HashSet<Class<?>> initializing) {
        Object result;
        // The trace section is begun only when tracing is enabled, and the finally block ends it
        // on every exit, including thrown errors.
        boolean isTracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (isTracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // initializing holds the chain currently being built. For example, if A depends on B
            // and B depends on A, doInitialize(A) adds A and recurses into B, and B's recursion
            // finds A still in the set and throws.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName()
                );
                throw new IllegalStateException(message);
            }

            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                // Any failure in construction, dependencies or create, including a cycle error
                // from a nested call, is wrapped in a y_2; a component leaves initializing and is
                // cached only after create succeeds.
                try {
                    Initializer initializer =
                            (Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> clazz : (List<Class<?>>) dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }

                    result = initializer.create(mAppContext);
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new y_2(throwable, 1);
                }
            } else {
                result = mInitialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
