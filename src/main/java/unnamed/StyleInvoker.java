/*
 * Function2 used as a Compose restart lambda. It captures every argument of a FrameData.asyncImage
 * call, plus the changed and defaults masks. When invoked with a Composer it calls asyncImage
 * again with the same captured values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StyleInvoker implements Function2 {
	public final ImageModel model;
	public final String label;
	public final Modifier modifier;
	public final Function1 firstCallback;
	public final Function1 secondCallback;
	public final AlignmentStrategy alignment;
	public final LongBinaryOp scaleOp;
	public final float alpha;
	public final ImageSettings settings;
	public final int mode;
	public final boolean enabled;
	/**
	 * Changed-flag and default-argument masks captured from the original call; both are rewritten
	 * before reuse.
	 */
	public final int changed;
	public final int defaults;

	public StyleInvoker(
		ImageModel model,
		String label,
		Modifier modifier,
		Function1 firstCallback,
		Function1 secondCallback,
		AlignmentStrategy alignment,
		LongBinaryOp scaleOp,
		float alpha,
		ImageSettings settings,
		int mode,
		boolean enabled,
		int changed,
		int defaults) {
		this.model = model;
		this.label = label;
		this.modifier = modifier;
		this.firstCallback = firstCallback;
		this.secondCallback = secondCallback;
		this.alignment = alignment;
		this.scaleOp = scaleOp;
		this.alpha = alpha;
		this.settings = settings;
		this.mode = mode;
		this.enabled = enabled;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object composer, Object changedArg) {
		// The first argument must be a Composer.
		Composer composerObject = (Composer) composer;
		((Integer) changedArg).getClass();
		// Sets bit 0 of the captured changed mask before updateChangedFlags adjusts it for this
		// new call.
		int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		// The defaults mask passes through the same update, without the extra bit.
		int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaults);

		FrameData.asyncImage(
			this.model,
			this.label,
			this.modifier,
			this.firstCallback,
			this.secondCallback,
			this.alignment,
			this.scaleOp,
			this.alpha,
			this.settings,
			this.mode,
			this.enabled,
			composerObject,
			updatedChanged,
			updatedDefaults);

		// Unit is returned because Function2 must yield an object.
		return Unit.INSTANCE;
	}
}
