/*
 * Suspend lambda that scrolls the editor's lazy list or grid and resumes through invokeSuspend,
 * with started recording whether the scroll call has been made. Variants 0 and 1 jump straight to
 * item index through the holder's scrollToItem. Any other variant treats index as a section key,
 * finds that section's first item position and animates there with a list or grid animator. invoke
 * builds a fresh copy through create and runs it, so each run starts with started false.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.constraintlayout.compose.DebugFlags
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AnimateScrollToItemLambda(
    val holder: EditorStateHolder,
    val index: Int,
    completion: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False until the scroll call is issued. When the lambda resumes after a suspension it is
     * true, so the body only checks the result and finishes.
     */
    var started: Boolean = false

    public override fun invokeSuspend(result: Any?): Any? {
        // Variants 0 and 1 share one path, and every other value takes the section-based animated
        // path.
        when (variant.toInt()) {
            0, 1 -> {
                when (started) {
                    false -> {
                        ResultChecks.throwOnFailure(result)
                        val lazyStateHolder = holder.lazyState.value as LazyStateHolder
                        this.started = true
                        // Passing this as the continuation means a suspended scroll resumes into
                        // invokeSuspend with started true, which lands in the branch below.
                        if (lazyStateHolder.scrollToItem(index, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    true -> {
                        ResultChecks.throwOnFailure(result)
                    }

                    else -> {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                when (started) {
                    true -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }

                    false -> ResultChecks.throwOnFailure(result)

                    else -> {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // start position of the section: item counts of all sections before it
                val sectionKeys = holder.sectionKeys
                val size = sectionKeys.size
                var position = 0
                var startIndex = 0
                // Walks the keys in order, adding each earlier section's item count. For example,
                // keys [3, 5, 8] with 4 and 2 items in sections 3 and 5 give startIndex 6 for
                // index 8.
                while (true) {
                    if (position >= size) {
                        // A key absent from sectionKeys falls back to position 0, not to the
                        // summed count of all sections.
                        startIndex = 0
                        break
                    }
                    val key = (sectionKeys[position] as Number).toInt()
                    if (key == index) {
                        break
                    }
                    startIndex += holder.sections.itemsOf(key).size
                    position++
                }
                val lazyStateHolder = holder.lazyState.value as LazyStateHolder
                this.started = true
                val hasState = lazyStateHolder.isListState() || lazyStateHolder.isGridState()
                // With DebugFlags.enabled false, the scroll is attempted even without list or grid
                // state, and the final else yields Unit. Only with the flag on and neither state
                // present does it log fatally and return null.
                if (!DebugFlags.enabled || hasState) {
                    val scrolled: Any? = if (lazyStateHolder.isListState()) {
                        ListScrollAnimator.DEFAULT.animateScrollToItem(
                            lazyStateHolder.listState(),
                            startIndex,
                            AnimationSpecs.spring(0.0f, 0.0f, null, 7),
                            this
                        )
                    } else if (lazyStateHolder.isGridState()) {
                        GridScrollAnimator.animateScrollToItem(lazyStateHolder.gridState(), startIndex, this)
                    } else {
                        Unit
                    }
                    // Either animator may suspend, and returning the marker hands control back
                    // until it resumes this lambda.
                    if (scrolled === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                LogUtils.fatal("AdapterLazyState: animateScrollToStartItem \u65f6\uff0c\u65e2\u6ca1\u6709\u4f7f\u7528 LazyListState\uff0c\u4e5f\u6ca1\u6709\u4f7f\u7528 LazyGridState\u3002")
                return null
            }
        }
    }

    /**
     * Variants 0 and 1 map to themselves and any other value maps to 2, so the copy takes the same
     * branch in invokeSuspend.
     */
    public override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> AnimateScrollToItemLambda(holder, index, completion, 0)
            1 -> AnimateScrollToItemLambda(holder, index, completion, 1)
            else -> AnimateScrollToItemLambda(holder, index, completion, 2)
        }
    }

    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument is cast only as a check and is not stored, because this lambda reads
        // its inputs from its fields.
        return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as AnimateScrollToItemLambda).invokeSuspend(Unit)
    }
}
