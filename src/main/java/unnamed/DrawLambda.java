/*
 * Compose content lambda that draws a string resource as 12sp semibold text, picks the active or
 * inactive colour from a boolean, and skips the drawing when the composer says nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawLambda implements Function3 {
    /**
     * String resource id, resolved through the composer each time the lambda runs.
     */
    public final int textRes;
    public final byte kind;
    /**
     * True selects ColorTokens2.active as the text colour; false selects ColorTokens2.inactive.
     */
    public final boolean payload;

    /**
     * The parameter order differs from the field order, and kind comes last.
     */
    public DrawLambda(int textRes, boolean payload, byte kind) {
        this.kind = kind;
        this.textRes = textRes;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean payload = this.payload;
        int textRes = this.textRes;
        // Only kind 0 has its own branch. Every other kind falls to default, which renders the
        // same way.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The third argument is the Compose change mask. changed is false only when bit 4
                // is set and bit 0 is clear, so 16 gives false while 17 or 0 give true. Bit 0 is
                // passed on as the skip flag.
                boolean changed = (intValue & 17) != 16;
                int skipMask = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipMask)) {
                    TextComposables.text(StringResources_androidKt.stringResource(textRes, composerImpl, 0), null, payload ? ColorTokens2.active : ColorTokens2.inactive, null, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
                } else {
                    // With nothing to redraw, the composer jumps past this group and keeps its
                    // previous content.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                boolean changed2 = (intValue2 & 17) != 16;
                int skipMask2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, skipMask2)) {
                    TextComposables.text(StringResources_androidKt.stringResource(textRes, composerImpl2, 0), null, payload ? ColorTokens2.active : ColorTokens2.inactive, null, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597440, 0, 262058);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
