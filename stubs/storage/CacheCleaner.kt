// Stand-in for a cache directory cleaner, filed with DivKit (not served here): deletes everything
// inside the directory, which itself stays.
package storage

import java.io.File

object CacheCleaner {
    @JvmStatic fun cleanDirectory(dir: File): Boolean = dir.listFiles()?.all { it.deleteRecursively() } ?: true
}
