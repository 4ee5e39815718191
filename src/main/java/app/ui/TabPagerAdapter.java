/*
 * Provides three fixed pages to a ViewPager: recent movies, recent series and recent TV. Each page
 * is a fragment kept in the FragmentManager under a tag built from the pager's view id and the
 * page position. instantiateItem and destroyItem only record attach, add and detach steps in one
 * shared transaction. finishUpdate then commits that transaction at once and clears it, so the
 * pager must call startUpdate, the item calls and finishUpdate in that order. setPrimaryItem makes
 * the menu and user-visible hint true only for the current page.
 */
package app.ui;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import app.recent.RecentMoviesFragment;
import app.recent.RecentSeriesFragment;
import app.recent.RecentTvFragment;

public final class TabPagerAdapter extends PagerAdapter {
    /**
     * Set only while finishUpdate is committing, so that a nested finishUpdate skips a second
     * commit.
     */
    public boolean committing;
    public Fragment currentPrimaryItem = null;
    public FragmentTransaction currentTransaction = null;
    public final FragmentManager fragmentManager;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private static String makeFragmentName(int i, long j) {
        // Example: a container with id 42 and position 1 gives "android:switcher:42:1". The tag is
        // stable, so the same page finds its existing fragment again after being detached.
        return "android:switcher:" + i + ":" + j;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        // The fragment is detached rather than removed, so it stays in the manager under its tag,
        // and instantiateItem re-attaches it instead of creating a new one.
        this.currentTransaction.detach(fragment);
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup) {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.committing) {
                try {
                    this.committing = true;
                    // Throws if the transaction is already being added to the back stack.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.committing = false;
                }
            }
            // The transaction is cleared even when the commit was skipped, so the next update
            // starts a fresh one.
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        FragmentTransaction transaction = this.currentTransaction;
        FragmentManager fragmentManager = this.fragmentManager;
        if (transaction == null) {
            fragmentManager.getClass();
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        long j = i;
        // An existing fragment found by tag is reattached. Otherwise a new one is created:
        // position 0 gives movies, 1 gives series, and any other position gives TV.
        Fragment fragment = fragmentManager.findFragmentByTag(makeFragmentName(viewGroup.getId(), j));
        if (fragment != null) {
            FragmentTransaction attachTransaction = this.currentTransaction;
            attachTransaction.getClass();
            attachTransaction.attach(fragment);
        } else if (i != 0) {
            fragment = i != 1 ? new RecentTvFragment() : new RecentSeriesFragment();
            int id = viewGroup.getId();
            this.currentTransaction.add(id, fragment, makeFragmentName(viewGroup.getId(), j));
        } else {
            fragment = new RecentMoviesFragment();
            int id2 = viewGroup.getId();
            this.currentTransaction.add(id2, fragment, makeFragmentName(viewGroup.getId(), j));
        }
        if (fragment != this.currentPrimaryItem) {
            // New or reattached pages start hidden from the menu and not user-visible until
            // setPrimaryItem selects them.
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public final Parcelable saveState() {
        // No adapter state is saved, and restoreState ignores its input. After recreation, pages
        // come back only through the fragments the manager finds by tag.
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment fragment2 = this.currentPrimaryItem;
        // If the same fragment is passed again, nothing is changed, so repeated calls during a
        // scroll do no extra work.
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID. Without a real id, every fragment tag would be built from -1 and could
        // collide.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
