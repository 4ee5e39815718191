/*
 * Starts a search when the keyboard's search action fires. It first closes the soft keyboard for
 * the focused view.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cynobex.streambox.activity.SearchActivity;

import java.util.Objects;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = SearchActivity.DEFAULT_INT;
        // 3 is EditorInfo.IME_ACTION_SEARCH.
        if (i == 3) {
            SearchActivity searchActivity = this.activity;
            ((InputMethodManager) searchActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Objects.requireNonNull(searchActivity.getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            searchActivity.startSearch();
            return true;
        }
        // True is returned for every action, so the text view never handles other editor actions
        // itself.
        return true;
    }
}
