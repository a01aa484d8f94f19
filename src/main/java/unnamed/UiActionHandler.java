/*
 * Applies a popup size, parent coordinates or an action to run to a PopupWindowView, with the
 * choice fixed by the kind given at construction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;

/**
 * Kind 0 sets the content size and repositions, and kind 1 passes on the parent coordinates. Any
 * other kind runs the given Function0 on the popup's handler thread.
 */
public final class UiActionHandler implements UnaryAction {
    public final byte kind;
    public final PopupWindowView popup;

    public UiActionHandler(PopupWindowView popupWindowView, byte b) {
        this.kind = b;
        this.popup = popupWindowView;
    }

    @Override // unnamed.UnaryAction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PopupWindowView popupView = this.popup;
        switch (b) {
            case 0:
                popupView.setPopupContentSize_fhxjrPA((PackedSize) obj);
                // Position is recomputed after the new size is stored, so it reflects that size.
                popupView.updatePosition();
                return unit;
            case 1: {
                Point2 parentCoordinates = ((Point2) obj).getParentCoordinates();
                // getClass throws on null coordinates before they reach the popup.
                parentCoordinates.getClass();
                popupView.updateParentCoordinates(parentCoordinates);
                return unit;
            }
            default: {
                Function0 factory2 = (Function0) obj;
                Handler handler = popupView.getHandler();
                // Runs the action at once when the caller is already on the popup handler's looper
                // thread, and posts it otherwise. A null handler on a thread with no looper also
                // compares equal, since myLooper returns null there, and the action then runs
                // directly.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    factory2.invoke();
                } else {
                    Handler postHandler = popupView.getHandler();
                    // With no handler, as when the view is not attached to a window, the action is
                    // dropped.
                    if (postHandler != null) {
                        postHandler.post(new InvokeRunnable(factory2, (byte) 7));
                    }
                }
                return unit;
            }
        }
    }
}
