package wrap

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View

import androidx.appcompat.app.r0_2
import androidx.appcompat.widget.p3_2
import androidx.fragment.app.y_2

import com.yandex.mobile.ads.impl.li2

import access.AccessNode
import access.AccessProvider
import access.AccessProviderApi26

import app.ui2.TemplateCache

import app.config.parse.Bootstrap

import async.PendingContinuation

import bytes.ByteChunk
import bytes.RopeChunk

import charsets.CharsetDefaults

import clock.TimeSource

import collections.SimpleMap

import declarations.ClassDeclaration

import delegates.ReadWriteDelegate

import descriptors.NeighborSource

import durations.DurationValues

import futures.FutureCompat

import holders.ValueSource

import okhttp3.ResponseBody

import inject.InstanceProvider

import inputcontent.InputContentApi25

import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.HashSet
import java.util.Optional
import java.util.Stack

import app.common.TaggedHolder

import lazyvalue.LazyValues

import loader.Failures
import loader.LoadSession

import mapping.ClassMapper

import media.SubtitleHandler

import model.ScopeModel

import types.TypeReference

import props.PropertyRef

import org.json.JSONException
import org.json.JSONObject

import outcome.Failure
import outcome.NullValueException

import providers.TemplateProvider

import readers.LineSource

import rest.BodyConverter
import rest.CallFuture
import rest.CallInvocation
import rest.ResponseCallback
import rest.RestCall
import rest.RestResponse

import retry.RetryAction

import runtime.RuntimeComponents
import runtime.RuntimeModule

import sources.SourceConfig

import state.StateHolder

import app.stream.core.StreamHelper

import sync.LoadGate

import templates.Template

import timing.TimeWindow

import upstream.LoadCallback
import upstream.Loadable
import upstream.Loader

import v1.TextFormatter

import viewcompat.ContentBuilder
import viewcompat.ContentPayload
import viewcompat.ViewControllerApi30

/**
 * One holder type whose kind picks what value is; each method casts value to the type its kind
 * expects, so calling it on another kind throws ClassCastException.
 */
class ValueHolder private constructor(val kind: Int, var value: Any?) : NeighborSource, ResponseCallback,
    BodyConverter, org.chromium.net.c_2, ContentBuilder, StateHolder, ReadWriteDelegate,
    androidx.viewpager.widget.j, LoadCallback, ValueSource, InstanceProvider, TemplateProvider {
    /**
     * Kinds without a branch get r0_2(7), kind 15 holds null, and the rest get a fresh object of
     * their type.
     */
    constructor(i: Int) : this(i, null) {
        value = when (i) {
            11 -> SubtitleHandler()
            13 -> TimeWindow(DurationValues.DEFAULT)
            14 -> if (Build.VERSION.SDK_INT >= 26) AccessProviderApi26(this) else AccessProvider(this)
            15 -> null
            // value must be the JSONObject before the setInt calls, because setInt casts
            // this.value rather than taking the object.
            19 -> {
                val params = JSONObject()
                value = params
                setInt(0, "autoplay")
                setInt(0, "mute")
                setInt(0, "controls")
                setInt(1, "enablejsapi")
                setInt(0, "fs")
                // A JSONException here is reported through Failures.raise and then ends
                // construction with NullPointerException.
                try {
                    params.put("origin", "https://www.youtube.com")
                } catch (e: JSONException) {
                    Failures.raise("Illegal JSON value origin: https://www.youtube.com")
                    throw NullPointerException()
                }
                setInt(0, "rel")
                setInt(0, "showinfo")
                setInt(3, "iv_load_policy")
                setInt(1, "modestbranding")
                setInt(0, "cc_load_policy")
                params
            }
            20 -> HashSet<Any?>()
            29 -> Stack<Any?>()
            else -> r0_2(7)
        }
    }

    constructor(config: SourceConfig) : this(17, config)

    constructor(cache: TemplateCache, handler: SubtitleHandler) : this(27, cache)

    constructor(v: View?) : this(10, null) {
        // From API 30 the controller keeps v both in its constructor and in its view field.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(v, 19)
            controller.view = v
            value = controller
        } else {
            value = TaggedHolder(v, 19)
        }
    }

    constructor(
        context: Context, onGestureListener: GestureDetector.OnGestureListener?,
        handler: Handler?,
    ) : this(9, GestureDetector(context, onGestureListener, handler))

    constructor(uri: Uri?, clipDescription: ClipDescription?, uri2: Uri?) : this(24, null) {
        // InputContentApi25 is used from API 25, and StreamHelper below it.
        value = if (Build.VERSION.SDK_INT >= 25) {
            InputContentApi25(uri, clipDescription, uri2)
        } else {
            StreamHelper(29, uri, clipDescription, uri2)
        }
    }

    constructor(value: Any?,  /*int*/kind: Int) : this(kind, value) {}
    constructor(clipData: ClipData,  /*int*/source: Int) : this(8, li2.i(clipData, source)) {}
    constructor(stream: FileInputStream) : this(7, LineSource(stream, CharsetDefaults.standard)) {}

    override fun setLinkUri(uri: Uri) {
        li2.v(value as ContentInfo.Builder, uri)
    }

    override fun parseJson(str: String, jSONObject: JSONObject): Template {
        return TextFormatter.requireTemplate(this, str, jSONObject)
    }

    override fun build(): ContentPayload {
        return ContentPayload(TaggedHolder((value as ContentInfo.Builder).build()))
    }

    override fun createConfig(): Any {
        val parts = value as p3_2
        return RuntimeComponents(
            parts.b as TimeSource, parts.c as TimeSource, parts.d as TimeSource, parts.f as TimeSource,
            parts.g as RuntimeModule, parts.h as RuntimeModule, parts.i as StreamHelper,
        )
    }

    override fun convert(obj: Any?): Any {
        // A null converted body yields an empty Optional, not null.
        return Optional.ofNullable(
            (value as BodyConverter).convert(obj as ResponseBody),
        )
    }

    override fun collectSources(obj: Any?): Iterable<*> {
        val mapper = value as ClassMapper
        // Supertypes whose original declaration is missing or is not a ClassDeclaration are
        // dropped.
        return ((obj as ClassDeclaration).getTypeConstructor().getSupertypes() as Iterable<TypeReference>)
            .mapNotNull { typeReference ->
                typeReference.getConstructor().getDeclaration()?.getOriginal()?.let { declaration ->
                    if (declaration is ClassDeclaration) mapper.mapClass(declaration) else null
                }
            }
    }

    override fun setFlags(flags: Int) {
        li2.u(value as ContentInfo.Builder, flags)
    }

    override fun openChannel(): FileChannel? {
        val parcelFileDescriptor = value as ParcelFileDescriptor
        // statSize is -1 when the descriptor is not a regular file. Such a descriptor is closed
        // here and no channel is returned.
        if (parcelFileDescriptor.statSize != -1L) {
            // Closing the returned channel also closes the descriptor.
            return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
        }
        parcelFileDescriptor.close()
        com.google.android.gms.internal.ads.c_2.z(parcelFileDescriptor, "Not a file: ")
        return null
    }

    override fun get(str: String): Template? {
        return when (kind) {
            // Kind 27 reads the cache's template map. Other kinds treat value itself as the map,
            // and a missing key yields null.
            27 -> (value as TemplateCache).templates.getOrDefault(str, null) as Template?
            else -> (value as SimpleMap<String, Template?>).getOrDefault(str, null)
        }
    }

    override fun getValue(obj: Any?, kProperty: PropertyRef): Any? {
        return value
    }

    /**
     * Errors are never retried; each one goes straight to the session callback.
     */
    override fun onLoadError(loadable: Loadable, time: Long, duration: Long, iOException: IOException, attempt: Int): RetryAction {
        (value as LoadSession).callback.fail(iOException)
        return Loader.NO_RETRY
    }

    override fun onFailure(call: RestCall, throwable: Throwable) {
        // Kinds 1 and 2 hold a CallFuture. Every other kind holds a PendingContinuation.
        when (kind) {
            1 -> FutureCompat.failBody(value as CallFuture, throwable)
            2 -> FutureCompat.failResponse(value as CallFuture, throwable)
            else -> (value as PendingContinuation).resumeWith(Failure(throwable))
        }
    }

    override fun onLoadCompleted(loadable: Loadable, time: Long, duration: Long) {
        val session = value as LoadSession
        // the gate is only read under its lock; the callbacks run outside of it
        val open = synchronized(LoadGate.lock) {
            LoadGate.open
        }
        if (!open) {
            session.callback.fail(IOException(ConcurrentModificationException()))
            return
        }
        session.finish()
    }

    override fun onResponse(call: RestCall, response: RestResponse) {
        when (kind) {
            // Only a successful status completes with the body. Other statuses fail with
            // y_2(response).
            1 -> {
                if (response.raw.isSuccessful()) {
                    FutureCompat.completeBody(value as CallFuture, response.body)
                } else {
                    FutureCompat.failHttp(value as CallFuture, y_2(response))
                }
            }

            // Kind 2 completes with the whole response whatever its status.
            2 -> FutureCompat.completeResponse(value as CallFuture, response)
            else -> {
                val continuation = value as PendingContinuation
                if (response.raw.isSuccessful()) {
                    val body = response.body
                    // A successful response with a null body fails, naming the declaring method.
                    if (body == null) {
                        // The request must carry a CallInvocation tag. Without it, !! throws
                        // NullPointerException.
                        val invocation = CallInvocation::class.java.cast(
                            call.request().tags.get(CallInvocation::class.java),
                        )!!
                        val method: Method = invocation.method
                        val declaringClass = method.declaringClass
                        val message = "Response from " + declaringClass.name + "." + method.name +
                            " was null but response body type was declared as non-null"
                        continuation.resumeWith(Failure(NullValueException(message)))
                    } else {
                        continuation.resumeWith(body)
                    }
                } else {
                    continuation.resumeWith(Failure(y_2(response)))
                }
            }
        }
    }

    fun applyOption(option: Int, enabled: Boolean) {
        val options = value as r0_2
        // Passing false never clears an option already set.
        if (enabled) {
            options.h(option)
        }
    }

    /**
     * The parameter shadows the property, so the JSONObject is reached through this.value.
     */
    fun setInt(value: Int, key: String) {
        try {
            (this.value as JSONObject).put(key, value)
        } catch (e: JSONException) {
            throw java.lang.RuntimeException("Illegal JSON value $key: $value")
        }
    }

    fun findHandler(keyEvent: Int): AccessNode? {
        return null
    }

    fun pushRope(chunk: ByteChunk) {
        if (chunk.isBalanced()) {
            val size = chunk.size()
            // A negative binarySearch result is -(insertion point)-1, so -(r+1)-1 gives the index
            // of the largest bound not above size. If size falls between minLengths[3] and
            // minLengths[4], the result is -5 and becomes 3.
            var binarySearch = Arrays.binarySearch(RopeChunk.minLengths, size)
            if (binarySearch < 0) {
                binarySearch = -(binarySearch + 1) - 1
            }
            // If the top of the stack is shorter than the next bound above the new chunk, it is
            // merged rather than stacked beside it.
            val minLength = RopeChunk.minLengths[binarySearch + 1]
            val stack = (value as Stack<ByteChunk>)
            if (!stack.isEmpty() && stack.peek().size() < minLength) {
                val lowerLength = RopeChunk.minLengths[binarySearch]
                var merged: ByteChunk = stack.pop()
                // Popped pieces go on the left, so the left-to-right byte order of the stack is
                // kept.
                while (!stack.isEmpty() && stack.peek().size() < lowerLength) {
                    merged = RopeChunk(stack.pop(), merged)
                }
                var rope = RopeChunk(merged, chunk)
                // Stops once the stack top reaches the bound above the rope's total length.
                // Otherwise the top is absorbed on the left.
                while (!stack.isEmpty()) {
                    var depthIndex = Arrays.binarySearch(RopeChunk.minLengths, rope.totalLength)
                    if (depthIndex < 0) {
                        depthIndex = -(depthIndex + 1) - 1
                    }
                    if (stack.peek().size() >= RopeChunk.minLengths[depthIndex + 1]) {
                        break
                    }
                    rope = RopeChunk(stack.pop(), rope)
                }
                stack.push(rope)
            } else {
                stack.push(chunk)
            }
        } else if (chunk is RopeChunk) {
            val rope = chunk
            pushRope(rope.left)
            pushRope(rope.right)
        } else {
            // Any other chunk type is reported and is not pushed.
            val className = chunk.javaClass.toString()
            Bootstrap.reportError(
                TextFormatter.concat(
                    java.lang.StringBuilder(className.length + 49),
                    "Has a new type of ByteString been created? Found ",
                    className,
                ),
            )
        }
    }

    override fun onProgress(loadable: Loadable, time: Long, duration: Long, flag: Boolean) {}

    fun getFallback(keyCode: Int): AccessNode? {
        return null
    }

    fun onAction(id: Int, action: Int, bundle: Bundle?): Boolean {
        return false
    }

    override fun setExtras(bundle: Bundle) {
        li2.w(value as ContentInfo.Builder, bundle)
    }

    override fun setValue(obj: Any?, kProperty: PropertyRef, newValue: Any?) {
        val view = obj as View
        // Compared with equals. An equal value neither replaces the old one nor invalidates the
        // view.
        if (value != newValue) {
            value = newValue
            view.invalidate()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 0 prints the scope followed by the keys of its member map.
            0 -> {
                val scope = value as ScopeModel
                scope.toString() + ": " +
                    (LazyValues.read(scope.membersDelegate, ScopeModel.delegatedProperties[0]) as Map<*, *>).keys
            }

            else -> super.toString()
        }
    }
}
