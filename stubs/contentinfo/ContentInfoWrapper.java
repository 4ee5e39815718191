// Stand-in for androidx.core's ContentInfoCompat.Compat (internal) under an invented name: the
// members app/common/TaggedHolder.java implements.
package contentinfo;

public interface ContentInfoWrapper {
    android.content.ClipData getClip();
    int getFlags();
    int getSource();
    android.view.ContentInfo getWrapped();
}
