// Stand-in for DivKit's variable mutation of typed actions (DivKit is not served here) under the
// invented name that actions/ActionExecutor.java uses. The stand-in's root views hold no variables,
// so the named variable is never found and the update is not applied.
package trace;

import app.ui2.RootView;
import evaluation.Resolver;
import kotlin.jvm.functions.Function1;

public final class TraceConfig {
    private TraceConfig() {
    }

    public static void modifyVariable(RootView view, String name, Resolver resolver, Function1<Object, Object> update) {
    }
}
