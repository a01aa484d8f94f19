/*
 * Hands a Boolean result to a loading dialog and then cancels that dialog, whatever the mode byte
 * holds.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanResultCallback implements ResultFunction {
    public final LoadingDialog2 dialog;
    public final byte mode;

    public BooleanResultCallback(LoadingDialog2 loadingDialog2, byte mode) {
        this.mode = mode;
        this.dialog = loadingDialog2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        LoadingDialog2 loadingDialog2 = this.dialog;
        Boolean it = (Boolean) obj;
        // getClass() makes a null result throw NullPointerException before the dialog is touched.
        it.getClass();
        switch (i) {
            // Both cases do the same thing: set the result first, then cancel.
            case 0:
                loadingDialog2.setResult(it);
                loadingDialog2.cancel();
                break;
            default:
                loadingDialog2.setResult(it);
                loadingDialog2.cancel();
                break;
        }
        return unit;
    }
}
