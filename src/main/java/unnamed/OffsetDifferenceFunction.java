/*
 * Computes an integer offset of a target range relative to the entries before it in a
 * ScreenConfig; the Integer argument is unboxed and ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRange;

public final class OffsetDifferenceFunction implements Function1 {
    public final byte mode;
    public final ScreenConfig layout;
    public final TextRange target;

    public OffsetDifferenceFunction(ScreenConfig screenConfig, TextRange textRange, byte b) {
        this.mode = b;
        this.layout = screenConfig;
        this.target = textRange;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        ScreenConfig screenConfig = this.layout;
        TextRange textRange = this.target;
        int i = 0;
        // Both modes scan entries in order up to the first key equal to the target, or all of them
        // if none matches, and keep only the last qualifying entry's value. Mode 0 takes types 3
        // and 1, adds the high halves of downY and basePosition, and subtracts the target's downX
        // high half. The other mode takes types 3 and 2, uses extentOf, and subtracts the target's
        // downY high half. Example, mode 0: a type-1 entry with 10 and 5 and a target downX of 4
        // give 15 - 4 = 11.
        switch (this.mode) {
            case 0:
                int i2 = screenConfig.count;
                int i3 = 0;
                while (i < i2) {
                    TextRange keyAt = screenConfig.keyAt(i);
                    TransformState2 stateAt = screenConfig.stateAt(i);
                    if (EqualityUtils.areEqual(keyAt, textRange)) {
                        break;
                    }
                    if (stateAt.getState().type == 3 || stateAt.getState().type == 1) {
                        i3 = ((int) (stateAt.downY >> 32)) + ((int) (stateAt.basePosition >> 32));
                    }
                    i++;
                }
                i = (int) (screenConfig.stateFor(textRange).downX >> 32);
                return Integer.valueOf(i3 - i);
            default:
                int i4 = screenConfig.count;
                int i5 = 0;
                while (i < i4) {
                    TextRange keyAt2 = screenConfig.keyAt(i);
                    TransformState2 stateAt2 = screenConfig.stateAt(i);
                    if (EqualityUtils.areEqual(keyAt2, textRange)) {
                        break;
                    }
                    if (stateAt2.getState().type == 3 || stateAt2.getState().type == 2) {
                        i5 = TransformMath.extentOf(stateAt2);
                    }
                    i++;
                }
                i = (int) (screenConfig.stateFor(textRange).downY >> 32);
                return Integer.valueOf(i5 - i);
        }
    }
}
