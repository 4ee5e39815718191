// Stand-in for DivKit's image load target (DivKit is not served here): the callers only pass it.
package imagetargets

interface ImageTarget
