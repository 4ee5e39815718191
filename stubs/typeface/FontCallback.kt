// Stand-in for AndroidX core's font callback (invented name).
package typeface

fun interface FontCallback { fun onFontRetrieved(typeface: android.graphics.Typeface) }
