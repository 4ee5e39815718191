package app.wrapper

internal class KeyWrapper<T : Any>(val key: T, val factory: () -> Any?) {
  // Equality and hash depend on the key only.
  override fun hashCode(): Int = key.hashCode()

  override fun equals(o: Any?): Boolean {
    if (this === o) return true

    // Exact class match, so a subclass instance never equals a KeyWrapper.
    if (o == null || KeyWrapper::class.java != o.javaClass) return false

    val other = o as KeyWrapper<*>

    return key == other.key
  }
}
