/*
 * A Runnable that passes two stored ints to an owner's position listener. Kind 0 casts the owner
 * to PrimaryTaskOwner, and any other kind casts it to SecondaryTaskOwner, so the owner's type must
 * match the kind.
 */
package unnamed;

public final class PositionNotifier implements Runnable {
    public final byte kind;
    public final int first;
    public final int second;
    public final TaskOwner owner;

    public PositionNotifier(TaskOwner owner, int i, int i2, byte b) {
        this.kind = b;
        this.first = i;
        this.second = i2;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PrimaryTaskOwner primaryOwner = (PrimaryTaskOwner) this.owner;
                int i = this.first;
                int i2 = this.second;
                // The listener is read when run executes, not at construction; if it is null then,
                // the notification is dropped without error.
                PositionListener positionListener = primaryOwner.positionListener;
                if (positionListener != null) {
                    positionListener.onPositionChanged(i, i2);
                    return;
                }
                return;
            default:
                SecondaryTaskOwner secondaryOwner = (SecondaryTaskOwner) this.owner;
                int i3 = this.first;
                int i22 = this.second;
                PositionListener positionListener2 = secondaryOwner.positionListener;
                if (positionListener2 != null) {
                    positionListener2.onPositionChanged(i3, i22);
                    return;
                }
                return;
        }
    }
}
