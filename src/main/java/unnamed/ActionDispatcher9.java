/*
 * Turns an integer action code into work: most codes launch a coroutine in the caller's scope, and
 * the rest run the callback at once. The constructor stores the router, store, request and result
 * codes, activity, loading dialog and purchase helper. dispatch hands each coroutine the subset of
 * these it needs, plus the callback.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatcher9 implements ActionHandler2 {
    public final UnlockRouter router;
    public final UnlockManager store;
    public final int requestCode;
    public final int resultCode;
    public final AppCompatActivity activity;
    public final LoadingDialog callbacks;
    /**
     * May be null; action 5 checks it before use.
     */
    public final PurchaseHelper launcher;

   public ActionDispatcher9(UnlockRouter router, UnlockManager store, int requestCode, int resultCode, AppCompatActivity activity, LoadingDialog callbacks, PurchaseHelper launcher) {
       super();
      this.router = router;
      this.store = store;
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.activity = activity;
      this.callbacks = callbacks;
      this.launcher = launcher;
   }

    @Override
    public Object dispatch(Object stateArg, Object scopeArg, Object actionArg, Object callbackArg) {
        ConfigState3 state = (ConfigState3)stateArg;
        CoroutineScope scope = (CoroutineScope)scopeArg;
        Object[] logArgs = new Object[1];
        Integer action = (Integer)actionArg;
        logArgs[0] = action;
        int actionId = action;
        Function0 callback = (Function0)callbackArg;
        LogUtils.error(logArgs);
        // Codes 0, 2, 3, 4 and 5 launch with the empty context and default start, so each
        // coroutine begins at once. Code 1 and any unknown code, e.g. 7, invoke the callback
        // synchronously and return null.
        switch(actionId) {
        case 0:
            return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockDialogCoroutine(this.store, this.activity, this.requestCode, this.resultCode, callback, null, (byte)2));
        case 1:
        default:
            callback.invoke();
            return null;
        case 2:
            return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionSession(this.callbacks, state, this.store, this.activity, this.requestCode, callback, null));
        case 3:
            return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionContinuation(this.router, this.store, callback, this.activity, this.requestCode, null));
        case 4:
            return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCoroutine(this.store, this.activity, this.requestCode, callback, null));
        case 5:
            PurchaseHelper launcher = this.launcher;
            // Without a launcher, code 5 launches nothing and never invokes the callback.
            if (launcher != null) {
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionSuspendLambda(launcher, this.activity, callback, null, (byte)10));
            }

            return null;
      }
   }
}
