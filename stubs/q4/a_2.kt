// Stand-in for AndroidX privacy sandbox's MeasurementManagerFutures under its minified name (the library
// is not served here): a its MeasurementManager, b the API status, c registerSource.
package q4

class a_2(@JvmField val a: Manager) {
    interface Manager {
        fun b(completion: xm.d_2): Any?
        fun c(uri: android.net.Uri, event: android.view.InputEvent, completion: xm.d_2): Any?
    }
}
