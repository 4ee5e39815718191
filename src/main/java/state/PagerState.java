/*
 * Holds an immutable scroll snapshot for a paged view, made of just the current page index and
 * compared by value.
 */
package state;

public final class PagerState implements ScrollState {
    public final int currentPageIndex;

    public PagerState(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also returns false for null.
        if (!(other instanceof PagerState)) return false;
        
        // Compare by page index
        return ((PagerState) other).currentPageIndex == this.currentPageIndex;
    }

    @Override
    public final int hashCode() {
        // Using the index itself keeps equal states on equal hashes. For example, page 4 hashes to
        // 4.
        return this.currentPageIndex;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PagerState(currentPageIndex=");
        sb.append(currentPageIndex);
        sb.append(')');
        return sb.toString();
    }
}
