// Stand-in for the class a deferred's future is tagged with (invented name; androidx/media3/session/legacy/ViewUtils.kt).
package deferred

class DeferredResolver
