// Stand-in for DivKit's image view under the minified name tj.o_2 (DivKit is not served here).
package tj

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

open class o_2(context: Context) : AppCompatImageView(context)
