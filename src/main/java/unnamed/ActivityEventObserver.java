/*
 * Forwards changed values to a BaseActivity, and the byte type picks one of two behaviours: type 0
 * drives the loading indicators and any other type drives toasts. getFunctionDelegate builds a
 * function reference that names the matching activity method. equals and hashCode both go through
 * that reference, so two observers are equal when their references are equal, not when their
 * fields are identical. onChanged does the work and recycles each MessageEvent it fully handles.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.liveeventbus.MessageEvent;

public final class ActivityEventObserver implements ChangeListener, FunctionDelegateHolder {
    /**
     * Behaviour selector: 0 means loading, and every other value means toast.
     */
    public final byte type;
    public final BaseActivity activity;

    public ActivityEventObserver(BaseActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Both switch branches run the same check. other must implement ChangeListener and
     * FunctionDelegateHolder and carry an equal function delegate. Anything else, including null,
     * gives false.
     */
    @Override
    public final boolean equals(Object other) {
        byte type = this.type;
        boolean result = false;
        boolean matches;
        switch (type) {
            case 0:
                matches = result;
                if (other instanceof ChangeListener) {
                    matches = result;
                    if (other instanceof FunctionDelegateHolder) {
                        ContentLambda14 delegate = this.getFunctionDelegate();
                        FunctionDelegateHolder holder = (FunctionDelegateHolder) other;
                        matches = result;
                        if (delegate.equals(holder.getFunctionDelegate())) {
                            return true;
                        }
                    }
                }

                return matches;
            default:
                matches = result;
                if (other instanceof ChangeListener) {
                    matches = result;
                    if (other instanceof FunctionDelegateHolder) {
                        ContentLambda14 otherDelegate = this.getFunctionDelegate();
                        FunctionDelegateHolder otherHolder = (FunctionDelegateHolder) other;
                        matches = result;
                        if (otherDelegate.equals(otherHolder.getFunctionDelegate())) {
                            return true;
                        }
                    }
                }

                return matches;
        }
    }

    /**
     * A new reference object is built on each call, so comparisons must rely on the reference's
     * own equals rather than identity. Type 0 names loadObserver and any other type names
     * toastObserver.
     */
    @Override
    public final ContentLambda14 getFunctionDelegate() {
        switch (this.type) {
            case 0:
                return new FunctionReference(1, this.activity, BaseActivity.class, "loadObserver", "loadObserver(Ljava/lang/Object;)V", 0);
            default:
                return new FunctionReference(1, this.activity, BaseActivity.class, "toastObserver", "toastObserver(Lcom/ralbenex/commont/liveeventbus/MessageEvent;)V", 0);
        }
    }

    /**
     * The hash comes from the same delegate that equals compares, which keeps the two consistent.
     */
    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final void onChanged(Object value) {
        byte type = this.type;
        BaseActivity activity = this.activity;
        boolean positive;
        switch (type) {
            case 0:
                LambdaDispatcher7 dispatcher = BaseActivity.lambdaDispatcher;
                // A Boolean value toggles the plain loading indicator: true shows it and false
                // hides it.
                if (value instanceof Boolean) {
                    if (((Boolean) value).booleanValue()) {
                        activity.showLoading();
                        return;
                    }

                    activity.hideLoading();
                } else if (value instanceof MessageEvent) {
                    MessageEvent event = (MessageEvent) value;
                    // Events addressed to another target are ignored and are not recycled.
                    boolean isTarget = event.isTarget(activity);
                    if (!isTarget) {
                        return;
                    }

                    // A what value above zero sets the positive flag. For example, what 3 gives
                    // true, while 0 or -1 gives false.
                    if (event.getWhat() > 0) {
                        positive = true;
                    } else {
                        positive = false;
                    }

                    Object obj = event.getObj();
                    // The event object picks the loading form. Null shows the default dialog, an
                    // Integer is passed as a resource id and a String as text. Any other type
                    // shows nothing, but the event is still recycled.
                    if (obj == null) {
                        activity.showLoadingDialog(positive);
                    } else if (obj instanceof Integer) {
                        activity.showLoadingRes((Integer) obj, positive);
                    } else if (obj instanceof String) {
                        activity.showLoadingText((String) obj, positive);
                    }

                    event.recycle();
                }

                return;
            default:
                // The cast throws ClassCastException if a non-MessageEvent reaches a toast
                // observer; a null value returns quietly.
                MessageEvent toastEvent = (MessageEvent) value;
                LambdaDispatcher7 toastDispatcher = BaseActivity.lambdaDispatcher;
                if (toastEvent == null) {
                    return;
                }

                // An event that is already recycled is skipped and is not recycled a second time.
                if (toastEvent.isRecycled()) {
                    return;
                }

                positive = toastEvent.isTarget(activity);
                if (!positive) {
                    return;
                }

                value = toastEvent.getObj();
                // An Integer object goes to showToastRes and a String goes to showToastText, each
                // with the event's what value. Other object types show nothing before the event is
                // recycled.
                if (value instanceof Integer) {
                    activity.showToastRes(((Number) value).intValue(), toastEvent.getWhat());
                } else if (value instanceof String) {
                    activity.showToastText(toastEvent.getWhat(), (String) value);
                }

                toastEvent.recycle();
        }
    }
}
