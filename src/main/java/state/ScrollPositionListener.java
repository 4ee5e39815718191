/*
 * On every scroll callback, records where the list currently stands. It takes the first visible
 * position and that item's pixel offset from the padded leading edge. It stores them as a
 * GalleryState under key in the shared ScrollMemory map, replacing the earlier entry for that key.
 */
package state;

import androidx.recyclerview.widget.RecyclerView;

import layout.LayoutInfo;

public final class ScrollPositionListener extends RecyclerView.OnScrollListener {

    public final ScrollMemory stateStore;
    public final String key;
    /**
     * The field is stored with the LayoutManager type, but every read casts it back to LayoutInfo.
     */
    public final RecyclerView.LayoutManager layoutInfo;

    public ScrollPositionListener(String key, ScrollMemory stateStore, LayoutInfo layoutProvider) {
        super();
        
        if (key == null) {
            // A null key fails here with a NullPointerException, before any field is set.
            throw null;
        }
        
        this.key = key;
        this.stateStore = stateStore;
        // layoutProvider must also be a LayoutManager, otherwise this cast throws ClassCastException.
        this.layoutInfo = (RecyclerView.LayoutManager) layoutProvider;
    }

    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The offset stays 0 when no view holder exists at the first visible position.
        int offsetFromTop = 0;

        if (recyclerView == null) {
            throw null;
        } else {
            super.onScrolled(recyclerView, dx, dy);
            
            RecyclerView.LayoutManager layout = this.layoutInfo;
            int firstVisibleItemPosition = ((LayoutInfo) layout).firstVisiblePosition();
            
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(firstVisibleItemPosition);
            if (viewHolder != null) {
                int orientation = ((LayoutInfo) layout).orientation();
                
                // Orientation 1 is measured vertically and any other value horizontally. For
                // example, an item top of 40 with a top padding of 16 stores an offset of 24.
                if (orientation == 1) {
                    // Vertical scrolling
                    offsetFromTop = viewHolder.itemView.getTop();
                    offsetFromTop -= ((LayoutInfo) layout).getView().getPaddingTop();
                } else {
                    // Horizontal scrolling
                    offsetFromTop = viewHolder.itemView.getLeft();
                    offsetFromTop -= ((LayoutInfo) layout).getView().getPaddingLeft();
                }
            }

            GalleryState scrollState = new GalleryState(firstVisibleItemPosition, offsetFromTop);
            // Each scroll overwrites the entry for this key, so only the latest position is kept.
            this.stateStore.positions.put(this.key, scrollState);
        }
    }
}
