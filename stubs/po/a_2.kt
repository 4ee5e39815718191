// Stand-in for kotlin-reflect's KotlinClassHeader.Kind under its minified name (app/dispatch/DispatchLambda.kt case 20).
package po

enum class a_2 { CLASS, FILE_FACADE, SYNTHETIC_CLASS }
