// Stand-in for DivKit's parsing environment as the invented name validation.ValidatorScope (DivKit
// is not served here): it hands out the logger for the errors of optional values.
package validation

import parsing.ParsingErrorLogger

open class ValidatorScope(private val logger: ParsingErrorLogger = ParsingErrorLogger {}) {
    fun validator(): ParsingErrorLogger = logger
}
