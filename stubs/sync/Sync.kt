// Stand-in for internals under the invented package sync, filed with DivKit (DivKit is not served
// here): the callers only pass these to abstract hooks.
package sync

class Comparison

class Interval

class Item
