// Stand-in for DivKit's ParsingEnvironment and ParsingException under the invented package
// app.config.context: the same classes as in the stand-in package parsing (DivKit is not served here).
package app.config.context

typealias ParsingEnvironment = parsing.ParsingEnvironment
typealias ParsingException = parsing.ParsingException
