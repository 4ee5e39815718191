// Stand-in for an ad SDK's signals-collection listener (invented name) used by androidx/work/o_2.kt.
package signals

interface SignalsListener {
    fun onSignalsCollected(signals: String)
    fun onSignalsCollectionFailed(error: String)
}
