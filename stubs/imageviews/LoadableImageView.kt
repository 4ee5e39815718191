// Stand-in for DivKit's image view that loads its image (DivKit is not served here): the task of
// its current load.
package imageviews

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import java.util.concurrent.Future

open class LoadableImageView(context: Context) : AppCompatImageView(context) {
    var loadingTask: Future<*>? = null
}
