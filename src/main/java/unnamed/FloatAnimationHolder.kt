/*
 * Settles a float value with one of two animators and reports progress through an update callback.
 * settle calls computeScaledValue, which calls animateValue; that runs an animation lambda in the
 * listener context, resets the callback to 0 and hands back the outcome, from which the current
 * state value is read. animateBetween picks the animator built from scope when the projected end
 * can cover the start value, else the one built from easing. Equality and hashing use easing,
 * scope and source but not listener.
 */
package unnamed

import kotlinx.coroutines.withContext

public class FloatAnimationHolder : FloatClamper {
    @JvmField
    public val listener: MotionScale = MotionScales.DEFAULT

    @JvmField
    public val source: ValueSource

    @JvmField
    public val scope: ImageAdjustments

    @JvmField
    public val easing: Mapper

    public constructor(source: ValueSource, scope: ImageAdjustments, easing: Mapper) : super() {
        this.source = source
        this.scope = scope
        this.easing = easing
    }

    /**
     * Runs the animation with [listener] as coroutine context, then passes 0 to [updateBlock].
     */
    public suspend fun animateValue(
        valueScope: ValueScope,
        offset: Float,
        updateBlock: (Float) -> Unit,
    ): Any {
        val result = withContext(listener, ComposeLambda7(this, offset, updateBlock,
            valueScope, null))
        val state = result as AnimationOutcome
        updateBlock(0.0f)
        return state
    }

    /**
     * Runs [animateValue] and returns the current value of its state, or 0 when no offset is left.
     */
    public suspend fun computeScaledValue(
        valueScope: ValueScope,
        offset: Float,
        updateBlock: (Float) -> Unit,
    ): Float {
        val result = animateValue(valueScope, offset, updateBlock)
        val anim = result as AnimationOutcome
        var calculateOffset = 0.0f
        // An outcome whose offset is zero gives 0 without reading the state; otherwise the state's
        // current value is cast to Number and converted to Float.
        if (anim.offset.toFloat() != 0.0f) {
            calculateOffset = (anim.state.currentValue() as Number).toFloat()
        }
        return calculateOffset
    }

    public override suspend fun settle(valueScope: ValueScope, offset: Float): Any {
        return computeScaledValue(valueScope, offset, DefaultUpdateBlock.INSTANCE)
    }

    /**
     * Uses the animator built from [scope] when the projected end position reaches [initialValue],
     * else the one built from [easing].
     */
    public suspend fun animateBetween(
        valueScope: ValueScope,
        initialValue: Float,
        initialVelocity: Float,
        onStep: StepObserver,
    ): Any {
        // With a zero start value or zero velocity no animation runs; the outcome is built
        // directly from both inputs.
        if (Math.abs(initialValue) == 0.0f || Math.abs(initialVelocity) == 0.0f) {
            return AnimationOutcomes.of(28, initialValue, initialVelocity)
        } else {
            val scope = this.scope
            // Projects where a motion starting at 0 with initialVelocity would come to rest under
            // scope; for example an end of 300 with initialValue 200 picks the scope animator,
            // while an end of 100 picks the easing animator.
            val absoluteEndPosition: Float = DecayMath.targetValue(scope, 0.0f, initialVelocity)
            val floatSpline: StepAnimator
            if (Math.abs(absoluteEndPosition) >= Math.abs(initialValue)) {
                floatSpline = ScopeAnimator(scope, 11.toByte())
            } else {
                floatSpline = MapperAnimator(this.easing, 29.toByte())
            }
            val result = floatSpline.animate(
                valueScope,
                initialValue,
                initialVelocity,
                onStep
            )
            return (result as AnimationOutcome).state
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is FloatAnimationHolder &&
                (other as FloatAnimationHolder).easing == easing
             && (other as FloatAnimationHolder).scope == scope && (other as FloatAnimationHolder).source == source) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = easing.hashCode()
        return (result * 31 + scope.hashCode()) * 31 + source.hashCode()
    }
}
