// Stand-in for DivKit's JSON parsing helpers under the invented package app.config.json: the same
// helpers as in the stand-in package parsing (DivKit is not served here).
package app.config.json

typealias Converters = parsing.Converters
typealias JsonParsing = parsing.JsonReaders
typealias TypeHelpers = parsing.TypeHelpers
