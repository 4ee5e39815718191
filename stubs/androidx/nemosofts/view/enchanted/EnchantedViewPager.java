// Stand-in for EnchantedViewPager of the app maker's UI library androidx.nemosofts (not served by
// any registry): an AndroidX ViewPager for the home slider. b turns on fading and c scaling of the
// neighbouring pages as they scroll, which the app's ViewPagerListener (kinds other than 0) applies
// to the pages tagged "ENCHANTED_VIEWPAGER_POSITION" + position.
package androidx.nemosofts.view.enchanted;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class EnchantedViewPager extends ViewPager {
    /** Fade the neighbouring pages. */
    public boolean b;
    /** Scale the neighbouring pages. */
    public boolean c;

    public EnchantedViewPager(Context context) {
        this(context, null);
    }

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
