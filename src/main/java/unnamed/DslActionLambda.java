/*
 * Compose lambda that passes a stored modifier, controller and index to one of two renderers: kind
 * 0 calls ComposeHelpers2.render and every other kind calls Interpolation.draw.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DslActionLambda implements Function2 {

	public final byte kind;
	public final Modifier modifier;
	public final LocalAdjustController callback;
	public final int index;

	/**
	 * kind is read at invoke time to pick the renderer, so any value other than 0 takes the
	 * Interpolation branch.
	 */
	public DslActionLambda(Modifier modifier, LocalAdjustController callback, int index, int flags, byte kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.callback = callback;
		this.index = index;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		byte kind;
		kind = this.kind;
		Unit unit = Unit.INSTANCE;
		int index = this.index;
		LocalAdjustController localAdjustController = this.callback;
		Modifier modifier = this.modifier;
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		int firstBit = RecomposeScopeImplKt.updateChangedFlags(1);
		switch (kind) {
			case 0:
				ComposeHelpers2.render(index, firstBit, composer, localAdjustController, modifier);
				break;
			default:
				Interpolation.draw(index, firstBit, composer, localAdjustController, modifier);
				break;
		}
		return unit;
	}
}
