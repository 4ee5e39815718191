/*
 * Runs one family of typed UI actions against a RootView, chosen by the classId fixed at
 * construction: 0 handles array insert, remove and set; 1 clears focus; 2 copies to the clipboard;
 * 3 sets a dictionary key; 4 focuses an element by tag; any other id sets a variable. handleAction
 * evaluates each action's expressions through the given Resolver. It then either acts on the view
 * directly or passes the variable name and a change callback to TraceConfig.modifyVariable. It
 * returns true when the action's type belongs to the executor's family and false otherwise.
 */
package actions;

import app.dispatch.DispatchLambda;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui2.RootView;
import app.ui2.LiveHolder;

import tasks.ArrayInsertTask;
import tasks.ArrayRemoveTask;

import androidx.core.content.ContextCompat;

import model.ArrayInsertAction;
import model.ArrayInsertParams;
import model.ArrayRemoveAction;
import model.ArrayRemoveParams;
import model.ArraySetAction;
import model.ArraySetParams;
import model.ClearFocusAction;
import model.ClipboardContent;
import model.CopyToClipboardAction;
import model.DictSetAction;
import model.DictSetParams;
import model.FocusElementAction;
import model.SetVariableAction;
import model.SetVariableParams;
import model.TextClipboardContent;
import model.TypedAction;
import model.UrlClipboardContent;
import model.VariableValue;

import scheduling.DispatchScheduling;

import widgets.InputView;

import trace.TraceConfig;

import evaluation.Evaluable;
import evaluation.Resolver;

public final class ActionExecutor {
    // Selects which kind of typed action this executor handles.
    public final int classId;

    /**
     * The id is stored unchecked, so any value other than 0 to 4 falls through to the
     * SetVariableAction branch.
     */
    public ActionExecutor(int i) {
        this.classId = i;
    }

    /**
     * Evaluated results are cast to String, Number or Uri, so an expression that yields another
     * type throws ClassCastException instead of returning false.
     */
    public final boolean handleAction(TypedAction action, RootView view, Resolver resolver) {
        boolean z;
        Uri uri;
        ClipData clipData;
        Integer num;
        // Stays true except in case 1, where a non-ClearFocusAction flips it to false.
        boolean z2 = true;
        switch (this.classId) {
            case 0:
                boolean z3 = action instanceof ArrayInsertAction;
                if (z3) {
                    ArrayInsertParams params = ((ArrayInsertAction) action).params;
                    String str = (String) params.variableName.evaluate(resolver);
                    Evaluable indexExpression = params.index;
                    // The insert index is optional; when absent, a null index is passed on to
                    // ArrayInsertTask.
                    if (indexExpression != null) {
                        // The Number is narrowed through long to int, so 3L gives 3, but
                        // 4294967297L wraps to 1.
                        num = Integer.valueOf((int) ((Number) indexExpression.evaluate(resolver)).longValue());
                    } else {
                        num = null;
                    }
                    ArrayInsertTask task = new ArrayInsertTask(num, view, str, DispatchScheduling.evaluate(params.value, resolver), 15);
                    TraceConfig.modifyVariable(view, str, resolver, new DispatchLambda(view, task));
                } else {
                    // Remove and set share this branch and return z here, while insert falls
                    // through to the return below.
                    if (action instanceof ArrayRemoveAction) {
                        ArrayRemoveParams params = ((ArrayRemoveAction) action).params;
                        String str2 = (String) params.variableName.evaluate(resolver);
                        int longValue = (int) ((Number) params.index.evaluate(resolver)).longValue();
                        ArrayRemoveTask task = new ArrayRemoveTask(longValue, view, str2);
                        TraceConfig.modifyVariable(view, str2, resolver, new DispatchLambda(view, task));
                        z = true;
                    } else if (action instanceof ArraySetAction) {
                        ArraySetParams params = ((ArraySetAction) action).params;
                        String str3 = (String) params.variableName.evaluate(resolver);
                        int longValue2 = (int) ((Number) params.index.evaluate(resolver)).longValue();
                        Object h = DispatchScheduling.evaluate(params.value, resolver);
                        // For set, a LiveHolder carrying the index, view, name and value serves as
                        // the update callback instead of a task.
                        LiveHolder liveHolder = new LiveHolder(longValue2, view, str3, h);
                        TraceConfig.modifyVariable(view, str3, resolver, new DispatchLambda(view, liveHolder));
                        z = true;
                    } else {
                        z = false;
                    }
                    return z;
                }
                z = z2;
                return z;
            case 1:
                if (action instanceof ClearFocusAction) {
                    view.clearFocus();
                    // Focus is cleared first, and then the keyboard is hidden for the same view.
                    DispatchScheduling.hideKeyboard(view);
                } else {
                    z2 = false;
                }
                return z2;
            case 2:
                if (action instanceof CopyToClipboardAction) {
                    ClipboardContent content = ((CopyToClipboardAction) action).params.content;
                    String str4 = "clipboard";
                    // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                    Object systemService = view.getContext$div_release().getSystemService(str4);
                    ClipboardManager clipboardManager;
                    // If no ClipboardManager comes back, nothing is copied, yet the method still
                    // returns true.
                    if (systemService instanceof ClipboardManager) {
                        clipboardManager = (ClipboardManager) systemService;
                    } else {
                        clipboardManager = null;
                    }
                    if (clipboardManager != null) {
                        if (content instanceof TextClipboardContent) {
                            String str5 = (String) ((TextClipboardContent) content).params.text.evaluate(resolver);
                            // Text is copied with the label "Copied text" and the text/plain MIME
                            // type.
                            clipData = new ClipData("Copied text", new String[]{"text/plain"}, new ClipData.Item(str5));
                        } else if (content instanceof UrlClipboardContent) {
                            uri = (Uri) ((UrlClipboardContent) content).params.url.evaluate(resolver);
                            String str6 = "text/uri-list";
                            String[] mimeTypes = new String[1];
                            mimeTypes[0] = str6;
                            // A URL is copied as a Uri item with the text/uri-list MIME type.
                            clipData = new ClipData("Copied url", mimeTypes, new ClipData.Item(uri));
                        } else {
                            com.google.android.gms.internal.ads.c_2.m();
                            // Clipboard content of any other kind makes the action unhandled.
                            return false;
                        }
                        clipboardManager.setPrimaryClip(clipData);
                    }
                } else {
                    return false;
                }
                return true;
            case 3:
                if (action instanceof DictSetAction) {
                    DictSetParams params = ((DictSetAction) action).params;
                    String str7 = (String) params.variableName.evaluate(resolver);
                    String str8 = (String) params.key.evaluate(resolver);
                    VariableValue valueExpression = params.value;
                    Object h2;
                    // The value expression is optional; when absent, null goes to the update,
                    // together with the key.
                    if (valueExpression != null) {
                        h2 = DispatchScheduling.evaluate(valueExpression, resolver);
                    } else {
                        h2 = null;
                    }
                    TraceConfig.modifyVariable(view, str7, resolver, new VariableUpdate(view, h2, str8));
                    return true;
                }
                return false;
            case 4:
                if (action instanceof FocusElementAction) {
                    // The evaluated element id is matched against view tags in the RootView's
                    // hierarchy; when no view matches, nothing happens but the method still
                    // returns true.
                    View findViewWithTag = view.findViewWithTag((String) ((FocusElementAction) action).params.elementId.evaluate(resolver));
                    if (findViewWithTag != null) {
                        findViewWithTag.requestFocus();
                        // Only InputView targets also get the soft keyboard; other views just take
                        // focus.
                        if (findViewWithTag instanceof InputView) {
                            Context context = findViewWithTag.getContext();
                            InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
                            if (inputMethodManager != null) {
                                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                                inputMethodManager.showSoftInput(findViewWithTag, 1);
                            }
                        }
                    }
                } else {
                    return false;
                }
                return true;
            default:
                if (action instanceof SetVariableAction) {
                    SetVariableParams params = ((SetVariableAction) action).params;
                    String str9 = (String) params.variableName.evaluate(resolver);
                    Object h3 = DispatchScheduling.evaluate(params.value, resolver);
                    // Unlike the dictionary case, this update also receives the executor itself
                    // and the variable name.
                    TraceConfig.modifyVariable(view, str9, resolver, new VariableUpdate(this, h3, view, str9));
                    return true;
                }
                return false;
        }
    }
}
