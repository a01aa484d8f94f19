/*
 * Restart lambda that recomposes TextEditComposables.LabeledIcon with the arguments captured at
 * construction. When the Compose runtime invokes it with a composer and a mask, the stored
 * changedFlags with bit 0 forced on are passed through updateChangedFlags, LabeledIcon is called
 * again, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaInvoker implements Function2 {
	public final Modifier state;
	public final int width;
	public final int height;
	public final long duration;
	public final Padding padding;
	public final boolean enabled;
	public final ShapeSpec shape;
	public final int changedFlags;
	public final byte defaultFlags;

	public ComposeLambdaInvoker(
			Modifier state,
			int width,
			int height,
			long duration,
			Padding padding,
			boolean enabled,
			ShapeSpec shape,
			int changedFlags,
			int defaultFlags
	) {
		this.state = state;
		this.width = width;
		this.height = height;
		this.duration = duration;
		this.padding = padding;
		this.enabled = enabled;
		this.shape = shape;
		this.changedFlags = changedFlags;
		// Stored as a byte, so only the low 8 bits of the passed default mask are kept.
		this.defaultFlags = (byte) defaultFlags;
	}

	@Override
	public Object invoke(Object composer, Object changedFlags) {
		var composer$1 = (Composer) composer;
		// The mask from the runtime is only checked for null; the stored flags are used instead.
		Objects.requireNonNull((Integer) changedFlags);
		int changedFlags$1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		TextEditComposables.LabeledIcon(
				this.state,
				this.width,
				this.height,
				this.duration,
				this.padding,
				this.enabled,
				this.shape,
				composer$1,
				changedFlags$1,
				this.defaultFlags
		);
		return Unit.INSTANCE;
	}
}
