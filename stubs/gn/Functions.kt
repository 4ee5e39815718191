// Stand-ins for Kotlin's Function2 and Function3 under their minified names (stdlib).
package gn

interface p_2 : (Any?, Any?) -> Any?

interface q_2
