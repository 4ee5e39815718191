// Stand-in for an image decoder source, filed with DivKit (not served here): the URI it decodes.
package imagedecoding

interface DecoderFactory {
    fun getUri(): Any
}
