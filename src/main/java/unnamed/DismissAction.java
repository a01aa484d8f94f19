/*
 * Kotlin no-argument action over a ComposeDialog3 that always returns Unit. Kind 0 dismisses the
 * dialog; any other kind runs the dialog's content as a TaggedAction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final byte kind;
    public final ComposeDialog3 dialog;

    public DismissAction(ComposeDialog3 dialog, byte b) {
        kind = b;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Object value = Unit.INSTANCE;
                dialog.dismiss();
                return value;
            default:
                Object value2 = Unit.INSTANCE;
                // A null content makes this kind a no-op that still returns Unit.
                TaggedAction t = (TaggedAction) dialog.content;
                if (t != null) {
                    t.invoke();
                }
                return value2;
        }
    }
}
