// Stand-in for a view state enum, filed with DivKit (not served here): the callers name only the
// initial state.
package state

enum class ViewState { INITIAL }
