/*
 * Groups a timestamp with a mutable map of saved scroll positions.
 */
package state;

import java.util.Map;

import collection.CompactMap;

public final class ScrollMemory {
    public final long timestamp;
    public final Map positions;

    public ScrollMemory(long timestamp) {
        // The one-argument form starts with a new CompactMap.
        this((Map)(new CompactMap()), timestamp);
    }

    public ScrollMemory(Map positions, long timestamp) {
        super();
        this.timestamp = timestamp;
        this.positions = positions;
    }
}
