// Stand-in for a minified comparator class inside AndroidX ViewPager (not a public API), under the
// name the code uses. The minifier merged the app's home-row orders into it: kind 4 orders live
// channels, 5 movies, 6 series by their numeric id (the panel's ids grow as items are added), so
// LoadDataTask's reversal puts the newest first.
package androidx.viewpager.widget;

import java.util.Comparator;

import model.LiveChannel;
import model.MovieItem;
import model.SeriesItem;

public final class b_2 implements Comparator<Object> {
    final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    String id(Object item) {
        switch (kind) {
            case 4:
                return ((LiveChannel) item).streamId;
            case 5:
                return ((MovieItem) item).streamId;
            default:
                return ((SeriesItem) item).seriesId;
        }
    }

    @Override
    public int compare(Object first, Object second) {
        String a = id(first);
        String b = id(second);
        // Digits only: the shorter number is the smaller one.
        return a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
    }
}
