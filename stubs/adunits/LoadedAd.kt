// Stand-in for a loaded ad unit, filed with DivKit (not served here): the callers only cast to it.
package adunits

class LoadedAd
