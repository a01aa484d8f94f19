/*
 * Holds Compose helpers. SlotLayout subcomposes five slot lambdas through a remembered
 * SubcomposeLayoutState and measure policy. IndexedModal shows a modal built from an index and two
 * actions. The animation helpers run a decay or target animation whose steps go through a
 * FloatClamper, then return the part of the target not consumed, together with the animation
 * state. The remaining functions narrow size bounds into a Constraints value and map a priority
 * code.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.layout.SubcomposeLayoutState

fun SlotLayout(
    modifier: Modifier,
    firstSlot: ComposableLambdaImpl,
    secondSlot: ComposableLambdaImpl,
    thirdSlot: ComposableLambdaImpl,
    fourthSlot: ComposableLambdaImpl,
    fifthSlot: ComposableLambdaImpl,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1265070037)
    // The modifier's change state is merged into the caller's flags; shouldExecute then chooses
    // between running the body and skipping the group.
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
    if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val layoutState = LayoutStates.rememberLayoutState(composerImpl, 1)
        val slotScope = SlotScopes.rememberSlotScope(composerImpl)
        SlotScopes.attach(layoutState, composerImpl, 0)
        val empty = ComposerDefaults.empty

        // Remembered slots are read by position, so these reads must keep the same order on every
        // composition; each content lambda is built once and reused.
        var first = composerImpl.rememberedValue()
        if (first === empty) {
            val lambda = ComposableLambdaImpl(674564076, SlotContent(firstSlot, slotScope, 9), true)
            composerImpl.updateRememberedValue(lambda)
            first = lambda
        }
        val firstContent = first as Function2<Any?, Any?, Any?>

        var second = composerImpl.rememberedValue()
        if (second === empty) {
            val lambda = ComposableLambdaImpl(994706166, SlotContent(secondSlot, slotScope, 10), true)
            composerImpl.updateRememberedValue(lambda)
            second = lambda
        }
        val secondContent = second as Function2<Any?, Any?, Any?>

        var fourth = composerImpl.rememberedValue()
        if (fourth === empty) {
            val lambda = ComposableLambdaImpl(320936207, SlotContent(fourthSlot, slotScope, 11), true)
            composerImpl.updateRememberedValue(lambda)
            fourth = lambda
        }
        val fourthContent = fourth as Function2<Any?, Any?, Any?>

        var third = composerImpl.rememberedValue()
        if (third === empty) {
            val lambda = ComposableLambdaImpl(1135874378, SlotContent(slotScope, thirdSlot, 12), true)
            composerImpl.updateRememberedValue(lambda)
            third = lambda
        }
        val thirdContent = third as Function2<Any?, Any?, Any?>

        var fifth = composerImpl.rememberedValue()
        if (fifth === empty) {
            val lambda = ComposableLambdaImpl(-1563803280, SlotContent(slotScope, fifthSlot, 13), true)
            composerImpl.updateRememberedValue(lambda)
            fifth = lambda
        }
        val fifthContent = fifth as Function2<Any?, Any?, Any?>

        var subcomposeState = composerImpl.rememberedValue()
        if (subcomposeState === empty) {
            // Built once and kept across recompositions, so the subcomposition state survives
            // them.
            subcomposeState = SubcomposeLayoutState(ReusePolicy(6))
            composerImpl.updateRememberedValue(subcomposeState)
        }
        val layoutStateHolder = subcomposeState as SubcomposeLayoutState

        // Uses or rather than || so that changed is called for every input and the composer's slot
        // reads stay in step.
        val inputsChanged = composerImpl.changed(slotScope) or composerImpl.changed(firstContent) or
            composerImpl.changed(fifthContent) or composerImpl.changed(fourthContent) or
            composerImpl.changed(thirdContent) or composerImpl.changed(secondContent)
        var measurePolicy = composerImpl.rememberedValue()
        // Rebuilt on the first composition, or when the slot scope or any content lambda changed.
        if (inputsChanged || measurePolicy === empty) {
            val policy = SlotLayoutLambda(firstContent, fifthContent, fourthContent, thirdContent, secondContent, slotScope, 0)
            composerImpl.updateRememberedValue(policy)
            measurePolicy = policy
        }
        SubcomposeLayoutKt.subcomposeLayout(
            layoutStateHolder,
            modifier,
            measurePolicy as Function2<Any?, Any?, Any?>,
            composerImpl,
            ((dirty shl 3) and 0x70) or 8,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The restart scope keeps a block holding the original arguments and flags, which Compose
        // runs to recompose this group on its own.
        restartScope.updateBlock =
            SlotLayoutLambda(modifier, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, changed, 1)
    }
}

fun IndexedModal(
    index: Int,
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-908590417)
    val dirty = (if (composerImpl.changedInt(index)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(secondAction)) 256 else 128)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The content lambda is remembered under a fixed key; firstAction is also passed directly
        // to ModalWindow.show.
        ModalWindow.show(
            firstAction,
            null,
            ComposableLambdas.rememberComposableLambda(899779270, ModalContent(index, firstAction, secondAction), composerImpl),
            composerImpl,
            390,
            2,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ModalContent(index, firstAction, secondAction, changed, 1)
    }
}

suspend fun animateToValue(
    scroller: FloatClamper,
    target: Float,
    state: AnimationScope,
    spec: DecaySpec,
    onStep: (Float) -> Unit,
): AnimationResult {
    // Handed to AnimationStep; whatever it holds afterwards is subtracted from target. Example:
    // target 100 with 70 recorded returns 30.
    val consumed = FloatHolder()
    val sequential = !((state.current() as Number).toFloat() == 0f)
    Animations.animateDecay(state, spec, sequential, AnimationStep(target, consumed, scroller, onStep, 0))

    return AnimationResult(target - consumed.value, state)
}

fun syncValue(
    s11: ActionHandle,
    info8: FloatClamper,
    mf: (Float) -> Unit,
    f: Float,
) {
    val f1 =
        try {
            // A cancelled clamp dismisses s11 and reports 0 to mf.
            info8.clamp(f)
        } catch (c: CancellationException) {
            s11.dismiss()
            0f
        }
    mf(f1)
    // Stop when the scroller consumed noticeably less than requested
    if (abs(f - f1) > 0.5f) {
        s11.dismiss()
    }
}

suspend fun animateToTarget(
    scroller: FloatClamper,
    target: Float,
    step: Float,
    state: AnimationScope,
    spec: AnimationSpec,
    onStep: (Float) -> Unit,
): AnimationResult {
    val consumed = FloatHolder()
    // Taken before animating; afterward the final value is capped at it through clampValue.
    val initialValue = (state.current() as Number).toFloat()
    val sequential = !((state.current() as Number).toFloat() == 0f)
    Animations.animateTo(state, target, spec, sequential, AnimationStep(step, consumed, scroller, onStep, 1))

    val clamped = clampValue((state.current() as Number).toFloat(), initialValue)
    return AnimationResult(target - consumed.value, AnimationStates.copyWith(state, 0f, clamped, 29))
}

/**
 * Caps f at f1 on the side f1 lies from zero. For example, f1 = 10 turns f = 12 into 10 but keeps
 * f = -3, f1 = -5 turns f = -8 into -5, and f1 = 0 always gives 0.
 */
fun clampValue(
    f: Float,
    f1: Float,
): Float =
    when {
        f1 == 0f -> 0f
        f1 > 0f && f > f1 -> f1
        f1 < 0f && f < f1 -> f1
        else -> f
    }

fun constrainSize(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
    constraints: Long,
): Long {
    // When all four bounds already match, the same constraints are returned without building a new
    // value.
    if (minWidth == Constraints.minWidth(constraints) && maxWidth == Constraints.maxWidth(constraints) && minHeight ==
        Constraints.minHeight(
            constraints,
        ) &&
        maxHeight == Constraints.maxHeight(constraints)
    ) {
        return constraints
    }

    // Each range is limited only by the constraint's maximum, not its minimum.
    val constrainedWidth = coerceRange(minWidth, maxWidth, Constraints.maxWidth(constraints))
    val constrainedHeight = coerceRange(minHeight, maxHeight, Constraints.maxHeight(constraints))
    return Constraints.create(constrainedWidth.first, constrainedWidth.second, constrainedHeight.first, constrainedHeight.second)
}

// Bits of mask select the defaults: 1 for minWidth, 2 for maxWidth, 8 for maxHeight
fun constrainSizeWithDefaults(
    minWidth: Int,
    maxWidth: Int,
    maxHeight: Int,
    mask: Int,
    constraints: Long,
): Long =
    constrainSize(
        if ((mask and 1) != 0) 0 else minWidth,
        if ((mask and 2) != 0) Constraints.maxWidth(constraints) else maxWidth,
        0,
        if ((mask and 8) != 0) Constraints.maxHeight(constraints) else maxHeight,
        constraints,
    )

/**
 * Clamps both ends into 0..limit, with a negative limit counted as 0, and keeps max at or above
 * min. A collapsed range below the limit is widened by one. Examples: (5, 5, 8) gives (5, 6), (8,
 * 8, 8) gives (8, 8), (3, 20, 8) gives (3, 8), and (9, 2, -4) gives (0, 0).
 */
fun coerceRange(
    minimum: Int,
    maximum: Int,
    constraintLimit: Int,
): Pair<Int, Int> {
    val limit = constraintLimit.coerceAtLeast(0)
    val constrainedMin = minimum.coerceIn(0, limit)
    val constrainedMax = maximum.coerceIn(0, limit).coerceAtLeast(constrainedMin)
    return if (constrainedMax == constrainedMin && constrainedMax < limit) {
        constrainedMin to (constrainedMax + 1)
    } else {
        constrainedMin to constrainedMax
    }
}

/**
 * Shifts codes 0 to 4 up by one; every other value, including 5 and negatives, maps to 0.
 */
fun pri(pri: Int): Int =
    when (pri) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }
