/*
 * Forwards a field state change to its callback only while the owner's current binder is this one,
 * compared with Intrinsics.areEqual, so a binder that has been replaced stops reporting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerBinder {
    public final BinderRegistry owner;
    public final EventSink3 callback;

    public ListenerBinder(BinderRegistry owner, EventSink3 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void dispatch(FieldState old, FieldState new2) {
        if (Intrinsics.areEqual((ListenerBinder) owner.current.get(), this)) {
            callback.onChanged(old, new2);
        }
    }
}
