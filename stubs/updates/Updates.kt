// Stand-in for an update and the sink that receives updates, filed with DivKit (not served here).
package updates

interface Update

interface UpdateSink {
    fun dispatch(update: Update)
}
