// Stand-in for a format error, filed with DivKit (not served here): an unchecked exception with a
// message.
package errors

class FormatException(message: String) : RuntimeException(message)
