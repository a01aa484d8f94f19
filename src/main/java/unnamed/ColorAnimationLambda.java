/*
 * Two unrelated lambdas share this class, and the constructor used sets kind to pick one. Kind 0
 * applies alpha, scale and transform origin to a GraphicsLayerScope. Each value comes from an
 * optional animated value, with 1.0 or Timeouts.DEFAULT_VALUE when that value is null. While the
 * owner is animating, the value is then multiplied by or replaced with the dialog parameters and
 * written back onto the owner. Kind 1 maps a TransitionState ordinal to a Timeouts size. For
 * ordinal 2 it can fall back to owner.rotation, which is the last origin that kind 0 stored.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class ColorAnimationLambda extends LambdaBase implements Function1 {
    public final byte kind;
    public final ColorOwner owner;
    public final Object startValue;
    public final Object endValue;
    public final Object target;

    /**
     * Kind 0: value, optionalSizeMod and converter are the alpha, scale and origin animations, and
     * any of them may be null.
     */
    public ColorAnimationLambda(ColorOwner owner, StateValue value, StateValue optionalSizeMod, StateValue converter) {
        super(1);
        this.kind = 0;
        this.owner = owner;
        this.startValue = value;
        this.endValue = optionalSizeMod;
        this.target = converter;
    }

    /**
     * Kind 1: fallback is the result for ordinal 1, and the two holders provide sizes for ordinals
     * 0 and 2.
     */
    public ColorAnimationLambda(Timeouts fallback, ColorStateHolder stateHolder, ScaleConfig config, ColorOwner owner) {
        super(1);
        this.kind = 1;
        this.startValue = fallback;
        this.endValue = stateHolder;
        this.target = config;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object v) {
        byte kind = this.kind;
        Object endValue = this.endValue;
        Object startValue = this.startValue;
        ColorOwner owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0: {
                GraphicsLayerScope scope = (GraphicsLayerScope) v;
                AnimatedValue2 alphaAnim = (AnimatedValue2) startValue;
                float alpha = alphaAnim != null ? ((Number) alphaAnim.getValue()).floatValue() : 1.0f;
                DialogParams dialogParams = owner.params;
                MutableFloatHolder lightScale = (MutableFloatHolder) dialogParams.lightScale;
                // darkScale is applied only while animating with enabledState true; for example,
                // alpha 0.8 with darkScale 0.5 gives 0.4, otherwise alpha stays 0.8.
                float desiredAlpha = alpha * (owner.isAnimating() && ((Boolean) ((MutableState) dialogParams.enabledState).getValue()).booleanValue()
                        ? ((MutableFloatHolder) dialogParams.darkScale).getFloatValue() : 1.0f);
                if (owner.isAnimating()) {
                    owner.alpha = desiredAlpha;
                }
                scope.setAlpha(desiredAlpha);

                AnimatedValue2 scaleAnim = (AnimatedValue2) endValue;
                float scale = scaleAnim != null ? ((Number) scaleAnim.getValue()).floatValue() : 1.0f;
                // Scaling uses lightScale and is gated by darkEnabled, not enabledState.
                boolean scaling = owner.isAnimating() && ((Boolean) ((MutableState) dialogParams.darkEnabled).getValue()).booleanValue();
                float desiredScale = scale * (scaling ? lightScale.getFloatValue() : 1.0f);
                if (owner.isAnimating()) {
                    owner.scale = desiredScale;
                    if (scaling) {
                        lightScale.getFloatValue();
                    }
                    if (scaling) {
                        ScaleTracker tracker = owner.tracker;
                        // The tracker is created lazily on the first scaled frame and is kept on
                        // the owner for later frames.
                        if (tracker == null) {
                            tracker = new ScaleTracker(false);
                            owner.tracker = tracker;
                        }
                        Scheduler scheduler = SchedulerHolder.scheduler;
                        // Records the milliseconds elapsed since owner.startTime, paired with the
                        // applied scale.
                        tracker.record(DurationConversions.toMillis(ElapsedTime.elapsedNow(owner.startTime)), desiredScale);
                    }
                }
                scope.setScaleX(desiredScale);
                scope.setScaleY(desiredScale);

                AnimatedValue2 originAnim = (AnimatedValue2) target;
                long origin;
                if (originAnim != null) {
                    origin = ((Timeouts) originAnim.getValue()).value;
                } else {
                    origin = Timeouts.DEFAULT_VALUE;
                }
                // While animating with resetFlag set, resetValue replaces the animated or default
                // origin.
                if (owner.isAnimating() && ((Boolean) ((MutableState) dialogParams.resetFlag).getValue()).booleanValue()) {
                    origin = ((Timeouts) ((MutableState) dialogParams.resetValue).getValue()).value;
                }
                if (owner.isAnimating()) {
                    // The origin is stored in owner.rotation, and kind 1 reads it back for ordinal
                    // 2.
                    owner.rotation = origin;
                }
                scope.setTransformOrigin(origin);
                return Unit.INSTANCE;
            }
            default: {
                TransitionState state = (TransitionState) v;
                ScaleConfig config = (ScaleConfig) target;
                // Ordinals 0, 1 and 2 are handled; any other ordinal goes to
                // throwNoWhenBranchMatched.
                int ordinal = state.ordinal();
                Timeouts result = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WindowCallbacks.throwNoWhenBranchMatched();
                            return result;
                        }
                        DpHolder sizeHolder = config.settings.sizeHolder;
                        // Uses the config's size if it has one, otherwise the origin that kind 0
                        // last stored on the owner.
                        long sizePacked = sizeHolder != null ? sizeHolder.packedSize : owner.rotation;
                        result = new Timeouts(sizePacked);
                    } else {
                        result = (Timeouts) startValue;
                    }
                } else {
                    // Ordinal 0 prefers the stateHolder's size, then the config's; if neither is
                    // set, result stays null.
                    DpHolder optionalSizeHolder = ((ColorStateHolder) endValue).settings.sizeHolder;
                    if (optionalSizeHolder != null) {
                        result = new Timeouts(optionalSizeHolder.packedSize);
                    } else {
                        DpHolder fallbackHolder = config.settings.sizeHolder;
                        if (fallbackHolder != null) {
                            result = new Timeouts(fallbackHolder.packedSize);
                        }
                    }
                }
                // A null result, which can come from ordinal 0 with no holders or from a null
                // fallback, becomes Timeouts.DEFAULT_VALUE, so a new Timeouts is always returned.
                long resultValue = result != null ? result.value : Timeouts.DEFAULT_VALUE;
                return new Timeouts(resultValue);
            }
        }
    }
}
