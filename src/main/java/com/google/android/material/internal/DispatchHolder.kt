/*
 * Routes many unrelated jobs through one object whose integer `kind` and untyped `payload` are
 * fixed by the constructor. Each interface method casts `payload` to the type it needs, such as a
 * MediaCodec, InputStream, ByteBuffer, Constructor, DrawerLayout, view or fragment, so a caller
 * must use a holder built with a matching payload. The largest part binds div backgrounds to a
 * view. toBackgroundItem evaluates models into items, buildLayerDrawable turns items into
 * drawables, loading images through the ImageLoader payload, and setLayeredBackground installs the
 * result. View tags keep the last applied lists so that a repeat bind with equal input is skipped.
 * Other members apply window insets, construct objects reflectively, read and skip stream bytes,
 * report image format support, resolve nested classes and drive the progress UI of two
 * recent-items fragments.
 */
package com.google.android.material.internal

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.DimensionUtils
import android.util.DisplayMetrics
import android.util.SparseArray
import android.util.StateSet
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.ImageDecodeTask
import androidx.media3.common.Format
import androidx.media3.session.legacy.CenterItem

import com.applovin.impl.ErrorThrower
import com.google.android.gms.internal.ads.TypeErrors
import com.google.android.material.navigation.NavigationView
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.yandex.varioqub.protobuf.nano.NanoArray

import accessibilitycommands.ViewCommand
import adcache.AdCache
import adload.AdLoadRequest
import ads.AdLoadListener
import ads.AdPlacement
import adunits.LoadedAd
import backgrounds.BackgroundItem
import backgrounds.BlurFilterItem
import backgrounds.FixedCenterItem
import backgrounds.FixedRadiusItem
import backgrounds.ImageBackgroundCallback
import backgrounds.ImageItem
import backgrounds.LinearGradientItem
import backgrounds.MirrorFilterItem
import backgrounds.NinePatchCallback
import backgrounds.NinePatchItem
import backgrounds.RadialGradientItem
import backgrounds.RelativeCenterItem
import backgrounds.RelativeRadiusItem
import backgrounds.SolidItem
import binding.BindingContext
import binding.ImageResultHandler
import cachekeys.CacheKeyUpdater
import cachemap.LinkedCacheMap
import codecqueue.InputBufferQueue
import codecstate.ResetListener
import combining.CombineState
import contextcompat.ContextCompat
import coordinatorparams.BehaviorLayoutParams
import divcontainer.DivDataContainer
import divcore.BackgroundSubscriptions
import divcore.ImageLoader
import divmodels.AlignmentHorizontal
import divmodels.AlignmentVertical
import divmodels.BlurFilter
import divmodels.DivBackground
import divmodels.FixedRadialCenter
import divmodels.FixedRadialRadius
import divmodels.ImageBackground
import divmodels.ImageScale
import divmodels.LinearGradientBackground
import divmodels.NinePatchBackground
import divmodels.RadialCenter
import divmodels.RadialGradientBackground
import divmodels.RelativeRadialCenter
import divmodels.RelativeRadialRadius
import divmodels.RelativeRadiusKind
import divmodels.RtlMirrorFilter
import divmodels.SeparatorOrientation
import divmodels.SeparatorStyle
import divmodels.SizeUnit
import divmodels.SolidBackground
import drawables.FixedDrawableRadius
import drawables.LinearGradientDrawable
import drawables.NinePatchBackgroundDrawable
import drawables.RadialGradientDrawable
import drawables.RelativeDrawableRadius
import drawables.ScalingDrawable
import errors.ErrorCollectors
import expressionresolving.ResolverFactory
import expressions.ExpressionResolver
import fiamcommon.Logging
import fiamcommon.TimerCallback
import fiamdisplay.DisplayRequest
import fragmentutils.FragmentCollections
import functional.ArrayFunction
import graphicscompat.Insets
import gsonreflect.ReflectionHelper
import imagedecoding.DecoderFactory
import app.image.EndOfFileException
import app.image.ImageReader
import imagetargets.ImageTarget
import imageviews.LoadableImageView
import inappmessaging.DismissType
import inappmessagingimpl.DisplayCallbacksImpl
import lambdas.ImageResultCallback
import lambdas.LazyValueInitializer
import lazyjava.LazyJavaPackageFragment
import media.CryptoInfo
import media.RendererCapabilities
import mediacommon.MimeTypes
import mediautil.Util
import names.Name
import packages.PackageFragmentProvider
import providers.ValueFactory
import radii.RadiusItem
import app.recent.RecentSeriesFragment
import app.recent.RecentTvFragment
import app.recent.SeriesProgressRunnable
import app.recent.TvProgressRunnable
import reflectjava.ReflectJavaClass
import descriptors.LazyJavaClassDescriptor
import subscriptions.ExpressionSubscriber
import app.ui.LoadDataTask
import textviews.TextViewHelper
import transforms.Transform
import typehelpers.ValueTypeHelper
import proto.ToastUtils
import variables.VariableController
import viewcompat.OnApplyWindowInsetsListener
import viewcompat.ViewCompat
import viewcompat.WindowInsetsCompat
import widgets.DivSeparator

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import mobilepro.CynoBex.R

/**
 * Implements twelve interfaces at once. Which one works depends on the payload given at
 * construction, because every override casts `payload` without checking `kind` first, except
 * construct, onApplyWindowInsets and the two fragment methods.
 */
class DispatchHolder : OnApplyWindowInsetsListener,
    ObjectConstructor<Any?>,
    InputBufferQueue,
    ImageReader,
    CacheKeyUpdater,
    TimerCallback,
    Transform,
    AdLoadListener,
    ResetListener,
    ValueTypeHelper,
    DecoderFactory,
    ViewCommand {
    /**
     * Chooses the branch in construct, onApplyWindowInsets, onDateSelected and showProgress, and
     * picks the initial payload in the single-argument constructor; it cannot change after
     * construction.
     */
    @JvmField
    val kind: Int

    /**
     * Holds whatever object the current kind works on; it is mutable and untyped, so a wrong type
     * shows up only as a cast failure inside the method that uses it.
     */
    @JvmField
    var payload: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Each listed kind gets a fresh container or value, for example kind 8 gets the 4-byte
        // buffer that updateDiskCacheKey writes one int into, and kind 27 gets Uri.EMPTY, which
        // getUri returns. Every kind not listed, such as 0 or 5, gets a LinkedCacheMap(5, 1.0f,
        // false), and kind 20 starts with no payload.
        payload = when (kind) {
            6 -> SparseArray<Any>()
            8 -> ByteBuffer.allocate(4)
            13 -> ConcurrentLinkedQueue<Any>()
            17 -> ValueFactory.create()
            19 -> NanoArray(6)
            20 -> null
            21 -> WeakHashMap<Any, Any>()
            27 -> Uri.EMPTY
            else -> LinkedCacheMap(5, 1.0f, false)
        }
    }

    constructor(
        container: DivDataContainer,
        errorCollectors: ErrorCollectors,
        expressionResolver: ResolverFactory,
        variables: VariableController
    ) {
        // Kind 14 keeps only the error collectors as payload.
        kind = 14
        payload = errorCollectors
        ConcurrentHashMap<Any, Any>()
        LinkedHashMap<Any, Any>()
        LinkedHashMap<Any, Any>()
        val initializer = LazyValueInitializer(this, 5)
        lazy(initializer)
    }

    /**
     * Pairs any payload with any kind chosen by the caller; the methods below decide which
     * combinations actually work.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(view: TextView) {
        // Kind 23 wraps the given TextView in a TextViewHelper, which becomes the payload.
        kind = 23
        payload = TextViewHelper(view)
    }

    /**
     * Forwards to the MediaCodec payload with offset 0, unwrapping the platform CryptoInfo from
     * the wrapper passed in.
     */
    override fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, flags: Int) {
        (payload as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs, flags)
    }

    override fun apply(p0: Any?): Any? {
        // Wraps the single argument in a one-element array before handing it to the combiner, so
        // apply(x) calls the array function with [x].
        return ((payload as CombineState).combiner as ArrayFunction).apply(arrayOf(p0))
    }

    override fun updateDiskCacheKey(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        // A null value adds nothing to the digest, not even the key bytes, so a key with a null
        // value hashes the same as no entry.
        val intValue = value as Int? ?: return
        messageDigest.update(keyBytes)
        // The 4-byte buffer is shared by every call on this holder. The lock and the reset to
        // position 0 keep concurrent or repeated calls from writing at position 4, where putInt
        // would overflow the buffer.
        synchronized(payload as ByteBuffer) {
            ((payload as ByteBuffer) as Buffer).position(0)
            // ByteBuffer writes big-endian, so value 1 adds the bytes 00 00 00 01 after the key
            // bytes.
            messageDigest.update((payload as ByteBuffer).putInt(intValue).array())
        }
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Combines two reads big-endian: bytes 0x12 then 0x34 give 0x1234, which is 4660. An end
        // of stream on either read propagates as EndOfFileException.
        return readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()
    }

    override fun construct(): Any? {
        var result: Any? = null
        // Kind 1 allocates without a constructor, kind 2 builds an EnumMap, and every other kind
        // calls the payload's no-argument constructor.
        when (kind) {
            1 -> {
                val type = payload as Class<*>
                try {
                    // The Gson unsafe allocator creates the instance without running a
                    // constructor. Any failure is rethrown with a hint about registering an
                    // InstanceCreator or TypeAdapter.
                    return UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (cause: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args " +
                                "constructor may fix this problem.",
                        cause
                    )
                }
            }

            2 -> {
                val type = payload as Type
                // Only a parameterized type whose first argument is a concrete class gives a map,
                // for example EnumMap<TimeUnit, String> gives an EnumMap keyed by TimeUnit.class.
                // A raw EnumMap or a wildcard or type-variable argument is passed to throwForType.
                if (type is ParameterizedType) {
                    val elementType = type.actualTypeArguments[0]
                    if (elementType is Class<*>) {
                        // The key type is erased at runtime; the enum type argument only satisfies the compiler.
                        @Suppress("UNCHECKED_CAST")
                        result = EnumMap<TimeUnit, Any?>(elementType as Class<TimeUnit>)
                    } else {
                        TypeErrors.throwForType(type, "Invalid EnumMap type: ")
                    }
                } else {
                    TypeErrors.throwForType(type, "Invalid EnumMap type: ")
                }
                return result
            }

            else -> {
                // The default branch expects the payload to be a Constructor that takes no
                // arguments.
                val constructor = payload as Constructor<*>
                try {
                    result = constructor.newInstance()
                } catch (instantiationException: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        instantiationException
                    )
                } catch (invocationTargetException: InvocationTargetException) {
                    // Reports the exception that the constructor itself threw, taken from the
                    // reflection wrapper, rather than the wrapper.
                    ErrorThrower.throwRuntime(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                        invocationTargetException.cause
                    )
                } catch (illegalAccessException: IllegalAccessException) {
                    ErrorThrower.throwRuntime(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain " +
                                "ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using " +
                                "ReflectionAccessFilter, report this to the Gson maintainers.",
                        illegalAccessException
                    )
                }
                return result
            }
        }
    }

    /**
     * Hands the bundle straight to MediaCodec.setParameters on the payload.
     */
    override fun setParameters2(r0: Bundle) {
        (payload as MediaCodec).setParameters(r0)
    }

    override fun queueInputBuffer2(
        r0: Int,
        r1: Int,
        r2: Long,
        r4: Int
    ) {
        (payload as MediaCodec).queueInputBuffer(
            r0, 0,
            r1,
            r2,
            r4
        )
    }

    /**
     * Has no effect for this holder.
     */
    override fun onReset() {}

    /**
     * Has no effect; nothing is buffered here.
     */
    override fun flush() {}

    override fun getUri(): Any {
        // With a kind 27 holder from the single-argument constructor this returns Uri.EMPTY.
        return payload as Uri
    }

    override fun onApplyWindowInsets(v: View, p: WindowInsetsCompat): WindowInsetsCompat {
        // Kind 0 treats the payload as a navigation view; every other kind treats it as a
        // coordinator layout.
        when (kind) {
            0 -> {
                val navigationView = payload as insetviews.InsetsNavigationView
                // The Rect is created once and then reused, so later calls overwrite it instead of
                // allocating.
                if (navigationView.insets == null) navigationView.insets =
                    Rect()
                val rect = navigationView.insets
                val impl = p.impl
                rect.set(
                    p.getSystemWindowInsetLeft(),
                    p.getSystemWindowInsetTop(),
                    p.getSystemWindowInsetRight(),
                    p.getSystemWindowInsetBottom()
                )
                val navigationPresenter = navigationView.presenter
                val d: Int = p.getSystemWindowInsetTop()
                // Menu padding is recomputed only when the top inset changes. The top padding is 0
                // when the header has children or the view is not behind the status bar, and
                // otherwise equals the inset: a top inset of 63 with an empty header behind the
                // status bar gives a top padding of 63.
                if (navigationPresenter.paddingTopDefault != d) {
                    navigationPresenter.paddingTopDefault = d
                    val i: Int =
                        if (navigationPresenter.headerLayout.childCount > 0 || !navigationPresenter.isBehindStatusBar) 0 else navigationPresenter.paddingTopDefault
                    val navigationMenuView = navigationPresenter.menuView
                    navigationMenuView.setPadding(
                        0,
                        i,
                        0,
                        navigationMenuView.paddingBottom
                    )
                }
                val menuView = navigationPresenter.menuView
                // The bottom padding always follows the bottom inset, and left and right padding
                // are reset to 0.
                menuView.setPadding(0, menuView.paddingTop, 0, p.getSystemWindowInsetBottom())
                // The header receives the same insets so it can pad itself under the status bar.
                ViewCompat.dispatchApplyWindowInsets(
                    navigationPresenter.headerLayout,
                    p
                )
                // Drawing is enabled only when there is a non-zero system inset and a foreground
                // to paint in it; otherwise setWillNotDraw(true) skips onDraw.
                val drawForeground: Boolean =
                    !impl.getSystemWindowInsets().equals(Insets.NONE) &&
                            navigationView.insetForeground != null
                navigationView.setWillNotDraw(!drawForeground)
                navigationView.postInvalidateOnAnimation()
                // Returns consumed insets, so nothing is passed on after the navigation view.
                return impl.consumeSystemWindowInsets()
            }
            else -> {
                val impl = p.impl
                val coordinatorLayout = payload as insetviews.InsetsCoordinatorLayout
                var insets = p
                // Equal insets skip all work, so a repeat dispatch neither redraws nor requests
                // layout.
                if (!Objects.equals(coordinatorLayout.mLastInsets, p)) {
                    coordinatorLayout.mLastInsets = p
                    // The status bar background is drawn only for a positive top inset. The layout
                    // still draws when it has its own background.
                    val b2 =
                        p.getSystemWindowInsetTop() > 0
                    coordinatorLayout.mDrawStatusBarBackground = b2
                    coordinatorLayout.setWillNotDraw(
                        !(b2 || coordinatorLayout.background != null)
                    )
                    // Children are offered insets only while some are left unconsumed.
                    if (!impl.isConsumed()) {
                        val childCount: Int = coordinatorLayout.childCount
                        for (i in 0 until childCount) {
                            val child: View = coordinatorLayout.getChildAt(i)
                            if (child.fitsSystemWindows) {
                                // Every child that fits system windows must carry
                                // BehaviorLayoutParams, or this cast throws; children without a
                                // behavior are passed over.
                                val behavior = (child.layoutParams as BehaviorLayoutParams).behavior
                                if (behavior != null) {
                                    // The behavior applies the insets first; once consumed, the
                                    // later children get none.
                                    insets = behavior.onApplyWindowInsets(coordinatorLayout, child, insets)
                                    if (insets.impl.isConsumed()) break
                                }
                            }
                        }
                    }
                    // Relayout follows any change in insets, since children may size themselves
                    // from them.
                    coordinatorLayout.requestLayout()
                }
                // The insets are returned as the behaviors left them, so the caller keeps
                // propagating what they did not consume.
                return insets
            }
        }
    }

    override fun closeDrawerIfOpen(v: View): Boolean {
        val drawerLayout = payload as DrawerLayout
        // Closes the drawer only when it is open and its lock mode is not 2, and returns true only
        // in that case, so the caller can tell whether the command did anything.
        if (drawerLayout.isDrawerOpen(v) &&
            drawerLayout.getDrawerLockMode(v) != 2
        ) {
            // The second argument animates the close.
            drawerLayout.closeDrawer(v, true)
            return true
        }
        return false
    }

    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        val value: Int = (payload as InputStream).read()
        // InputStream.read gives -1 at end of stream; this turns it into EndOfFileException, so
        // callers always get a byte value from 0 to 255.
        if (value == -1) {
            throw EndOfFileException()
        }
        return value.toShort()
    }

    override fun isUri(p0: Any): Boolean {
        // True only for android.net.Uri instances; a plain String is not treated as a Uri.
        return p0 is Uri
    }

    fun applyBackground(backgroundDrawable: Drawable?, view: View, holder: BindingContext, model: List<DivBackground>?) {
        val metrics: DisplayMetrics = view.resources.displayMetrics
        val expressionResolver: ExpressionResolver = holder.expressionResolver
        // A null model gives an empty item list, which still replaces any earlier background.
        val items: List<BackgroundItem> = model?.map { value: DivBackground ->
            toBackgroundItem(
                value,
                metrics,
                expressionResolver
            )
        } ?: emptyList()
        val currentBackgroundList: Any? = view.getTag(R.id.div_default_background_list_tag)
        val additionalLayer: Drawable? = getAdditionalBackgroundLayer(view)
        // Binding twice with an equal item list and the same extra drawable returns early here, so
        // drawables are not rebuilt and images are not loaded again.
        if ((currentBackgroundList as? List<*>) == items && additionalLayer == backgroundDrawable) {
            return
        }
        // The new layers are installed before the tags are updated, so the tags always describe
        // what is on screen.
        setLayeredBackground(view, buildLayerDrawable(backgroundDrawable, view, holder, items))
        val tag1 = R.id.div_default_background_list_tag
        view.setTag(tag1, items)
        val tag2 = R.id.div_focused_background_list_tag
        // Clears the focused list, so a later applyStateBackground on this view never matches the
        // cache and always rebuilds.
        view.setTag(tag2, null)
        val tag3 = R.id.div_additional_background_layer_tag
        // Keeps the extra layer so getAdditionalBackgroundLayer can compare it on the next bind.
        view.setTag(tag3, backgroundDrawable)
    }

    fun applyStateBackground(
        view: View,
        holder: BindingContext,
        backgroundDrawable: Drawable?,
        model: List<DivBackground>?,
        focusedModel: List<DivBackground>
    ) {
        val metrics: DisplayMetrics = view.resources.displayMetrics
        val expressionResolver: ExpressionResolver = holder.expressionResolver
        val defaultBackgroundList = model?.map { toBackgroundItem(it, metrics, expressionResolver) }
            ?: emptyList()
        val focusedBackgroundList = focusedModel.map { toBackgroundItem(it, metrics, expressionResolver) }
        val currentBackgroundList = view.getTag(R.id.div_default_background_list_tag) as? List<*>
        val currentFocusedBackgroundList = view.getTag(R.id.div_focused_background_list_tag) as? List<*>
        val additionalLayer = getAdditionalBackgroundLayer(view)

        // All three must match the cached values to skip the rebuild; a change to the focused list
        // alone rebuilds both states.
        if (currentBackgroundList == defaultBackgroundList && currentFocusedBackgroundList == focusedBackgroundList && additionalLayer == backgroundDrawable) {
            return
        }

        val stateListDrawable = StateListDrawable()

        val focusedLayerDrawable = buildLayerDrawable(
            backgroundDrawable,
            view,
            holder,
            focusedBackgroundList
        )

        // StateListDrawable uses the first state that matches, so the focused layer is added
        // before the wildcard, which matches every state.
        stateListDrawable.addState(intArrayOf(
            android.R.attr.state_focused
        ), focusedLayerDrawable)

        // With no model and no extra drawable there is no default state, so an unfocused view
        // shows nothing. With only the drawable, the default layer holds just that drawable.
        if (model != null || backgroundDrawable != null) {
            val defaultLayerDrawable = buildLayerDrawable(
                backgroundDrawable,
                view,
                holder,
                defaultBackgroundList
            )

            stateListDrawable.addState(StateSet.WILD_CARD, defaultLayerDrawable)
        }

        // The state list replaces the whole background through the same layering as
        // applyBackground.
        setLayeredBackground(view, stateListDrawable)

        view.setTag(R.id.div_default_background_list_tag, defaultBackgroundList)
        view.setTag(R.id.div_focused_background_list_tag, focusedBackgroundList)
        view.setTag(R.id.div_additional_background_layer_tag, backgroundDrawable)
    }

    fun loadImage(
        imageView: LoadableImageView,
        target: ImageTarget,
        source: String?,
        placeholderColor: Int,
        synchronous: Boolean,
        onResult: (Any?) -> Unit,
        onComplete: (Any?) -> Unit
    ) {
        var task: Any? = null
        // A null source skips loading and ends with the placeholder color delivered through
        // onResult.
        if (source != null) {
            val resultHandler = ImageResultHandler(target, onResult, this, placeholderColor, onComplete)
            val loadingTask = imageView.loadingTask
            // Cancels the earlier load on this image view so its result cannot overwrite the new
            // one.
            loadingTask?.cancel(true)
            val callback = ImageResultCallback(3, resultHandler, imageView)
            val decodeTask = ImageDecodeTask(source, synchronous, callback)
            // A synchronous load decodes on the calling thread and leaves no task to keep.
            // Otherwise the decode is submitted to the ExecutorService payload and its Future is
            // stored on the view.
            if (synchronous) {
                decodeTask.run()
            } else {
                task = (payload as ExecutorService).submit(decodeTask)
            }
            if (task != null) {
                imageView.setTag(R.id.bitmap_load_references_tag, task)
            }
            // Marks that a load was started, so the placeholder below is not sent even when the
            // synchronous path stored no task.
            task = Unit
        }
        if (task == null) {
            onResult.invoke(ColorDrawable(placeholderColor))
        }
    }

    override fun onAdLoaded() {
        // Stores the loaded ad under its placement key in the cache's concurrent map; a later ad
        // for the same key replaces the earlier one.
        val nativeAdLoadedListener = payload as AdLoadRequest
        ((nativeAdLoadedListener.cache as AdCache).ads as ConcurrentHashMap<Any?, Any?>).put(
            (nativeAdLoadedListener.placement as AdPlacement).key,
            nativeAdLoadedListener.ad as LoadedAd
        )
    }

    override fun onFinish() {
        val request = payload as DisplayRequest
        val display = request.display
        // The dismiss callback fires only while a message is shown and callbacks exist. It runs
        // before the fields are cleared below, because afterwards there would be nothing to
        // notify.
        if (display.inAppMessage != null) {
            val callbacks = display.callbacks
            if (callbacks != null) {
                (callbacks as DisplayCallbacksImpl).messageDismissed(DismissType.AUTO)
            }
        }
        val activity = request.activity
        Logging.logd("Dismissing fiam")
        // Removes the displayed view from the activity and then forgets the message and callbacks,
        // so a later display starts clean.
        display.removeDisplayedFiam(activity)
        display.inAppMessage = null
        display.callbacks = null
    }

    fun onDateSelected(result: String) {
        // Kind 28 works on the TV fragment and every other kind on the series fragment; the two
        // branches differ only in fragment type, runnable and timestamp key.
        when (kind) {
            28 -> {
                val recentTvFragment = payload as RecentTvFragment
                // Does nothing once the fragment is detached, because requireActivity below would
                // throw.
                if (recentTvFragment.activity != null) {
                    recentTvFragment.loadingDialog.dismiss()
                    // Only the exact string "1" counts as success. Any other result, including an
                    // empty string, shows the connection error.
                    if (result == "1") {
                        // Posts a progress runnable after 10 ms, then records the time under
                        // "date_tv" and reloads the list.
                        recentTvFragment.handler.postDelayed(TvProgressRunnable(this, 1), 10L)
                        val preferences = recentTvFragment.prefs
                        preferences.saveTimestamp("date_tv")
                        // LoadDataTask takes its (unused) params as a String[], as the Java callers pass them
                        LoadDataTask(recentTvFragment).execute(*arrayOfNulls<String>(0))
                        Toast.makeText(
                            recentTvFragment.requireActivity(),
                            recentTvFragment.getString(R.string.added_success),
                            0
                        ).show()
                    } else {
                        ToastUtils.showToast(
                            recentTvFragment.requireActivity(),
                            recentTvFragment.getString(R.string.err_server_not_connected),
                            0
                        )
                    }
                }
            }

            else -> {
                val recentSeriesFragment = payload as RecentSeriesFragment
                if (recentSeriesFragment.activity != null) {
                    recentSeriesFragment.loadingDialog.dismiss()
                    if (result == "1") {
                        // Same steps as the TV branch, with the timestamp stored under
                        // "date_series".
                        recentSeriesFragment.handler.postDelayed(SeriesProgressRunnable(this, 1), 10L)
                        val preferences = recentSeriesFragment.prefs
                        preferences.saveTimestamp("date_series")
                        LoadDataTask(recentSeriesFragment).execute(*arrayOfNulls<String>(0))
                        Toast.makeText(
                            recentSeriesFragment.requireActivity(),
                            recentSeriesFragment.getString(R.string.added_success),
                            0
                        ).show()
                    } else {
                        ToastUtils.showToast(
                            recentSeriesFragment.requireActivity(),
                            recentSeriesFragment.getString(R.string.err_server_not_connected),
                            0
                        )
                    }
                }
            }
        }
    }

    fun showProgress() {
        // Prepares the same fragment that onDateSelected finishes: the dialog is shown, the bar is
        // reset to 0 and a progress runnable is posted after 20 ms. Unlike onDateSelected it does
        // not check that the fragment is attached.
        when (kind) {
            28 -> {
                val recentTvFragment = payload as RecentTvFragment
                recentTvFragment.loadingDialog.show()
                recentTvFragment.downloadBar.setVisibility(View.VISIBLE)
                recentTvFragment.progress = 0
                recentTvFragment.downloadBar.setProgress(0)
                recentTvFragment.handler.postDelayed(
                    TvProgressRunnable(this, 0),
                    20L
                )
            }

            else -> {
                val recentSeriesFragment = payload as RecentSeriesFragment
                recentSeriesFragment.loadingDialog.show()
                recentSeriesFragment.downloadBar.setVisibility(View.VISIBLE)
                recentSeriesFragment.progress = 0
                recentSeriesFragment.downloadBar.setProgress(0)
                recentSeriesFragment.handler.postDelayed(
                    SeriesProgressRunnable(this, 0),
                    20L
                )
            }
        }
    }

    /**
     * Has no effect for this holder.
     */
    override fun shutdown() {}

    @Throws(IOException::class)
    override fun skip(i: Long): Long {
        val inputStream = payload as InputStream
        // A negative count skips nothing and returns 0.
        if (i < 0L) {
            return 0L
        }
        var j: Long = i
        while (j > 0L) {
            var l: Long = inputStream.skip(j)
            // InputStream.skip may skip fewer bytes or none without being at the end. A single
            // read then tells the two apart: -1 stops the loop, and any byte counts as one
            // skipped.
            if (l <= 0L) {
                if (inputStream.read() == -1) {
                    break
                }
                l = 1L
            }
            j -= l
        }
        // Returns the bytes actually skipped. Asking for 10 with 4 left gives skip 4, then skip 0
        // and read -1, so the result is 10 - 6 = 4.
        return i - j
    }

    /**
     * Has no effect for this holder.
     */
    override fun start() {}

    fun resolveNestedClass(typeRef: ReflectJavaClass): LazyJavaClassDescriptor? {
        val classId = typeRef.getClassId()
        val klass = typeRef.klass
        val enclosingClass = klass.declaringClass
        // Recurses up the declaring-class chain. Outer.Inner.Deep resolves Outer through the
        // package, then Inner in Outer's inner-class scope, then Deep in Inner's.
        val parentRef = if (enclosingClass != null) ReflectJavaClass(
            enclosingClass
        ) else null
        if (parentRef != null) {
            val parentType = resolveNestedClass(parentRef)
            val innerScope = parentType?.getUnsubstitutedInnerClassesScope()
            val type = innerScope?.getContributedClassifier(
                Name.identifier(klass.simpleName),
                19
            )
            // Only a LazyJavaClassDescriptor is accepted; a missing parent or another classifier
            // kind gives null.
            if (type is LazyJavaClassDescriptor) {
                return type
            }
        } else {
            // A top-level class is looked up in the first lazy Java package fragment for its
            // package; no fragment means null.
            val container = FragmentCollections.collectFragments(
                (payload as PackageFragmentProvider).getPackageFragments(classId.getPackageFqName())
            ).firstOrNull() as LazyJavaPackageFragment?
            if (container != null) {
                val classResolver = container.ownerContext.classResolver
                return classResolver.resolveClass(Name.identifier(klass.simpleName), typeRef)
            }
        }
        return null
    }

    fun supportsFormat(format: Format): Int {
        val mimeType = format.sampleMimeType
        // Non-image MIME types and formats with no MIME type take the last return. Among image
        // types, each listed type returns the first value and other image types the second.
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            val sdkInt = Util.SDK_INT
            when (mimeType) {
                "image/avif" -> if (sdkInt >= 34) {
                    return RendererCapabilities.create(4, 0, 0, 0)
                }

                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return RendererCapabilities.create(4, 0, 0, 0)
                }

                "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                    return RendererCapabilities.create(4, 0, 0, 0)
            }
            return RendererCapabilities.create(1, 0, 0, 0)
        }
        return RendererCapabilities.create(0, 0, 0, 0)
    }

    fun buildLayerDrawable(
        backgroundDrawable: Drawable?,
        view: View,
        holder: BindingContext,
        focusedBackgroundList: List<BackgroundItem>
    ): LayerDrawable? {
        // Mutating first gives the caller's drawable its own state, so layer changes do not affect
        // other users of the same resource.
        backgroundDrawable?.mutate()

        val drawables: MutableList<Drawable> = ArrayList()
        // Items become layers in list order, so the first background is drawn at the bottom.
        for (background in focusedBackgroundList) {
            val imageLoader = payload as ImageLoader
            val divView = holder.divView
            val drawable: Drawable =
                when (background) {
                    is ImageItem -> {
                        val type = ScalingDrawable()
                        // Alpha from 0 to 1 is scaled and truncated, so 0.5 becomes 127.
                        type.setAlpha((background.alpha * 255).toInt())
                        type.scale =
                            when (background.scale.ordinal) {
                                0 -> 3
                                2 -> 2
                                3 -> 4
                                else -> 1
                            }
                        type.alignmentHorizontal =
                            when (background.alignmentHorizontal.ordinal) {
                                // Ordinal 1 maps to 2, ordinal 2 to 3, and every other ordinal to
                                // 1; the vertical mapping below uses the same rule.
                                1 -> 2
                                2 -> 3
                                else -> 1
                            }
                        type.alignmentVertical =
                            when (background.alignmentVertical.ordinal) {
                                1 -> 2
                                2 -> 3
                                else -> 1
                            }
                        val url: String = background.imageUrl.toString()
                        // The drawable starts empty and the callback fills it once the image
                        // arrives. Registering the load with the div view ties the request to this
                        // view.
                        divView.addLoadReference(
                            imageLoader.loadImage(
                                url,
                                ImageBackgroundCallback(view, holder, background, type, divView)
                            ),
                            view
                        )
                        type
                    }

                    is NinePatchItem -> {
                        val type = NinePatchBackgroundDrawable()
                        val url: String = background.imageUrl.toString()
                        // Same deferred pattern as image backgrounds: the nine-patch drawable is
                        // filled by its callback after loading.
                        divView.addLoadReference(
                            imageLoader.loadImage(
                                url,
                                NinePatchCallback(divView, type, background)
                            ),
                            view
                        )
                        type
                    }

                    is SolidItem -> ColorDrawable(background.color)

                    is LinearGradientItem -> {
                        val angle: Float = background.angle.toFloat()
                        val colors: IntArray = background.colors.toIntArray()
                        LinearGradientDrawable(angle, colors)
                    }

                    is RadialGradientItem -> {
                        val radius: RadiusItem =
                            when (val radiusItem = background.radius) {
                                is FixedRadiusItem -> FixedDrawableRadius(radiusItem.value)

                                is RelativeRadiusItem -> {
                                    // Relative radius ordinals 0 to 3 map to 1 to 4; any other
                                    // ordinal throws.
                                    val radiusKind: Int =
                                        when (radiusItem.kind.ordinal) {
                                            0 -> 1
                                            1 -> 2
                                            2 -> 3
                                            3 -> 4
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    RelativeDrawableRadius(radiusKind)
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        val centerX = background.centerX.toDrawableCenter()
                        val centerY = background.centerY.toDrawableCenter()
                        val colors: IntArray = background.colors.toIntArray()
                        RadialGradientDrawable(radius, centerX, centerY, colors)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            // Each layer is mutated so it can be changed without touching shared drawable state; a
            // null result is left out.
            val mutatedDrawable: Drawable? = drawable.mutate()
            if (mutatedDrawable != null) {
                drawables.add(mutatedDrawable)
            }
        }

        val layers: MutableList<Drawable> = ArrayList(drawables)
        // The extra drawable is appended last, so it is drawn above every background item.
        if (backgroundDrawable != null) {
            layers.add(backgroundDrawable)
        }

        // Returns null when there are no items and no extra drawable, rather than an empty
        // LayerDrawable.
        return if (!layers.isEmpty()) {
            LayerDrawable(layers.toTypedArray())
        } else {
            null
        }
    }

    companion object {
        /**
         * Subscribes the callback to every expression that affects a background's look, so any
         * change triggers a rebind. A null list subscribes nothing and null entries are skipped.
         */
        @JvmStatic
        fun addDependencies(
            background: List<DivBackground?>?,
            expressionResolver: ExpressionResolver,
            subscriber: ExpressionSubscriber,
            callback: (Any?) -> Unit
        ) {
            if (background == null) {
                return
            }
            for (item in background) {
                if (item == null) {
                    continue
                }
                when (item) {
                    is SolidBackground -> {
                        subscriber.addSubscription(
                            item.value.color.observe(
                                expressionResolver,
                                callback
                            )
                        )
                    }

                    is ImageBackground -> {
                        val model = item.value
                        subscriber.addSubscription(model.alpha.observe(expressionResolver, callback))
                        subscriber.addSubscription(model.imageUrl.observe(expressionResolver, callback))
                        subscriber.addSubscription(model.contentAlignmentHorizontal.observe(expressionResolver, callback))
                        subscriber.addSubscription(model.contentAlignmentVertical.observe(expressionResolver, callback))
                        subscriber.addSubscription(model.preloadRequired.observe(expressionResolver, callback))
                        subscriber.addSubscription(model.scale.observe(expressionResolver, callback))
                        val filters = model.filters
                        if (filters != null) {
                            for (filter in filters) {
                                // Only blur filters have an observed value (their radius); mirror
                                // filters add no subscription.
                                if (filter != null && filter !is RtlMirrorFilter && filter is BlurFilter) {
                                    subscriber.addSubscription(
                                        filter.value.radius.observe(expressionResolver, callback)
                                    )
                                }
                            }
                        }
                    }

                    is LinearGradientBackground -> {
                        val model = item.value
                        subscriber.addSubscription(model.angle.observe(expressionResolver, callback))
                        subscriber.addSubscription(model.colors.observe(expressionResolver, callback))
                    }

                    is RadialGradientBackground -> {
                        val model = item.value
                        subscriber.addSubscription(model.colors.observe(expressionResolver, callback))
                        BackgroundSubscriptions.observeRadialCenter(subscriber, model.centerX, expressionResolver, callback)
                        BackgroundSubscriptions.observeRadialCenter(subscriber, model.centerY, expressionResolver, callback)
                        // A fixed radius watches both its unit and its value, and a relative
                        // radius watches only its kind.
                        when (val radius = model.radius) {
                            is FixedRadialRadius -> {
                                val size = radius.value
                                subscriber.addSubscription(
                                    size.unit.observe(expressionResolver, callback)
                                )
                                subscriber.addSubscription(
                                    size.value.observe(expressionResolver, callback)
                                )
                            }

                            is RelativeRadialRadius -> {
                                subscriber.addSubscription(
                                    radius.value.kind.observe(expressionResolver, callback)
                                )
                            }

                            else -> {}
                        }
                    }

                    is NinePatchBackground -> {
                        val model = item.value
                        subscriber.addSubscription(model.imageUrl.observe(expressionResolver, callback))
                        // Without insets only the URL is observed, and `continue` moves on to the
                        // next background item.
                        val insets = model.insets ?: continue
                        subscriber.addSubscription(insets.left.observe(expressionResolver, callback))
                        subscriber.addSubscription(insets.top.observe(expressionResolver, callback))
                        subscriber.addSubscription(insets.right.observe(expressionResolver, callback))
                        subscriber.addSubscription(insets.bottom.observe(expressionResolver, callback))
                    }
                }
            }
        }

        @JvmStatic
        fun applyDivider(divider: DivSeparator, model: SeparatorStyle?, expressionResolver: ExpressionResolver) {
            // Without a model the divider falls back to the color 335544320 and a horizontal line.
            if (model == null) {
                divider.setDividerColor(335544320)
                divider.setHorizontal(true)
                return
            }
            divider.setDividerColor((model.color.evaluate(expressionResolver) as Number).toInt())
            val orientation = model.orientation.evaluate(expressionResolver) as SeparatorOrientation
            // Only HORIZONTAL gives a horizontal divider; every other orientation is treated as
            // vertical.
            divider.setHorizontal(
                orientation == SeparatorOrientation.HORIZONTAL
            )
        }

        @JvmStatic
        fun getAdditionalBackgroundLayer(view: View): Drawable? {
            // Returns the tag only when it is a Drawable; a missing tag or one of another type
            // gives null.
            val tag = view.getTag(R.id.div_additional_background_layer_tag)
            if (tag is Drawable) {
                return tag
            }
            return null
        }

        @JvmStatic
        fun toCornerSize(
            cornerRadius: RadialCenter,
            metrics: DisplayMetrics,
            expressionResolver: ExpressionResolver
        ): CenterItem {
            // Fixed centers are converted from their size unit to pixels, and relative centers keep
            // their relative value. Any other center type throws.
            if (cornerRadius is FixedRadialCenter) {
                val model = cornerRadius.value
                // The value is truncated to a Long before conversion, so a fixed center of 12.7 is
                // treated as 12 units.
                val value: Float = DimensionUtils.unitToPx(
                    (model.value.evaluate(expressionResolver) as Number).toLong(),
                    model.unit.evaluate(expressionResolver) as SizeUnit,
                    metrics
                )
                return FixedCenterItem(value)
            }
            if (cornerRadius is RelativeRadialCenter) {
                return RelativeCenterItem(
                    (cornerRadius.value.evaluate(expressionResolver) as Number).toFloat()
                )
            }
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun toBackgroundItem(
            background: DivBackground,
            metrics: DisplayMetrics,
            expressionResolver: ExpressionResolver
        ): BackgroundItem {
            when (background) {
                is LinearGradientBackground -> {
                    val model = background.value
                    // The angle is evaluated as a long and saturated, so values outside the int
                    // range become Int.MAX_VALUE or Int.MIN_VALUE.
                    val angle: Int = clampToInt(
                        (model.angle.evaluate(expressionResolver) as Number).toLong()
                    )
                    val colors = model.colors.evaluate(expressionResolver)
                    return LinearGradientItem(angle, colors)
                }

                is RadialGradientBackground -> {
                    val model = background.value
                    val centerX = toCornerSize(model.centerX, metrics, expressionResolver)
                    val centerY = toCornerSize(model.centerY, metrics, expressionResolver)
                    val colors = model.colors.evaluate(expressionResolver)
                    // A fixed radius is converted to pixels with the display metrics, and a
                    // relative radius keeps its evaluated kind.
                    val radius: RadiusItem =
                        when (val radialRadius = model.radius) {
                            is FixedRadialRadius -> FixedRadiusItem(
                                DimensionUtils.fixedSizeToPx(radialRadius.value, metrics, expressionResolver)
                            )

                            is RelativeRadialRadius -> RelativeRadiusItem(
                                radialRadius.value.kind.evaluate(expressionResolver) as RelativeRadiusKind
                            )

                            else -> throw NoWhenBranchMatchedException()
                        }
                    return RadialGradientItem(centerX, centerY, colors, radius)
                }

                is ImageBackground -> {
                    val model = background.value
                    val filters = model.filters
                    val alphaExpression = model.alpha
                    val alpha: Double = (alphaExpression.evaluate(expressionResolver) as Number).toDouble()
                    val contentAlignmentHorizontal =
                        model.contentAlignmentHorizontal.evaluate(expressionResolver) as AlignmentHorizontal
                    val contentAlignmentVertical =
                        model.contentAlignmentVertical.evaluate(expressionResolver) as AlignmentVertical
                    val imageUrl = model.imageUrl.evaluate(expressionResolver) as Uri
                    val preloadRequired = model.preloadRequired.evaluate(expressionResolver) as Boolean
                    val scale = model.scale.evaluate(expressionResolver) as ImageScale
                    // A null filter list stays null rather than becoming empty; each blur radius
                    // is saturated to int.
                    val filterItems = filters?.map { filter ->
                        when (filter) {
                            is BlurFilter -> BlurFilterItem(
                                clampToInt((filter.value.radius.evaluate(expressionResolver) as Number).toLong()),
                                filter
                            )

                            is RtlMirrorFilter -> MirrorFilterItem(filter)

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // True only when alpha is exactly 1.0 and there are no filters, whether the
                    // list is null or empty; an alpha of 0.99 or a single mirror filter makes it
                    // false.
                    val opaqueUnfiltered: Boolean =
                        (alphaExpression.evaluate(expressionResolver) as Number).toDouble() == 1.0 &&
                                (filters == null || filters.isEmpty())
                    return ImageItem(
                        alpha,
                        contentAlignmentHorizontal,
                        contentAlignmentVertical,
                        imageUrl,
                        preloadRequired,
                        scale,
                        filterItems,
                        opaqueUnfiltered
                    )
                }

                is SolidBackground -> {
                    val color: Int =
                        (background.value.color.evaluate(expressionResolver) as Number).toInt()
                    return SolidItem(color)
                }

                is NinePatchBackground -> {
                    val model = background.value
                    val insets = model.insets
                    val url = model.imageUrl.evaluate(expressionResolver) as Uri
                    // Nine-patch insets must be present here, since the non-null assertion throws
                    // when they are missing. Each edge is saturated to the int range.
                    val rect = Rect(
                        clampToInt((insets!!.left.evaluate(expressionResolver) as Number).toLong()),
                        clampToInt((insets.top.evaluate(expressionResolver) as Number).toLong()),
                        clampToInt((insets.right.evaluate(expressionResolver) as Number).toLong()),
                        clampToInt((insets.bottom.evaluate(expressionResolver) as Number).toLong())
                    )
                    return NinePatchItem(url, rect)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun setLayeredBackground(view: View, drawable: Drawable?) {
            // Builds a fresh LayerDrawable each time rather than editing the current background.
            val newDrawables = ArrayList<Drawable>()
            if (drawable != null) {
                newDrawables.add(drawable)
            }
            val background: Drawable? = view.background
            val layerDrawable = background as? LayerDrawable
            val nativeAnimationDrawableId: Boolean
            // When the current background carries the native animation layer, a fresh copy of that
            // drawable is added on top. The result then has two layers, with the animation last,
            // instead of one.
            if (layerDrawable?.findDrawableByLayerId(R.drawable.native_animation_background) != null) {
                val nativeAnimation: Drawable? = ContextCompat.getDrawable(
                    view.context,
                    R.drawable.native_animation_background
                )
                if (nativeAnimation != null) {
                    newDrawables.add(nativeAnimation)
                }
                nativeAnimationDrawableId = true
            } else {
                nativeAnimationDrawableId = false
            }
            view.background = LayerDrawable(
                newDrawables.toTypedArray()
            )
            // Tags the last layer with the same id, so the next call's findDrawableByLayerId finds
            // it and keeps it again.
            if (nativeAnimationDrawableId) {
                (view.background as LayerDrawable).setId(
                    (view.background as LayerDrawable).numberOfLayers - 1,
                    R.drawable.native_animation_background
                )
            }
        }

        // Saturates a long to the int range.
        private fun clampToInt(value: Long): Int {
            // A long fits in an int when the shift leaves 0 or -1. 3,000,000,000 shifted by 31
            // gives 1, so it saturates to Int.MAX_VALUE. -3,000,000,000 gives -2 and saturates to
            // Int.MIN_VALUE, while -1 gives -1 and is returned as -1.
            val high = value shr 31
            return if (high != 0L && high != -1L) {
                if (value > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                value.toInt()
            }
        }
    }
}
