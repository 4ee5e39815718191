// Stand-in for OkHttp's Headers.Builder under an invented name (app/dispatch3/MultiTypeHolder.kt kind 22).
package headerbuilder

class HeaderBuilder {
    @JvmField val namesAndValues = ArrayList<String>()
}
