package app.browse.adapters;

/**
 * Implemented by owners that need to react when a list item is chosen by position.
 */
public interface SelectionListener {
    /**
     * Callback interface for selection events.
     */
    void onSelected(int position);
}
