// Stand-in for the list message types (protobuf-lite style) that DivKit code in adapter/ItemListAdapter
// reads (DivKit is not served here): a list of entries with a cutoff, and an entry whose builder
// marks it.
package items

class ItemEntry(@JvmField val marked: Boolean = false) {
    fun isInitialized(): Boolean = true

    companion object {
        @JvmStatic fun newBuilder(entry: ItemEntry) = ItemEntryBuilder(entry)
    }
}

class ItemEntryBuilder(entry: ItemEntry) {
    @JvmField var bitField0 = 0
    @JvmField var marked = entry.marked

    fun buildPartial() = ItemEntry(marked)
}

/** Entries from cutoff on are marked when bit 1 of bitField0 is set. */
class ItemListSource(@JvmField val entries: List<ItemEntry>, @JvmField val bitField0: Int = 0, @JvmField val cutoff: Int = 0)
