/*
 * Single-argument callback that applies one input to a TextInputState according to the mode fixed
 * at construction. Mode 0 moves the selection handle, 1 applies a new text value, 2 and 3 pass a
 * key event to the gesture handler, and any other mode sets the read-only state. Only mode 3
 * returns the handler's result; every other mode returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeActionHandler implements Function1 {
    public final byte mode;
    public final TextInputState owner;

    public ModeActionHandler(TextInputState textInputState, byte b) {
        this.mode = b;
        this.owner = textInputState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        TextInputState state = this.owner;
        switch (b) {
            case 0:
                Point2 it = (Point2) obj;
                SelectionHandle handle = state.getHandle();
                // With no current handle, the new position is dropped.
                if (handle != null) {
                    handle.position = it;
                }
                return unit;
            case 1:
                StateValue externState = state.textState;
                UnusedEvent textFieldValue = (UnusedEvent) obj;
                String text = textFieldValue.text.value;
                TextSnapshot info = state.info;
                // The new text is compared with the last snapshot's text; a null snapshot counts
                // as a change unless the new text is also null. On a change, focus is cleared and
                // one of the two flags below is reset.
                if (!Intrinsics.areEqual(text, info != null ? info.text : null)) {
                    FocusMode focusMode = FocusMode.None;
                    state.focusState.setValue(focusMode);
                    boolean booleanValue = (Boolean) externState.getValue();
                    // Only one flag is cleared: textState when it is true, otherwise toolbarState.
                    if (booleanValue) {
                        externState.setValue(Boolean.FALSE);
                    } else {
                        state.toolbarState.setValue(Boolean.FALSE);
                    }
                }
                long zero = TextConstants.zero;
                // The selection and composition ranges are reset to TextConstants.zero before the
                // value reaches onValueChange.
                state.selectionState.setValue(new TextConstants(zero));
                state.compositionState.setValue(new TextConstants(zero));
                state.onValueChange.invoke(textFieldValue);
                RequestDispatcher dispatcher = state.dispatcher;
                RequestHandler requestHandler = dispatcher.handler;
                // The dispatcher is notified only when a handler is attached; otherwise the step
                // is skipped.
                if (requestHandler != null) {
                    requestHandler.onDispatch(dispatcher, null);
                }
                return unit;
            case 2:
                KeyInput keyInput = (KeyInput) obj;
                state.gestureHandler.handle(keyInput.event);
                return unit;
            case 3:
                KeyInput keyInput2 = (KeyInput) obj;
                return state.gestureHandler.handle(keyInput2.event);
            default:
                Boolean value = (Boolean) obj;
                state.readOnlyState.setValue(value);
                return unit;
        }
    }
}
