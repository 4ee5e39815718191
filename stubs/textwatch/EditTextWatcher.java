// Stand-in for AndroidX emoji2's EmojiTextWatcher under an invented name (app/dispatch3/MultiTypeHolder.kt kind 10).
package textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Its callbacks ignore every edit, unlike emoji2's EmojiTextWatcher, which processes emoji as text
 * changes.
 */
public class EditTextWatcher implements TextWatcher {
    public final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override public void afterTextChanged(Editable s) {}
}
