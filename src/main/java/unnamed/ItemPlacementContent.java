/*
 * Captures all arguments for GalleryComposeUtils.placeItem in a composable Function2. Compose can
 * then call it again with a fresh Composer to redraw the same item.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ItemPlacementContent implements Function2 {
	public final Modifier modifier;
	public final boolean enabled;
	public final boolean readOnly;
	public final ColorPaletteHolder colors;
	public final int minValue;
	public final int maxValue;
	public final Padding range;
	public final String label;
	public final Function0 content;
	public final byte variant;

	public ItemPlacementContent(Modifier modifier2, boolean z, boolean z2, ColorPaletteHolder colorPaletteHolder, int i, int i2, Padding padding, String str, Function0 function0, int i3, int i4) {
		this.modifier = modifier2;
		this.enabled = z;
		this.readOnly = z2;
		this.colors = colorPaletteHolder;
		this.minValue = i;
		this.maxValue = i2;
		this.range = padding;
		this.label = str;
		this.content = function0;
		// The narrowing cast keeps only the low 8 bits, so an i4 of 200 is stored as -56.
		this.variant = (byte) i4;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		GalleryComposeUtils.placeItem(this.modifier, this.enabled, this.readOnly, this.colors, this.minValue, this.maxValue, this.range, this.label, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7), this.variant);
		return Unit.INSTANCE;
	}
}
