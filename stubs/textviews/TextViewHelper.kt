// Stand-in for a helper holding a TextView, filed with DivKit (not served here).
package textviews

import android.widget.TextView

class TextViewHelper(@JvmField val view: TextView)
