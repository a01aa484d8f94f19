/*
 * Runs five different suspend lambda bodies in one continuation class, chosen by the mode byte
 * that each secondary constructor sets. The captured values live in extra, source and data. invoke
 * calls create to build a fresh instance that holds the lambda argument, then starts it through
 * invokeSuspendRaw with Unit. Each body is a two-step state machine: resumed is false on first
 * entry and is set true before the suspending call. When the call resumes, its result then takes
 * the other branch instead of repeating the work. Mode 0 expects an Int argument; the other modes
 * expect a CoroutineScope.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.Continuation

import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Holds several coroutine bodies; the mode picks the body and the fields keep its captured values.
class ActivityFlowCoroutine private constructor(@JvmField val mode:Byte, @JvmField var index:Int, @JvmField var resumed:Boolean, @JvmField val extra:Any?, @JvmField val source: Any?, completion: Continuation<*>?) : ContinuationLambda(2,completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the counter, flow array or ad state captured at construction; in mode 3 it holds the
     * scope given to create, and in mode 2 it keeps the consumer across the suspension point.
     */
    @JvmField
    var data: Any? = null

    /**
     * Mode 3 launches two coroutines; here resumed is a captured flag passed on to
     * DelayedCallSuspend, not a state marker.
     */
    constructor(provider: ActionProvider, index: Int, listState: ItemListState, resumed: Boolean, completion: Continuation<*>?) : this(3, index, resumed, listState, provider, completion)

    constructor(consumer: ItemConsumer, loader: ItemLoader, index: Int, completion: Continuation<*>?) : this(2, index, false, consumer, loader, completion)

    /**
     * Mode 0 starts with index 0, and create replaces it with the Int argument.
     */
    constructor(counter: CounterHolder, store: SettingsStore, provider: ActionProvider, completion: Continuation<*>?) : this(0, 0, false, store, provider, completion) {
        data = counter
    }

    constructor(adState: AdState, activity: AppCompatActivity, index: Int, callback: NoArgFunction, completion: Continuation<*>?) : this(4, index, false, activity, callback, completion) {
        data = adState
    }

    /**
     * Mode 1 collects flows[index]; count is shared by every collector feeding the same handle.
     */
    constructor(flows: Array<Flow<Any?>>, index: Int, count: AtomicInteger, handle: TaskHandle2, completion: Continuation<*>?) : this(1, index, false, count, handle, completion) {
        data = flows
    }

    /**
     * Turns the Result into the raw form that the body expects: a failure is wrapped by
     * ContinuationLambda.failure, and a success passes its value, so throwOnFailure can rethrow
     * it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                var i = index
                // A resumed mode 0 body only checks the result and returns Unit.
                ResultChecks.throwOnFailure(result)
                if (!resumed) {
                    val counter = data as CounterHolder
                    // For example, index 4 stores 4 into the counter and the settings, then
                    // dispatches 5.
                    counter.setIntValue(i)
                    (extra as SettingsStore).index = i
                    val provider = source as ActionProvider
                    index = i
                    resumed = true
                    // resumed is set first, so a later resume skips this block and finishes.
                    if (ActionDispatcher.INSTANCE.dispatch(provider, i + 1, this) === suspended) {
                        return suspended
                    }
                }
            }

            1 -> {
                val count = extra as AtomicInteger
                val handle = source as TaskHandle2
                // The flag is read before the try block, because the collect branch sets resumed
                // to true.
                val wasResumed = resumed
                if (!wasResumed) {
                    ResultChecks.throwOnFailure(result)
                }
                // Each run of this body decrements count once, whether collect finishes, fails or
                // resumes after suspending. A suspended return does not decrement. With three
                // flows, only the third finisher reaches 0.
                try {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val flows = data as Array<Flow<Any?>>
                        var c = index
                        val flow = flows[c]
                        val collector = IndexedCollector(handle, c, 0)
                        resumed = true
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // the last collector to finish closes the handle
                    if (count.decrementAndGet() == 0) {
                        handle.close(null)
                    }
                    throw e
                }
                if (count.decrementAndGet() == 0) {
                    handle.close(null)
                }
            }

            2 -> {
                val consumer: OneArgFunction
                val value: Any?
                if (resumed) {
                    consumer = data as ItemConsumer
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    consumer = extra as ItemConsumer
                    val loader = source as ItemLoader
                    val c = index
                    // Stored in data because the resumed branch reads the consumer from there.
                    data = consumer
                    resumed = true
                    // Either the direct value or the value resumed later is passed to the
                    // consumer.
                    value = loader.load(c, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                consumer.invoke(value)
            }

            3 -> {
                val scope = data as CoroutineScope
                ResultChecks.throwOnFailure(result)
                val c = index
                val wr = extra as ItemListState
                // Both launches share the same index and list state. The value returned by the
                // second launch becomes the body's result instead of Unit.
                CoroutineLaunch.launch(scope, null, null, TappableContent(source as ActionProvider, c, wr, null, 1), 3)
                return CoroutineLaunch.launch(scope, null, null, DelayedCallSuspend(resumed, wr, c, null, 1), 3)
            }

            else -> {
                val value: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val adState = data as AdState
                    val activity = extra as AppCompatActivity
                    var c = index
                    resumed = true
                    // The request result, whether returned now or on resume, is cast to Boolean,
                    // and the callback runs only on true.
                    value = adState.request(activity, c, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                if (value as Boolean){
                    (source as NoArgFunction).invoke()
                }
            }
        }
        return unit
    }

    /**
     * Copies the captured values into a new instance for a fresh run. Mode 0 takes its index from
     * d, mode 3 keeps d as the scope, and the other modes ignore d.
     */
    override fun create(d: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (mode.toInt()) {
            0 -> {
                val next = ActivityFlowCoroutine(data as CounterHolder, extra as SettingsStore, source as ActionProvider, completion)
                next.index = (d as Number).toInt()
                return next
            }
            1 -> return ActivityFlowCoroutine(data as Array<Flow<Any?>>, index, extra as AtomicInteger, source as TaskHandle2, completion)
            2 -> return ActivityFlowCoroutine(extra as ItemConsumer, source as ItemLoader, index, completion)
            3 -> {
                val next = ActivityFlowCoroutine(source as ActionProvider, index, extra as ItemListState, resumed, completion)
                next.data = d
                return next
            }
            else -> return ActivityFlowCoroutine(data as AdState, extra as AppCompatActivity, index, source as NoArgFunction, completion)
        }
    }

    /**
     * Mode 0 casts p1 to Number; every other mode casts it to CoroutineScope, so a mismatched
     * argument throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (mode.toInt()) {
            0 -> (create((p1 as Number).toInt(), p2 as Continuation<Any?>) as ActivityFlowCoroutine).invokeSuspendRaw(unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ActivityFlowCoroutine).invokeSuspendRaw(unit)
        }
    }

}
