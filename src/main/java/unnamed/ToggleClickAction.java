/*
 * Click action that, while dialogHandle.valueState holds a non-null value, flips the Boolean in
 * the checked state and reports the new value to dialogRequest.h when that callback is set; kind
 * picks a switch branch, and both branches run these same steps.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ToggleClickAction implements Function0 {
    public final byte kind;
    public final DialogHandle state;
    public final DialogRequest config;
    /**
     * Must hold a non-null Boolean, because the toggle casts and unboxes it and a null would
     * throw.
     */
    public final MutableState checked;

    public ToggleClickAction(DialogHandle dialogHandle, DialogRequest dialogRequest, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = dialogHandle;
        this.config = dialogRequest;
        this.checked = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.checked;
        DialogRequest dialogRequest = this.config;
        DialogHandle dialogHandle = this.state;
        switch (b) {
            case 0:
                // With a null value, nothing changes and the callback is not called.
                if (dialogHandle.valueState.getValue() != null) {
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                    Function1 callback = dialogRequest.h;
                    if (callback != null) {
                        // The value is read back after the write, so the callback gets the toggled
                        // state: a stored false becomes true, and true is passed.
                        Object objValueOf = Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue());
                        objValueOf.getClass();
                        callback.invoke(objValueOf);
                    }
                }

                break;
            default:
                if (dialogHandle.valueState.getValue() != null) {
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                    Function1 callback2 = dialogRequest.h;
                    if (callback2 != null) {
                        Object objValueOf2 = Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue());
                        objValueOf2.getClass();
                        callback2.invoke(objValueOf2);
                    }
                }

                break;
        }
        return unit;
    }
}
