// Stand-in for a minified one-argument consumer (invented name) used by androidx/work/o_2.kt.
package functions

fun interface Receiver { fun accept(value: Any?) }
