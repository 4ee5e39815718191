/*
 * Row holder for a banner slider; the pager and both banner adapters start null and are assigned
 * by code using it.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.RecyclerView;

public final class SliderHolder extends RecyclerView.ViewHolder {

    public EnchantedViewPager pager;
    public BannerPagerAdapter bannerAdapter, secondaryAdapter;

    public SliderHolder(@NonNull View itemView) {
        super(itemView);
    }
}
