// Stand-ins for WorkManager's Preference entity, its Room insert adapter and OkHttp's Request as R8 left them
// beside app/dispatch3/MultiTypeHolder.kt (branches only those libraries would call).
package app.dispatch3

class Preference(@JvmField val key: String, @JvmField val value: Long?)

class PreferenceInsertAdapter(@JvmField val database: Any?) {
    fun insert(preference: Preference) {}
}

class RequestBuilder(@JvmField val url: Any?, @JvmField val headers: Any?)
