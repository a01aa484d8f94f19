/*
 * Function applied to an ActionHandle that moves a FloatState toward the handle's target by a step
 * the FloatClamper limits. For example, with current 4 and target 10, the delta is 6. If clamp
 * returns 2, the value becomes 6. Kind 1 also cancels the animation when the step shrinks to zero
 * short of the target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralbenex.commont.render.crop.AngleStepSliderState$CancelAnimateException;
import androidx.compose.runtime.FloatState;

public final class SliderAnimator implements Function1 {

	public final byte kind;
	public final FloatState state;
	public final FloatClamper spec;

	public SliderAnimator(FloatState state, FloatClamper spec) {
		this.kind = 0;
		this.state = state;
		this.spec = spec;
	}

	@Override
	public final Object invoke(Object obj) {
		// Kind 1 comes from the constructor taking spec first.
		if (this.kind != 0) {
			ActionHandle actionHandle = (ActionHandle) obj;
			FloatState state = this.state;
			float target = ((Number)actionHandle.valueState.getValue()).floatValue();
			float current = state.value;
			float delta = target - current;
			FloatClamper spec = this.spec;
			float applied = spec.clamp(delta);
			state.value += applied;
			// A zero step with the target unreached would loop forever, so the animation is
			// stopped by throwing.
			if (((Number)actionHandle.valueState.getValue()).floatValue() != state.value && applied == 0.0F) {
				throw new AngleStepSliderState$CancelAnimateException("CancelAnimate");
			}
			return Unit.INSTANCE;
		}
		ActionHandle actionHandle2 = (ActionHandle) obj;
		FloatState state2 = this.state;
		float target2 = ((Number)actionHandle2.valueState.getValue()).floatValue();
		float current2 = state2.value;
		float delta2 = target2 - current2;
		FloatClamper spec = this.spec;
		float applied2 = spec.clamp(delta2);
		state2.value = applied2 + current2;
		return Unit.INSTANCE;
	}

	public SliderAnimator(FloatClamper spec, FloatState state) {
		this.kind = 1;
		this.spec = spec;
		this.state = state;
	}
}
