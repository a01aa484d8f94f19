/*
 * Composition-local subclass whose a(...) builds the ProvidedValue for a given value, with kind
 * choosing between two configurations.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionSlot extends androidx.compose.runtime.b {
    public final byte kind;

    public CompositionSlot(Function0 function0, byte i) {
        super(function0);
        this.kind = i;
    }

    @Override
    public final ProvidedValue a(Object data) {
        switch (this.kind) {
            case 0:
                // Kind 0 attaches ImageUtil.defaultFactory and a true last flag; any other kind
                // passes null and false. The third argument is true only for a null value.
                return new ProvidedValue(this, data, data == null, ImageUtil.defaultFactory, null, true);
            default:
                return new ProvidedValue(this, data, data == null, null, null, false);
        }
    }
}
