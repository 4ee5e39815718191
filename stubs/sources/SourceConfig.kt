// Stand-in for a source configuration, filed with DivKit (not served here): the callers only hold it.
package sources

class SourceConfig
