/*
 * Adapts a ContentRenderer to the three-argument function shape Compose calls with an int
 * argument, the Composer and change flags. The kind byte picks one of four RetouchComposablesKt
 * render functions: 0 item, 1 row, 2 cell, any other value entry. Each branch first resolves
 * whether the int argument changed, then either renders or skips its group, and always returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ComposableLambdaWrapper implements Function3 {
    public final byte kind;
    public final ContentRenderer content;

    public ComposableLambdaWrapper(ContentRenderer contentRenderer, byte b) {
        this.kind = b;
        this.content = contentRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentRenderer contentRenderer = this.content;
        // Arguments arrive as the int index (obj), the Composer (obj2) and the change flag bits
        // (obj3), so the casts must match that order.
        int intValue2 = ((Integer) obj).intValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                // Bits masked by 6 being zero means the caller gave no change state; the composer
                // is asked and sets 4 if the value changed or 2 if not, e.g. flags 0 become 4 on a
                // change.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(intValue2) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless flags masked with 19 equal exactly 18 (bits 2 and 16 set,
                // bit 1 clear): flags 18 skip, flags 20 give 16 and run. Bit 1 is passed on as its
                // own argument.
                if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Only the argument's change bits (mask 14) go on, with 64 added, so the
                    // render function sees the state resolved above.
                    RetouchComposablesKt.renderItem(intValue2, contentRenderer, composerImpl, (intValue & 14) | 64);
                } else {
                    // Ends the group without running its content when the check above says nothing
                    // needs executing.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(intValue2) ? 4 : 2;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    RetouchComposablesKt.renderRow(intValue2, contentRenderer, composerImpl2, (intValue & 14) | 64);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(intValue2) ? 4 : 2;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    RetouchComposablesKt.renderCell(intValue2, contentRenderer, composerImpl3, (intValue & 14) | 64);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            // Catches every kind other than 0 to 2, so an unexpected byte still renders an entry
            // rather than failing.
            default:
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(intValue2) ? 4 : 2;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                if (composerImpl4.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    RetouchComposablesKt.renderEntry(intValue2, contentRenderer, composerImpl4, (intValue & 14) | 64);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
