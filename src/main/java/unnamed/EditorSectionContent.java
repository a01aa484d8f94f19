package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zalnero.removal.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The skin-tone palette bar's parts (SkinToneUiKt's five constructions): kinds 0-3 are
 * the bar layout's slots, each given the mode (0 the compare icon, 1 the colour palette, 2 the tone list,
 * 3 the tone's sliders, by the order of their restarts); kind 4 is the sliders' own content, shown while a
 * tone is selected: the tone's intensity and strength, each a labelled slider over its range, in a column (the value
 * getters FunctionDispatcher 8 and 9, the pen's sliders' form).
 */
public final class EditorSectionContent implements Function3 {
    public final SkinToneEditor editor;
    public final byte kind;

    public EditorSectionContent(SkinToneEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Runs on every pass (no skip check): its parts compare their own arguments.
        SkinToneEditor editor = this.editor;
        switch (this.kind) {
            case 0:
                SkinToneUiKt.drawCompareIcon((Integer) argument, editor, composer, 0);
                break;
            case 1:
                SkinToneUiKt.renderSwatchPalette((Integer) argument, editor, composer, 0);
                break;
            case 2:
                SkinToneUiKt.renderPaletteSection((Integer) argument, editor, composer, 0);
                break;
            case 3:
                SkinToneUiKt.renderSliderBar((Integer) argument, editor, composer, 0);
                break;
            default:
                Modifier row = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                Function1 onIntensity = (Function1<Float, Unit>) value -> {
                    editor.setIntensity(value);
                    return Unit.INSTANCE;
                };
                Function1 onStrength = (Function1<Float, Unit>) value -> {
                    editor.setStrength(value);
                    return Unit.INSTANCE;
                };
                // No drag start or end: both factories left out (mask 96). One above the other in a column, as the
                // pen's sliders stand (AnimatedVisibility places its children over each other).
                ColumnKt.Column(row, null, null, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, column, columnChanged) -> {
                    ComposeUtils3.showLabeledGauge(row, R.string.skin_tone_intensity, editor.intensityRange, new FunctionDispatcher(editor, (byte) 8), onIntensity, null, null, column, 6, 96);
                    ComposeUtils3.showLabeledGauge(row, R.string.skin_tone_strength, editor.getStrengthRange(), new FunctionDispatcher(editor, (byte) 9), onStrength, null, null, column, 6, 96);
                    return Unit.INSTANCE;
                }, composer, 0, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
