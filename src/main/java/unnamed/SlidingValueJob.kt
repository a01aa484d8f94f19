/*
 * Suspending body with two modes chosen by kind. With kind 0 it repeats frame callbacks through
 * FrameClock.withFrameMillis, emitting the value to reorderState.timeline after each frame. It
 * stops when the value is exactly zero or the reorder job is null or inactive. With kind 1 it
 * animates from 0 to value through LaunchHelper.animate, feeding a FloatValueUpdater over holder
 * and the FloatScope. started, source and holder carry state across suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SlidingValueJob : ContinuationLambda, Function2<Any?, Any?, Any?> {
  @JvmField var started = false
  @JvmField var source: Any? = null
  @JvmField val kind: Byte
  @JvmField val value: Float
  @JvmField val state: Any
  @JvmField var holder: FloatHolder? = null

  constructor(value: Float, mapper: Mapper, holder: FloatHolder?, completion: Continuation<*>?) : super(2, completion) {
    kind = 1
    this.value = value
    state = mapper
    this.holder = holder
  }

  constructor(value: Float, reorderState: LazyReorderState, completion: Continuation<*>?) : super(2, completion) {
    kind = 0
    this.value = value
    state = reorderState
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return if (kind.toInt() == 0) {
      (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SlidingValueJob).invokeSuspendRaw(Unit)
    } else {
      (create(p1 as FloatScope, p2 as Continuation<Any?>) as SlidingValueJob).invokeSuspendRaw(Unit)
    }
  }

  /**
   * kind 0 drops the received value. kind 1 keeps it in source as the FloatScope.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return if (kind.toInt() == 0) {
      SlidingValueJob(this.value, state as LazyReorderState, completion)
    } else {
      val instance = SlidingValueJob(this.value, state as Mapper, holder, completion)
      instance.source = value
      instance
    }
  }

  override fun invokeSuspend(p1: Result<Any?>): Any? =
      invokeSuspendRaw(p1.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: p1.getOrNull())

  fun invokeSuspendRaw(p1: Any?): Any? {
    if (kind.toInt() == 0) {
      val reorderState = state as LazyReorderState

      val frameTime: LongHolder
      val floatRef: FloatHolder
      // A resume after a frame performs the emit that the loop would have done after
      // withFrameMillis, using the saved holders.
      if (started) {
        frameTime = source as LongHolder
        floatRef = holder!!
        ResultChecks.throwOnFailure(p1)
        reorderState.timeline.emit(floatRef.value)
      } else {
        ResultChecks.throwOnFailure(p1)
        floatRef = FloatHolder()
        floatRef.value = value
        frameTime = LongHolder()
      }

      // Example: a starting value of 0.0 skips the loop and returns Unit without emitting.
      while (floatRef.value != 0.0f) {
        val job = reorderState.job
        if (job == null || !job.isActive) {
          break
        }

        val frameAction = MultiActionHandler(frameTime, floatRef, reorderState, 8.toByte())
        // Saved before suspending so the resumed call continues with the same frame time and
        // value.
        this.holder = floatRef
        this.source = frameTime
        started = true
        if (FrameClock.withFrameMillis(frameAction, this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }

        reorderState.timeline.emit(floatRef.value)
      }

      return Unit
    } else if (started) {
      ResultChecks.throwOnFailure(p1)
      return Unit
    } else {
      ResultChecks.throwOnFailure(p1)
      val scope = source as FloatScope
      val mapper = state as Mapper
      val floatRef = holder
      val updater = FloatValueUpdater(floatRef, scope, 1.toByte())
      started = true
      // When animate suspends, the resumed call takes the started branch and returns Unit.
      if (LaunchHelper.animate(0.0f, value, mapper, updater, this, 4) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
      return Unit
    }
  }
}
