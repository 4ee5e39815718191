/*
 * Packs many unrelated roles into one class: each constructor picks an integer kind and fills two
 * untyped slots, primary and secondary, and each method casts those slots to the types its role
 * expects. Calling a method on a holder built for a different shape fails with a
 * ClassCastException. Apart from two constructors, only toString reads kind. The roles group into
 * these areas: reading cached catalogue JSON from SharedPreferences; a grouped least-recently-used
 * pool on a circular list with a sentinel head; persisting an installation record through a temp
 * file and a rename; a two-level serializer cache; callbacks that forward network, load and
 * observer events to a stored listener. All state lives in the two slots, and clear empties both.
 */
package app.dispatch3

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.BaseBundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.b0_2
import androidx.lifecycle.c0_2
import androidx.nemosofts.AppCompatActivity
import androidx.work.a0_2
import androidx.work.impl.WorkDatabase
import androidx.work.x_2
import androidx.work.z_2

import appcore.AppInstance

import calls.CallListener
import calls.CallUtils
import calls.ParsedResponse
import calls.ServiceCall

import collectionutil.CollectionSizes

import com.cynobex.streambox.activity.UsersListActivity
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.material.internal.s_2

import common.Errors
import common.StateDetail

import config.AdConfig as LoginTypes

import consumers.ValueConsumer

import datasource.CompositeSource
import datasource.NetworkSourceFactory
import datasource.Source
import datasource.SourceFactory
import datasource.SourceInputStream

import enums.EnumValues

import errors.ErrorUtil

import executor.TaskRunner

import extract.TrackOutputProvider
import extract.TrackSink

import fetch.DataReadyCallback
import fetch.Fetcher

import focus.FocusTarget
import focus.FocusView

import format.FormatBuilder
import format.MimeUtil

import func.BinaryFunction
import func.UnaryFunction

import headerbuilder.HeaderBuilder

import headers.HeaderList

import http.CallHandle
import http.HttpResponse
import http.ResponseCallback

import install.InstallationEntry

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicLong

import keys.ResourceKey

import loader.ContentParser

import loadjob.CacheKey
import loadjob.CacheStrategy
import loadjob.FetcherCallback
import loadjob.SourceGenerator

import login.LoginCallback

import mobilepro.CynoBex.R

import model.CategoryItem
import model.LiveChannel
import model.MovieItem
import model.SeriesItem
import model.UserItem

import modelload.LoadData

import navigation.Navigator

import offline.FilterableManifest

import ops.PeekOperator

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import parse.Locator
import parse.Mapper
import parse.TextSource

import pool.GroupEntry
import pool.PoolKey

import app.stream.core.StreamHelper as UserPrefs

import reflect.ClassRef
import reflect.TypeRef

import registry.ResourceEntry

import result.Failure
import result.Outcome

import rx.ResultObserver

import scheduling.ScheduledTask

import serial.TypeSerializer

import serialcache.CacheSlot
import serialcache.ClassCache
import serialcache.ParametrizedCache
import serialcache.SlotFactory
import serialcache.TypeBucket
import serialcache.TypeKey

import session.SessionInfo

import shared.Helpers
import shared.StateBase

import snapshot.StateSnapshot

import split.MatcherDefaults
import split.SingleCharMatcher
import split.SplitIterator

import state.ViewState

import subscription.Subscription

import textwatch.EditTextWatcher
import textwatch.EditableFactory

import tsreader.TrackIds

import proto.ToastUtils as Messages

import url.RequestUrl

import assertions.Checks

import futures.SettableResult

/**
 * Holder whose two slots, [primary] and [secondary], are interpreted according to [kind].
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeHolder : LoginCallback, Mapper, ResultObserver, ContentParser, a0_2, ParametrizedCache,
    ResponseCallback, SourceFactory, DataReadyCallback {

    /**
     * First slot. The constructor decides its type, for example SharedPreferences, a sentinel
     * GroupEntry, a listener, a database, or a File that getPersistedFile creates on first use.
     */
    @JvmField var primary: Any? = null
    /**
     * Second slot. It usually holds the companion of primary, such as the preference editor, a
     * bucket map, an insert adapter or the ServiceCall a response belongs to.
     */
    @JvmField var secondary: Any? = null
    /**
     * Tag fixed at construction. Methods trust the caller to use a holder of the matching shape
     * and do not check it.
     */
    val kind: Int

    /**
     * The argument order is reversed here: second goes to secondary and first to primary. forChar
     * relies on this to put the matcher-based strategy in secondary, where splitSequence reads it.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * Unlike the constructor above, this overload keeps first in primary and second in secondary.
     * Its Boolean parameter only gives it a distinct signature.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 23 keeps the context itself. Every other kind opens the private preference file and
        // keeps it with an editor, which is the layout that the category, channel, movie and
        // series readers cast primary to.
        when (kind) {
            23 -> {
                this.secondary = null
                primary = context
            }
            else -> {
                val preferences = context.getSharedPreferences("json_streambox", Context.MODE_PRIVATE)
                primary = preferences
                secondary = preferences.edit()
            }
        }
    }

    /**
     * Kind 26 pairs the application context, not the activity, with a fresh network source
     * factory. createSource combines the two.
     */
    constructor(activity: AppCompatActivity) {
        kind = 26
        val factory = NetworkSourceFactory()
        primary = activity.applicationContext
        secondary = factory
    }

    /**
     * Kind 20 stores the session in primary and the first map in secondary.
     */
    constructor(session: SessionInfo, map: HashMap<*, *>, other: HashMap<*, *>) {
        kind = 20
        primary = session
        secondary = map
    }

    /**
     * Kind 19 backs getSerializer. primary is the factory function called on a cache miss, and
     * secondary is the per-class cache.
     */
    constructor(function: BinaryFunction) {
        kind = 19
        primary = function as kotlin.jvm.internal.n_2
        secondary = ClassCache()
    }

    /**
     * Kind 10 attaches a text watcher to the field. It then installs one editable factory that is
     * shared by all such holders and created at most once through double-checked locking on
     * EditableFactory.LOCK.
     */
    constructor(editText: EditText) {
        kind = 10
        primary = editText
        val watcher = EditTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        if (EditableFactory.instance == null) {
            synchronized(EditableFactory.LOCK) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a factory.
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    // The lookup of the platform change-watcher class is best effort. Any
                    // Throwable is ignored, and the factory is published either way.
                    try {
                        EditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) { }
                    EditableFactory.instance = factory
                }
            }
        }
        // Every holder of this kind sets the same shared factory instance on its field.
        editText.setEditableFactory(EditableFactory.instance)
    }

    /**
     * Kind 9 leaves secondary null. requestFocusIfNeeded does nothing until secondary is set to a
     * FocusTarget.
     */
    constructor(view: FocusView) {
        kind = 9
        primary = view
    }

    constructor(task: ScheduledTask, future: ScheduledFuture<*>) {
        kind = 15
        primary = task
        // A null future fails here before anything is stored, so cancelTask can cancel it without
        // a null check.
        StateBase.checkNotNull(future, "future")
        secondary = future
    }

    /**
     * Kind 0 keeps the database together with an insert adapter built on it. getLongValue and
     * insertEntity use this pair.
     */
    constructor(database: WorkDatabase) {
        kind = 0
        primary = database
        secondary = PreferenceInsertAdapter(database)
    }

    constructor(list: List<*>) {
        kind = 5
        primary = list
        // There is one empty output slot per format in the list. createTracks fills them in the
        // same index order, so the two sizes always match.
        secondary = arrayOfNulls<TrackSink>(list.size)
    }

    /**
     * Kind 24 leaves primary null on purpose. getPersistedFile fills it with the installation file
     * on first use.
     */
    constructor(app: AppInstance) {
        kind = 24
        secondary = app
    }

    /**
     * Kind 22 keeps only the URL and a header list built from the builder's headers. toString
     * prints the URL alone.
     */
    constructor(builder: RequestBuilder) {
        kind = 22
        primary = builder.url as RequestUrl
        val headerBuilder = builder.headers as HeaderBuilder
        secondary = HeaderList(headerBuilder)
    }

    constructor(i: Int) {
        kind = i
        // Each kind allocates the slot types its method group needs. Kind 16 (and the default
        // branch) use an ordered name list with a map of buckets, 17 work-state publishing, 25 two
        // counters, 29 the grouped pool. Kind 28 leaves both slots null, and any kind not listed
        // gets the view-state publisher layout.
        when (i) {
            16 -> {
                this.primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            17 -> {
                primary = c0_2()
                secondary = SettableResult()
                // This runs after both slots exist because setWorkState reads primary and may
                // complete the result held in secondary.
                setWorkState(a0_2.g8)
            }
            25 -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }
            28 -> {}
            29 -> {
                // The GroupEntry with a null key is the sentinel head of the circular list.
                // toString and pollLeastRecent stop when they come back around to it.
                primary = GroupEntry(null)
                secondary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = StateSnapshot(ViewState.INITIAL, null)
                secondary = ArrayList<Any?>()
            }
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            // Kind 2 expects two strings and joins them with a comma and a space.
            2 -> "${this.primary as String}, ${this.secondary as String}"
            22 -> "Request{url=" + (this.primary as RequestUrl) + '}'
            // Walks forward from head.next, which is the most recently used group, printing key
            // and value count. Groups A with two values and B with none give "GroupedLinkedMap(
            // {A:2}, {B:0} )".
            29 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                var appended = false
                val head = primary as GroupEntry
                var current = head.next
                while (current != head) {
                    appended = true
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    builder.append(current.values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                }
                // Drops the trailing ", " left by the last group. An empty pool prints
                // "GroupedLinkedMap(  )".
                if (appended) {
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            else -> super.toString()
        }
    }

    override fun onSubscribe(subscription: Subscription) {
        (primary as ResultObserver).onSubscribe(subscription)
    }

    override fun isSupported(): Boolean = true

    /**
     * The identity check ignores failures from a load that the generator has since replaced. Only
     * the LoadData it currently tracks is reported, together with the original key and the
     * fetcher's data source.
     */
    override fun onLoadFailed(e: Exception) {
        val generator = secondary as SourceGenerator
        val loadData = primary as LoadData
        val current = generator.loadData
        if (current != null && current === loadData) {
            val callback: FetcherCallback = generator.callback
            val key: CacheKey = generator.originalKey
            val fetcher: Fetcher = loadData.fetcher
            callback.onFetchFailed(key, e, fetcher, fetcher.getDataSource())
        }
    }

    /**
     * Both locators run on the same source. If start has no match, the result is the value at end.
     * Otherwise the value is read starting one position past start.
     */
    override fun apply(o: Any?): Any {
        val source = o as TextSource
        var start = (primary as Locator).locate(source)
        val end = (secondary as Locator).locate(source)
        val result: Int
        if (!source.hasMatchAt(start)) {
            result = source.valueAt(end)
        } else {
            start++
            result = Helpers.valueAfter(source, start)
        }
        return result
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: SourceInputStream): Any {
        val manifest = (primary as ContentParser).parse(uri, input) as FilterableManifest
        // A null or empty key list returns the parsed manifest as is. Otherwise the result is a
        // copy built from those keys.
        val streamKeys = secondary as List<*>?
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.copy(streamKeys) as FilterableManifest else manifest
    }

    /**
     * Two-level cache: ClassCache gives a slot per class, and the slot's bucket maps the list of
     * type arguments to an Outcome. A factory that throws is stored as a Failure inside the
     * Outcome, so later calls with the same types get that Failure back as the value instead of
     * calling the factory again.
     */
    override fun getSerializer(kClass: ClassRef, types: ArrayList<*>): Any? {
        val slot = (secondary as ClassCache).get(Helpers.javaClassOf(kClass))!! as CacheSlot
        val current = slot.reference.get()
        // An empty slot reference makes getOrCreate build the bucket with SlotFactory(0). An
        // existing bucket is reused.
        val bucket = (if (current == null) slot.getOrCreate(SlotFactory(0)) else current) as TypeBucket
        val keys = ArrayList<Any?>(CollectionSizes.sizeOrDefault(types, 10))
        for (type in types) {
            // Each argument is wrapped as a TypeKey, and the whole list serves as the map key, in
            // argument order.
            keys.add(TypeKey(type as TypeRef))
        }
        val serializers = bucket.serializers
        var cached = serializers[keys]
        if (cached == null) {
            val computed: Any = try {
                (primary as BinaryFunction).invoke(kClass, types) as TypeSerializer
            } catch (th: Throwable) {
                Failure(th)
            }
            val outcome = Outcome(computed)
            // If another caller stored an outcome between the lookup and this call, putIfAbsent
            // returns that outcome and it wins. The freshly computed one is discarded.
            cached = serializers.putIfAbsent(keys, outcome)
            if (cached == null) {
                cached = outcome
            }
        }
        return (cached as Outcome).value
    }

    override fun onDataReady(data: Any?) {
        val generator = secondary as SourceGenerator
        val loadData = primary as LoadData
        val current = generator.loadData
        // Results from a load that is no longer current are dropped in the same way as in
        // onLoadFailed.
        if (current != null && current === loadData) {
            val strategy: CacheStrategy = generator.helper.diskStrategy
            // Non-null data from a source the disk strategy can cache is parked on the generator,
            // and the callback is rescheduled so caching happens on a later pass. Null or
            // uncacheable data goes straight to onFetchReady with both keys.
            if (data != null && strategy.isCacheable(loadData.fetcher.getDataSource())) {
                generator.dataToCache = data
                generator.callback.reschedule()
                return
            }
            val callback: FetcherCallback = generator.callback
            val sourceKey: ResourceKey = loadData.sourceKey
            val fetcher: Fetcher = loadData.fetcher
            callback.onFetchReady(sourceKey, data, fetcher, fetcher.getDataSource(), generator.originalKey)
        }
    }

    /**
     * Each call creates a new network source from the stored factory and wraps it with the
     * context.
     */
    override fun createSource(): Source {
        return CompositeSource(primary as Context, (secondary as NetworkSourceFactory).createSource())
    }

    /**
     * Builds one caption track per format in primary and stores it at the same index in secondary.
     * The id generator advances once per iteration. A format without its own id takes the
     * generator's formatId. A MIME type that is neither CEA-608 nor CEA-708 makes checkArgument
     * fail, which stops the loop with earlier slots already filled.
     */
    fun createTracks(output: TrackOutputProvider, idGenerator: TrackIds) {
        val outputs = secondary as Array<TrackSink?>
        for (i in outputs.indices) {
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val track = output.track(idGenerator.trackId, 3)
            val format = (primary as List<*>)[i] as androidx.media3.common.b_2
            val mimeType = format.m
            val isClosedCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Checks.checkArgument("Invalid closed caption MIME type provided: $mimeType", isClosedCaption)
            var id = format.a
            if (id == null) {
                idGenerator.checkInitialized()
                id = idGenerator.formatId as String
            }
            val builder = FormatBuilder()
            builder.id = id
            // The MIME type is normalized before it is stored. The raw value was only used for the
            // check above.
            builder.sampleMimeType = MimeUtil.normalize(mimeType)
            builder.selectionFlags = format.e
            builder.language = format.d
            builder.accessibilityChannel = format.F
            builder.initializationData = format.p
            com.ironsource.adapters.facebook.banner.a_2.B(builder, track)
            // The track is recorded only after the builder has been applied to it.
            outputs[i] = track
        }
    }

    /** Handles a back-key release by clicking the stored listener; null when the event is not a back release. */
    fun handleBackKey(event: KeyEvent?): Boolean? {
        // Returns true when the stored listener ran, false when no listener is set, and null for
        // any other key or action. The stored ViewGroup is passed as the clicked view.
        if (event != null && event.keyCode == 4 && event.action == 1) {
            val listener = secondary as View.OnClickListener?
            if (listener != null) {
                listener.onClick(primary as ViewGroup)
                return true
            }
            return false
        }
        return null
    }

    /**
     * On first use, builds a map from backend name to factory class name out of the metadata of
     * the TransportBackendDiscovery service, and caches it in secondary. The named class is then
     * created reflectively through its no-argument constructor. Unknown names and the caught
     * reflection failures return null.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            var bundle: BaseBundle? = null
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(
                            context,
                            TransportBackendDiscovery::class.java
                        ), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info."
                        )
                    }
                }
            } catch (unused: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
            }
            // When the metadata can't be read, the empty map is still cached, so later calls don't
            // query the package manager again.
            val backends: Map<String, String> = if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only string values under keys with the "backend:" prefix count. Key
                    // "backend:foo" with value "alpha, ,beta" maps alpha and beta to "foo": blank
                    // parts are skipped, and substring(8) removes the eight-character prefix. If
                    // two keys list the same name, the last one iterated wins.
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                found
            }
            secondary = backends
        }
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // asSubclass throws ClassCastException when the class is not a CctBackendFactory. That
            // exception is not in the catch list below and propagates.
            return Class.forName(className)
                .asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Reads the cached live-category JSON array into CategoryItem objects. A missing key yields an
     * empty list. Because the catch sits outside the loop, an entry missing a field stops parsing,
     * and only the items before it are returned.
     */
    fun getLiveCategories(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        try {
            val json = (primary as SharedPreferences).getString("json_live_cat", null)
            if (json != null) {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    val categoryId = item.getString("category_id")
                    val categoryName = item.getString("category_name")
                    list.add(CategoryItem(categoryId, categoryName))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    override fun onError(e: Throwable) {
        (primary as ResultObserver).onError(e)
    }

    /**
     * Listener exceptions are printed rather than thrown. Only what CallUtils.throwIfFatal
     * rethrows escapes this HTTP callback.
     */
    override fun onFailure(call: CallHandle, e: IOException) {
        try {
            (primary as CallListener).onFailure(secondary as ServiceCall, e)
        } catch (e2: Throwable) {
            CallUtils.throwIfFatal(e2)
            e2.printStackTrace()
        }
    }

    /**
     * The response is parsed first. A parse failure is reported through onFailure, and onResponse
     * is skipped. Exceptions thrown by the listener on either path are printed, not propagated,
     * unless throwIfFatal rethrows them.
     */
    override fun onResponse(call: CallHandle, response: HttpResponse) {
        val listener = primary as CallListener
        val serviceCall = secondary as ServiceCall
        val parsed: ParsedResponse
        try {
            parsed = serviceCall.parseResponse(response)
        } catch (e: Throwable) {
            CallUtils.throwIfFatal(e)
            try {
                listener.onFailure(serviceCall, e)
            } catch (e2: Throwable) {
                CallUtils.throwIfFatal(e2)
                e2.printStackTrace()
            }
            return
        }
        try {
            listener.onResponse(serviceCall, parsed)
        } catch (e: Throwable) {
            CallUtils.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * The dialog shown here is dismissed at the start of onLoginResult.
     */
    override fun onStart() {
        (secondary as UsersListActivity).dialog.show()
    }

    /**
     * The peek consumer sees the value before the downstream observer. If it throws a non-fatal
     * error, the observer gets onError instead of onSuccess, so it never receives both.
     */
    override fun onSuccess(value: Any?) {
        val observer = primary as ResultObserver
        try {
            ((secondary as PeekOperator).consumer as ValueConsumer).accept(value)
        } catch (e: Throwable) {
            ErrorUtil.throwIfFatal(e)
            observer.onError(e)
            return
        }
        observer.onSuccess(value)
    }

    /**
     * Same parsing and failure rule as getLiveCategories, but for the movie category key.
     */
    fun getMovieCategories(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        try {
            val json = (primary as SharedPreferences).getString("json_movie_cat", null)
            if (json != null) {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    val categoryId = item.getString("category_id")
                    val categoryName = item.getString("category_name")
                    list.add(CategoryItem(categoryId, categoryName))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Same parsing and failure rule as getLiveCategories, but for the series category key.
     */
    fun getSeriesCategories(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        try {
            val json = (primary as SharedPreferences).getString("json_series_cat", null)
            if (json != null) {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    val categoryId = item.getString("category_id")
                    val categoryName = item.getString("category_name")
                    list.add(CategoryItem(categoryId, categoryName))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    fun isLiveOrder(): Boolean? {
        // An unset preference reads as false.
        return (primary as SharedPreferences).getBoolean("live_order", false)
    }

    /**
     * Every entry must have all five fields or getString throws and parsing stops. Only entries
     * whose stream_type is "live" or "created_live" are returned.
     */
    fun getLiveChannels(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        try {
            val json = (primary as SharedPreferences).getString("json_live", null)
            if (json != null) {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    val categoryId = item.getString("category_id")
                    val name = item.getString("name")
                    val streamId = item.getString("stream_id")
                    val streamIcon = item.getString("stream_icon")
                    val streamType = item.getString("stream_type")
                    val channel = LiveChannel(name, streamId, streamIcon, categoryId)
                    if (streamType == "live" || streamType == "created_live") {
                        list.add(channel)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    fun getLiveByCategory(categoryFilter: String): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        try {
            val json = (primary as SharedPreferences).getString("json_live", null)
            if (json != null) {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    val categoryId = item.getString("category_id")
                    val name = item.getString("name")
                    val streamId = item.getString("stream_id")
                    val streamIcon = item.getString("stream_icon")
                    val streamType = item.getString("stream_type")
                    val channel = LiveChannel(name, streamId, streamIcon, categoryId)
                    if (categoryFilter.isEmpty()) {
                        val radioEnabled = false
                        if (radioEnabled && streamType == "radio_streams") {
                            list.add(channel)
                        }
                    } else if (categoryId == categoryFilter && (streamType == "live" || streamType == "created_live")) {
                        list.add(channel)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    fun searchLive(query: String): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        try {
            // Empty or one-character queries, including a single space, return an empty list
            // without reading preferences.
            if (!(query.isEmpty() || query == " " || query.length == 1)) {
                val json = (primary as SharedPreferences).getString("json_live", null)
                if (json != null) {
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        val item = array.getJSONObject(i)
                        val name = item.getString("name")
                        val streamId = item.getString("stream_id")
                        val streamIcon = item.getString("stream_icon")
                        val streamType = item.getString("stream_type")
                        // Search results carry an empty category id, because category_id is not
                        // read here.
                        val channel = LiveChannel(name, streamId, streamIcon, "")
                        // The match is a case-insensitive substring test in the default locale:
                        // "news" matches "World News HD". The type must still be live or
                        // created_live.
                        if (name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) &&
                            (streamType == "live" || streamType == "created_live")
                        ) {
                            list.add(channel)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Queries the Preference table for the given key and reads the first row. The result is null
     * when there is no row or when long_value is NULL. The cursor and the statement are released
     * in finally even if reading fails.
     */
    fun getLongValue(key: String): Long? {
        val database = primary as androidx.room.m_2
        val query = androidx.room.q_2.a(1, "SELECT long_value FROM Preference where `key`=?")
        query.k(1, key)
        database.assertNotSuspendingTransaction()
        val none: Long? = null
        val cursor: Cursor = database.query(query, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else none
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * An empty filter returns every movie. Otherwise only movies whose category_id equals the
     * filter are returned.
     */
    fun getMoviesByCategory(categoryFilter: String): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        try {
            val json = (primary as SharedPreferences).getString("json_movie", null)
            if (json != null) {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    val categoryId = item.getString("category_id")
                    val name = item.getString("name")
                    val streamId = item.getString("stream_id")
                    val streamIcon = item.getString("stream_icon")
                    val rating = item.getString("rating")
                    val movie = MovieItem(name, streamId, streamIcon, rating, categoryId)
                    if (categoryFilter.isEmpty()) {
                        list.add(movie)
                    } else if (categoryId == categoryFilter) {
                        list.add(movie)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    fun searchMovies(query: String): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        try {
            if (!(query.isEmpty() || query == " " || query.length == 1)) {
                val json = (primary as SharedPreferences).getString("json_movie", null)
                if (json != null) {
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        val item = array.getJSONObject(i)
                        // The name is lowercased only for the test. Matching items keep the
                        // original name, and their category is left empty.
                        if (item.getString("name").lowercase(Locale.getDefault())
                                .contains(query.lowercase(Locale.getDefault()))
                        ) {
                            val name = item.getString("name")
                            val streamId = item.getString("stream_id")
                            val streamIcon = item.getString("stream_icon")
                            val rating = item.getString("rating")
                            list.add(MovieItem(name, streamId, streamIcon, rating, ""))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    @Synchronized
    fun getOrCreateBucket(name: String): MutableList<Any?> {
        // Keeps a registration order of names without duplicates and returns the mutable bucket
        // for the name, creating it on first use. Both this method and findSubtypes are
        // synchronized on the holder, so the name list and the map change together.
        val names = primary as ArrayList<String>
        if (!names.contains(name)) {
            names.add(name)
        }
        val buckets = secondary as HashMap<String, MutableList<Any?>>
        return buckets.getOrPut(name) {
            ArrayList<Any?>()
        }
    }

    companion object {
        @JvmStatic
        fun forChar(separator: Char): MultiTypeHolder {
            val matcher = SingleCharMatcher(separator)
            // Builds a splitter for one separator character: the default matcher goes to primary
            // and the strategy to secondary, through the constructor's reversed argument order.
            return MultiTypeHolder(7, s_2(matcher, 9), MatcherDefaults.DEFAULT)
        }
    }

    /**
     * Same filtering as getMoviesByCategory, but reading series entries, which use series_id and
     * cover.
     */
    fun getSeriesByCategory(categoryFilter: String): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        try {
            val json = (primary as SharedPreferences).getString("json_series", null)
            if (json != null) {
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    val categoryId = item.getString("category_id")
                    val name = item.getString("name")
                    val seriesId = item.getString("series_id")
                    val cover = item.getString("cover")
                    val rating = item.getString("rating")
                    val series = SeriesItem(name, seriesId, cover, rating, categoryId)
                    if (categoryFilter.isEmpty()) {
                        list.add(series)
                    } else if (categoryId == categoryFilter) {
                        list.add(series)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    fun searchSeries(query: String): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        try {
            // Same query rule as searchMovies: empty or one-character queries return nothing, and
            // matches are case-insensitive.
            if (!(query.isEmpty() || query == " " || query.length == 1)) {
                val json = (primary as SharedPreferences).getString("json_series", null)
                if (json != null) {
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        val item = array.getJSONObject(i)
                        if (item.getString("name").lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                            val name = item.getString("name")
                            val seriesId = item.getString("series_id")
                            val cover = item.getString("cover")
                            val rating = item.getString("rating")
                            list.add(SeriesItem(name, seriesId, cover, rating, ""))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    @Synchronized
    fun findSubtypes(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (name in primary as ArrayList<String>) {
            val entries = (secondary as HashMap<String, List<ResourceEntry>?>)[name] ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) &&
                    resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !list.contains(entry.resourceClass)
                ) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    /**
     * The file is created lazily with double-checked locking on the holder. Its name embeds the
     * app's persistence key, for example "PersistedInstallation.<key>.json" in the app files
     * directory.
     */
    fun getPersistedFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as AppInstance
                    // This check runs before the app's context is used to locate the files
                    // directory.
                    app.checkNotDeleted()
                    val filesDir = app.applicationContext.filesDir
                    val fileName = "PersistedInstallation." + (secondary as AppInstance).getPersistenceKey() + ".json"
                    primary = File(filesDir, fileName)
                }
            }
        }
        return primary as File
    }

    /**
     * The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
     * skipped, so endTransaction does not commit.
     */
    fun insertEntity(preference: Preference) {
        val database = primary as androidx.room.m_2
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (secondary as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Reads the whole file in chunks of 16384 bytes. A missing or unreadable file, or invalid
     * JSON, becomes an empty object, so every field falls back to its default. Status is an index
     * into EnumValues.ordinals(5), and an out-of-range index throws. A non-zero status returns an
     * entry; a zero status calls c_2.x and returns null if that call returns.
     */
    fun readPersistedInstallation(): InstallationEntry? {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getPersistedFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                }
                JSONObject(output.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        // Absent string fields stay null, and absent numbers become 0.
        val fid = json.optString("Fid", null)
        val statusIndex = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        val status = EnumValues.ordinals(5)[statusIndex]
        if (status != 0) {
            val missing = if (status == 0) " registrationStatus" else ""
            if (missing.isEmpty()) {
                return InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
            }
            Errors.fail("Missing required properties:$missing")
        } else {
            com.google.android.gms.internal.ads.c_2.x("Null registrationStatus")
        }
        return null
    }

    /**
     * Serializes the entry and writes it to a temp file in the files directory, then renames that
     * file onto the persisted file rather than writing the target in place. A failed write deletes
     * the temp file. JSON errors and I/O errors, including a failed rename, are swallowed, so the
     * caller is never told.
     */
    fun writePersistedInstallation(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // The status is written as its ordinal, which readPersistedInstallation maps back
            // through EnumValues.ordinals.
            json.put("Status", EnumValues.ordinalOf(entry.status))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = secondary as AppInstance
            app.checkNotDeleted()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.filesDir)
            val stream = FileOutputStream(file)
            try {
                stream.use { it.write(json.toString().toByteArray(Charsets.UTF_8)) }
            } catch (e: IOException) {
                file.delete()
                throw e
            }
            if (!file.renameTo(getPersistedFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * The iterator receives this holder as well as the strategy, so the matcher in primary takes
     * part in splitting. The parts are returned as an unmodifiable list.
     */
    fun splitSequence(sequence: CharSequence): List<String> {
        val strategy = secondary as s_2
        val iterator = SplitIterator(strategy, this, sequence)
        val parts = ArrayList<String>()
        while (iterator.hasNext()) {
            parts.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(parts)
    }

    fun updateState(state: ViewState, detail: StateDetail?) {
        val current = primary as StateSnapshot
        // A new snapshot is published only when the state changes or the detail is a different
        // object; detail is compared by identity, not equals. Passing the same state and the same
        // detail instance notifies nobody. Listeners run in registration order.
        if (state != current.state || current.detail !== detail) {
            primary = StateSnapshot(state, detail)
            for (listener in secondary as ArrayList<UnaryFunction>) {
                listener.invoke(primary as StateSnapshot)
            }
        }
    }

    /** Walks from the least recently used group and removes one value, dropping groups that are empty. */
    fun pollLeastRecent(): Any? {
        // Starts at head.prev, the least recent group: addToLruList links new groups there, and
        // takeForKey moves used groups right after head.
        val head = primary as GroupEntry
        var last = head.prev
        while (true) {
            val reachedHead = last == head
            val key = last.key
            var removed: Any? = null
            // Arriving back at the sentinel means every group was empty, so there is nothing to
            // return.
            if (reachedHead) {
                return null
            }
            val values = last.values
            val size = values?.size ?: 0
            if (size > 0) {
                // The most recently added value of the group is removed and returned.
                removed = last.values.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            // An empty group is unlinked, removed from the map, and its key offered back. The walk
            // then continues with the next older group.
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            (secondary as HashMap<Any?, Any?>).remove(key)
            (key as PoolKey).offer()
            last = last.prev
        }
    }

    fun addToLruList(key: PoolKey, value: Any?) {
        val entries = secondary as HashMap<Any?, Any?>
        // A known key reuses its group, and the key passed in is offered back.
        var entry = entries[key] as GroupEntry?
        if (entry == null) {
            entry = GroupEntry(key)
            entry.prev = entry
            // link the new group just before the head, i.e. as the least recently used one
            val head = primary as GroupEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.offer()
        }
        // The values list is created lazily, because takeForKey can register groups that have
        // never held a value.
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(value)
    }

    /**
     * An unknown key gets a new, empty group registered in the map. Either way, the group becomes
     * the most recent one. The method returns the group's last value, or null when the group is
     * empty.
     */
    fun takeForKey(key: PoolKey): Any? {
        val entries = secondary as HashMap<Any?, Any?>
        var entry = entries[key] as GroupEntry?
        if (entry == null) {
            entry = GroupEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }
        // unlink the group and move it right after the head
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        val head = primary as GroupEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        // A null or empty list yields null, but the group still stays registered and moved to the
        // front.
        val size = values?.size ?: 0
        if (size > 0) {
            return entry.values.removeAt(size - 1)
        }
        return null
    }

    fun setWorkState(state: StateBase) {
        val liveData: b0_2 = primary as c0_2
        var wasNotSet: Boolean
        // f is swapped under the lock held on a. liveData.j is posted to the main thread only when
        // f held b0_2.k before this call.
        synchronized(liveData.a) {
            wasNotSet = liveData.f === b0_2.k
            liveData.f = state
        }
        if (wasNotSet) {
            TaskRunner.getInstance().postToMainThread(liveData.j)
        }
        // A z_2 state completes the result with the state, and an x_2 state fails it with state.e.
        // Any other state leaves the result untouched.
        if (state is z_2) {
            (secondary as SettableResult).set(state)
            return
        }
        if (state is x_2) {
            (secondary as SettableResult).setException(state.e)
        }
    }

    fun requestFocusIfNeeded() {
        val view: View = primary as FocusView
        // Acts only when a target is set and the window has focus. A shown view requests focus
        // itself. A view that is not shown but still holds focus hands the request to its root
        // view.
        if (secondary as FocusTarget? != null && view.hasWindowFocus()) {
            view.setFocusable(true)
            view.setFocusableInTouchMode(true)
            if (view.isShown()) {
                view.requestFocus()
                return
            }
            if (view.hasFocus()) {
                val rootView = view.getRootView()
                if (rootView != null) {
                    rootView.requestFocus(33)
                }
            }
        }
    }

    /**
     * The flag is set first, then the future is cancelled with false, so a run that is already
     * executing is not interrupted.
     */
    fun cancelTask() {
        (primary as ScheduledTask).cancelled = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    fun clear() {
        primary = null
        secondary = null
    }

    /**
     * Dismisses the dialog shown by onStart. On status "1", it saves the login fields, login type,
     * stream format, current user and three flags, shows a toast and opens the main screen. Any
     * other status shows the server error text. Exceptions while saving are printed, and
     * navigation still happens.
     */
    override fun onLoginResult(
        status: String, username: String, password: String, message: String, auth: Int,
        accountStatus: String, expDate: String, isTrial: String, activeConnections: String, createdAt: String,
        maxConnections: String, allowedOutputFormats: String, xuiEnabled: Boolean, version: String, revision: Int,
        serverUrl: String, port: String, httpsPort: String, serverProtocol: String, rtmpPort: String,
        timestampNow: Int, timeNow: String, timezone: String,
    ) {
        val user = primary as UserItem
        val activity = secondary as UsersListActivity
        activity.dialog.dismiss()
        if (status == "1") {
            try {
                // A user type equal to "xui" selects LOGIN_XUI; any other type selects
                // LOGIN_STREAM. Both branches save the same fields.
                val isXui = user.type.equals("xui")
                val prefs: UserPrefs = activity.prefsHelper
                if (isXui) {
                    prefs.saveLoginInfo(
                        username, password, message, auth, accountStatus, expDate, isTrial, activeConnections,
                        createdAt, maxConnections, xuiEnabled, version, revision, serverUrl, port, httpsPort,
                        serverProtocol, rtmpPort, timestampNow, timeNow, timezone,
                    )
                    activity.prefsHelper.setLoginType(LoginTypes.LOGIN_XUI)
                } else {
                    prefs.saveLoginInfo(
                        username, password, message, auth, accountStatus, expDate, isTrial, activeConnections,
                        createdAt, maxConnections, xuiEnabled, version, revision, serverUrl, port, httpsPort,
                        serverProtocol, rtmpPort, timestampNow, timeNow, timezone,
                    )
                    activity.prefsHelper.setLoginType(LoginTypes.LOGIN_STREAM)
                }
                // An empty format list stores 0. A list containing "m3u8" stores 2. Any other
                // list, such as "ts,rtmp", stores 1.
                if (allowedOutputFormats.isEmpty()) {
                    activity.prefsHelper.setStreamFormat(0)
                } else {
                    if (allowedOutputFormats.contains("m3u8")) {
                        activity.prefsHelper.setStreamFormat(2)
                    } else {
                        activity.prefsHelper.setStreamFormat(1)
                    }
                }
                activity.prefsHelper.setCurrentUser(user.id)
                // Each flag fetches the editor and calls apply, which queues the write without
                // waiting for it.
                val firstOpenEditor = activity.prefsHelper.editor as SharedPreferences.Editor
                firstOpenEditor.putBoolean("first_open", false)
                firstOpenEditor.apply()
                val loggedEditor = activity.prefsHelper.editor as SharedPreferences.Editor
                loggedEditor.putBoolean("islogged", true)
                loggedEditor.apply()
                val autoLoginEditor = activity.prefsHelper.editor as SharedPreferences.Editor
                autoLoginEditor.putBoolean("autologin", true)
                autoLoginEditor.apply()
                Toast.makeText(activity, "Login successfully.", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Navigator.openMainScreen(activity)
            return
        }
        Messages.show(
            activity,
            activity.getString(R.string.err_server_not_connected),
            0
        )
    }
}
