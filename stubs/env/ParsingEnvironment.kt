// Stand-in for DivKit's ParsingEnvironment under the invented package env: the same class as in
// the stand-in package parsing (DivKit is not served here).
package env

typealias ParsingEnvironment = parsing.ParsingEnvironment
