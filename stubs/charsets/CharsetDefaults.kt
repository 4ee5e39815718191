// Stand-in for a charset constant holder, filed with DivKit (not served here).
package charsets

import java.nio.charset.Charset

object CharsetDefaults {
    @JvmField val standard: Charset = Charsets.UTF_8
}
