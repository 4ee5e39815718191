// Stand-in for Media3's ParsingLoadable.Parser under an invented name (app/dispatch3/MultiTypeHolder.kt implements it
// and wraps another).
package loader

import android.net.Uri
import datasource.SourceInputStream

interface ContentParser {
    fun parse(uri: Uri, input: SourceInputStream): Any
}
