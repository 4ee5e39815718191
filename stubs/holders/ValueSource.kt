// Stand-in for a file value source, filed with DivKit (not served here): opens a channel to read
// from, or gives null.
package holders

import java.nio.channels.FileChannel

interface ValueSource {
    fun openChannel(): FileChannel?
}
