// Stand-in for Kotlin stdlib's Intrinsics.stringPlus under a minified name (gallery/util/GalleryLayoutUtils.kt).
package kotlin.jvm.internal;

public final class m_2 {
    private m_2() {}

    public static String d(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
