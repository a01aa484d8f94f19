/*
 * Compose restart lambda that re-runs one of four skin tone UI functions with the stored position
 * and editor. A mode byte picks the function: 0 the swatch palette, 1 the palette section, 2 the
 * slider bar, and anything else the compare icon.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkinToneComposeInvoker implements Function2 {
    public final byte mode;
    public final int position;
    public final SkinToneEditor editor;
    public final int value;

    public SkinToneComposeInvoker(int i, SkinToneEditor skintoneeditor, int i2, byte b) {
        this.mode = b;
        this.position = i;
        this.editor = skintoneeditor;
        this.value = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // OR-ing 1 sets the lowest bit of the stored changed flags before
                // updateChangedFlags, as Compose restart lambdas do.
                SkinToneUiKt.renderSwatchPalette(this.position, this.editor, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 1:
                SkinToneUiKt.renderPaletteSection(this.position, this.editor, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 2:
                SkinToneUiKt.renderSliderBar(this.position, this.editor, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            default:
                SkinToneUiKt.drawCompareIcon(this.position, this.editor, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
        }
    }
}
