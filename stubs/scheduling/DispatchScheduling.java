// Stand-in for DivKit helpers (DivKit is not served here) under the invented name that
// actions/ActionExecutor.java uses: a typed value's evaluation and the keyboard hiding of the
// clear-focus action.
package scheduling;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import evaluation.Resolver;
import model.VariableValue;

public final class DispatchScheduling {
    private DispatchScheduling() {
    }

    public static Object evaluate(VariableValue value, Resolver resolver) {
        return value.value.evaluate(resolver);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
