/*
 * Implements a two-argument callback that takes a Composer and a boxed Integer and re-invokes one
 * of five pen-tool or skin-tone composables, chosen by a stored kind byte. Each instance captures
 * a modifier, a SkinToneEditor and an int flags value at construction, and invoke only reads them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchFunction2 implements Function2 {
    /**
     * Selects the composable in invoke: values 0 to 3 are listed cases, and any other value
     * reaches the palette bar.
     */
    public final byte kind;
    public final Modifier owner;
    public final SkinToneEditor params;
    /**
     * For kinds 0, 2 and 3 this becomes the changed-flags value; for kind 1 and the default it is
     * passed as an ordinary argument.
     */
    public final int flags;

    public DispatchFunction2(Modifier modifier, SkinToneEditor skinToneEditor, int flags, byte b) {
        this.kind = b;
        this.owner = modifier;
        this.params = skinToneEditor;
        this.flags = flags;
    }

    public DispatchFunction2(Modifier modifier, SkinToneEditor skinToneEditor, int flags, int extraFlags, byte b) {
        this.kind = b;
        this.owner = modifier;
        this.params = skinToneEditor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Fields are copied into locals before dispatch, and nothing is written back.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags2 = this.flags;
        SkinToneEditor model = this.params;
        Modifier modifier = this.owner;
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer2 = (Composer) composer;
        Integer num = (Integer) flags;
        // Kinds 0, 2 and 3 set the lowest bit of flags and pass it through changedFlags. Kind 1
        // and the default pass flags as an argument, with a fixed changed value. Unboxing num
        // throws if the second argument is null. Every kind returns Unit.INSTANCE.
        switch (kind) {
            case 0:
                num.intValue();
                PenToolsKt.StrokeSliders(modifier, model, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                break;
            case 1:
                num.intValue();
                // ToolOptionsRow: ToolSelector, whose restart this is.
                PenToolsKt.ToolSelector(modifier, model, flags2, composer2, RecomposeScopeImplKt.updateChangedFlags(65));
                break;
            case 2:
                num.intValue();
                PenToolsKt.EraseModeButton(modifier, model, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                break;
            case 3:
                num.intValue();
                PenToolsKt.ManualFixSection(modifier, model, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                break;
            default:
                num.intValue();
                SkinToneUiKt.renderPaletteBar(modifier, model, flags2, composer2, RecomposeScopeImplKt.updateChangedFlags(65));
                break;
        }
        return unit;
    }
}
