// Stand-in for a line reader over a stream, filed with DivKit (not served here): the callers only
// build it from a stream and a charset.
package readers

import java.io.InputStream
import java.nio.charset.Charset

class LineSource(@JvmField val stream: InputStream, @JvmField val charset: Charset)
