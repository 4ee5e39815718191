// Stand-in for DivKit's raw JSON repository (DivKit is not served here): the cached records, the
// source that holds the storage, and the storage errors.
package variables

import rawdata.RawJson

class StorageException(message: String, cause: Throwable? = null) : Exception(message, cause)

class ValueRepository(@JvmField val source: Source) {
    @JvmField val cache: MutableMap<String, RawJson> = LinkedHashMap()

    class Source(@JvmField val storage: Any)

    companion object {
        /** Wraps the errors of a storage operation. */
        @JvmStatic fun wrapErrors(errors: List<*>): List<StorageException> =
            errors.map { it as? StorageException ?: StorageException("Storage error", it as? Throwable) }
    }
}
