// Stand-in for a minified pager position mapper base (unknown library, DivKit-like), extended by
// ui/scroll/LoopingPageMapper.java.
package j9;

public abstract class PageMapper {
    public final int itemCount;
    public final int step;

    public PageMapper(int itemCount, int step) {
        this.itemCount = itemCount;
        this.step = step;
    }

    public abstract int getNextPosition(int offset);

    public abstract int getRealPosition(int offset);

    public abstract int getPreviousPosition(int offset);
}
