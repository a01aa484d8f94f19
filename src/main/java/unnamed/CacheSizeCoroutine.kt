/*
 * Implements one resumable suspend block whose behavior is fixed by kind at construction. Each
 * constructor stores its arguments in the shared slots owner, helper, subject, pending and
 * savedLong, which hold different things per kind. create copies them into a fresh instance for
 * each run, and invoke starts that instance with Unit. invokeSuspend runs a label-driven state
 * machine: before each suspension point it saves what it still needs into the slots and sets
 * label, so a resume continues at the right step. Kind 0 yields a formatted size text, while kinds
 * 1 and 2 return Unit after their animations or interaction events.
 */
package unnamed

import android.app.Application
import androidx.compose.foundation.interaction.InteractionSource
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block with three uses picked by [kind]: 0 sums the cache sizes into a text,
 * 1 flings and settles a [ZoomableState], 2 reports the end of a press.
 */
class CacheSizeCoroutine : BaseSuspendLambda, TwoArgFunction {
    /**
     * Resume point: 0 before the first step, then 1 and 2 for the two suspension points of each
     * kind. Any other value fails the state check.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    val kind: Byte

    /**
     * For kinds 0 and 2 this is the TaskScope passed to create, and for kind 1 it is the
     * VelocitySampler.
     */
    @JvmField
    var subject: Any? = null

    @JvmField
    val owner: Any?

    @JvmField
    val helper: Any?

    @JvmField
    var pending: Any? = null

    /**
     * Kind 0 keeps the first size here across the second await, kind 1 the fling velocity, and
     * kind 2 the press time.
     */
    @JvmField
    var savedLong: Long = 0L

    /**
     * Press variant: pressScope goes to pending and pressTime to savedLong, both read at step 0.
     */
    constructor(
        pressScope: PressScope,
        node: PressableNode,
        pressTime: Long,
        source: InteractionSource,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        kind = 2
        pending = pressScope
        owner = node
        savedLong = pressTime
        helper = source
    }

    constructor(
        sampler: VelocitySampler,
        state: ZoomableState,
        converter: ValueConverter,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        kind = 1
        subject = sampler
        owner = state
        helper = converter
    }

    constructor(
        sizeHelper: CacheSizeHelper,
        application: Application,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        kind = 0
        owner = sizeHelper
        helper = application
    }

    /**
     * Builds the instance that actually runs. Kinds 0 and 2 keep value, the coroutine scope, in
     * subject for launching child work; kind 1 ignores value and passes its sampler on.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val kind = this.kind
        val helper = this.helper
        val owner = this.owner
        return when (kind.toInt()) {
            0 -> {
                val lambda = CacheSizeCoroutine(owner as CacheSizeHelper, helper as Application, completion)
                lambda.subject = value
                lambda
            }

            1 -> CacheSizeCoroutine(
                subject as VelocitySampler, owner as ZoomableState, helper as ValueConverter, completion
            )

            else -> {
                val lambda = CacheSizeCoroutine(
                    pending as PressScope, owner as PressableNode, savedLong, helper as InteractionSource, completion
                )
                lambda.subject = value
                lambda
            }
        }
    }

    /**
     * All three branches do the same thing: they start a new instance with Unit. This instance's
     * label and slots are never advanced.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val taskScope = scope as TaskScope
        val continuation = completion as ContinuationHandle
        return when (kind.toInt()) {
            0 -> (create(taskScope, continuation) as CacheSizeCoroutine).invokeSuspend(unit)
            1 -> (create(taskScope, continuation) as CacheSizeCoroutine).invokeSuspend(unit)
            else -> (create(taskScope, continuation) as CacheSizeCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var outcome: Any? = null
        return when (kind.toInt()) {
            0 -> {
                var diskCacheSize = 0L
                val scope = subject as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val step = label.toInt()
                if (step != 0 && step != 1 && step != 2) {
                    Errors.failState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // Every step, including failures rethrown from resumed results, is inside the try.
                // Any Exception therefore ends the block with an empty string after printing the
                // stack trace.
                try {
                    val firstSize: Long
                    val secondResult: Any?
                    if (step == 2) {
                        firstSize = savedLong
                        ResultChecks.throwOnFailure(result)
                        secondResult = result
                    } else {
                        val second: Awaitable
                        val firstResult: Any?
                        if (step == 1) {
                            second = pending as DeferredTask
                            ResultChecks.throwOnFailure(result)
                            firstResult = result
                        } else {
                            // both sizes are computed in parallel
                            val sizeHelper = owner as CacheSizeHelper
                            val application = helper as Application
                            val first: AwaitableJob = Coroutines.asyncDefault(
                                scope, null, null, CacheSizeTask(sizeHelper, application, null, 1.toByte()), 3
                            )
                            val otherHelper = owner as CacheSizeHelper
                            second = Coroutines.asyncDefault(
                                scope, null, null,
                                com.ralbenex.commont.utils.FolderSizeTask(otherHelper, null, 1.toByte()), 3
                            )
                            // The second deferred is stored in pending before suspending on the
                            // first, because after a resume only the slots survive.
                            subject = null
                            pending = second
                            label = 1
                            firstResult = first.await(this)
                            if (firstResult == suspended) {
                                return suspended
                            }
                        }
                        // firstSize moves to savedLong and pending is cleared before the second
                        // await. After a resume at label 2, only savedLong and the resumed result
                        // are needed.
                        firstSize = (firstResult as Number).toLong()
                        subject = null
                        pending = null
                        savedLong = firstSize
                        label = 2
                        secondResult = second.awaitResult(this)
                        if (secondResult == suspended) {
                            return suspended
                        }
                    }
                    // Example: sizes 1000 and 2500 plus a disk cache of 500 give formatSize(4000).
                    // The disk size is read under the store's lock after initialize, and it adds 0
                    // when there is no disk cache.
                    val total = firstSize + (secondResult as Number).toLong()
                    val application = helper as Application
                    val diskCache = ImageLoaders.get(application).diskCache
                    if (diskCache != null) {
                        val store = diskCache.cache
                        synchronized(store.lock) {
                            store.initialize()
                            diskCacheSize = store.size
                        }
                    }
                    return CacheSizeHelper.formatSize(total + diskCacheSize)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ""
                }
            }

            1 -> {
                val converter = helper as ValueConverter
                val state = owner as ZoomableState
                val suspended = COROUTINE_SUSPENDED
                val step = label.toInt()
                val hadFling = false
                val velocity: Long
                var target: TransformValue?
                val animatable: AnimatableValue?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Errors.failState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    // Resumed after the decay animation: velocity and animatable are restored from
                    // the slots, and the snap target is computed again from the state as it is
                    // now.
                    velocity = savedLong
                    animatable = pending as AnimatableValue?
                    ResultChecks.throwOnFailure(result)
                    outcome = suspended
                    target = GestureHelpers.snapTarget(state)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The velocity is taken from the sampler with a 10000, 10000 argument and read
                    // per axis through VelocityValues below.
                    velocity = (subject as VelocitySampler).calculateVelocity(
                        VelocityUtils.velocityOf(10000.0f, 10000.0f)
                    )
                    target = GestureHelpers.snapTarget(state)
                    val scale = state.scale
                    // fling only when zoomed in, not snapping and fast enough
                    if (target != null || !(scale.floatValue > 1.0f)
                        || !(Math.abs(VelocityValues.x(velocity)) > 200.0f) && !(Math.abs(VelocityValues.y(velocity)) > 200.0f)
                    ) {
                        // Example: scale 2.0 with an x speed of 350 and no snap target flings.
                        // Scale 1.0, or both axis speeds at 200 or below, skips straight to the
                        // settle check.
                        outcome = suspended
                        animatable = null
                    } else {
                        val offset = state.currentOffset()
                        val currentScale = scale.floatValue
                        val start = TransformValue(offset, currentScale)
                        val velocityX = VelocityValues.x(velocity)
                        val velocityY = VelocityValues.y(velocity)
                        // The fling velocity is packed into one Long like the offset, with x bits
                        // high and y bits low; the scale part of the initial velocity is 0.
                        val packedVelocity = (velocityX.toRawBits().toLong() shl 32) or
                                (velocityY.toRawBits().toLong() and 0xffffffffL)
                        animatable = AnimatableFactory.create(converter, start, TransformValue(packedVelocity, 0.0f))
                        val decayBase = ExponentialDecay(200.0f)
                        val decay = DecaySpec(decayBase)
                        val update = ZoomUpdateAction(state, 0.toByte())
                        // pending, savedLong and label are set before animateDecay because it may
                        // suspend and later resume at step 1.
                        pending = animatable
                        savedLong = velocity
                        label = 1
                        val flung = AnimationRunner.animateDecay(animatable, decay, false, update, this)
                        outcome = suspended
                        if (flung == outcome) {
                            return outcome
                        }
                        target = GestureHelpers.snapTarget(state)
                    }
                }
                // When a snap target exists, with or without a fling, the state animates from its
                // current offset and scale to that target. The animation starts at zero velocity
                // and resumes at step 2, which only returns Unit.
                if (target != null) {
                    val offset = state.currentOffset()
                    val currentScale = state.scale.floatValue
                    val settle = AnimatableFactory.create(
                        converter, TransformValue(offset, currentScale), TransformValue(0L, 0.0f)
                    )
                    // hadFling is always false, so fromFling is true only when a decay animatable
                    // was created on this run.
                    val fromFling = if (animatable != null) true else hadFling
                    val update = ZoomUpdateAction(state, 1.toByte())
                    pending = null
                    savedLong = velocity
                    label = 2
                    if (AnimationRunner.animateTo(settle, target, null, fromFling, update, this, 2) == outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                outcome
            }

            else -> {
                val node = owner as PressableNode
                val suspended = COROUTINE_SUSPENDED
                val step = label.toInt()
                val released: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            // Resumed after emit: the interaction is cleared, just as on the path
                            // that does not suspend.
                            node.pressInteraction = null
                            return Unit
                        }
                        Errors.failState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    released = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as TaskScope
                    val pressNode = owner as PressableNode
                    val pressTime = savedLong
                    val source = helper as InteractionSource
                    // A PressLambda child is launched in the scope first; then the block waits on
                    // the press scope for the release result.
                    Coroutines.launchDefault(scope, null, null, PressLambda(pressNode, pressTime, source, null, 6.toByte()), 3)
                    val pressScope = pending as PressScope
                    label = 1
                    released = pressScope.awaitRelease(this)
                    if (released == suspended) {
                        return suspended
                    }
                }
                // A true result emits PressRelease and false emits PressCancel. When
                // pressInteraction is null, nothing is emitted and it stays null.
                val success = released as Boolean
                val press = node.pressInteraction
                if (press != null) {
                    val source = helper as InteractionSource
                    val event: InteractionEvent = if (success) PressRelease(press) else PressCancel(press)
                    label = 2
                    if (source.emit(event, this) == suspended) {
                        return suspended
                    }
                }
                node.pressInteraction = null
                outcome = Unit
                outcome
            }
        }
    }
}
