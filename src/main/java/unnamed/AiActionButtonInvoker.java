/*
 * Stores every argument of an AiPanelComposables.AiActionButton call and replays that call as a
 * two-argument function of (Composer, Integer). The stored values are reused unchanged on each
 * replay, and only the composer and the derived change flags are fresh.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class AiActionButtonInvoker implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final Painter painter;
    public final String text;
    public final ButtonColors colors;
    public final int styleId;
    public final Function0 onClick;
    public final int changed;
    public final byte defaultFlags;

    public AiActionButtonInvoker(Modifier modifier, long containerColor, long contentColor, Painter painter2, String string, ButtonColors buttonColors, int elevation, Function0 function0, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.painter = painter2;
        this.text = string;
        this.colors = buttonColors;
        this.styleId = elevation;
        this.onClick = function0;
        this.changed = changed;
        // Only the low 8 bits of the int argument are kept, and the byte is passed back as the
        // last argument of AiActionButton.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the stored mask with its lowest bit forced on, run through
        // updateChangedFlags, rather than from the Integer argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AiPanelComposables.AiActionButton(this.modifier, this.containerColor, this.contentColor, this.painter, this.text, this.colors, this.styleId, this.onClick, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
