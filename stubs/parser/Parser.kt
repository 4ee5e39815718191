// Stand-in for DivKit's JSON parsing helpers under the invented package parser: the same helpers
// as in the stand-in package parsing (DivKit is not served here).
package parser

typealias Converters = parsing.Converters
typealias JsonReader = parsing.JsonReaders
typealias TypeHelpers = parsing.TypeHelpers
