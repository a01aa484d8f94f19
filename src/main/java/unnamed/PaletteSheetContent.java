package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The palette sheet's content (nowhere; SkinToneUiKt.renderPaletteBar makes it with kind 12): the colour
 * palette in the sheet's column, in the bar's mode.
 */
public final class PaletteSheetContent implements Function3 {
    public final int mode;
    public final SkinToneEditor editor;
    public final byte kind;

    public PaletteSheetContent(int mode, SkinToneEditor editor, byte kind) {
        this.mode = mode;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Runs on every pass (no skip check): its parts compare their own arguments.
        SkinToneUiKt.renderSwatchPalette(this.mode, this.editor, composer, 0);
        return Unit.INSTANCE;
    }
}
