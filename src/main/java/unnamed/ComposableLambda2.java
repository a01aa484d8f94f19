/*
 * Adapts a stored ComposableLambda to a four-argument call of scope, index, Composer and change
 * flags, looking up the item by index in content before calling the block. tag picks the shape of
 * that call: tags 0 and 1 give the block the scope and the item, while tag 2 and every other tag
 * also pass the boxed index. Each branch completes the change flags from the Composer, then either
 * runs the block or skips the group, and every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableLambda2 implements ActionHandler2 {
    public final byte tag;
    public final ComposableLambda block;
    public final ScrollState2 content;

    /**
     * Tag 3 matches no case, so this instance always takes the default branch.
     */
    public ComposableLambda2(ScrollState2 scrollState2, ComposableLambda composableLambda3) {
        this.tag = 3;
        this.content = scrollState2;
        this.block = composableLambda3;
    }

    public ComposableLambda2(ComposableLambda composableLambda3, ScrollState2 scrollState2, byte b) {
        this.tag = b;
        this.block = composableLambda3;
        this.content = scrollState2;
    }

    // $dirty collects change flags: bits 1-3 for the scope, bits 4-6 for the index
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int $dirty;
        byte b = this.tag;
        ComposableLambda composableLambda3 = this.block;
        Unit unit = Unit.INSTANCE;
        ScrollState2 scrollState2 = this.content;
        switch (b) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                // Throws NullPointerException for a null scope before any flag work.
                itemScope.getClass();
                $dirty = intValue2;
                // Mask 6 covers the scope's two flag bits; when the caller left both clear, the
                // Composer is asked, and 4 is recorded for changed or 2 for same.
                if ((intValue2 & 6) == 0) {
                    $dirty = intValue2 | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                }
                // Mask 48 does the same for the index, recording 32 for changed or 16 for same.
                if ((intValue2 & 48) == 0) {
                    $dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                boolean z2 = false;
                // Mask 147 keeps the bits 1, 2, 16 and 128. They equal 146 only when scope is same
                // (2), index is same (16), bit 128 is set and bit 1 is clear. So flags 146 give
                // false, and any changed argument gives true.
                if (($dirty & 147) != 146) {
                    z2 = true;
                }
                ComposerImpl composerCore = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd keeps the output of the last
                // run instead of calling the block.
                if (composerCore.shouldExecute(z2, $dirty & 1)) {
                    // Mask 14 forwards only the scope bits, since scope is the only flagged
                    // parameter the block receives; $dirty 18 forwards 2.
                    composableLambda3.invoke(itemScope, scrollState2.itemAt(intValue), composerCore, $dirty & 14);
                    break;
                } else {
                    composerCore.skipToGroupEnd();
                    break;
                }
            case 1:
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue3 = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue4 = (Integer) obj4;
                itemScope2.getClass();
                $dirty = intValue4;
                if ((intValue4 & 6) == 0) {
                    $dirty = intValue4 | (((ComposerImpl) composer2).changed(itemScope2) ? 4 : 2);
                }
                if ((intValue4 & 48) == 0) {
                    $dirty |= ((ComposerImpl) composer2).changed(intValue3) ? 32 : 16;
                }
                boolean z3 = false;
                if (($dirty & 147) != 146) {
                    z3 = true;
                }
                ComposerImpl composerCore2 = (ComposerImpl) composer2;
                if (composerCore2.shouldExecute(z3, $dirty & 1)) {
                    composableLambda3.invoke(itemScope2, scrollState2.itemAt(intValue3), composerCore2, $dirty & 14);
                    break;
                } else {
                    composerCore2.skipToGroupEnd();
                    break;
                }
            case 2:
                ComposeScope composeScope = (ComposeScope) obj;
                // Kept boxed because the same Integer object is handed on to the block.
                Integer num = (Integer) obj2;
                int intValue5 = num.intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = (Integer) obj4;
                composeScope.getClass();
                $dirty = intValue6;
                if ((intValue6 & 6) == 0) {
                    $dirty = intValue6 | (((ComposerImpl) composer3).changed(composeScope) ? 4 : 2);
                }
                if ((intValue6 & 48) == 0) {
                    $dirty |= ((ComposerImpl) composer3).changed(intValue5) ? 32 : 16;
                }
                boolean z4 = false;
                if (($dirty & 147) != 146) {
                    z4 = true;
                }
                ComposerImpl composerCore3 = (ComposerImpl) composer3;
                if (composerCore3.shouldExecute(z4, $dirty & 1)) {
                    // Mask 126 forwards both the scope bits and the index bits, because both go to
                    // the block as its first two parameters; $dirty 146 forwards 18.
                    composableLambda3.invoke(composeScope, num, scrollState2.itemAt(intValue5), composerCore3, Integer.valueOf($dirty & 126));
                    break;
                } else {
                    composerCore3.skipToGroupEnd();
                    break;
                }
            default:
                ItemScope itemScope3 = (ItemScope) obj;
                Integer num2 = (Integer) obj2;
                int intValue7 = num2.intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = (Integer) obj4;
                itemScope3.getClass();
                $dirty = intValue8;
                if ((intValue8 & 6) == 0) {
                    $dirty = intValue8 | (((ComposerImpl) composer4).changed(itemScope3) ? 4 : 2);
                }
                if ((intValue8 & 48) == 0) {
                    $dirty |= ((ComposerImpl) composer4).changed(intValue7) ? 32 : 16;
                }
                boolean z5 = false;
                if (($dirty & 147) != 146) {
                    z5 = true;
                }
                ComposerImpl composerCore4 = (ComposerImpl) composer4;
                if (composerCore4.shouldExecute(z5, $dirty & 1)) {
                    composableLambda3.invoke(itemScope3, num2, scrollState2.itemAt(intValue7), composerCore4, Integer.valueOf($dirty & 126));
                    break;
                } else {
                    composerCore4.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
