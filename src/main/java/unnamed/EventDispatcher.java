/*
 * Routes a back-style dispatch to one of several targets, with kind deciding how target is cast
 * and called. The targets are a stored onBack callback, a fragment manager, a main activity, a
 * back handler, a function, a support activity's delegate, or a user-center activity's virtual
 * fragment manager. The event hooks are left empty. The two-argument constructor starts disabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.ralbenex.account.UserCenterActivity;
import com.ralbenex.telsatec.MainActivity;

import me.yokeyword.fragmentation.SupportActivity;

public final class EventDispatcher extends CloseableRegistry {
    public final byte kind;
    public final Object target;

    public EventDispatcher(Object target, byte kind) {
        super(false);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFirstEvent(DispatchEvent event) {
    }

    private final void handleUpdate(DispatchEvent event) {
    }

    private final void onReset() {
    }

    private final void handleEvent(DispatchEvent event) {
    }

    @Override
    public void onLastEvent(DispatchEvent event) {
    }

    @Override
    public void onAttach() {
    }

    @Override
    public final void dispatch() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((BackCallbackHolder) target).onBack.invoke();
                    return;
                }
            case 1:
                {
                    androidx.fragment.app.p fragmentManager = (androidx.fragment.app.p) target;
                    fragmentManager.x(true);
                    if (fragmentManager.h.enabled) {
                        fragmentManager.N();
                    } else {
                        fragmentManager.g.onBackPressed();
                    }
                    return;
                }
            case 2:
                {
                    SupportActivity activity = (MainActivity) target;
                    activity.B();
                    return;
                }
            case 3:
                {
                    ((BackHandlerTarget) target).handleBack();
                    return;
                }
            case 4:
                {
                    ((Function1) target).invoke(this);
                    return;
                }
            case 5:
                {
                    SupportDelegate delegate = ((SupportActivity) target).i;
                    ((ActionQueue) delegate.transactionDelegate.actionQueue).enqueue(new BackPressAction(delegate, delegate.activity.v()));
                    return;
                }
            default:
                {
                    VirtualFragmentManager manager = ((UserCenterActivity) target).virtualFragmentManager;
                    if (manager == null) {
                        // An uninitialized virtualFragmentManager throws here, so the throw null
                        // after it is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("virtualFragmentManager");
                        throw null;
                    }
                    manager.handleBackPressed();
                    return;
                }
        }
    }

    /**
     * Starts the registry enabled, unlike the two-argument constructor.
     */
    public EventDispatcher(Object target, byte kind, boolean enabled) {
        super(true);
        this.kind = kind;
        this.target = target;
    }
}
