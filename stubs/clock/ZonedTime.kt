// Stand-in for DivKit's DateTime value (DivKit is not served here): an instant in milliseconds and
// its time zone.
package clock

import java.util.TimeZone

class ZonedTime(@JvmField val millis: Long, @JvmField val timeZone: TimeZone)
