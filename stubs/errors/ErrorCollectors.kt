// Stand-in for DivKit's error collectors (DivKit is not served here): the callers only pass it.
package errors

class ErrorCollectors
