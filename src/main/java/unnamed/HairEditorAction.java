package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The hair panel's actions on the detector (HairEditorComposable's, and the panels they are
 * handed to): 1 and 6, the hair colour tab, and
 * 2 and 7, the hairstyle tab, switch the detector's mode (0, 1); 3 and 8 tell whether the apply
 * tip shows and 4 and 9 dismiss it (hairApplyPanel's showTip and onTipDismiss over the smear
 * stack's showTip); 0 closes the styles dialog (StyleCarousel's last callback, its title bar's
 * close) and 5 gives the styles grid its paging items (HairStyleCard hands initialState()'s result
 * to the grid's content, which counts and reads it), the ones Observe collects.
 */
public final class HairEditorAction implements Function0 {
    public final HairStackDetector detector;
    public final byte kind;

    public HairEditorAction(HairStackDetector detector, byte kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        HairStackDetector detector = this.detector;
        switch (this.kind) {
            case 0:
                detector.pushController.setDialogVisible(false);
                return Unit.INSTANCE;
            case 1:
            case 6:
                detector.switchStackMode(0);
                return Unit.INSTANCE;
            case 2:
            case 7:
                detector.switchStackMode(1);
                return Unit.INSTANCE;
            case 3:
            case 8:
                return detector.applyTipState.showTip.getValue();
            case 4:
            case 9:
                detector.applyTipState.showTip.setValue(false);
                return Unit.INSTANCE;
            default:
                return detector.pushController.getPagingItems();
        }
    }
}
