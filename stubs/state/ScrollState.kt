// Stand-in for DivKit's saved scroll state of a gallery or pager (DivKit is not served here).
package state

interface ScrollState
