/*
 * Property reference whose get reads a value from its bound receiver according to kind. Kind 0
 * asks an AdjustFragment for its mask controller, and kinds 1 and 7 read a LazyValue. Kinds 2, 3,
 * 4, 6 and 8 read an AnimatedValue2, kind 5 returns the receiver's simple class name, and any
 * other kind returns a ZoomPanController's view rect. A receiver of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

public final class ReceiverPropertyGetter extends CallableReferenceBase {
    public final byte kind;

    public ReceiverPropertyGetter(Object receiverObj, Class klass, String entryPath, String entrySignature, int entryFlags, byte b) {
        super(receiverObj, klass, entryPath, entrySignature, entryFlags);
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((AdjustFragment) this.receiver).getOrCreateMaskController();
            case 1:
                return ((LazyValue) this.receiver).getValue();
            case 2:
                return ((AnimatedValue2) this.receiver).getValue();
            case 3:
                return ((AnimatedValue2) this.receiver).getValue();
            case 4:
                return ((AnimatedValue2) this.receiver).getValue();
            case 5:
                return this.receiver.getClass().getSimpleName();
            case 6:
                return ((AnimatedValue2) this.receiver).getValue();
            case 7:
                return ((LazyValue) this.receiver).getValue();
            case 8:
                return ((AnimatedValue2) this.receiver).getValue();
            default:
                return ((ZoomPanController) this.receiver).getViewRect();
        }
    }
}
