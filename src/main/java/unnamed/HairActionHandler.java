/*
 * Callback that routes a single argument to a HairStackDetector, choosing the action by the byte
 * tag given at construction. Tags 0 and 3 take an int that either switches the stack mode to 2 or,
 * when already in mode 2, updates the apply-tip state. Tags 1 and 4 take a HairBean, select it and
 * close the dialog. Tag 2 and every other value take a Boolean passed to setMan. Each branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.HairBean;

public final class HairActionHandler implements Function1 {
    public final byte action;
    public final HairStackDetector detector;

    public HairActionHandler(HairStackDetector hairStackDetector, byte action) {
        this.action = action;
        this.detector = hairStackDetector;
    }

    @Override
    public final Object invoke(Object obj) {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        HairStackDetector hairStackDetector = this.detector;
        switch (action) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                // Outside mode 2 the incoming int is dropped and only the mode switch happens. For
                // example, in mode 0 a value of 5 switches to mode 2, and a second call with 5
                // then updates applyTipState.
                if (hairStackDetector.modeState.getIntValue() != 2) {
                    hairStackDetector.switchStackMode(2);
                } else {
                    hairStackDetector.applyTipState.update(iIntValue);
                }
                return unit;
            case 1:
                HairBean selectedBean = (HairBean) obj;
                selectedBean.getClass();
                HairstyleState j = hairStackDetector.pushController;
                j.selectHair(selectedBean, false);
                j.setDialogVisible(false);
                return unit;
            case 2:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                hairStackDetector.pushController.setMan(zBooleanValue);
                return unit;
            case 3:
                int iIntValue2 = ((Number) obj).intValue();
                if (hairStackDetector.modeState.getIntValue() != 2) {
                    hairStackDetector.switchStackMode(2);
                } else {
                    hairStackDetector.applyTipState.update(iIntValue2);
                }
                return unit;
            case 4:
                HairBean selectedBean2 = (HairBean) obj;
                selectedBean2.getClass();
                HairstyleState j2 = hairStackDetector.pushController;
                j2.selectHair(selectedBean2, false);
                j2.setDialogVisible(false);
                return unit;
            default:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                hairStackDetector.pushController.setMan(zBooleanValue2);
                return unit;
        }
    }
}
