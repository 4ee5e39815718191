// Stand-in for Media3's text Subtitle (event times and the cues active at a time), under the
// invented name the merged helpers use: TimelineUtil cuts it into clips, ItemListAdapter is one.
package app.media.util;

import java.util.List;

public interface Timeline {

    int getTimeCount();

    int getNextTimeIndex(long timeUs);

    long getTime(int index);

    List getItemsAt(long timeUs);
}
