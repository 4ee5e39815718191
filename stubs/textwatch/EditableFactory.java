// Stand-in for AndroidX emoji2's EmojiEditableFactory under an invented name (app/dispatch3/MultiTypeHolder.kt
// kind 10): the shared instance, its lock and the DynamicLayout watcher class.
package textwatch;

import android.text.Editable;

public class EditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactory instance;
    public static Class<?> watcherClass;
}
