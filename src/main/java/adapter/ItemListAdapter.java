/*
 * Wraps one list that serves both as a source of item entries and as a set of ts1 extensions that
 * bind and unbind views for a node body, and exposes that list as a timeline with a single event
 * at time zero. The list is fixed at construction, but the ItemListSource constructor can first
 * rebuild the entries from a cutoff index onward with their marked flag set. The element type the
 * list holds matters to the caller, because getItem casts elements to ItemEntry while bindView and
 * unbindView cast them to ts1.
 */
package adapter;

import android.view.View;

import androidx.fragment.app.y_2;

import checks.PlayerPreconditions;

import collections.Iterables;
import collections.Lists;

import com.yandex.mobile.ads.impl.ts1;

import app.config.parse.NodeBody;

import holders.ItemHolder;

import items.ItemEntry;
import items.ItemEntryBuilder;
import items.ItemListSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.media.util.Timeline;

import ui.ItemContext;

public final class ItemListAdapter implements Timeline {
    /**
     * Raw list read by every method and never replaced after construction.
     */
    public final List items;

    public ItemListAdapter(List items) {
        items.getClass();
        this.items = items;
    }

    /**
     * When bit 0 of the source's bitField0 is set, entries at index cutoff and above are copied
     * with marked set, and the others are kept as they are; otherwise the source's list is stored
     * directly. Example: with cutoff 2 and entries a, b, c, the list keeps a and b and holds a
     * marked copy of c.
     */
    public ItemListAdapter(ItemListSource itemListSource) {
        itemListSource.getClass();
        List<ItemEntry> list = itemListSource.entries;
        if ((itemListSource.bitField0 & 1) == 1) {
            final int cutoff = itemListSource.cutoff;
            list.getClass();
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(Lists.sizeOrDefault(iterable, 10));
            int index = 0;
            for (Object obj : iterable) {
                int nextIndex = index + 1;
                // The index becomes negative only if the element count overflows int, and that
                // case is reported rather than continuing with wrong indices.
                if (index < 0) {
                    Iterables.throwIndexOverflow();
                    throw null;
                }
                ItemEntry itemEntry = (ItemEntry) obj;
                if (index >= cutoff) {
                    itemEntry.getClass();
                    ItemEntryBuilder itemEntryBuilder = ItemEntry.newBuilder(itemEntry);
                    itemEntryBuilder.bitField0 |= 2;
                    itemEntryBuilder.marked = true;
                    itemEntry = itemEntryBuilder.buildPartial();
                    // A rebuilt entry that fails isInitialized aborts the whole construction by
                    // throwing y_2.
                    if (!itemEntry.isInitialized()) {
                        throw new y_2();
                    }
                }
                arrayList.add(itemEntry);
                index = nextIndex;
            }
            list = arrayList;
        }
        list.getClass();
        this.items = list;
    }

    /**
     * Stores the list without the null check that the other constructors perform.
     */
    public ItemListAdapter(List items, boolean unchecked) {
        this.items = items;
    }

    /**
     * True only when the node body's items are non-null and non-empty and this adapter's list is
     * non-empty.
     */
    public boolean hasData(NodeBody nodeBody) {
        Collection collection = (Collection) nodeBody.getItems();
        return (collection == null || collection.isEmpty() || ((Collection) this.items).isEmpty()) ? false : true;
    }

    /**
     * Calls bindView on each extension whose matches accepts the node body, in list order; nothing
     * is bound when hasData is false.
     */
    public void bindView(ItemContext itemContext, ItemHolder itemHolder, View targetView, NodeBody nodeBody) {
        itemHolder.getClass();
        nodeBody.getClass();
        if (hasData(nodeBody)) {
            for (ts1 extension : (List<ts1>) this.items) {
                if (extension.matches(nodeBody)) {
                    extension.bindView(itemContext, itemHolder, targetView, nodeBody);
                }
            }
        }
    }

    /**
     * Uses the same hasData and matches filters as bindView, so for the same node body an unbind
     * reaches the same extensions that a bind did.
     */
    public void unbindView(ItemContext itemContext, ItemHolder itemHolder, View target, NodeBody nodeBody) {
        itemContext.getClass();
        itemHolder.getClass();
        target.getClass();
        if (hasData(nodeBody)) {
            for (ts1 extension : (List<ts1>) this.items) {
                if (extension.matches(nodeBody)) {
                    extension.unbindView(itemContext, itemHolder, target, nodeBody);
                }
            }
        }
    }

    public ItemEntry getItem(final int index) {
        return (ItemEntry) this.items.get(index);
    }

    /**
     * The timeline has exactly one event, at time 0, which getTime enforces.
     */
    @Override // app.media.util.Timeline
    public int getTimeCount() {
        return 1;
    }

    /**
     * Any negative time gives index 0, the single event, and time 0 or later gives -1 because no
     * event follows. Example: -1 maps to 0 and 5 maps to -1.
     */
    @Override // app.media.util.Timeline
    public int getNextTimeIndex(long time) {
        if (time < 0) {
            return 0;
        }

        return -1;
    }

    @Override // app.media.util.Timeline
    public long getTime(int i) {
        // Only index 0 is valid; any other index fails the argument check.
        PlayerPreconditions.checkArgument(i == 0);
        return 0L;
    }

    @Override // app.media.util.Timeline
    public List getItemsAt(long time) {
        // Every item is active from time 0 onward, and negative times get an empty list. Example:
        // -5 returns the empty list and 0 returns items.
        return time >= 0 ? this.items : Collections.EMPTY_LIST;
    }
}
