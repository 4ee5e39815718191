// Stand-in for DivKit's storage component (DivKit is not served here): the callers only pass it.
package divstorage

class StorageComponent
