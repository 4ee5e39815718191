// Stand-in for an unknown library's context source type (minified), cast to by contextwrap/ContextWrapper2.kt.
package contextwrap

interface ContextSource
