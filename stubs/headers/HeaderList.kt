// Stand-in for OkHttp's Headers under an invented name (app/dispatch3/MultiTypeHolder.kt kind 22).
package headers

import headerbuilder.HeaderBuilder

class HeaderList(builder: HeaderBuilder) {
    @JvmField val namesAndValues: List<String> = ArrayList(builder.namesAndValues)
}
