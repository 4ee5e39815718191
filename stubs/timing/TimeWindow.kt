// Stand-in for a time window of a given length, filed with DivKit (not served here).
package timing

class TimeWindow(@JvmField val length: Long)
