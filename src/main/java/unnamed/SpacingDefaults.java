/*
 * Supplies spacing defaults for composables: rememberSpacing picks a dp spacing from defaultMask,
 * converts it to rounded pixels through the current density, and caches a PositionCalculator for
 * that pixel value in the composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class SpacingDefaults {
    public static final float DEFAULT_SIZE;

    static {
	DpSizeUtil.dpSize(16.0f, 8.0f);
	DEFAULT_SIZE = 200.0F;
    }

    public static final PositionCalculator rememberSpacing(int changedBits, Composer composer,
						  int defaultMask) {
	float spacing;
	// Bit value 2 in defaultMask selects 4dp; otherwise 10dp is used.
	if ((defaultMask & 2) != 0) {
	    // read only so that TooltipComposables gets initialized
	    Insets2 tooltipSpacing = TooltipComposables.defaultInsets;
	    spacing = 4.0F;
	} else {

	    spacing = 10.0F;
	}
	CompositionSlot localDensity = ImeConstants.localDensity;
	ComposerImpl composerImpl = (ComposerImpl) composer;
	Object densityConsumer = composerImpl.consume(localDensity);
	int roundedPx = ((DensityConverter) densityConsumer).dpToRoundedPx(spacing);
	int resultPx = roundedPx;
	// Bits 1 to 3 of changedBits carry the caller's change state: for example bits 4 forces a new
	// calculator, bits 2 or 6 leave only the pixel check, and bits 0 also consults
	// composer.changed(1).
	int bits = changedBits & 0xe;
	int condition = (bits ^ 6);

	boolean needNew;
	boolean pxChanged = composerImpl.changed(resultPx);
	boolean mask2 = ((condition > 4 && composerImpl.changed(1))) | ((bits & 6) == 4);

	needNew = pxChanged | mask2;

	Object frame = composerImpl.rememberedValue();
	Object sentinel = Composer.Companion.getEmpty();
	boolean neededNewRecord = (frame == sentinel);

	Object calculator;
	// Rebuilds when an input changed or the slot still holds the Empty sentinel, as on first
	// composition; otherwise the stored calculator is reused.
	if (needNew || neededNewRecord) {
	    calculator = new PositionCalculator(resultPx);
	    composerImpl.updateRememberedValue(calculator);
	} else {

	    calculator = frame;
	}

	return (PositionCalculator) calculator;
    }
}
