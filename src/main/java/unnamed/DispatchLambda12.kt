/*
 * Dispatches one of many unrelated callbacks chosen by caseIndex, and each one reads up to four
 * captured arguments plus the single invoke parameter p1. Depending on the branch, it fills a lazy
 * list scope (ComposeScope) with keyed items, places measured Placeables through a
 * PlacementHelper, launches coroutines through createDeferredCoroutineDefault on a captured or
 * owner scope, or settles a pending result. The captured arguments are cast on every call, so the
 * types passed at construction must match the chosen branch, or the cast throws
 * ClassCastException. Every branch returns Unit except case 13, which returns a DisposableAction2.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.camera.core.ImageCaptureException
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.database.bean.StickersBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.layout.Placeable

/**
 * caseIndex is fixed at construction, so one instance always runs the same branch; arg1 to arg4
 * are stored untyped and only get meaning from that branch.
 */
class DispatchLambda12(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val caseIndex: Byte
) : Function1<Any?, Any?> {
    /**
     * p1 is the per-call value, and its type depends on the branch: an entry, a list scope, a
     * file, a float, a throwable, a sticker or a placement helper. The arg fields are the values
     * captured when the instance was made.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex.toInt()) {
        0 -> {
            val holder = arg1 as BoundHolder
            val collector = arg2 as EntryCollector
            val sortable = arg3 as Sortable
            val bundle = arg4 as Bundle
            val entry = p1 as BackStackEntry
            // The holder flag is set before addEntry runs, so anything addEntry reaches already
            // sees it as true.
            holder.value = true
            collector.addEntry(sortable, bundle, entry, EmptyList2)
            Unit
        }
        1 -> {
            val b = arg1 as HeaderEntry
            val c = arg2 as ScrollState2
            val d = arg3 as BinaryInvoker
            val e = arg4 as HeaderEntry
            val xl = p1 as ComposeScope
            val b1 = b.key
            val fu = ComposeLambda1(b, d, 3.toByte())
            // One header item keyed by b.key is emitted first and c.itemCount() items follow, so
            // the header always comes before the counted items in this block.
            xl.item(b1, b, ComposableLambda3(-1499844781, fu, true))
            val d1 = c.itemCount()
            val jm = DispatchLambda4(29.toByte())
            val kh = Callback4(jm, c, 1.toByte())
            val tea1 = ByteSwitchFunction2(0.toByte())
            val kh1 = Callback4(tea1, c, 0.toByte())
            val s = ComposeLambda10(c, e, d, 5.toByte())
            xl.items(d1, kh, kh1, ComposableLambda3(1925248810, s, true))
            Unit
        }
        2 -> {
            val b = arg1 as ParameterGroupState
            val c = arg2 as Function1<Any?, Any?>
            val d = arg3 as CoroutineScope
            val e = arg4 as ListItemCallbacks
            val xl = p1 as ComposeScope
            val d1 = b.groupedParameterStates
            val o1 = TypeFunction(10.toByte())
            val size = d1.size
            val i = SwitchingLambda(o1, d1, 23.toByte())
            val bz1 = ListInvoker(d1, 7.toByte())
            val dq = ItemsContent(d1, b, c, d, e)
            // The count is the size of groupedParameterStates read once here, and the key and
            // content lambdas are built over the same list reference d1.
            xl.items(size, i, bz1, ComposableLambda3(2039820996, dq, true))
            Unit
        }
        3 -> {
            val b = arg1 as BeautifyStyleViewModel
            val c = arg2 as StyleItemHandler
            val d = arg3 as CoroutineScope
            val e = arg4 as ListItemCallbacks
            val xl = p1 as ComposeScope
            val a1 = b.styleItems
            val o1 = TypeFunction(11.toByte())
            val size = a1.size
            val i = SwitchingLambda(o1, a1, 26.toByte())
            val hh = ItemComparator(a1, 19.toByte(), false)
            val dq = ItemsContent(a1, b, c, d, e, 4.toByte())
            // Same pattern as the previous branch, over styleItems: the count, the comparator and
            // the content all receive the list a1.
            xl.items(size, i, hh, ComposableLambda3(2039820996, dq, true))
            Unit
        }
        4 -> {
            val b = arg1 as List<*>
            val c = arg2 as EditorStateHolder
            val d = arg3 as MutableState<*>
            val e = arg4 as CoroutineScope
            val xl = p1 as ComposeScope
            val o1 = TypeFunction(20.toByte())
            val size = b.size
            val i = SwitchingLambda(o1, b, 28.toByte())
            val hh = ItemComparator(b, 21.toByte(), false)
            val t3c1 = ComposeLambda3(b, c, d, e, 0.toByte())
            xl.items(size, i, hh, ComposableLambda3(2039820996, t3c1, true))
            Unit
        }
        6 -> {
            val b = arg1 as AlbumSelectionOptions
            val c = arg2 as Function1<Any?, Any?>
            val d = arg3 as AlbumActionProvider
            val e = arg4 as CoroutineScope
            val file = p1 as MediaFile?
            if (b.directSelect) {
                c.invoke(file)
            } else if (file != null) {
                // The copy gets the tag, so the original MediaFile is not touched; each add takes
                // the next value from the shared incrementAndGet counter.
                val file1 = file.copy()
                file1.tag = d.tagCounter.incrementAndGet()
                // The follow-up coroutine is launched only when addFile(file1, 9) returns true.
                if (b.addFile(file1, 9)) {
                    createDeferredCoroutineDefault(e, null, null, TaskCoroutine(b, d, null, 19.toByte()), 3)
                }
            }
            Unit
        }
        7 -> {
            val b = arg1 as Function1<Any?, Any?>
            val c = arg2 as Canvas
            val d = arg3 as BitmapPainterNode
            val e = arg4 as Paint
            // b draws onto the canvas first, so the layer drawn next ends up on top of it.
            b.invoke(c)
            val b1 = d.layer
            b1.imageDrawProxy.draw(c, b1.transformHolder.current, e)
            Unit
        }
        // Case 8 (the reshape body row's content) is BodyListRowContent.
        // Case 9 (launching a search result with the picked media) is SearchLaunchAction.
        10 -> {
            val b = arg1 as MutableState<*>
            val c = arg2 as CoroutineScope
            val d = arg3 as ActionDispatcher
            val e = arg4
            // The coroutine starts only while the state holds false; the cast throws if the state
            // holds anything other than a Boolean.
            if (!(b.value as Boolean)) {
                createDeferredCoroutineDefault(c, null, null, SuspendTaskRunner2(d, e, null, 8.toByte()), 3)
            }
            Unit
        }
        11 -> {
            val b = arg1 as Function0<*>
            val c = arg2 as List<*>
            val d = arg3 as CoroutineScope
            val e = arg4 as CaptureStep
            // Float equality is exact: only p1 == 90.0f triggers anything, and for example 89.99f
            // does nothing.
            if ((p1 as Float) == 90.0f) {
                val fa = b.invoke() as DetectionOutline?
                if (fa != null) {
                    val indexOf = c.indexOf(fa)
                    // indexOf uses equals and returns -1 when the outline from b is not in c, and
                    // in that case nothing is launched.
                    if (indexOf != -1) {
                        createDeferredCoroutineDefault(d, null, null, StepSelectTask(e, indexOf, null), 3)
                    }
                }
            }
            Unit
        }
        12 -> {
            val b = arg1 as Placeable
            val c = arg2 as BoxedInt
            val d = arg3 as Placeable
            val e = arg4 as Placeable
            val kub1 = p1 as PlacementHelper
            // b is right-aligned against c.value: with c.value 300 and b.width 100, it goes at x
            // 200, y 0. d and e stack beneath it at x 0.
            kub1.place(b, c.value - b.width, 0, 0.0f)
            val b1 = b.height
            kub1.place(d, 0, b1, 0.0f)
            kub1.place(e, 0, b1 + d.height, 0.0f)
            Unit
        }
        13 -> {
            val b = arg1 as MaskEditor
            val c = arg2 as ConfigHelper
            val d = arg3 as EditorCallbacks
            val e = arg4 as ScrollState2
            // Config and callbacks are stored before pendingSticker is read, and the field is
            // cleared before use, so a later call does not handle the same sticker again.
            b.configHelper = c
            b.callbacks = d
            val r = b.pendingSticker
            b.pendingSticker = null
            if (r != null) {
                val b1 = LogUtils.config.level
                val c2 = LogUtils.config.mode
                // When logging is enabled, level and mode are set to the values read before the
                // lock and the sticker is logged. Afterwards, the values read under the lock are
                // restored only if level and mode still match what was set, so a change made
                // elsewhere during logging is kept.
                if (LogUtils.config.enabled) {
                    val tmpB1 = b1
                    val tmpC1 = c2
                    val b2: Byte
                    val c3: Byte
                    synchronized(LogUtils.config) {
                        b2 = LogUtils.config.level
                        c3 = LogUtils.config.mode
                    }

                    LogUtils.config.level = tmpB1
                    LogUtils.config.mode = tmpC1

                    try {
                        LogUtils.error("initDefaultSticker", r)
                    } finally {
                        synchronized(LogUtils.config) {
                            if (LogUtils.config.level != tmpB1 || LogUtils.config.mode != tmpC1) return@synchronized
                            LogUtils.config.level = b2
                            LogUtils.config.mode = c3
                        }
                    }
                }
                val type = r.type
                // A sticker without a type is still logged, but no init coroutine is launched for
                // it.
                if (type != null) {
                    createDeferredCoroutineDefault(b.scope, null, null, InitDefaultStickerCoroutine(e, b, r, type, null), 3)
                }
            }
            // This result is returned whether or not a sticker was pending.
            DisposableAction2(b, 18.toByte())
        }
        14 -> {
            val b = arg1 as StickerTouchController
            val c = arg2 as Function0<*>
            val d = arg3 as MaskEditor
            val e = arg4 as CoroutineScope
            val bean = p1 as StickersBean
            // At 50 or more stickers, c is invoked and nothing is applied; at 49, the apply still
            // runs.
            if (b.stickerList.size >= 50) {
                c.invoke()
            } else {
                // cacheState must hold a Number; its int value is captured now, so a later change
                // does not reach the task.
                val intValue = ((bean.cacheState as CacheStateFlow).value as Number).toInt()
                // z1 is true only when the editor holds no stickers yet.
                val z1 = d.stickerCount == 0
                createDeferredCoroutineDefault(e, null, null, StickerApplyTask(b, bean, intValue, d, z1, null), 3)
            }
            Unit
        }
        15 -> {
            val b = arg1 as ImageCaptureHandler
            val c = arg2 as Deferred
            val d = arg3 as DeferredList
            val e = arg4 as CaptureConfig
            val e1 = p1 as Throwable?
            if (e1 is ImageCaptureException && e1.imageCaptureError == 3) {
                createDeferredCoroutineDefault(b.owner.scope, null, null, CoroutineTask5(b, e, d, null, 8.toByte()), 3)
            } else {
                // Otherwise d.result is settled here: a cancellation cancels it, any other
                // throwable completes it exceptionally, and null means success with c.get().
                val d1 = d.result
                if (e1 != null) {
                    if (e1 is CancellationException) {
                        d1.cancel(e1)
                    } else {
                        d1.completeExceptionally(e1)
                    }
                } else {
                    d1.complete(c.get())
                }
            }
            Unit
        }
        16 -> {
            val b = arg1 as Function0<*>
            val c = arg2 as Function0<*>?
            val d = arg3 as ScreenStateSource
            val e = arg4 as SelectionMode
            val baf1 = p1 as ScopedResource
            // b always runs first and applySelection always runs last; in between, the resource is
            // closed when c is absent or returns true.
            b.invoke()
            if (c == null || (c.invoke() as Boolean)) {
                baf1.close()
            }
            d.applySelection(e)
            Unit
        }
        17 -> {
            val b = arg1 as AnimatedValue2
            val c = arg2 as UpgradeVipTheme
            val d = arg3 as Function0<*>
            val e = arg4 as Function1<Any?, Any?>
            val xl = p1 as ComposeScope
            // An empty list shows 4 items built from the fixed content; otherwise there is one
            // item per element, so for example 7 elements give 7 items.
            if ((b.value as List<*>).isEmpty()) {
                val ok1 = LambdaAdapter(c, 9.toByte())
                ComposeScope.itemsDefault(xl, 4, null, null, ComposableLambda3(-232220476, ok1, true), 6)
            } else {
                val size = (b.value as List<*>).size
                val v = RenderSlotContent(d, c, e, b, 9.toByte())
                ComposeScope.itemsDefault(xl, size, null, null, ComposableLambda3(-2040478771, v, true), 6)
            }
            Unit
        }
        else -> {
            // Any index without its own branch, including 5, lands here. Leftover height i is
            // maxHeight minus the three heights, and half of it separates c from d. For example,
            // maxHeight 1000 with heights 100, 200 and 300 gives i 400, places d at y 300 and e at
            // y 500, and leaves 200 below e; an odd leftover rounds down.
            val b = arg1 as Constraints
            val c = arg2 as Placeable
            val d = arg3 as Placeable
            val e = arg4 as Placeable
            val kub1 = p1 as PlacementHelper
            val i = Constraints.maxHeight(b.value) - c.height - d.height - e.height
            kub1.place(c, 0, 0, 0.0f)
            val b1 = c.height
            val i1 = i / 2 + b1
            kub1.place(d, 0, i1, 0.0f)
            kub1.place(e, 0, i1 + d.height, 0.0f)
            Unit
        }
    }
}
