/*
 * Helpers for a RecyclerView-based gallery: placing each child with a cross-axis alignment offset,
 * switching visibility tracking for attached children, building child measure specs, scrolling so
 * an adapter position lands at the start or centre, and binding or unbinding an item's content
 * view. The shared state is the layout's childrenToRelayout collection. layoutGalleryChild adds a
 * child whose cross-axis measured size is zero to it and removes the child once it has been placed
 * with real alignment. restoreRemovedViews lays out everything queued there and then empties it,
 * so it is meant to run after a layout pass. The small helpers at the end build strings and JSON,
 * pass messages to loggers and callbacks, and do simple arithmetic.
 */
package gallery.util

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.config.parse.Bootstrap
import app.config.parse.ContentAlignment
import app.config.parse.ContentNode
import app.config.parse.HorizontalAlignment
import app.config.parse.VerticalAlignment
import app.ui2.BindAction
import app.ui2.UserHolder
import bindable.BindableView
import com.applovin.impl.rs
import com.inmobi.media.b2_2
import com.inmobi.media.cb_2
import com.inmobi.media.d5
import com.inmobi.media.o5_2
import enums.IntEnums
import executors.ExecutorUtils
import gallery.LayoutInfo
import gallery.ScrollOnLayoutListener
import registry.TypeRegistry
import viewutil.ViewStates
import java.util.Date
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.m_2
import mobilepro.CynoBex.R
import org.json.JSONException
import org.json.JSONObject

object GalleryLayoutUtils {

    /**
     * Lays out child inside the given bounds, shifted along the cross axis by its alignment. A
     * child with no cross-axis size yet is placed at the raw bounds and, unless animating, is
     * queued for a later relayout. Any other child gets its offset, has visibility tracking set
     * off, and leaves the queue.
     */
    @JvmStatic
    fun layoutGalleryChild(
        layout: LayoutInfo,
        child: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        withAnimation: Boolean,
    ) {
        val orientation = layout.orientation()
        // && binds tighter than ||, so this reads (vertical and zero width) or (horizontal and
        // zero height), meaning the cross-axis size is unknown.
        if (orientation == RecyclerView.VERTICAL &&
            child.measuredWidth == 0 ||
            orientation == RecyclerView.HORIZONTAL &&
            child.measuredHeight == 0
        ) {
            layout.layoutDecorated(child, left, top, right, bottom)
            if (!withAnimation) {
                layout.childrenToRelayout().add(child)
            }
        } else {
            // The tag holds the item's adapter index. Without it the binding is null, so the
            // item's own alignment is skipped and the gallery's contentAlignment is used.
            val viewIndex = child.getTag(R.id.div_gallery_item_index) as Int?
            val binding = viewIndex?.let { layout.itemAt(it) }
            val div = binding?.div?.body()
            // Expressions are evaluated with the item's own resolver when it has a binding, and
            // otherwise with the resolver from the gallery's binding context.
            val ex = binding?.resolver ?: layout.getBindingContext().expressionResolver

            val designDiv = layout.getDiv()
            val defaultAlignHorizontal = designDiv.contentAlignment

            // Cross-axis offset of a child in a vertical gallery
            val dx = if (orientation == RecyclerView.VERTICAL) {
                val alignHorizontal = div?.alignmentHorizontal()
                val value = alignHorizontal?.evaluate(ex) as HorizontalAlignment?
                val result = if (value != null) {
                    // The five HorizontalAlignment ordinals fold into START, CENTER, END, START,
                    // END. Any other ordinal returns before the child is placed.
                    when (value.ordinal) {
                        0 -> ContentAlignment.START
                        1 -> ContentAlignment.CENTER
                        2 -> ContentAlignment.END
                        3 -> ContentAlignment.START
                        4 -> ContentAlignment.END
                        else -> {
                            com.google.android.gms.internal.ads.c_2.m()
                            return
                        }
                    }
                } else {
                    defaultAlignHorizontal.evaluate(ex) as ContentAlignment
                }

                // Despite its name, childWidth holds the free width: for example 1080 minus
                // padding 24 and 24 minus a 600-wide child gives 432, so CENTER shifts by 216 and
                // END by 432.
                val childWidth = layout.getView().measuredWidth -
                        layout.getView().paddingLeft -
                        layout.getView().paddingRight -
                        (right - left)
                // START keeps the child at left, CENTER uses half of the free space, and END
                // pushes the child against the right padding.
                when (result.ordinal) {
                    0 -> 0
                    1 -> childWidth / 2
                    2 -> childWidth
                    else -> {
                        com.google.android.gms.internal.ads.c_2.m()
                        return
                    }
                }
            } else {
                0
            }

            // Cross-axis offset of a child in a horizontal gallery
            val dy = if (orientation == RecyclerView.HORIZONTAL) {
                val alignVertical = div?.alignmentVertical()
                val value = alignVertical?.evaluate(ex) as VerticalAlignment?
                val result = if (value != null) {
                    // The four VerticalAlignment ordinals fold into START, CENTER, END, START. Any
                    // other ordinal returns without placing the child.
                    when (value.ordinal) {
                        0 -> ContentAlignment.START
                        1 -> ContentAlignment.CENTER
                        2 -> ContentAlignment.END
                        3 -> ContentAlignment.START
                        else -> {
                            com.google.android.gms.internal.ads.c_2.m()
                            return
                        }
                    }
                } else {
                    // With no item alignment, the gallery's contentAlignment supplies the vertical
                    // position as well.
                    defaultAlignHorizontal.evaluate(ex) as ContentAlignment
                }

                // Free height works the same way: 600 minus paddings 16 and 16 minus a 400-tall
                // child gives 168, so CENTER moves the child down 84.
                val childHeight = layout.getView().measuredHeight -
                        layout.getView().paddingTop -
                        layout.getView().paddingBottom -
                        (bottom - top)
                when (result.ordinal) {
                    0 -> 0
                    1 -> childHeight / 2
                    2 -> childHeight
                    else -> {
                        com.google.android.gms.internal.ads.c_2.m()
                        return
                    }
                }
            } else {
                0
            }

            // Both edges move by the same offsets, so the child's size stays exactly as measured.
            layout.layoutDecorated(child, left + dx, top + dy, right + dx, bottom + dy)
            layout.trackVisibility(child, false)
            if (!withAnimation) {
                // Now that the child has a real cross-axis size, it no longer needs a deferred
                // relayout.
                layout.childrenToRelayout().remove(child)
            }
        }
    }

    /**
     * Turns visibility tracking off for each child currently attached to view. Children that are
     * detached or in the recycler pool are not touched.
     */
    @JvmStatic
    fun disableChildren(layout: LayoutInfo, view: RecyclerView) {
        for (index in 0 until view.childCount) {
            layout.trackVisibility(view.getChildAt(index), false)
        }
    }

    /**
     * Turns visibility tracking on for each attached child of the given RecyclerView.
     */
    @JvmStatic
    fun enableChildren(layout: LayoutInfo, view: RecyclerView, r: RecyclerView.State?) {
        for (index in 0 until view.childCount) {
            layout.trackVisibility(view.getChildAt(index), true)
        }
    }

    /**
     * Lays out each queued child again at its current bounds, with true as the final argument. The
     * queue is emptied only after the loop finishes, so each queued child is handled once per
     * call.
     */
    @JvmStatic
    fun restoreRemovedViews(layout: LayoutInfo) {
        layout.childrenToRelayout().forEach {
            layout.relayoutChild(it, it.left, it.top, it.right, it.bottom, true)
        }
        layout.childrenToRelayout().clear()
    }

    /**
     * Same as enableChildren, but it reads the children from the layout's own view rather than
     * from a passed-in view.
     */
    @JvmStatic
    fun enableGroupChildren(layout: LayoutInfo, r: RecyclerView.State?) {
        val view: ViewGroup = layout.getView()
        for (index in 0 until view.childCount) {
            layout.trackVisibility(view.getChildAt(index), true)
        }
    }

    /**
     * Create a `MeasureSpec` for a child view based on relevant information about its parent.
     * @param spec the size of the parent view container
     * @param mode the measure spec mode of the parent view container
     * @param padding the padding of the parent view container
     * @param childDimension the layout parameter for the child view (can be `LayoutParams.MATCH_PARENT`,
     * `LayoutParams.WRAP_CONTENT`, -3 for content limited by the available space, or an exact size)
     * @param maxSize the largest size the child may take
     * @param calculateSizeToFit whether a matching child of an unspecified parent stays unspecified
     * @return the measure spec for the child that should be used when measuring the child view
     */
    @JvmStatic
    fun makeChildMeasureSpec(
        spec: Int,
        mode: Int,
        padding: Int,
        childDimension: Int,
        maxSize: Int,
        calculateSizeToFit: Boolean,
    ): Int {
        // The space left after padding never goes below zero: spec 500 with padding 40 gives 460,
        // while padding 600 gives 0.
        val availableSpace = (spec - padding).coerceAtLeast(0)
        // A non-negative dimension is an explicit pixel size, so the child gets exactly that size
        // whatever the parent's mode.
        if (childDimension >= 0 && childDimension <= Int.MAX_VALUE) {
            return makeMeasureSpec(childDimension, EXACTLY)
        }

        return when (childDimension) {
            LayoutParams.MATCH_PARENT -> {
                // A filling child of an unspecified parent stays unspecified when
                // calculateSizeToFit is set. Otherwise it takes all available space under the
                // parent's own mode.
                if (calculateSizeToFit && mode == UNSPECIFIED)
                    makeMeasureSpec(0, UNSPECIFIED)
                else
                    makeMeasureSpec(availableSpace, mode)
            }
            LayoutParams.WRAP_CONTENT -> {
                // Int.MAX_VALUE means no cap, so the child measures freely. Any other maxSize
                // becomes an AT_MOST limit.
                if (maxSize == Int.MAX_VALUE) {
                    makeMeasureSpec(0, UNSPECIFIED)
                } else {
                    makeMeasureSpec(maxSize, AT_MOST)
                }
            }
            -3 -> {
                // Under an unspecified parent, -3 behaves like WRAP_CONTENT. Under AT_MOST or
                // EXACTLY it is capped by the smaller of the space and maxSize: 460 available with
                // maxSize 300 gives AT_MOST 300.
                if (mode != AT_MOST && mode != EXACTLY) {
                    if (maxSize == Int.MAX_VALUE) {
                        makeMeasureSpec(0, UNSPECIFIED)
                    } else {
                        makeMeasureSpec(maxSize, AT_MOST)
                    }
                } else {
                    makeMeasureSpec(minOf(availableSpace, maxSize), AT_MOST)
                }
            }
            else -> makeMeasureSpec(0, UNSPECIFIED)
        }
    }

    /**
     * Scrolls the gallery so the item at adapterPosition is aligned at the start (align ordinal 0)
     * or in the centre (ordinal 1), moved by offset. If the view has not been laid out, or has a
     * layout pending, the work is deferred to a ScrollOnLayoutListener and the call returns at
     * once.
     */
    @JvmStatic
    fun scrollToItemAligned(
        adapterPosition: Int,
        align: Int,
        offset: Int,
        layout: LayoutInfo,
    ) {
        with(layout.getView()) {
            if (!ViewStates.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(
                    ScrollOnLayoutListener(adapterPosition, offset, align, layout)
                )
                return
            }
        }

        // For the first item, the method only scrolls back by offset on both axes and does no
        // lookup.
        if (adapterPosition == 0) {
            layout.getView().scrollBy(
                -offset,
                -offset,
            )
            return
        }

        // Cancels the view's own scrollX and scrollY before looking for the target.
        layout.getView().scrollBy(
            -layout.getView().scrollX,
            -layout.getView().scrollY,
        )

        var targetChild = layout.getView().layoutManager?.findViewByPosition(adapterPosition)

        val orientationHelper =
            OrientationHelper.createOrientationHelper(layout.getView().layoutManager, layout.orientation())

        // Steps forward one full viewport at a time, requesting layout and looking again, until
        // the target view exists or the gallery can scroll no further forward.
        while (targetChild == null && (layout.getView()
                .canScrollVertically(1) || layout.getView().canScrollHorizontally(1))
        ) {
            layout.getView().layoutManager?.requestLayout()
            targetChild = layout.getView().layoutManager?.findViewByPosition(adapterPosition)
            if (targetChild == null) {
                layout.getView()
                    .scrollBy(layout.getView().width, layout.getView().height)
            }
        }

        // If the item was never laid out, nothing more is scrolled.
        if (targetChild == null) {
            return
        }

        when (IntEnums.ordinal(align)) {
            // Align the item start with the gallery start
            0 -> {
                val layoutParams = targetChild.layoutParams
                // Distance to scroll equals the item's decorated start minus offset plus its start
                // margin, and minus the start padding when clipping to padding. For example 350 −
                // 16 + 8 − 24 = 318. RecyclerView.scrollBy moves only along the axes its layout
                // manager can scroll, so passing the value twice is harmless.
                var targetPosition = orientationHelper.getDecoratedStart(targetChild) - offset +
                        ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                if (layout.getView().clipToPadding) {
                    targetPosition -= orientationHelper.startAfterPadding
                }
                layout.getView().scrollBy(targetPosition, targetPosition)
            }
            // Center the item in the gallery
            1 -> {
                val targetViewLocation = IntArray(2)
                val galleryLocation = IntArray(2)
                layout.getView().getLocationOnScreen(galleryLocation)
                targetChild.getLocationOnScreen(targetViewLocation)
                val relativeTargetViewLocationX = targetViewLocation[0] - galleryLocation[0]
                val relativeTargetViewLocationY = targetViewLocation[1] - galleryLocation[1]
                // Centring: the shift is the child's position relative to the gallery plus half
                // the size difference. A child at x 700, width 300, in a 1080-wide gallery gives
                // 700 + (300 − 1080)/2 = 310, which leaves its centre at 540.
                val xOffset = relativeTargetViewLocationX + (targetChild.width - layout.getView().width) / 2
                val yOffset = relativeTargetViewLocationY + (targetChild.height - layout.getView().height) / 2

                layout.getView().scrollBy(xOffset, yOffset)
            }
            else -> {}
        }
    }

    /**
     * Unbinds the first child of the item [view] when [hasBeenAdded] is set and binds it otherwise.
     */
    @JvmStatic
    fun bindOrUnbindDiv(layout: LayoutInfo, view: View, hasBeenAdded: Boolean) {
        val adapterPosition = layout.positionOf(view)

        // Views that no longer map to an adapter position are left alone.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        val viewGroup = view as? ViewGroup ?: return
        // Only the first child of the item container is bound or unbound. An empty container ends
        // the call.
        val currentChild = if (viewGroup.childCount == 0) {
            null
        } else {
            viewGroup.getChildAt(0) ?: run {
                rs.h()
                return
            }
        }
        if (currentChild == null) return

        val divView = layout.getBindingContext().divView
        // boundDivs records which div each child view was bound to. The unbind branch needs an
        // entry here.
        val boundDivs = divView.boundDivs
        if (hasBeenAdded) {
            // Unbind the detached view of a removed item.
            val currentDivBinding = boundDivs[currentChild] as ContentNode? ?: return
            val owner = currentChild as? BindableView ?: return
            val bindingContext = owner.bindingContext ?: return

            // Walks the child's view tree with a BindAction for the recorded div, and only then
            // unbinds the view from divView.
            UserHolder.visitTree(
                bindingContext,
                currentChild,
                currentDivBinding,
                BindAction(divView.div2Component.binder(), bindingContext, 0)
            )
            divView.unbindView(currentChild)
        } else {
            // Bind the created view of the item.
            val bInfo = layout.itemAt(adapterPosition) ?: return
            val div = bInfo.div
            divView.div2Component.binder().bind(
                layout.getBindingContext().withResolver(bInfo.resolver),
                currentChild,
                div
            )
            boundDivs[currentChild] = div
        }
    }

    /**
     * Gives a negative result when count is larger than the text length: "hello" with count 2
     * gives 3, and with count 7 gives −2.
     */
    @JvmStatic
    fun remainingLength(count: Int, text: String): Int = text.length - count

    /**
     * Current wall-clock time in milliseconds since the Unix epoch, read through java.util.Date.
     */
    @JvmStatic
    fun now(): Long = Date().time

    /**
     * Passes message to logger.c unchanged, with the tag returned by a_2.j().
     */
    @JvmStatic
    fun sendInfoEvent(logger: d5, message: String) {
        logger.c(com.inmobi.ads.controllers.a_2.j(), message)
    }

    /**
     * Passes message to logger.b unchanged, with the same tag as sendInfoEvent.
     */
    @JvmStatic
    fun sendErrorEvent(logger: d5, message: String) {
        logger.b(com.inmobi.ads.controllers.a_2.j(), message)
    }

    /**
     * Logs, under the caller's tag, the text that m_2.d builds from event and suffix.
     */
    @JvmStatic
    fun reportMessage(source: String, suffix: String, event: cb_2, logger: d5, tag: String) {
        logger.c(tag, m_2.d(event, suffix))
    }

    /**
     * Wraps the exception in b2_2 and hands it to the callback's a.
     */
    @JvmStatic
    fun reportError(exception: Exception, callback: o5_2) {
        callback.a(b2_2(exception))
    }

    /**
     * The logged text is built from the exception's message, which may be null, and suffix.
     */
    @JvmStatic
    fun reportErrorMessage(source: String, exception: Exception, suffix: String, logger: d5, tag: String) {
        logger.b(tag, m_2.d(exception.message, suffix))
    }

    @JvmStatic
    fun reportJsonError(exception: JSONException, callback: o5_2) {
        callback.a(b2_2(exception))
    }

    // Only the null checks of the non-null parameters take effect.
    @JvmStatic
    fun requireNonNulls(first: String, second: String, third: String) {
    }

    /**
     * Registers two type-to-provider pairs on the registry, first and then second.
     */
    @JvmStatic
    fun bindProviders(
        registry: TypeRegistry,
        first: Class<*>,
        firstProvided: Class<*>,
        second: Class<*>,
        secondProvided: Class<*>,
    ) {
        registry.register(first).provides(firstProvided)
        registry.register(second).provides(secondProvided)
    }

    @JvmStatic
    @Throws(Exception::class)
    fun closeQuietly(closeable: AutoCloseable) {
        if (closeable is AutoCloseable) {
            closeable.close()
            return
        }
        if (closeable is ExecutorService) {
            ExecutorUtils.close(closeable)
            return
        }
        if (closeable is TypedArray) {
            closeable.recycle()
            return
        }
        if (closeable is MediaMetadataRetriever) {
            closeable.release()
            return
        }
        if (closeable is MediaDrm) {
            closeable.release()
            return
        }
        if (closeable is DrmManagerClient) {
            closeable.release()
            return
        }
        if (closeable is ContentProviderClient) {
            closeable.release()
            return
        }
        Bootstrap.unsupported()
    }

    /**
     * Codes 1 to 3 map to names. Any other code returns the four-letter string "null", not a null
     * reference.
     */
    @JvmStatic
    fun describeVariance(value: Int): String = when (value) {
        1 -> "INVARIANT"
        2 -> "IN_VARIANCE"
        3 -> "OUT_VARIANCE"
        else -> "null"
    }

    /**
     * Code 1 is TLS and 2 is PLAINTEXT. Other codes give the string "null".
     */
    @JvmStatic
    fun describeProtocol(value: Int): String = when (value) {
        1 -> "TLS"
        2 -> "PLAINTEXT"
        else -> "null"
    }

    /**
     * Code 1 is INBOUND and 2 is OUTBOUND. Other codes give the string "null".
     */
    @JvmStatic
    fun describeDirection(value: Int): String = when (value) {
        1 -> "INBOUND"
        2 -> "OUTBOUND"
        else -> "null"
    }

    /**
     * States 1 and 2 are non-terminal, and 3 and 4 are terminal. Any other value throws
     * NullPointerException rather than returning.
     */
    @JvmStatic
    fun isTerminalState(state: Int): Boolean = when (state) {
        1 -> false
        2 -> false
        3 -> true
        4 -> true
        else -> throw NullPointerException()
    }

    /**
     * For example, (3, 4, "size=", "x") gives "size=3x4".
     */
    @JvmStatic
    fun joinWithNumbers(first: Int, second: Int, prefix: String, separator: String): String =
        StringBuilder(prefix).append(first).append(separator).append(second).toString()

    /**
     * For example, (5, "[", "]") gives "[5]".
     */
    @JvmStatic
    fun concatWithInt(value: Int, prefix: String, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    /**
     * The builder starts with text only. required is not appended.
     */
    @JvmStatic
    fun newStringBuilderFrom(required: String, text: String): StringBuilder = StringBuilder(text)

    /**
     * Builds the same text as concatWithInt but returns the builder, so callers can keep
     * appending.
     */
    @JvmStatic
    fun newStringBuilderWithInt(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    /**
     * Maps k to first and v to second. If k equals v, put replaces the value, so only second
     * remains.
     */
    @JvmStatic
    fun buildJsonPair(first: Int, second: Int, k: String, v: String): JSONObject = JSONObject().apply {
        put(k, first)
        put(v, second)
    }

    /**
     * Takes characters from start up to base + length, exclusive. For example, base 2, length 3
     * and start 1 give indices 1 to 4. Throws if start exceeds that end or the end passes the text
     * length.
     */
    @JvmStatic
    fun subSequenceRange(base: Int, length: Int, start: Int, text: String): String =
        text.subSequence(start, base + length).toString()

    /**
     * Drops suffixLength trailing characters: ("report.json", 5, 0) gives "report". Throws when
     * suffixLength is larger than what lies after start.
     */
    @JvmStatic
    fun trimSuffix(suffixLength: Int, start: Int, text: String): String =
        text.substring(start, text.length - suffixLength)

    /**
     * Linear remap: value 15, origin 10, scale 2 and offset 100 give (15 − 10) × 2 + 100 = 110.
     */
    @JvmStatic
    fun interpolate(
        value: Float,
        origin: Float,
        scale: Float,
        offset: Float
    ): Float = (value - origin) * scale + offset
}
