// Stand-in for DivKit's JSON template type (DivKit is not served here).
package templates

interface Template
