// Stand-in for kotlinx.serialization's KSerializer under an invented name (app/dispatch3/MultiTypeHolder.kt kind 19).
package serial

interface TypeSerializer
