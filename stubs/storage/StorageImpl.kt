// Stand-in for DivKit's storage (DivKit is not served here): the database it writes through.
package storage

class StorageImpl(@JvmField val database: Any)
