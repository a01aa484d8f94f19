/*
 * Routes every value collected from a flow to one of many unrelated actions, chosen by a numeric
 * kind tag and applied to a target object. Both the tag and the target are fixed when the object
 * is built, and each branch casts the target and the value to the types it expects. Because those
 * casts are unchecked, a wrong pairing shows up as a ClassCastException on the first emission, not
 * at construction. Branches that suspend, such as shared-flow emits and withContext, run in the
 * collecting coroutine, so emit returns only after they finish.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.photorecover.DefinitionActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import androidx.compose.foundation.lazy.layout.IntervalList

/**
 * Implements FlowCollector<Any?> so one instance can be passed to collect on a flow of any element
 * type, with the element type checked separately in each branch.
 */
class LambdaCollector : FlowCollector<Any?> {
    /**
     * Shortcut constructor that pairs a ChannelReceiver with kind 7, the branch that hands each
     * value to that receiver.
     */
    constructor(target: ChannelReceiver) {
        this.kind = 7
        this.target = target
    }

    /**
     * General constructor that does not check kind, so a tag with no matching branch, such as 25,
     * falls to the else branch.
     */
    constructor(target: Any, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    /**
     * Selects the branch in emit, and since it is a val every emission on this instance takes the
     * same branch.
     */
    val kind: Byte

    /**
     * Receives the action; its real type must match what the branch for kind casts it to.
     */
    val target: Any

    /**
     * Emits the item to the renderer's second before passing it to first's consume, so consume
     * runs only after emit resumes, which can take a while if the shared flow's buffer is full.
     */
    suspend fun forward(item: OverlayItem) {
        val renderer = target as OverlayRenderer
        (renderer.second as MutableSharedFlow<Any?>).emit(item)
        (renderer.first as IntervalList).consume(item)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Branches on the tag widened to Int, because the when arms are Int literals.
        when (kind.toInt()) {
            0 -> {
                run {
                    // Kind 0 calls onAllChange first, so the handler runs whether or not the log
                    // line below is written.
                    val allChecked = value as Boolean
                    (target as AllChangeHandler).onAllChange(allChecked)
                    // Reads level and mode before the lock is taken; these are the values written
                    // back below and compared later to decide whether to restore.
                    val level = LogUtils.settings().level
                    val mode = LogUtils.settings().mode
                    // Logging runs only while the settings are enabled; if they are not, the whole
                    // settings save-and-restore is skipped.
                    if (LogUtils.settings().enabled) {
                        val previousLevel: Byte
                        val previousMode: Byte
                        // Reads level and mode together under the settings lock so the saved pair
                        // comes from one consistent moment.
                        synchronized(LogUtils.settings()) {
                            previousLevel = LogUtils.settings().level
                            previousMode = LogUtils.settings().mode
                        }
                        // Writes the values captured above so the log call runs with them; the
                        // finally block below depends on this exact pair.
                        LogUtils.settings().level = level
                        LogUtils.settings().mode = mode
                        try {
                            LogUtils.error("allChange============>", allChecked)
                        } finally {
                            // Put the previous logger settings back unless they were changed meanwhile
                            synchronized(LogUtils.settings()) {
                                if (LogUtils.settings().level == level && LogUtils.settings().mode == mode) {
                                    LogUtils.settings().level = previousLevel
                                    LogUtils.settings().mode = previousMode
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            // Kind 24 ignores the value, recomputes the node's offset and acts only if it differs
            // from the stored one.
            24 -> {
                run {
                    val node = target as OffsetNode
                    val newOffset = node.computeOffset()
                    if (newOffset != node.lastOffset) {
                        node.lastOffset = newOffset
                        // A detached node still stores the new offset but skips invalidation.
                        if (node.isAttached) {
                            NodeTraversal.get(node).invalidate()
                        }
                    }
                }
                return Unit
            }
            1 -> {
                run {
                    val helper = target as PlatformTextHelper
                    // Stylus handwriting is started only on API 34 and above; on older versions
                    // this branch does nothing.
                    if (Build.VERSION.SDK_INT >= 34) {
                        StylusHandwritingApi34.start(helper.getInputMethodManager(), helper.primary as View)
                    }
                }
                return Unit
            }
            2 -> {
                run {
                    val animations = target as Animations
                    // Kind 2 ignores the value and only clears the animation state.
                    animations.clearState()
                }
                return Unit
            }
            3 -> {
                run {
                    run {
                        val holder = target as SpanDrawableHolder
                        // Kind 3 stores the alignment before setting bounds, so the callback sees
                        // both; with no drawable the bounds are skipped but the callback still
                        // runs.
                        val newAlignment = value as ImageSpanAlignment
                        holder.alignment = newAlignment
                        val drawable = holder.drawable
                        if (drawable != null) {
                            (drawable as Drawable).setBounds(newAlignment.left, newAlignment.top, newAlignment.right, newAlignment.bottom)
                        }
                        holder.callback.invoke()
                    }
                }
                return Unit
            }
            4 -> {
                run {
                    run {
                        run {
                            val panel = target as PuzzleToolPanel
                            // Kind 4 writes the float straight into the panel state; a non-Float
                            // value fails the cast.
                            panel.state.floatState.value = value as Float
                        }
                    }
                }
                return Unit
            }
            5 -> {
                run {
                    run {
                        run {
                            run {
                                run {
                                    // Kind 5 hands the value to forward, which owns the
                                    // emit-then-consume order.
                                    forward(value as OverlayItem)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            6 -> {
                run {
                    run {
                        val handler = target as CameraEventHandler
                        val event = value as CameraEvent
                        // Kind 6 forwards availability and state events to events and turns a
                        // priorities change into a Unit on priorities; any other CameraEvent is
                        // dropped.
                        if (event is CameraAvailableState) {
                            handler.events.emit(event)
                        } else if (event is CameraStateEvent) {
                            handler.events.emit(event)
                        } else if (event is CameraPrioritiesChangedEvent) {
                            handler.priorities.emit(Unit)
                        }
                    }
                }
                return Unit
            }
            7 -> {
                run {
                    run {
                        val receiver = target as ChannelReceiver
                        // Kind 7 passes the value through uncast, so nulls reach the receiver as
                        // well.
                        receiver.deliver(value)
                    }
                }
                return Unit
            }
            8 -> {
                run {
                    run {
                        run {
                            run {
                                val manager = target as CollectionManager
                                val items = value as List<*>
                                // Kind 8 builds a new LambdaDispatcher(26) on every call and
                                // passes it with the list to update.
                                manager.update(items, LambdaDispatcher(26))
                            }
                        }
                    }
                }
                return Unit
            }
            9 -> {
                run {
                    run {
                        run {
                            val params = target as DialogParams
                            val source = params.scope as PagingSourceImpl
                            // Kind 9 checks invalidity first; throwing CancellationException stops
                            // the collection as a cancellation rather than a failure, so the flag
                            // below is not read.
                            if (source.state.invalid) {
                                throw CancellationException("PagingSource is invalid")
                            }
                            // The source is invalidated only while the shared AtomicBoolean is
                            // set; the flag is read, not cleared.
                            if ((params.flag as AtomicBoolean).get()) {
                                source.invalidate()
                            }
                        }
                    }
                }
                return Unit
            }
            10 -> {
                run {
                    run {
                        run {
                            val scope = target as CoroutineScope
                            val request = value as RenderRequest
                            val context = request.context
                            // Kind 10 runs the block directly in the target scope when no context
                            // is given; otherwise it builds a SuspendBlock2 from the request and
                            // runs it under that context with withContext, suspending until it
                            // ends.
                            if (context == EmptyCoroutineContext) {
                                request.block.invoke(scope)
                            } else {
                                withContext(
                                    context,
                                    SuspendBlock2(request, null, 21) as suspend CoroutineScope.() -> Any?,
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            11 -> {
                run {
                    run {
                        run {
                            val holder = target as OffsetNodeHolder
                            // Kind 11 ignores the value and only asks the holder to refresh.
                            holder.refresh()
                        }
                    }
                }
                return Unit
            }
            12 -> {
                run {
                    run {
                        run {
                            val holder = target as BitmapListHolder
                            // Kind 12 reacts only to 0, and a null focus makes even that a no-op.
                            if ((value as Int) == 0) {
                                holder.focus?.applyDefaults()
                            }
                        }
                    }
                }
                return Unit
            }
            13 -> {
                run {
                    run {
                        val holder = target as CursorAnchorHolder
                        val info = value as CursorAnchorInfo
                        val animations = holder.animations
                        // Kind 13 passes the cursor anchor info to the input method manager
                        // against the holder's primary view.
                        animations.getInputMethodManager().updateCursorAnchorInfo(animations.primary as View, info)
                    }
                }
                return Unit
            }
            14 -> {
                run {
                    val runner = target as EffectRunner
                    // Kind 14 starts a collection only when the runner is not in ActiveState, so
                    // values arriving while it is active do not start a second one.
                    if (runner.state.current() !is ActiveState) {
                        runner.collectOnce(true)
                    }
                }
                return Unit
            }
            15 -> {
                run {
                    val activity: BaseActivity = target as DefinitionActivity
                    // Kind 15 maps true to showLoading and false to hideLoading on the activity.
                    if (value as Boolean) {
                        activity.showLoading()
                    } else {
                        activity.hideLoading()
                    }
                }
                return Unit
            }
            16 -> {
                run {
                    val entries = value as List<TimedEntry>
                    val items: SnapshotStateList<TimedEntry> = (target as StateController).items
                    // Kind 16 logs the entries and their start times, then replaces the list
                    // contents, so an empty list leaves items empty.
                    LogUtils.error(entries)
                    LogUtils.error(entries.map { entry -> entry.startTime })
                    items.clear()
                    items.addAll(entries)
                }
                return Unit
            }
            // Kind 17 appends every value to the target collection, including nulls and
            // duplicates, if the collection accepts them.
            17 -> {
                run {
                    run {
                        run {
                            run {
                                (target as MutableCollection<Any?>).add(value)
                            }
                        }
                    }
                }
                return Unit
            }
            18 -> {
                run {
                    run {
                        val loader = target as PageLoader
                        val index = value as Int
                        // Kind 18 maps -1 to page 0 and passes any other index unchanged: -1 loads
                        // 0, 5 loads 5, and -2 is passed as -2.
                        if (index == -1) {
                            loader.loadPage(0)
                        } else {
                            loader.loadPage(index)
                        }
                    }
                }
                return Unit
            }
            // Kind 19 replaces the search state with each value, so only the latest one remains.
            19 -> {
                run {
                    run {
                        run {
                            run {
                                (target as CoroutineScopeHolder).searchState.value = value as SearchState
                            }
                        }
                    }
                }
                return Unit
            }
            20 -> {
                run {
                    run {
                        val modifier = target as LipstickModifier
                        // Kind 20 uses the value as an index into the default styles; an index
                        // outside their range throws.
                        modifier.selectStyle(modifier.defaultStyle.styles[value as Int])
                    }
                }
                return Unit
            }
            // Kind 21 suspends until the counter's flow accepts the item.
            21 -> {
                run {
                    (target as MediaCounter).countStateFlow.emit((value as FlowItem))
                }
                return Unit
            }
            22 -> {
                run {
                    run {
                        run {
                            run {
                                val filter = target as ResourceImageFilter
                                val alpha = value as Float
                                // Kind 22 assigns alpha only when it differs, so repeating the
                                // same value does not run the setter again.
                                if (filter.alpha != alpha) {
                                    (filter as ResourceImageFilter).alpha = alpha
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            23 -> {
                run {
                    run {
                        run {
                            val holder = target as FloatSliderHolder
                            // Kind 23 passes the float to the slider unchanged.
                            holder.slider.setFloatValue(value as Float)
                        }
                    }
                }
                return Unit
            }
            26 -> {
                run {
                    run {
                        run {
                            val handle = target as TaskHandle2
                            // Kind 26 ignores the value and sends Unit on every emission.
                            handle.send(Unit)
                        }
                    }
                }
                return Unit
            }
            27 -> {
                run {
                    run {
                        run {
                            run {
                                val filter = target as ResourceMaskFilter
                                val alpha = value as Float
                                // Kind 27 follows the same changed-only alpha update as kind 22,
                                // but on a mask filter.
                                if (filter.alpha != alpha) {
                                    (filter as ResourceMaskFilter).alpha = alpha
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            28 -> {
                run {
                    run {
                        run {
                            val event = value as ErrorEvent
                            // Kind 28 takes the position from the event's first part and the
                            // bitmap from its second, then stores the bitmap under that position.
                            val id = (event.first as PositionValue).position
                            val bitmap = event.second as Bitmap
                            (target as TaskHandle).setBitmap(id, bitmap)
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Any other kind, including 25, ignores the value and scrolls the list back to
                // index 0 with offset 0.
                run {
                    run {
                        (target as LazyReorderState).requestScrollTo(0, 0)
                    }
                }
                return Unit
            }
        }
    }
}
