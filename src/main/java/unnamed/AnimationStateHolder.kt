/*
 * Tracks which item is selected and where it sits in a configured value range, or, in a separate
 * layout, a state value with a set of listeners. Each constructor fills the four untyped fields
 * with different objects, and every method casts them to the type its own layout expects, so a
 * method called on the wrong layout fails with ClassCastException. In the layout built from a byte
 * other than 2, select and selectAt map an item's value into the config range and push it to the
 * position tracker, and currentProgress maps it back. setState updates the callback field under
 * the lock object and posts listener notification to the task runner's main executor.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.cancellation.CancellationException
import java.time.temporal.ValueRange

/**
 * Shared holder with two variants. The byte constructor keeps the selected item,
 * lazily built items, position tracker and range config. The context constructor
 * keeps a task runner, the application context, a lock and a listener set.
 */
abstract class AnimationStateHolder : MakeupController2, Parent {
    /**
     * Holds the selected item state, a Boolean state, or the task runner, depending on which
     * constructor ran.
     */
    val valueState: Any
    val itemsFlow: Any
    val specState: Any
    val extraState: Any
    /**
     * Holds a second ComputedState in the kind-2 layout, stays null in the other byte layout, and
     * holds the last value given to setState in the context layout.
     */
    var callback: Any? = null

    constructor(kind: Byte) {
        // Kind 2 builds states that start as false plus two derived states; any other byte starts
        // with no selection and with items, tracker and config built on first read.
        when (kind.toInt()) {
            2 -> {
                val initial = false
                valueState = mutableStateOf(initial)
                itemsFlow = mutableStateOf(initial)
                val policy = StatePolicy.DEFAULT
                specState = ComputedState(HolderDerivation(this, 0.toByte()), policy)
                callback = ComputedState(HolderDerivation(this, 1.toByte()), policy)
                extraState = mutableStateOf(initial)
            }

            else -> {
                valueState = mutableStateOf<Any?>(null)
                itemsFlow = LazyValue(HolderInitializer(this, 0.toByte()), null)
                specState = LazyValue(HolderInitializer(this, 1.toByte()), null)
                extraState = LazyValue(HolderInitializer(this, 2.toByte()), null)
            }
        }
    }

    constructor(context: Context, taskRunner: TaskRunner) {
        valueState = taskRunner
        val applicationContext = context.applicationContext
        itemsFlow = applicationContext
        // Plain object whose only use in this class is as the monitor in setState.
        specState = Any()
        // Listener set; setState copies it before notifying.
        extraState = LinkedHashSet<Any?>()
    }

    open fun select(item: SelectableItem?) {
        (valueState as MutableState<Any?>).value = item
        if (item != null) {
            val tracker = (specState as LazyValue<*>).value as PositionTracker
            val offset = tracker.offsetFor(item)
            // Uses the tracker's stored offset for the item if there is one; otherwise maps the
            // item's own value into the config range, e.g. 5 in 0..10 onto 0..100 gives 50. Unlike
            // selectAt, the result is not clamped.
            val position = offset ?: mapRange(itemValue(item), itemRange(item), config().range)
            tracker.current.update(position)
        }
        // Runs after the state update and also when the selection was cleared with null.
        val callback = this.callback as UpdateCallback?
        callback?.invoke()
    }

    /** Stores the new state and notifies a copy of the listeners on the main executor. */
    open fun setState(state: Any?) {
        synchronized(specState) {
            val current = this.callback
            // Compared with equals, so an equal value is neither stored nor announced.
            if (current != state) {
                this.callback = state
                // The copy is taken under the lock, so listeners added or removed later do not
                // change who hears this update.
                val listeners = (extraState as LinkedHashSet<*>).toList()
                (valueState as TaskRunner).mainExecutor.execute(NotifyListenersTask(listeners, this, 28.toByte()))
                return
            }
        }
    }

    override fun isEngaged(): Boolean {
        // Engaged only while an item is selected and its state() returns 2.
        val item = (valueState as MutableState<*>).value as SelectableItem?
        return item != null && item.state() == 2
    }

    override fun config(): RangeConfig = (extraState as LazyValue<*>).value as RangeConfig

    override fun hasSelection(): Boolean = (valueState as MutableState<*>).value != null

    open suspend fun awaitPrepared() = Unit

    open fun currentProgress(): Float {
        val item = selected()
        if (item != null) {
            val offset = ((specState as LazyValue<*>).value as PositionTracker).offsetFor(item)
            if (offset != null) {
                // Inverse of select: maps the stored offset from the config range back into the
                // item's range. Without an offset it returns the item's raw value, and with no
                // selection it returns 0.
                return mapRange(offset, config().range, itemRange(item))
            }
            return itemValue(item)
        }
        return 0.0f
    }

    open fun itemValue(item: SelectableItem): Float {
        // Items that are not RangeItem throw ClassCastException here and in itemRange.
        val rangeItem = item as RangeItem
        return rangeItem.value
    }

    open suspend fun awaitReleased() = Unit

    open fun secondaryState(): ComputedState = callback as ComputedState

    open fun items(): List<*> = (itemsFlow as LazyValue<*>).value as List<*>

    open fun primaryState(): ComputedState = specState as ComputedState

    open fun selected(): SelectableItem? = (valueState as MutableState<*>).value as SelectableItem?

    open fun itemRange(item: SelectableItem): ValueRange {
        val rangeItem = item as RangeItem
        return rangeItem.range
    }

    /**
     * Valid only in the kind-2 layout; false until markFinished runs.
     */
    open fun isFinished(): Boolean = (extraState as MutableState<*>).value as Boolean

    open suspend fun performEnter() = Unit

    open suspend fun performExit() = Unit

    open fun markFinished() {
        (extraState as MutableState<Boolean>).value = true
    }

    open suspend fun performSettle() = Unit

    open suspend fun handleAction(action: KeyedSuspendAction) = Unit

    open fun release(action: KeyedSuspendAction) {
    }

    open fun selectAt(item: SelectableItem?, value: Float) {
        (valueState as MutableState<Any?>).value = item
        if (item != null) {
            // Maps from the item's range into the config range and clamps to it, e.g. 150 in
            // 0..100 onto 0..1 gives 1.5, clamped to 1.
            val position =
                (RangeUtils.coerceIn(mapRange(value, itemRange(item), config().range), config().range) as Number).toFloat()
            val tracker = (specState as LazyValue<*>).value as PositionTracker
            // Also stores the position for this item in the tracker, and, unlike select, fires no
            // callback.
            tracker.positions.put(item, position)
            tracker.current.update(position)
        }
    }

    abstract fun startTracking()

    abstract fun stopTracking()

    abstract fun createState(): TrackerSnapshot

    abstract fun readState(): Any?

    companion object {
        /** Maps [value] linearly from one range onto another. */
        @JvmStatic
        fun mapRange(value: Float, from: ValueRange, to: ValueRange): Float {
            // A zero-width source range would divide by zero below, so it maps straight to the
            // start of the target range.
            if ((from.start() as Number).toFloat() == (from.end() as Number).toFloat()) {
                return (to.start() as Number).toFloat()
            }
            // Values outside the source range give a fraction outside 0..1, so the result lands
            // outside the target range.
            val fraction = (value - (from.start() as Number).toFloat()) /
                ((from.end() as Number).toFloat() - (from.start() as Number).toFloat())
            return MathHelpers.lerp((to.start() as Number).toFloat(), (to.end() as Number).toFloat(), fraction)
        }

        @JvmStatic
        suspend fun safePerformSettle(holder: AnimationStateHolder) {
            try {
                holder.performSettle()
            } catch (e: Exception) {
                // Cancellation is rethrown so the caller's cancellation still propagates; any
                // other exception is dropped, the same as in the two functions below.
                if (e is CancellationException) {
                    throw e
                }
            }
        }

        @JvmStatic
        suspend fun safePerformEnter(holder: AnimationStateHolder) {
            try {
                holder.performEnter()
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
            }
        }

        @JvmStatic
        suspend fun safePerformExit(holder: AnimationStateHolder) {
            try {
                holder.performExit()
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
            }
        }
    }
}
