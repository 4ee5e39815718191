// Stand-in for kotlin-reflect's AnnotationDescriptor under an invented name (app/dispatch3/CallDispatcher.kt).
package annotations

interface AnnotationEntry
