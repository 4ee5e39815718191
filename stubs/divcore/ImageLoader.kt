// Stand-in for DivKit's image loader and the subscriptions of background expressions (DivKit is
// not served here). A load gives a reference the view keeps so that it can be cancelled.
package divcore

import android.graphics.Bitmap
import divmodels.FixedRadialCenter
import divmodels.RadialCenter
import divmodels.RelativeRadialCenter
import expressions.ExpressionResolver
import subscriptions.ExpressionSubscriber

interface ImageLoader {
    fun loadImage(url: String, callback: Callback): LoadReference

    /** Receives the loaded image. */
    abstract class Callback {
        abstract fun onSuccess(bitmap: Bitmap)
        open fun onError() {}
    }

    fun interface LoadReference {
        fun cancel()
    }
}

object BackgroundSubscriptions {
    @JvmStatic
    fun observeRadialCenter(subscriber: ExpressionSubscriber, center: RadialCenter, resolver: ExpressionResolver, callback: (Any?) -> Unit) {
        when (center) {
            is FixedRadialCenter -> {
                subscriber.addSubscription(center.value.value.observe(resolver, callback))
                subscriber.addSubscription(center.value.unit.observe(resolver, callback))
            }
            is RelativeRadialCenter -> subscriber.addSubscription(center.value.observe(resolver, callback))
        }
    }
}
