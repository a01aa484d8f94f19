/*
 * Runs one of three suspend bodies, picked by the constructor used. Mode 0 waits delayMillis and
 * then runs a Runnable. Mode 1 optionally waits and then scrolls a list or grid back to its first
 * item. Mode 2 updates a body-beautify hint view from a Boolean passed to invoke. invoke copies
 * the instance through create and starts the copy, so each call works on its own fields.
 */
package unnamed

import com.ralbenex.bodybeautify.controller.hairstyle.HairstyleController
import android.view.View
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 三个协程体共用的实现：
 * 模式 0 延迟后执行任务；模式 1 滚动列表到顶部；模式 2 暂时隐藏提示后再显示
 */
class VisibilityScrollCoroutine : ContinuationLambda, kotlin.jvm.functions.Function2<Any?, Continuation<Unit>?, Any?> {
    /**
     * Fixed per instance (0, 1 or 2) by the constructor; create and invokeSuspend branch on it.
     */
    private val mode: Int
    private var delayMillis: Long = 0L
    override suspend fun invokeSuspend(value: Any?): Any? {
        when (mode) {
            0 -> {
                // The Runnable runs on whatever dispatcher the coroutine is using after the delay.
                delay(delayMillis)
                ws.run()
            }

            1 -> {
                // 需要时先稍等，再滚动到顶部
                if (visibleFlag) {
                    // In mode 1, visibleFlag comes from the constructor and only adds a 100 ms
                    // pause before scrolling.
                    delay(100L)
                }
                // CancellableJob types other than these two are left unscrolled.
                when (val job = replaceFlag) {
                    is ListScrollJob -> job.listState.scrollToItem(0)
                    is AdapterScrollJob -> {
                        val adapterState = job.adapterState
                        val usesLazyState = adapterState.usesListState() || adapterState.usesGridState()
                        // In strict mode, an adapter state with neither a list nor a grid state
                        // throws; otherwise it is left unscrolled.
                        if (AdapterLazyConfig.strictMode && !usesLazyState) {
                            throw IllegalArgumentException("AdapterLazyState: scrollToItem \u65f6\uff0c\u65e2\u6ca1\u6709\u4f7f\u7528 LazyListState\uff0c\u4e5f\u6ca1\u6709\u4f7f\u7528 LazyGridState\u3002")
                        }
                        // When both states are used, the list state wins.
                        if (adapterState.usesListState()) {
                            adapterState.listState().scrollToItem(0)
                        } else if (adapterState.usesGridState()) {
                            adapterState.gridState().scrollToItem(0, 0)
                        }
                    }
                }
            }

            else -> {
                // The cast throws if the controller's binding is of another type.
                val binding = scrimScope.binding as FragmentBodyBeautifyBinding
                // In mode 2, visibleFlag is the Boolean given to invoke; false only hides the
                // hint.
                if (!visibleFlag) {
                    binding.hintView.visibility = View.GONE
                    return Unit
                }
                // PreviewUpdateTask runs on the main dispatcher before any hint visibility change.
                withContext(Dispatchers.Main, PreviewUpdateTask(scrimScope, null, 2))
                // 已显示时先隐藏片刻，再重新显示
                if (binding.hintView.visibility == View.VISIBLE) {
                    binding.hintView.visibility = View.GONE
                    // A hint that is already visible stays GONE for 100 ms before it is set
                    // VISIBLE again.
                    delay(100L)
                }
                binding.hintView.visibility = View.VISIBLE
            }
        }
        return Unit
    }

    private lateinit var ws: Runnable
    private var visibleFlag: Boolean = false
    private lateinit var replaceFlag: CancellableJob
    private lateinit var scrimScope: HairstyleController
    /**
     * Mode 0 stores the delay and the Runnable to run after it.
     */
    constructor(constructorParams: Long, filterList : Runnable, continuation: Continuation<Unit>?) : super(2 ,continuation){
            mode = 0
            this.delayMillis =  constructorParams
            this.ws= filterList
    }

    /**
     * Mode 1 stores the pause flag and the job whose target gets scrolled.
     */
    constructor(amount:Boolean,fetchMode: CancellableJob,continuation: Continuation<Unit>?):super(2,continuation){
        mode = 1
        this.visibleFlag = amount
        this.replaceFlag = fetchMode
    }
    /**
     * Mode 2 leaves visibleFlag false until create copies in invoke's value.
     */
    constructor(scrimScope : HairstyleController,continuation: Continuation<Unit>?):super(2,continuation){
        mode = 2
        this.scrimScope = scrimScope
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        continuation: Continuation<*>?,
    ): Continuation<Unit> {
        // Mode 2 copies take visibleFlag from value, which must be a non-null Boolean; modes 0 and
        // 1 ignore value.
        val typed = continuation as Continuation<Unit>?
        return when (mode) {
            0 -> VisibilityScrollCoroutine(delayMillis, ws, typed)
            1 -> VisibilityScrollCoroutine(visibleFlag, replaceFlag, typed)
            else -> VisibilityScrollCoroutine(scrimScope, typed).also { it.visibleFlag = value as Boolean }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Continuation<Unit>?,
    ): Any? {
        // A fresh copy per call keeps the Boolean passed in mode 2 from leaking into this
        // instance.
        val coroutine = create(p1, p2) as VisibilityScrollCoroutine
        val body: suspend () -> Any? = { coroutine.invokeSuspend(Unit) }
        // Starts the copy's body at once on the calling thread and returns its value, or the
        // suspended marker if it suspends.
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
