// Stand-in for a Kotlin suspend function type under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package functions

interface SuspendBlock
