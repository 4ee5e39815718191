// Stand-in for DivKit's log configuration (DivKit is not served here): the minimum log level.
package divlog

object LogConfig {
    @JvmField var level = android.util.Log.INFO
}
