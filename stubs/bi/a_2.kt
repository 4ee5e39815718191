// Stand-in for the IAB TCF decoder's UnsupportedVersionException under its minified name (the decoder
// is not served here).
package bi

class a_2(message: String) : RuntimeException(message)
