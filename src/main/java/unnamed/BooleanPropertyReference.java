/*
 * Reads and writes one of several state-backed properties through a single reference type. The
 * receiver's type is chosen by the kind byte fixed at construction. Kinds 0 to 3 cast the receiver
 * to a specific controller and use its Boolean state. Kinds 4 and 5 use a MutableState directly.
 * Every other kind treats the receiver as a MutableIntState. get and set use the same numbering,
 * so one instance reads and writes the same property.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class BooleanPropertyReference extends PropertyReference {
    /**
     * Selects the receiver type and property in both get and set; it cannot change after
     * construction.
     */
    public final byte kind;

    public BooleanPropertyReference(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Boolean value = (Boolean) ((DeleteSelectionController) this.receiver).outlineState.getValue();
                // The unboxing call throws a NullPointerException if the state holds null, so a
                // missing value fails here instead of reaching the caller.
                value.booleanValue();
                return value;
            case 1:
                Boolean value2 = (Boolean) ((ToggleController) this.receiver).flag.getValue();
                value2.booleanValue();
                return value2;
            case 2:
                Boolean value3 = (Boolean) ((MosaicViewModel) this.receiver).enabled.getValue();
                value3.booleanValue();
                return value3;
            case 3:
                Boolean value4 = (Boolean) ((PhotoEraseProcessor) this.receiver).isEnabledState.getValue();
                // getClass serves the same purpose here: a null state value throws at once.
                value4.getClass();
                return value4;
            case 4:
                return ((MutableState) this.receiver).getValue();
            case 5:
                return ((MutableState) this.receiver).getValue();
            default:
                // Any kind outside 0 to 5, including negative bytes, lands here, and the int comes
                // back boxed as an Integer.
                return ((MutableIntState) this.receiver).getIntValue();
        }
    }

    @Override
    public final void set(Object o) {
        switch (this.kind) {
            case 0:
                DeleteSelectionController receiver = (DeleteSelectionController) this.receiver;
                Boolean b = (Boolean) o;
                receiver.outlineState.setValue(b);
                return;
            case 1:
                ((ToggleController) this.receiver).setFlag((Boolean) o);
                return;
            case 2:
                ((MosaicViewModel) this.receiver).setEnabled((Boolean) o);
                return;
            case 3:
                PhotoEraseProcessor receiver2 = (PhotoEraseProcessor) this.receiver;
                Boolean b2 = (Boolean) o;
                receiver2.isEnabledState.setValue(b2);
                return;
            case 4:
                ((MutableState) this.receiver).setValue(o);
                return;
            case 5:
                ((MutableState) this.receiver).setValue(o);
                return;
            default:
                ((MutableIntState) this.receiver).setIntValue(((Number) o).intValue());
                return;
        }
    }
}
