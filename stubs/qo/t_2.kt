// Stand-in for kotlin-reflect's protobuf enum entry under its minified name (app/dispatch/DispatchLambda.kt case 17).
package qo

open class t_2
