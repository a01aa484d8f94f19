/*
 * Presenter that becomes the view model of a DialogSuperBinding. It routes reset, apply and
 * refresh clicks to a state object and tears the dialog down on dismissal. getCallbacks creates a
 * TextViewCallbacks state on first use, and the click handlers do nothing until a state exists.
 * dismiss runs teardown directly on the main thread. Off the main thread it instead launches a
 * task on the main dispatcher in the owner's lifecycle scope.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.ralbenex.commont.databinding.DialogSuperBinding;

public final class SuperDialogPresenter extends ClickHandler {
    public final DialogHost host;
    public TextViewStyler state;

    public SuperDialogPresenter(DialogHost dialogHost, Dialog dialog) {
        super(dialogHost, dialog, (byte) 4);
        // The binding receives this presenter as its view model during construction, so bound
        // clicks can reach it from the start.
        this.host = dialogHost;
        ((DialogSuperBinding) dialogHost.binding).setViewModel(this);
    }

    public final TextViewCallbacks getCallbacks() {
        TextViewStyler textViewStyler = this.state;
        TextViewCallbacks callbacks;
        // A state of any other TextViewStyler type is replaced by a new TextViewCallbacks, not
        // wrapped.
        if (textViewStyler instanceof TextViewCallbacks) {
            callbacks = (TextViewCallbacks) textViewStyler;
        } else {
            callbacks = null;
        }
        if (callbacks == null) {
            callbacks = new TextViewCallbacks(this);
            this.state = callbacks;
        }
        return callbacks;
    }

    public final void onDismissed() {
        DialogHost dialogHost = this.host;
        try {
            // Order matters: the observer is detached from its owner's lifecycle first, the dialog
            // is dismissed only if still showing, and the host is released last. Any Exception is
            // logged and skips the remaining steps.
            dialogHost.observer.owner.getLifecycle().b(dialogHost.observer);
            if (((Dialog) this.dialog).isShowing()) {
                dismissDialog();
            }
            dialogHost.release();
        } catch (Exception e) {
            FeatureFlags2.logError(null, e);
        }
    }

    public final void setTouchable(boolean z) {
        // One BooleanHandler instance fills the bind, show and hide slots. The first getCallbacks
        // call may create the state these slots belong to.
        BooleanHandler handler = new BooleanHandler((byte) 0, z);
        getCallbacks().onBindHandler = handler;
        getCallbacks().onShowHandler = handler;
        getCallbacks().onHideHandler = handler;
    }

    /**
     * Dialog holds a single dismiss listener, so each call replaces the previous one.
     */
    public final void setOnDismissListener(Function1 function1) {
        ((Dialog) this.dialog).setOnDismissListener(new DismissCallback(function1, this, (byte) 0));
    }

    @Override
    public final void onResetClick(View view) {
        TextViewStyler textViewStyler = this.state;
        // Clicks are ignored until getCallbacks has created a state, since that is the only place
        // in this class that sets it.
        if (textViewStyler != null) {
            textViewStyler.resetText(this.host.resetListener);
        }
    }

    @Override
    public final void onApplyClick(View view) {
        TextViewStyler textViewStyler = this.state;
        if (textViewStyler != null) {
            textViewStyler.applyStyle(this.host.applyListener);
        }
    }

    @Override
    public final void onRefreshClick(View view) {
        TextViewStyler textViewStyler = this.state;
        if (textViewStyler != null) {
            textViewStyler.refreshText(this.host.refreshListener);
        }
    }

    @Override
    public final void dismiss() {
        // Comparing the current looper with the main looper tests whether this call is on the main
        // thread.
        if (Preconditions.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            onDismissed();
            return;
        }
        // off the main thread: hand the dismissal to the owner's lifecycle scope
        CoroutineScope lifecycleScope = SizeCardUi.lifecycleScopeOf(this.host.observer.owner);
        CoroutineContext coroutineContext2 = Dispatchers.getDefault();
        // CoroutineStart.DEFAULT schedules the task immediately on the main dispatcher, and the
        // task is bound to the owner's lifecycle scope.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, null, (byte) 2));
    }
}
