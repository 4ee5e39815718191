// Stand-in for R8's enum-unboxing helper x.f_2 (no library class): f maps an unboxed enum value
// (ordinal + 1) to the ordinal that stands for its hash.
package x

object f_2 {
  @JvmStatic fun f(value: Int): Int = value - 1
}
