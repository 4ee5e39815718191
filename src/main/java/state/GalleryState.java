/*
 * Holds an immutable scroll snapshot: the first visible item's index and its pixel offset from the
 * padded start edge. Two snapshots are equal when both numbers match.
 */
package state;

public final class GalleryState implements ScrollState {
    public final int visibleItemIndex;
    public final int scrollOffset;

    public GalleryState(int visibleItemIndex, int scrollOffset) {
        this.visibleItemIndex = visibleItemIndex;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also makes a null argument return false.
        if (!(other instanceof GalleryState)) return false;
        
        GalleryState that = (GalleryState) other;
        if (this.visibleItemIndex == that.visibleItemIndex) {
            return this.scrollOffset == that.scrollOffset;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For index 2 and offset -15 this gives 31*2-15 = 47. Equal states always give equal
        // hashes, which keeps map lookups consistent with equals.
        return 31 * this.visibleItemIndex + this.scrollOffset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GalleryState(visibleItemIndex=");
        sb.append(visibleItemIndex);
        sb.append(", scrollOffset=");
        sb.append(scrollOffset);
        sb.append(')');
        return sb.toString();
    }
}
