// Stand-in for an event a ViewUtils subclass is called back with (invented name; androidx/media3/session/legacy/ViewUtils.kt).
package events

open class Event
