package listeners;

/** The screen's list order or filter changed; the screen loads its list again. */
public interface SeriesItemListener {

    void onRefresh();
}
