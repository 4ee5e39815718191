// Stand-in for OkHttp's HttpUrl under an invented name (app/dispatch3/MultiTypeHolder.kt kind 22).
package url

class RequestUrl(private val url: String) {
    override fun toString(): String = url
}
