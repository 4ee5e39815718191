// Stand-in for DivKit's view that reports errors (DivKit is not served here): its error collector.
package widgets

import errors.ErrorCollector

interface ErrorReportingView {
    val errorCollector: ErrorCollector?
}
