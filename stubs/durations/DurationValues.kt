// Stand-in for a duration constant holder, filed with DivKit (not served here).
package durations

object DurationValues {
    @JvmField val DEFAULT = 0L
}
