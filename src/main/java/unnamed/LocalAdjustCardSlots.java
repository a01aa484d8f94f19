package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The two slots of the adjust tool's local-adjustment card (AdjustmentComposables.ImageAdjustmentCard
 * in LocalAdjustContent.mainContent), each called with the card's column scope, the screen's
 * adaptive value (1 in landscape), the composer and the change bits. Kind 6, the title: LambdaAdapter
 * case 6; primaryPage/secondaryPage, under those
 * names, are LocalAdjustContent's two tab headers of the same shape, called by
 * nothing else (resourceList, the tab selector, in landscape; loadingIndicator, the tab row,
 * otherwise). Kind 0, the body (StateLambda kind 0 in the
 * callers): the selected tab's page, LocalAdjustPages.body.
 */
public final class LocalAdjustCardSlots implements Function4 {
    public final byte caseIndex;
    public final LocalAdjustController captured;

    public LocalAdjustCardSlots(LocalAdjustController controller, byte b) {
        this.caseIndex = b;
        this.captured = controller;
    }

    @Override
    public final Object invoke(Object argValue0, Object argValue1, Object argValue2, Object argValue3) {
        int changedBit = 32;
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (this.caseIndex) {
            case 6: {
                LocalAdjustController controller = (LocalAdjustController) obj;
                ColumnScope scope = (ColumnScope) argValue0;
                int intValue5 = ((Number) argValue1).intValue();
                Composer composer = (Composer) argValue2;
                int intValue6 = ((Number) argValue3).intValue();
                scope.getClass();
                if ((intValue6 & 48) == 0) {
                    intValue6 |= !((ComposerImpl) composer).changed(intValue5) ? 16 : changedBit;
                }
                boolean shouldRun = (intValue6 & 145) != 144;
                int forceFlag = intValue6 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Only the value 1 selects the primary page. Every other value, including 0
                    // and negative numbers, shows the secondary page.
                    if (intValue5 == 1) {
                        composerImpl.startReplaceGroup(-1161895894);
                        LocalAdjustContent.resourceList(controller, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1161829461);
                        LocalAdjustContent.loadingIndicator(controller, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LocalAdjustController controller = (LocalAdjustController) obj;
                int orientation = ((Number) argValue1).intValue();
                Composer composer = (Composer) argValue2;
                int changed = ((Number) argValue3).intValue();
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) composer).changed(orientation) ? changedBit : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 145) != 144, changed & 1)) {
                    LocalAdjustPages.body(controller, orientation, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
