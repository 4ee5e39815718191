// Stand-in for DivKit's radial gradient centers as specs (DivKit is not served here): in pixels, or
// as a fraction of the size.
package centers

interface FixedCenterSpec {
    val value: Float
}

interface RelativeCenterSpec {
    val value: Float
}
