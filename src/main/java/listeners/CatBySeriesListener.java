package listeners;

/**
 * A screen's list item was chosen: AdManager.showInterstitial(position) reports here once its
 * interstitial step is over, and the screen opens the item at position.
 */
public interface CatBySeriesListener {

    void onAdFinished(int position);
}
