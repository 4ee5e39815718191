// Stand-in for a state holder interface, filed with DivKit (not served here): the callers'
// implementations use none of its members, so it declares none.
package state

interface StateHolder
