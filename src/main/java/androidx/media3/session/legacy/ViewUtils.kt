/*
 * Collects static helpers for views, RecyclerView scrolling, screen sizes, bundles, ad request
 * parameters, string diffs, futures, coroutines, gradients and type approximation, plus an
 * abstract callback base class. The companion functions are independent and stateless, except
 * getScreenWidth and getScreenHeight, which share four cached dimension fields. computeVisibleArea
 * relies on isTransparent to decide which overlapping views count as covering. approximateBounds
 * and substituteArguments call each other recursively. createRadialGradient takes the
 * GradientCenter values that toStop produces. The instance side routes handleInput and
 * handleOutput into process and leaves the state, typeface, callback and error hooks to
 * subclasses.
 */
package androidx.media3.session.legacy

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.BadParcelableException
import android.os.Bundle
import android.support.v4.media.session.DisplayUnits
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.GradientCenter
import androidx.nemosofts.theme.ThemeEngine
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import approximation.ApproximationBounds
import approximation.TypeArgument
import builtins.BuiltIns
import callbacks.CompletionCallback
import captured.CapturedTypeConstructor
import centers.FixedCenterSpec
import centers.RelativeCenterSpec
import checker.TypeChecker
import collections.ArrayExtremes
import collections.CollectionSizes
import collections.Iterables
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.internal.ads.Throwers
import com.inmobi.compliance.InMobiPrivacyCompliance
import com.ironsource.adapters.facebook.banner.SharedHelpers
import common.GradientRadius
import common.Numbers
import androidx.core.content.ContextCompat as ContextColors
import concurrent.Completer
import concurrent.ResolvableFuture
import concurrent.SafeFuture
import continuationimpl.BaseContinuation
import core.Failure
import core.SynchronizedLazy
import core.UnitValue
import core.ValuePair
import coroutines.AbstractCoroutine
import coroutines.Deferred
import deferred.DeferredResolver
import descriptors.FunctionDescriptor
import descriptors.TypeParameterDescriptor
import descriptorutil.DescriptorExtensions
import dispatch.DispatchedContinuations
import encoding.Encoder
import enums.UnboxedEnums
import env.ParsingEnvironment
import events.Event
import functions.SuspendBlock
import futures.ListenableFuture
import gradient.FixedCenter
import gradient.FixedRadius
import gradient.RadiusCandidates
import gradient.RelativeCenter
import gradient.RelativeRadius
import intrinsics.ContinuationIntrinsics
import java.io.Serializable
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ExecutionException
import jvm.FieldSignature
import jvm.MethodSignature
import kotlin.jvm.internal.FunctionTypeChecks
import kotlin.jvm.internal.Reflection
import mediation.RequestParameters
import members.MemberKey
import metadata.MemberSignature
import mobilepro.CynoBex.R
import model.ArgumentErrors
import model.ArrayVariable
import model.BooleanVariable
import model.ColorVariable
import model.DictVariable
import model.IntegerVariable
import model.LinearGradientModel
import model.NumberVariable
import app.config.parse.SizeUnit
import model.StringVariable
import model.UrlVariable
import model.Variable
import nodes.InputNode
import nodes.Node
import nodes.OutputNode
import org.json.JSONObject
import parsing.Converters
import parsing.JsonParsers
import parsing.TypeHelpers
import reflection.Caller
import runtime.TypeExtensions
import serialization.PolymorphicErrors
import serializers.PolymorphicSerializer
import signatures.SpecialSignatures
import strings.StringChecks
import text.TextDiff
import okhttp3.TlsVersion
import types.FlexibleType
import types.KotlinType
import types.NullabilityUtils
import types.TypeOperations
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeSubstitutor
import updates.Update
import updates.UpdateSink
import widgets.FlagView

/**
 * Abstract base whose companion holds the shared static helpers and whose instances receive state,
 * typeface, event and error callbacks and input or output nodes.
 */
abstract class ViewUtils {
    companion object {
        /**
         * Cached portrait screen width in pixels. Zero means nothing is cached yet, so
         * getScreenWidth queries the display again.
         */
        @JvmField
        var portraitWidth = 0
        /**
         * Cached portrait screen height in pixels. Zero means it is not cached.
         */
        @JvmField
        var portraitHeight = 0
        /**
         * Cached landscape screen width in pixels. It is filled only when the configuration
         * reports landscape.
         */
        @JvmField
        var landscapeWidth = 0
        /**
         * Cached landscape screen height in pixels. Zero means it is not cached.
         */
        @JvmField
        var landscapeHeight = 0

        @JvmStatic
        fun isNullOrEmpty(str: String?): Boolean {
            return str.isNullOrEmpty()
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            // Each byte is written as exactly two lowercase hex digits, so the bytes {0x0a, -1}
            // give "0aff". A negative byte formatted with %x is shown as its unsigned value.
            val sb = StringBuilder(bytes.size * 2) // Each byte takes 2 hex digits
            for (b in bytes) {
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        }

        @JvmStatic
        fun toRgbaString(color: Int): String {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            // Alpha is scaled from 0..255 to 0..1. For color 0x80FF0000 the result is
            // "rgba(255,0,0,0.502)". Locale.US keeps the decimal point a dot.
            val alpha = Color.alpha(color) / 255.0

            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", red, green, blue, alpha)
        }

        /**
         * Estimates how much of visibleArea is covered for the view whose on-screen rect is
         * itemRect. It returns visibleArea when an ancestor is hidden or a single overlap covers
         * it all. Otherwise it returns visibleArea minus the uncovered area left after cutting out
         * every overlap, or the area of the last intersecting overlap. isCarousel adds a
         * zero-size-ancestor check and shifts overlap tops down by one pixel.
         */
        @JvmStatic
        fun computeVisibleArea(view: View, itemRect: Rect, visibleArea: Float, isCarousel: Boolean): Float {
            val parents = LinkedList<View>()
            val overlapRects = LinkedList<Rect>()
            val visibleRects = LinkedList<Rect>()
            val overlapViews = LinkedList<View>()
            val checkSource = ArrayList<Rect>()
            // Starts with the whole item rect as the only visible piece. The split loop below
            // replaces it with fragments.
            visibleRects.add(itemRect)

            var parentLayout: View? = view.parent as ViewGroup?
            val rootView = view.rootView
            var contentLayout: View? = null
            try {
                // A context that is not an Activity throws on the cast. contentLayout then stays
                // null, which turns off the carousel zero-size check.
                contentLayout = (view.context as Activity).findViewById(android.R.id.content)
            } catch (ignored: Exception) {
            }

            // Walk up the hierarchy; a hidden parent, or a collapsed one inside the content view, hides the view
            while (parentLayout != null && parentLayout.parent != rootView) {
                // In carousel mode a zero layout width or height on any ancestor other than the
                // content view counts as hidden, even though that ancestor is marked VISIBLE.
                if (parentLayout.visibility != View.VISIBLE || parentLayout.alpha == 0f
                        || contentLayout != null && isCarousel && parentLayout != contentLayout
                        && (parentLayout.layoutParams.height == 0 || parentLayout.layoutParams.width == 0)) {
                    return visibleArea
                }
                // addFirst leaves the list ordered from the outermost ancestor down to the direct
                // parent.
                parents.addFirst(parentLayout)
                parentLayout = parentLayout.parent as ViewGroup?
            }

            // A null here means the walk ran out of parents before it reached a direct child of
            // the root view. The view is then treated as hidden and visibleArea is returned.
            if (parentLayout != null) {
                // Collect the siblings drawn above each parent
                for (parent in parents) {
                    val grandparent = parent.parent as ViewGroup? ?: return visibleArea
                    // Pager containers are skipped because their other pages are siblings that are
                    // not stacked above the current page.
                    if ("viewpager".equals(grandparent.javaClass.simpleName, ignoreCase = true)) continue

                    var index = grandparent.indexOfChild(parent)
                    // Only children with a higher index than the ancestor are examined, since
                    // ViewGroup draws them after, and therefore on top of, that ancestor.
                    if (index < grandparent.childCount - 1) {
                        while (true) {
                            index++
                            if (index >= grandparent.childCount) {
                                break
                            }
                            val social = grandparent.getChildAt(index)

                            if (!isTransparent(social)) {
                                if (social.visibility == View.VISIBLE && social.alpha != 0f) {
                                    // An opaque, visible sibling covers the view as a whole.
                                    overlapViews.addFirst(social)
                                }
                                continue
                            }

                            // A transparent sibling only covers the view through its visible, non-transparent descendants
                            var addedEntityHolder: List<View>?
                            if (social is ViewGroup && social.visibility == View.VISIBLE && social.alpha != 0f) {
                                val outlets = LinkedList<ViewGroup>()
                                val holder = ArrayList<View>()
                                outlets.add(social)

                                val outletsIterator = outlets.listIterator()

                                while (outletsIterator.hasNext()) {
                                    val next = outletsIterator.next()
                                    outletsIterator.remove()
                                    for (j in 0 until next.childCount) {
                                        val child = next.getChildAt(j)
                                        if (child.visibility == View.VISIBLE && child.alpha != 0f) {
                                            if (child is ViewGroup) {
                                                if (isTransparent(child)) {
                                                    // ListIterator.add inserts before the cursor, and
                                                    // previous() steps back onto the new element. The
                                                    // next next() call therefore processes this
                                                    // transparent group right away, while each processed
                                                    // group is removed, so the list drains to empty.
                                                    outletsIterator.add(child)
                                                    outletsIterator.previous()
                                                } else {
                                                    holder.add(child)
                                                }
                                            } else if (!isTransparent(child)) {
                                                holder.add(child)
                                            }
                                        }
                                    }
                                }
                                addedEntityHolder = if (holder.isEmpty()) null else holder
                            } else {
                                addedEntityHolder = null
                            }
                            if (addedEntityHolder != null) {
                                overlapViews.addAll(0, addedEntityHolder)
                            }
                        }
                    }
                }
                // area holds the size of the latest intersecting overlap only, not a running sum.
                var area = 0f
                var fullyOccluded = false
                for (overlapView in overlapViews) {
                    if (area >= visibleArea) {
                        break
                    }

                    try {
                        // Views tagged with a String containing "BTN_CLOSE" never count as
                        // covering. A tag that is not a String throws on the cast, and the
                        // exception is swallowed, so that view is still checked.
                        if (overlapView != null && overlapView.tag != null
                                && (overlapView.tag as String).contains("BTN_CLOSE")) {
                            continue
                        }
                    } catch (exc: Exception) {
                    }

                    val rectOverlap = Rect()

                    if (!overlapView.getGlobalVisibleRect(rectOverlap)) {
                        continue
                    }
                    if (isCarousel) {
                        // In carousel mode a one-pixel shift of the overlap's top keeps a
                        // neighbour that only touches the item edge from counting as covering it.
                        rectOverlap.top = rectOverlap.top + 1
                    }
                    // Rect.intersect clips rectOverlap to itemRect in place, so the area below is
                    // that of the covered part only.
                    if (rectOverlap.intersect(itemRect)) {
                        overlapRects.add(rectOverlap)
                        area = (rectOverlap.height() * rectOverlap.width()).toFloat()
                        if (area >= visibleArea) {
                            fullyOccluded = true
                            break
                        }
                    }
                }
                if (fullyOccluded) {
                    return visibleArea
                }
                // Splitting runs only for two or more overlaps. With exactly one, area already
                // holds its covered size.
                if (overlapRects.isNotEmpty() && overlapRects.size != 1) {
                    // Split every remaining visible rect around each overlapping rect
                    for (occluder in overlapRects) {
                        checkSource.clear()
                        checkSource.addAll(visibleRects)

                        for (i in 0 until checkSource.size) {
                            val s = checkSource[i]

                            // intersect() shrinks a copy of the occluder to its overlap with s. The
                            // pieces are therefore cut inside s, and each entry of checkSource is
                            // compared with the whole occluder.
                            val occludedRect = Rect(occluder)
                            if (occludedRect.intersect(s)) {
                                visibleRects.remove(checkSource[i])

                                // Cuts s into up to eight pieces around the occluded part, going
                                // clockwise from the top-left corner. For s=(0,0,100,100) and an
                                // overlap of (20,20,50,50), the pieces total 9100, which is 10000
                                // minus the 900 covered. Pieces with no area are dropped.
                                for (part in 1 until 9) {
                                    val piece = Rect()
                                    when (part) {
                                        1 -> piece.set(s.left, s.top, occludedRect.left, occludedRect.top)
                                        2 -> piece.set(occludedRect.left, s.top, occludedRect.right, occludedRect.top)
                                        3 -> piece.set(occludedRect.right, s.top, s.right, occludedRect.top)
                                        4 -> piece.set(occludedRect.right, occludedRect.top, s.right, occludedRect.bottom)
                                        5 -> piece.set(occludedRect.right, occludedRect.bottom, s.right, s.bottom)
                                        6 -> piece.set(occludedRect.left, occludedRect.bottom, occludedRect.right, s.bottom)
                                        7 -> piece.set(s.left, occludedRect.bottom, occludedRect.left, s.bottom)
                                        8 -> piece.set(s.left, occludedRect.top, occludedRect.left, occludedRect.bottom)
                                        else -> {
                                        }
                                    }
                                    if (piece.height() > 0 && piece.width() > 0) {
                                        visibleRects.add(piece)
                                    }
                                }
                            }
                        }
                    }
                    // Overlapping overlaps are subtracted only once because each is cut out of the
                    // fragments left by earlier ones. The covered amount is visibleArea minus what
                    // remains.
                    if (visibleRects.isNotEmpty()) {
                        var remaining = 0f
                        for (clip in visibleRects) {
                            remaining += (clip.height() * clip.width()).toFloat()
                        }
                        if (remaining < visibleArea) {
                            return visibleArea - remaining
                        }
                    }
                }
                return area
            }
            return visibleArea
        }

        @JvmStatic
        fun <T : RoomDatabase> createDatabaseBuilder(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T>? {
            if (!StringChecks.isNullOrBlank(name)) {
                return androidx.room.Room.databaseBuilder(context, klass, name)
            } else {
                ArgumentErrors.raise("Cannot build a database with null or empty name." +
                        " If you are trying to create an in memory database," +
                        " use Room.inMemoryDatabaseBuilder")
                return null
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: ListenableFuture): Any? {
            // The future must already be complete. get() then only waits long enough to return its
            // value or throw ExecutionException.
            GradientRadius.checkState(
                future.isDone,
                "Future was expected to be done: %s", future
            )
            var interrupted = false
            try {
                while (true) {
                    try {
                        // An interrupt does not abort the read. The loop retries get() and
                        // remembers that an interrupt happened.
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    // Restores the interrupt status that get() cleared, so callers higher up can
                    // still see the interruption.
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun hasAncestorFlag(child: View): Boolean {
            if (child is FlagView) {
                if (child.isFlagged()) {
                    return true
                } else {
                    // check the parent
                    val parent = child.parent
                    if (parent is ViewGroup) {
                        return hasAncestorFlag(parent)
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun substituteArguments(type: KotlinType, arguments: ArrayList<TypeArgument>): KotlinType {
            type.arguments().size
            arguments.size
            val projections = ArrayList<TypeProjectionImpl>(CollectionSizes.collectionSizeOrDefault(arguments, 10))
            for (argument in arguments) {
                val outProjection = argument.outProjection
                val inProjection = argument.inProjection
                val typeParameter = argument.typeParameter
                TypeChecker.DEFAULT.equalTypes(inProjection, outProjection)
                // When the in and out types are equal, or the parameter's variance is 2, a plain
                // projection of inProjection is used. Otherwise the result depends on whether in
                // is Nothing or out is nullable Any, and the projection kind follows the
                // parameter's variance.
                val projection = if (inProjection != outProjection && typeParameter.variance() != 2) {
                    if (BuiltIns.isNothing(inProjection) && typeParameter.variance() != 2) {
                        TypeProjectionImpl(if (typeParameter.variance() != 3) 3 else 1, outProjection)
                    } else if (BuiltIns.isAnyOrNullableAny(outProjection) && outProjection.isMarkedNullable()) {
                        TypeProjectionImpl(if (typeParameter.variance() == 2) 1 else 2, inProjection)
                    } else {
                        TypeProjectionImpl(if (typeParameter.variance() != 3) 3 else 1, outProjection)
                    }
                } else {
                    TypeProjectionImpl(inProjection)
                }
                projections.add(projection)
            }
            return TypeOperations.replace(type, projections, null, 6)
        }

        @JvmStatic
        fun approximateBounds(type: KotlinType): ApproximationBounds? {
            if (type.unwrap() is FlexibleType) {
                val lowerBounds = approximateBounds(TypeOperations.lowerIfFlexible(type))!!
                val upperBounds = approximateBounds(TypeOperations.upperIfFlexible(type))!!
                // The lower result joins the lower approximations of both flexible bounds, and the
                // upper result joins their upper approximations. Each keeps the enhancement of the
                // original type.
                return ApproximationBounds(
                    TypeOperations.inheritEnhancement(
                        TypeOperations.flexibleType(
                            TypeOperations.lowerIfFlexible(lowerBounds.lower as KotlinType),
                            TypeOperations.upperIfFlexible(upperBounds.lower as KotlinType)
                        ), type
                    ),
                    TypeOperations.inheritEnhancement(
                        TypeOperations.flexibleType(
                            TypeOperations.lowerIfFlexible(lowerBounds.upper as KotlinType),
                            TypeOperations.upperIfFlexible(upperBounds.upper as KotlinType)
                        ), type
                    )
                )
            }
            val constructor = type.constructor()
            if (type.constructor() is CapturedTypeConstructor) {
                val projection = (constructor as CapturedTypeConstructor).getProjection()
                // The captured projection type takes the nullability of the type that uses it, so
                // the bounds stay nullable when the reference was nullable.
                val approximated = NullabilityUtils.makeNullableAsSpecified(projection.type(), type.isMarkedNullable())
                val kind = UnboxedEnums.ordinal(projection.projectionKind())
                if (kind != 1) {
                    if (kind == 2) {
                        return ApproximationBounds(
                            NullabilityUtils.makeNullableAsSpecified(
                                TypeExtensions.builtIns(type).nothingType(), type.isMarkedNullable()
                            )!!,
                            approximated
                        )
                    }
                    Throwers.illegalState(projection, "Only nontrivial projections should have been captured, not: ")
                    return null
                }
                // This kind gives the captured type as the lower bound and nullable Any as the
                // upper bound. Kind 2 gives Nothing as the lower bound and the captured type as
                // the upper bound.
                return ApproximationBounds(approximated, TypeExtensions.builtIns(type).nullableAnyType())
            }
            // Bounds for each argument are used only when the argument count matches the
            // constructor's parameter count. Otherwise the final line returns the type unchanged
            // for both bounds.
            if (type.arguments().isNotEmpty() && type.arguments().size == constructor.getParameters().size) {
                val lowerArguments = ArrayList<TypeArgument>()
                val upperArguments = ArrayList<TypeArgument>()
                val parameters = constructor.getParameters()
                for (item in Iterables.zip(type.arguments(), parameters)) {
                    val pair = item as ValuePair
                    val projection = pair.first as TypeProjection
                    val parameter = pair.second as TypeParameterDescriptor
                    val variance = parameter.variance()
                    val kind = UnboxedEnums.ordinal(
                        if (projection.isStarProjection()) 3 else TypeSubstitutor.combine(variance, projection.projectionKind())
                    )
                    val argument: TypeArgument = when (kind) {
                        0 -> TypeArgument(parameter, projection.type()!!, projection.type()!!)
                        1 -> TypeArgument(parameter, projection.type()!!, DescriptorExtensions.builtIns(parameter).nullableAnyType())
                        2 -> TypeArgument(parameter, DescriptorExtensions.builtIns(parameter).nothingType(), projection.type()!!)
                        else -> {
                            Throwers.noWhenBranchMatched()
                            return null
                        }
                    }
                    if (projection.isStarProjection()) {
                        lowerArguments.add(argument)
                        upperArguments.add(argument)
                        continue
                    }
                    val inBounds = approximateBounds(argument.inProjection)!!
                    val inLower = inBounds.lower as KotlinType
                    val inUpper = inBounds.upper as KotlinType
                    val outBounds = approximateBounds(argument.outProjection)!!
                    val outLower = outBounds.lower as KotlinType
                    val outUpper = outBounds.upper as KotlinType
                    val typeParameter = argument.typeParameter
                    // The lower argument takes the upper in-bound and the lower out-bound,
                    // narrowing the range. The upper argument takes the opposite pair, widening
                    // it.
                    lowerArguments.add(TypeArgument(typeParameter, inUpper, outLower))
                    upperArguments.add(TypeArgument(typeParameter, inLower, outUpper))
                }
                var hasInconsistentArgument = false
                if (lowerArguments.isNotEmpty()) {
                    for (argument in lowerArguments) {
                        if (!TypeChecker.DEFAULT.equalTypes(argument.inProjection, argument.outProjection)) {
                            hasInconsistentArgument = true
                            break
                        }
                    }
                }
                return ApproximationBounds(
                    if (hasInconsistentArgument) TypeExtensions.builtIns(type).nothingType() else substituteArguments(type, lowerArguments),
                    substituteArguments(type, upperArguments)
                )
            }
            return ApproximationBounds(type, type)
        }

        @JvmStatic
        fun reportUnexpectedType(serializer: PolymorphicSerializer, encoder: Encoder, value: Any) {
            encoder.serializersModule()
            val baseClass = serializer.baseClass
            if (baseClass.isInstance(value)) {
                FunctionTypeChecks.checkFunctionArity(1, null)
            }
            val actualClass = Reflection.getOrCreateKotlinClass(value.javaClass)
            val actualType = actualClass.simpleName
            // Local and anonymous classes have no simple name, so the class's toString is used in
            // the message instead.
            PolymorphicErrors.throwSubtypeNotRegistered(actualType ?: actualClass.toString(), baseClass)
            throw NullPointerException()
        }

        @JvmStatic
        fun getLinearLayoutManager(view: RecyclerView): LinearLayoutManager? {
            // Returns null for any other layout manager, and both scroll helpers below handle that
            // case.
            return view.layoutManager as? LinearLayoutManager
        }

        @JvmStatic
        fun getScrollRange(view: RecyclerView): Int {
            // The scrollable distance is the content length minus the view length plus padding on
            // both sides. A missing or non-linear layout manager falls through to the vertical
            // formula.
            return when (getLinearLayoutManager(view)?.orientation) {
                LinearLayoutManager.HORIZONTAL -> view.computeHorizontalScrollRange() - view.width + view.paddingLeft + view.paddingRight
                else -> view.computeVerticalScrollRange() - view.height + view.paddingTop + view.paddingBottom
            }
        }

        @JvmStatic
        fun smoothScrollByUnit(view: RecyclerView, yDy: Int, unit: SizeUnit, metrics: DisplayMetrics) {
            // Unit ordinal 0 converts from dp, 1 from sp, and 2 uses the value as pixels
            // unchanged.
            val initialAmount = when (unit.ordinal) {
                0 -> Numbers.roundToInt(DisplayUnits.dpToPx(yDy, metrics))
                1 -> Numbers.roundToInt(DisplayUnits.spToPx(yDy, metrics))
                2 -> yDy
                else -> {
                    Throwers.noWhenBranchMatched()
                    return
                }
            }
            val layoutManager = getLinearLayoutManager(view)
            when (layoutManager?.orientation) {
                LinearLayoutManager.HORIZONTAL -> {
                    view.smoothScrollBy(initialAmount - view.computeHorizontalScrollOffset(), 0)
                }
                LinearLayoutManager.VERTICAL -> {
                    view.smoothScrollBy(0, initialAmount - view.computeVerticalScrollOffset())
                }
            }
        }

        @JvmStatic
        fun isTransparent(view: View?): Boolean {
            if (view == null) {
                return false
            }
            return if (view.background == null) {
                true
            } else view.background.alpha == 0
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // Euclidean distance, computed in double and narrowed to float. (0,0) to (3,4) gives
            // 5.
            return Math.sqrt(
                (Math.pow((x1 - x2).toDouble(), 2.0).toFloat() + Math.pow((y1 - y2).toDouble(), 2.0).toFloat()).toDouble()
            ).toFloat()
        }

        @JvmStatic
        fun getThemeTitleColor(context: Context): Int {
            try {
                val theme = ThemeEngine(context)
                // Theme page 0 to 3 picks the matching title color. Any other value, or any
                // exception while reading the theme, falls back to the classic title color.
                return when (theme.themePage) {
                    0 -> ContextColors.getColor(context, R.color.ns_classic_title)
                    1 -> ContextColors.getColor(context, R.color.ns_dark_title)
                    2 -> ContextColors.getColor(context, R.color.ns_grey_title)
                    3 -> ContextColors.getColor(context, R.color.ns_blue_title)
                    else -> ContextColors.getColor(context, R.color.ns_classic_title)
                }
            } catch (e: Exception) {
                return ContextColors.getColor(context, R.color.ns_classic_title)
            }
        }

        @JvmStatic
        fun getEntryName(entry: Variable): String? {
            // Every supported Variable subtype exposes a name through its value. Any other subtype
            // is reported as unmatched and gives null.
            return when (entry) {
                is BooleanVariable -> entry.value.name
                is StringVariable -> entry.value.name
                is NumberVariable -> entry.value.name
                is IntegerVariable -> entry.value.name
                is ColorVariable -> entry.value.name
                is UrlVariable -> entry.value.name
                is DictVariable -> entry.value.name
                is ArrayVariable -> entry.value.name
                else -> {
                    Throwers.noWhenBranchMatched()
                    null
                }
            }
        }

        @JvmStatic
        fun unparcelBundle(bundle: Bundle?): Bundle? {
            if (bundle == null) return null
            // The class loader must be set before the contents are touched, or custom Parcelables
            // in the bundle cannot be unparcelled.
            bundle.classLoader = ViewUtils::class.java.classLoader
            try {
                // Reading isEmpty forces the bundle to unparcel. A BadParcelableException here
                // means the data cannot be read, and null is returned instead of a bundle that
                // fails later.
                bundle.isEmpty
            } catch (te: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                return null
            }
            return bundle
        }

        @JvmStatic
        fun buildRequestParameters(
            context: Context, rflTag: String, networkExtras: Bundle?
        ): RequestParameters {
            val request: MutableMap<String, String?> = HashMap()
            // Copies every extra except keys containing the US privacy key, which is taken from
            // preferences below. getString gives null for values that are not Strings, and that
            // null is stored.
            if (networkExtras != null && networkExtras.keySet() != null) {
                for (key in networkExtras.keySet()) {
                    if (!key.contains("IABUSPrivacy_String")) {
                        request[key] = networkExtras.getString(key)
                    }
                }
            }

            val prefs = context.getSharedPreferences("NonNullPackage", Context.MODE_PRIVATE)
            val usPrivacyString = prefs.getString("IABUSPrivacy_String", null)

            if (usPrivacyString != null) {
                // When a US privacy string is stored, it is passed to the privacy-compliance
                // helper before the request is built.
                InMobiPrivacyCompliance.setUSPrivacyString(usPrivacyString)
            }

            request["tp"] = rflTag
            request["tp-ver"] = MobileAds.getVersion().toString()
            // coppa is "1" only when the global request configuration tags the request for
            // child-directed treatment. Every other state, including unspecified, gives "0".
            if (MobileAds.getRequestConfiguration().tagForChildDirectedTreatment == RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE) {
                request["coppa"] = "1"
            } else {
                request["coppa"] = "0"
            }
            return RequestParameters(request)
        }

        @JvmStatic
        fun diffStrings(old: String, `new`: String): TextDiff {
            if (old.length > `new`.length) {
                // The algorithm assumes old is not longer. Otherwise the strings are swapped and
                // the two lengths swapped back.
                val inverted = diffStrings(`new`, old)
                return TextDiff(inverted.start, inverted.removed, inverted.added)
            }
            var endNew = `new`.length - 1
            val lengthDelta = `new`.length - old.length
            var startNew = 0
            while (startNew < endNew && startNew < old.length && old[startNew] == `new`[startNew]) {
                startNew++
            }
            // Trims the common suffix by comparing characters that sit the same distance from each
            // end. The bound keeps the suffix from running into the common prefix.
            while (endNew - lengthDelta >= startNew && old[endNew - lengthDelta] == `new`[endNew]) {
                endNew--
            }
            return TextDiff(
                startNew,
                endNew + 1 - startNew,
                endNew + 1 - startNew - lengthDelta
            )
        }

        @JvmStatic
        fun startCoroutine(block: SuspendBlock, receiver: AbstractCoroutine, completion: AbstractCoroutine) {
            try {
                // Creates the coroutine's continuation from block and runs it through any
                // dispatcher interceptor before resuming it with Unit.
                val continuation = ContinuationIntrinsics.intercepted((block as BaseContinuation).create(receiver, completion))
                DispatchedContinuations.resumeCancellableWith(UnitValue.INSTANCE, continuation)
            } catch (e: Throwable) {
                // A failure while creating or starting the coroutine is delivered to completion as
                // a Failure and also rethrown to the caller.
                completion.resumeWith(Failure(e))
                throw e
            }
        }

        @JvmStatic
        fun parseGradient(env: ParsingEnvironment, parameters: JSONObject): LinearGradientModel {
            val logger = SharedHelpers.logger(env, parameters)
            val defaultAngle = LinearGradientModel.ANGLE_DEFAULT
            // An angle that is missing or fails ANGLE_VALIDATOR falls back to ANGLE_DEFAULT. The
            // colors list must be present and pass COLORS_VALIDATOR.
            val angle = JsonParsers.readOptionalExpression(
                parameters, "angle", Converters.NUMBER_TO_INT, LinearGradientModel.ANGLE_VALIDATOR,
                logger, defaultAngle, TypeHelpers.INT
            )
            return LinearGradientModel(
                angle ?: defaultAngle,
                JsonParsers.readExpressionList(parameters, "colors", LinearGradientModel.COLORS_VALIDATOR, logger, env, TypeHelpers.COLOR)
            )
        }

        @JvmStatic
        fun toMemberKey(signature: MemberSignature): MemberKey? {
            if (signature is MethodSignature) {
                val name = signature.name
                val desc = signature.desc
                // A method key is its name followed directly by its descriptor, so "foo" and "()V"
                // give "foo()V".
                return MemberKey(name + desc)
            }
            if (signature is FieldSignature) {
                val name = signature.name
                val desc = signature.desc
                // A field key joins name and descriptor with '#', which keeps field keys apart
                // from method keys.
                return MemberKey(SharedHelpers.joinWith('#', name, desc))
            }
            Throwers.noWhenBranchMatched()
            return null
        }

        @JvmStatic
        fun asListenableFuture(deferred: Deferred): SafeFuture {
            // The completer holds both the returned future and a cancellation future, so the two
            // sides can complete or cancel each other.
            val completer = Completer()
            completer.cancellationFuture = ResolvableFuture()
            val future = SafeFuture(completer)
            completer.future = future
            completer.tag = DeferredResolver::class.java
            try {
                // The completion callback carries the completer, so when deferred finishes its
                // result is passed on to the future. The tag is set to the descriptive string only
                // after registration succeeds.
                deferred.invokeOnCompletion(CompletionCallback(23, completer, deferred))
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                // If registering the callback throws, the returned future fails with that
                // exception instead of staying pending.
                future.delegate.setException(e)
            }
            return future
        }

        @JvmStatic
        fun findEdgeItemPosition(view: RecyclerView, trackingEdge: Int): Int {
            var pos: Int? = getLinearLayoutManager(view)?.let { layoutManager ->
                when (UnboxedEnums.ordinal(trackingEdge)) {
                    // For edge ordinal 0, the first completely visible item is used while the list
                    // can still scroll forward, and the last completely visible item once it has
                    // reached the end.
                    0 -> {
                        val scrollable = when (getLinearLayoutManager(view)?.orientation) {
                            LinearLayoutManager.HORIZONTAL -> view.canScrollHorizontally(1)
                            LinearLayoutManager.VERTICAL -> view.canScrollVertically(1)
                            else -> false
                        }
                        if (scrollable) {
                            layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
                        } else {
                            layoutManager.findViewByPosition(layoutManager.findLastCompletelyVisibleItemPosition())
                        }?.let { layoutManager.getPosition(it) } ?: -1
                    }
                    1 -> {
                        layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
                            ?.let { layoutManager.getPosition(it) } ?: -1
                    }
                    else -> {
                        Throwers.noWhenBranchMatched()
                        // This return leaves the whole method with 0, not only the lambda.
                        return 0
                    }
                }
            }

            // -1 means no completely visible item was found. It is turned into null so the partly
            // visible fallback below is tried.
            if (pos == -1) pos = null
            if (pos != null) return pos

            return getLinearLayoutManager(view)?.let { layoutManager ->
                when (UnboxedEnums.ordinal(trackingEdge)) {
                    0 -> layoutManager.findFirstVisibleItemPosition()
                    1 -> layoutManager.findLastVisibleItemPosition()
                    else -> {
                        Throwers.noWhenBranchMatched()
                        0
                    }
                }
            } ?: -1
        }

        @JvmStatic
        fun parseTlsVersion(javaName: String): TlsVersion? {
            // Maps the JDK protocol names to TlsVersion constants. Any other name goes to
            // ArgumentErrors.raise, and null is returned if that call does not throw.
            return when (javaName) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> {
                    ArgumentErrors.raise("Unexpected TLS version: $javaName")
                    null
                }
            }
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            // An IntArray is widened into a new LongArray, so [1, 2] becomes [1L, 2L]. A LongArray
            // is returned as the same instance, and any other value, including null, gives null.
            if (serializable is IntArray) {
                val ints: IntArray = serializable
                val result = LongArray(ints.size)
                for (i in ints.indices) {
                    result[i] = ints[i].toLong()
                }
                return result
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        @JvmStatic
        fun createRadialGradient(
            radius: GradientRadius, centerX: GradientCenter, centerY: GradientCenter,
            colors: IntArray, width: Int, height: Int
        ): RadialGradient? {
            val x: Float
            // A fixed center is already in pixels. A relative center is a fraction of the size, so
            // 0.5 with a width of 200 gives x = 100.
            if (centerX is FixedCenter) {
                x = centerX.value
            } else if (centerX is RelativeCenter) {
                x = centerX.value * width
            } else {
                Throwers.noWhenBranchMatched()
                return null
            }
            val y: Float
            if (centerY is FixedCenter) {
                y = centerY.value
            } else if (centerY is RelativeCenter) {
                y = centerY.value * height
            } else {
                Throwers.noWhenBranchMatched()
                return null
            }
            val widthF = width.toFloat()
            val heightF = height.toFloat()
            // Both candidate arrays are built lazily, so only the array that a relative radius
            // kind asks for is computed.
            val firstCandidates = SynchronizedLazy(RadiusCandidates(widthF, heightF, x, y, 0))
            val secondCandidates = SynchronizedLazy(RadiusCandidates(widthF, heightF, x, y, 1))
            val radiusValue: Float
            if (radius is FixedRadius) {
                radiusValue = radius.value
            } else if (radius is RelativeRadius) {
                // Radius kinds 0 and 1 take the minimum and maximum of the first candidate set,
                // and kinds 2 and 3 take the same of the second set.
                radiusValue = when (UnboxedEnums.ordinal(radius.kind)) {
                    0 -> ArrayExtremes.minOrNull(firstCandidates.getValue() as Array<Float>)!!
                    1 -> ArrayExtremes.maxOrNull(firstCandidates.getValue() as Array<Float>)!!
                    2 -> ArrayExtremes.minOrNull(secondCandidates.getValue() as Array<Float>)!!
                    3 -> ArrayExtremes.maxOrNull(secondCandidates.getValue() as Array<Float>)!!
                    else -> {
                        Throwers.noWhenBranchMatched()
                        return null
                    }
                }
            } else {
                Throwers.noWhenBranchMatched()
                return null
            }
            return RadialGradient(
                x,
                y,
                if (!(radiusValue > 0.0f)) 0.01f else radiusValue,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
        }

        @JvmStatic
        fun checkArgumentCount(function: Caller, list: Array<Any?>) {
            // Passes silently when the argument count matches. Otherwise the message states both
            // counts, for example "Callable expects 2 arguments, but 3 were provided."
            if (function.parameterTypes().size == list.size) {
                return
            }
            ArgumentErrors.raise(StringBuilder("Callable expects ").append(function.parameterTypes().size).append(" arguments, but ").append(list.size).append(" were provided.").toString())
        }

        @JvmStatic
        fun hasSpecialSignature(descriptor: FunctionDescriptor): Boolean {
            if (SpecialSignatures.NAMES.contains(descriptor.getName())) {
                if (!Iterables.contains(SpecialSignatures.FQ_NAMES, DescriptorExtensions.fqName(descriptor))
                        || descriptor.valueParameters().isNotEmpty()) {
                    if (!BuiltIns.isBuiltIn(descriptor)) {
                        return false
                    }
                    val overridden = descriptor.overriddenDescriptors() as Collection<*>
                    if (overridden.isEmpty()) {
                        return false
                    }
                    for (item in overridden) {
                        if (hasSpecialSignature(item as FunctionDescriptor)) {
                            return true
                        }
                    }
                    return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun getScreenWidth(context: Context?): Int {
            // Without a context or a configuration, the orientation is -1. No cache applies then,
            // and the method returns 0.
            val orientation = context?.resources?.configuration?.orientation ?: -1
            // A cached width is returned only for the current orientation, so rotating the device
            // uses the other cached value.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && landscapeWidth > 0) return landscapeWidth
            if (orientation == Configuration.ORIENTATION_PORTRAIT && portraitWidth > 0) return portraitWidth
            try {
                // A null context makes !! throw inside the try, and the method returns 0.
                val wm = context!!.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val size = Point()
                wm.defaultDisplay.getSize(size)
                val w = size.x
                // The measured width is cached only for portrait or landscape. Any other
                // orientation is measured again on every call.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    landscapeWidth = w
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    portraitWidth = w
                }
                return w
            } catch (ex: Exception) {
            }
            return 0
        }

        @JvmStatic
        fun dispatchEach(sink: UpdateSink, updates: ArrayList<Update>) {
            // Sends each update to the sink one at a time, in list order.
            val iterator: Iterator<Update> = updates.iterator()
            while (iterator.hasNext()) {
                sink.dispatch(iterator.next())
            }
        }

        @JvmStatic
        fun getScreenHeight(context: Context?): Int {
            // Works like getScreenWidth but reads and caches the height. Orientation -1 comes from
            // a missing context or configuration.
            val orientation = context?.resources?.configuration?.orientation ?: -1
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && landscapeHeight > 0) return landscapeHeight
            // A non-positive cached height counts as unknown and leads to a fresh measurement.
            if (orientation == Configuration.ORIENTATION_PORTRAIT && portraitHeight > 0) return portraitHeight
            try {
                // The application context is used for the window service, so the lookup does not
                // depend on which component context was passed in.
                val wm = context!!.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val size = Point()
                wm.defaultDisplay.getSize(size)
                val h = size.y
                // Only portrait and landscape results are kept in the shared fields.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    landscapeHeight = h
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    portraitHeight = h
                }
                return h
            } catch (ex: Exception) {
            }
            return 0
        }
    }

    /**
     * Default hook that does nothing. Subclasses override it to act once the view is ready.
     */
    open fun onViewReady(view: View) {
    }

    abstract fun onState(state: Int)
    abstract fun applyTypeface(font: Typeface, items: Boolean)
    abstract fun onCallback(note: Event)
    abstract fun onError(throwable: Throwable)

    /**
     * Input nodes are passed to process unless a subclass overrides this.
     */
    open fun handleInput(node: InputNode) {
        process(node)
    }

    /**
     * Output nodes are passed to process unless a subclass overrides this.
     */
    open fun handleOutput(node: OutputNode) {
        process(node)
    }

    /**
     * Shared no-op handler for both node directions. Overriding it changes handleInput and
     * handleOutput together.
     */
    open fun process(node: Node) {

    }

    /**
     * Converts a center spec into the GradientCenter type that createRadialGradient reads. A fixed
     * spec gives a pixel center, a relative spec gives a fraction of the size, and any other
     * subclass is reported as unmatched and gives null.
     */
    open fun toStop(): GradientCenter? {
        if (this is FixedCenterSpec) {
            return FixedCenter(this.value)
        } else if (this is RelativeCenterSpec) {
            return RelativeCenter(this.value)
        }

        Throwers.noWhenBranchMatched()

        return null
    }
}
