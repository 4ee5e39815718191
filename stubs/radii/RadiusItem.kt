// Stand-in for DivKit's radial gradient radius, resolved or as the drawable takes it (DivKit is not
// served here).
package radii

abstract class RadiusItem
