// Stand-in for a DivKit image container view under the minified name ui.d_2 (DivKit is not served here;
// app/dispatch/DispatchLambda.kt case 11).
package ui

open class d_2(context: android.content.Context) : android.widget.FrameLayout(context)
