// Stand-in for a minified session holder (invented name; app/dispatch3/MultiTypeHolder.kt kind 20 keeps it).
package session

open class SessionInfo
