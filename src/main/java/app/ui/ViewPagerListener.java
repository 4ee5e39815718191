/*
 * Listens to ViewPager page changes in one of two roles chosen by mode. With mode 0 the target is
 * MainActivity, and each selected page index goes to selectTab. With any other mode the target is
 * an EnchantedViewPager, and scrolling scales and fades the page views found by their position
 * tags. Scroll state changes do nothing in either mode.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.viewpager.widget.ViewPager;

import com.cynobex.streambox.activity.MainActivity;

public final class ViewPagerListener implements ViewPager.OnPageChangeListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public ViewPagerListener(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    private void handleIndexChange(int position) {
    }

    private void handleOffset(float offset, int position, int offsetPixels) {
    }

    private void handlePageIndex(int position) {
    }

    private void handleScrollState(int state) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: 
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        switch (this.mode) {
            case 0: {
                return;
            }
        }
        EnchantedViewPager enchantedViewPager = (EnchantedViewPager)this.target;
        // Offsets outside 0 to 1 are ignored, so scales stay between 0.9 and 1 and alphas between
        // 0.5 and 1.
        if (!(offset >= 0.0f && offset <= 1.0f)) {
            return;
        }
        // Scale and fade the current page and its neighbours with the scroll offset
        View view = enchantedViewPager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + position);
        // Scaling runs only when the pager's c flag is true, and fading only when b is true. At
        // offset 0.5 the current page gets scale 0.95 and alpha 0.75, and the next page, rising
        // from 0.9 and 0.5, gets the same.
        if (view != null) {
            if (enchantedViewPager.c) {
                float scale = 1.0f - 0.100000024f * offset;
                view.setScaleY(scale);
                view.setScaleX(scale);
            }
            if (enchantedViewPager.b) {
                view.setAlpha(1.0f - 0.5f * offset);
            }
        }
        if ((view = enchantedViewPager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (position + 1))) != null) {
            if (enchantedViewPager.c) {
                float scale = 0.9f + 0.100000024f * offset;
                view.setScaleY(scale);
                view.setScaleX(scale);
            }
            if (enchantedViewPager.b) {
                view.setAlpha(0.5f + 0.5f * offset);
            }
        }
        // The previous page uses the same formula as the next one.
        if ((view = enchantedViewPager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (position - 1))) != null) {
            if (enchantedViewPager.c) {
                float scale = 0.9f + 0.100000024f * offset;
                view.setScaleY(scale);
                view.setScaleX(scale);
            }
            if (enchantedViewPager.b) {
                view.setAlpha(0.5f + 0.5f * offset);
            }
        }
        // The page two ahead is set to the resting scale 0.9 and alpha 0.5, whatever it had
        // before.
        if ((view = enchantedViewPager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (position + 2))) != null) {
            if (enchantedViewPager.c) {
                view.setScaleX(0.9f);
                view.setScaleY(0.9f);
            }
            if (enchantedViewPager.b) {
                view.setAlpha(0.5f);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: 
        }
        MainActivity mainActivity = (MainActivity)this.target;
        mainActivity.selectTab(position);
    }
}
