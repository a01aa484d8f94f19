/*
 * Function applied to a LayerScope: it reads the current value of the animated source and passes
 * it as a float to applyValue. Whatever its kind, it does the same work and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SetFloatAction implements Function1 {
	public final byte kind;

	public final AnimatedValue2 source;

	public SetFloatAction(AnimatedValue2 animatedValue2, byte kind) {
		this.kind = kind;
		this.source = animatedValue2;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		AnimatedValue2 animatedValue2 = this.source;
		switch (this.kind) {
			case 0:
				LayerScope graphicsLayer = (LayerScope) obj;
				// The animated value must be a Number, or the cast throws ClassCastException.
				graphicsLayer.applyValue(((Number) animatedValue2.getValue()).floatValue());
				return unit;
			default:
				LayerScope graphicsLayer2 = (LayerScope) obj;
				graphicsLayer2.applyValue(((Number) animatedValue2.getValue()).floatValue());
				return unit;
		}
	}
}
