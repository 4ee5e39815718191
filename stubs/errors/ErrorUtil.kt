// Stand-in for an error helper, filed with DivKit (not served here): rethrows errors that must not
// be caught (virtual machine errors, thread death, linkage errors).
package errors

object ErrorUtil {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
    }
}
