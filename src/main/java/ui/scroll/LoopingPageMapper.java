/*
 * Turns page offsets into positions. Variant 0 clamps them into range; every other variant wraps
 * them. getNextPosition and getPreviousPosition step from origin within count items.
 * getRealPosition passes an offset through b_2.Q with metrics, rounds it, adds shift, then bounds
 * it by size. The next and previous methods return -1 whenever the inherited itemCount is not
 * positive.
 */
package ui.scroll;

import android.util.DisplayMetrics;

import ar.NumberUtils;

/**
 * Maps page positions, clamped to the item range (variant 0) or looping around it (other variants).
 */
public final class LoopingPageMapper extends j9.PageMapper {
    public final int variant;
    public final int origin;
    public final int count;
    public final int size;
    public final int shift;
    public final DisplayMetrics metrics;

    public LoopingPageMapper(int origin, int count, int size, int shift, DisplayMetrics metrics, int variant) {
        super(count, 1);
        this.variant = variant;
        this.origin = origin;
        this.count = count;
        this.size = size;
        this.shift = shift;
        this.metrics = metrics;
    }

    @Override
    public final int getNextPosition(int offset) {
        switch (this.variant) {
            case 0:
                // Example: origin 3, offset 5, count 6 gives min(8, 5) = 5. There is no lower
                // clamp here.
                return this.itemCount <= 0 ? -1 : Math.min(this.origin + offset, this.count - 1);
            default:
                // Example: origin 3, offset 5, count 6 gives 8 % 6 = 2. The % operator keeps the
                // sign of the sum, unlike the floorMod used for previous.
                return this.itemCount <= 0 ? -1 : (this.origin + offset) % this.count;
        }
    }

    @Override
    public final int getRealPosition(int offset) {
        int result;
        switch (this.variant) {
            case 0: {
                Integer num = offset;
                DisplayMetrics displayMetrics = this.metrics;
                // The result lies in 0..size inclusive. Example: rounded 7 plus shift -2 with size
                // 4 gives min(max(0, 5), 4) = 4.
                result = Math.min(Math.max(0, NumberUtils.roundToInt(android.support.v4.media.session.b_2.Q(num, displayMetrics)) + this.shift), this.size);
                break;
            }
            default: {
                Integer num = offset;
                DisplayMetrics displayMetrics = this.metrics;
                int position = NumberUtils.roundToInt(android.support.v4.media.session.b_2.Q(num, displayMetrics)) + this.shift;
                int size = this.size;
                int remainder = position % size;
                // This shifts a negative remainder into 0..size-1. Example: position -3 with size
                // 5 gives -3 % 5 = -3, and adding 5 gives 2.
                result = remainder < 0 ? remainder + size : remainder;
                break;
            }
        }
        return result;
    }

    @Override
    public final int getPreviousPosition(int offset) {
        int result;
        switch (this.variant) {
            case 0:
                // Example: origin 2, offset 5 gives max(0, -3) = 0.
                result = this.itemCount <= 0 ? -1 : Math.max(0, this.origin - offset);
                break;
            default:
                if (this.itemCount <= 0) {
                    result = -1;
                } else {
                    // floorMod keeps the result in 0..count-1. Example: floorMod(2 - 5, 6) = 3.
                    result = Math.floorMod(this.origin - offset, this.count);
                }
                break;
        }
        return result;
    }
}
