/*
 * Supplies an Executor for one of four qualifier keys through a shared instance per kind. The
 * instance's variant picks the key. create builds a DependencyKey from that key and
 * Executor.class, asks the resolver for it, and returns the executor wrapped by
 * ExecutorExtensions.wrap. When no executor comes back, create fails with a NullPointerException
 * instead of returning null.
 */
package executor;

import java.util.concurrent.Executor;

import qualifiers.BackgroundExecutorKey;
import qualifiers.IoExecutorKey;
import qualifiers.LightExecutorKey;
import qualifiers.UiExecutorKey;

import components.DependencyKey;
import components.ExecutorProvider;

import analytics.AnalyticsTracker;

import concurrency.ExecutorExtensions;

public final class ExecutorFactory implements ExecutorProvider {

    /**
     * The variant numbers are 3 for UI, 0 for background, 1 for IO and 2 for light, matching the
     * cases in create.
     */
    public static final ExecutorFactory UI         = new ExecutorFactory(3);
    public static final ExecutorFactory BACKGROUND = new ExecutorFactory(0);
    public static final ExecutorFactory IO         = new ExecutorFactory(1);
    public static final ExecutorFactory LIGHT      = new ExecutorFactory(2);

    /**
     * Any value other than 0, 1 or 2 falls to the default branch, which resolves the UI executor.
     */
    public final int variant;

    public ExecutorFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object create(AnalyticsTracker depResolver) {
        switch (variant) {
            case 0:
                DependencyKey backgroundKey = new DependencyKey(BackgroundExecutorKey.class, Executor.class);
                Executor backgroundExec = (Executor) depResolver.get(backgroundKey);
                // Each branch wraps its executor only when the lookup gives a non-null value.
                if (backgroundExec != null) {
                    return ExecutorExtensions.wrap(backgroundExec);
                }
                // Throwing null raises a NullPointerException, so a missing registration surfaces
                // right away at creation.
                throw null;

            case 1:
                DependencyKey ioKey = new DependencyKey(IoExecutorKey.class, Executor.class);
                Executor ioExec = (Executor) depResolver.get(ioKey);
                if (ioExec != null) {
                    return ExecutorExtensions.wrap(ioExec);
                }
                throw null;

            case 2:
                DependencyKey lightKey = new DependencyKey(LightExecutorKey.class, Executor.class);
                Executor lightExec = (Executor) depResolver.get(lightKey);
                if (lightExec != null) {
                    return ExecutorExtensions.wrap(lightExec);
                }
                throw null;

            default:
                DependencyKey uiKey = new DependencyKey(UiExecutorKey.class, Executor.class);
                Executor uiExec = (Executor) depResolver.get(uiKey);
                if (uiExec != null) {
                    return ExecutorExtensions.wrap(uiExec);
                }
                throw null;
        }
    }
}
