// Stand-in for kotlin-reflect's JavaAnnotation under its minified name (app/dispatch/DispatchLambda.kt case 22).
package xn

interface b_2
