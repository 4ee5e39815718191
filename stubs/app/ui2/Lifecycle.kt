// Stand-in for DivKit's lifecycle observer of the views it tracks, and the tracked view (DivKit is
// not served here).
package app.ui2

import androidx.lifecycle.LifecycleObserver

open class LifecycleWatcher : LifecycleObserver

interface TrackedView
