// Stand-ins for DivKit's image load results under minified names (DivKit is not served here;
// app/dispatch/DispatchLambda.kt): a result, a drawable result and a bitmap result.
package zi

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

open class h_2

class g_2(@JvmField val a: Drawable) : h_2()

class f_2(@JvmField val a: Bitmap) : h_2()
