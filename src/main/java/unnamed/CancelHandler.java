/*
 * Kotlin one-argument callback that calls onCancel only while the sheet is not visible and always
 * returns Unit; the argument is ignored. The type byte picks a branch, but every branch runs the
 * same check, so any value behaves alike.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelHandler implements Function1 {
    public final byte type;
    public final SheetStateController sheetState;
    public final Function0 onCancel;

    public CancelHandler(SheetStateController sheetStateController, Function0 factory2, byte b) {
        this.type = b;
        sheetState = sheetStateController;
        onCancel = factory2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                if (!sheetState.isVisible()) {
                    onCancel.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!sheetState.isVisible()) {
                    onCancel.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!sheetState.isVisible()) {
                    onCancel.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
