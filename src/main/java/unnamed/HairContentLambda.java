/*
 * Compose content lambda with two variants chosen by kind. Kind 0 shows a HairItemCard for the
 * selected hair, and any other kind shows a HairItemList in the given item scope. Both variants
 * use the changed-flags bitmask and skip to the group end when the composer says no work is
 * needed.
 */
package unnamed;

import kotlin.Unit;

import com.ralbenex.database.bean.HairBean;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class HairContentLambda implements ActionHandler2 {
    public final byte kind;
    public final HairstyleState state;

    public HairContentLambda(HairstyleState hairstyleState, byte kind) {
        this.kind = kind;
        this.state = hairstyleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean defaultFlag = false;
        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) obj;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = (Integer) obj4;
                scope.getClass();
                // Execution is requested unless bits 0 and 7 together equal exactly 128. Bit 0 is
                // passed on as the force flag.
                boolean shouldRun = (changedFlags & 0x81) != 128 ? true : defaultFlag;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    HairstyleState state = this.state;
                    HairItemCard.HairItemCard(null, state, state.getSelectedHair(), composerImpl, HairBean.$stable << 6 | 0x46);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope scope = (ItemScope) obj;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = (Integer) obj4;
                scope.getClass();
                // When bits 1 and 2 say nothing about the scope yet, the composer is asked. Then 4
                // is recorded if the scope changed and 2 if it did not.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                boolean shouldRun = (changedFlags & 0x83) != 130 ? true : defaultFlag;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    HairstyleState state = this.state;
                    // The scope's change bits (mask 0xe) are passed through, combined with fixed
                    // flags and HairBean's stability shifted left by 9.
                    HairItemList.HairItemList(scope, null, state, state.getSelectedHair(), composerImpl, changedFlags & 0xe | 0x230 | HairBean.$stable << 9);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
