/*
 * Adapts one VignetteEditTool to a one-argument Kotlin function, and the byte given at
 * construction chooses what each call does. Codes 2 and 4 pass an Integer to onToolClicked. Codes
 * 3 and 5 record the current colorIndexState value in selectedIndex and then set the new colour
 * index. Codes 0, 1, 6 and any other code take a DualDrawableSlider and push an undo step. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher7 implements Function1 {
    public final VignetteEditTool target;
    public final byte type;

    public ActionDispatcher7(VignetteEditTool vignetteEditTool, byte b) {
        this.type = b;
        this.target = vignetteEditTool;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                DualDrawableSlider dualDrawableSlider = (DualDrawableSlider) obj;
                // The slider itself is not used; getClass() only null-checks it, so a null
                // argument throws before pushUndo runs.
                dualDrawableSlider.getClass();
                this.target.pushUndo();
                return Unit.INSTANCE;
            case 1:
                DualDrawableSlider dualDrawableSlider2 = (DualDrawableSlider) obj;
                dualDrawableSlider2.getClass();
                this.target.pushUndo();
                return Unit.INSTANCE;
            case 2:
                this.target.onToolClicked(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 3:
                int intValue = ((Integer) obj).intValue();
                // selectedIndex is read from colorIndexState before setColorIndex runs, so it
                // holds the value from before this call. For example, if colorIndexState reads 2
                // and the argument is 5, selectedIndex becomes 2 and setColorIndex receives 5.
                this.target.selectedIndex = this.target.colorIndexState.getIntValue();
                this.target.setColorIndex(intValue);
                return Unit.INSTANCE;
            case 4:
                this.target.onToolClicked(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 5:
                int intValue2 = ((Integer) obj).intValue();
                this.target.selectedIndex = this.target.colorIndexState.getIntValue();
                this.target.setColorIndex(intValue2);
                return Unit.INSTANCE;
            case 6:
                DualDrawableSlider dualDrawableSlider3 = (DualDrawableSlider) obj;
                dualDrawableSlider3.getClass();
                this.target.pushUndo();
                return Unit.INSTANCE;
            default:
                DualDrawableSlider dualDrawableSlider4 = (DualDrawableSlider) obj;
                dualDrawableSlider4.getClass();
                this.target.pushUndo();
                return Unit.INSTANCE;
        }
    }
}
