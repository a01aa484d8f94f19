/*
 * Coroutine body that shows a network-failure retry toast. It shows the toast only when an error
 * is present and oldValue differs from lastValue's current value; it then stores oldValue in
 * lastValue. For example, with an error and a store holding 5, oldValue 7 shows the toast and sets
 * 7, and a second run with 7 shows nothing. create copies the captured values into a new instance,
 * and invoke runs that instance's invokeSuspend with Unit.
 */
package unnamed;

import kotlin.Unit;
import com.ralbenex.codeutils.ToastUtils;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.zalnero.removal.R;

public final class NetworkRetryNotifier extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final long $oldValue;
    public final Context $context;
    public final LongValueStore $lastValue;
    public final Throwable $tr;

    public NetworkRetryNotifier(Throwable tr, long oldValue, Context context, LongValueStore lastValue, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$tr = tr;
        this.$oldValue = oldValue;
        this.$context = context;
        this.$lastValue = lastValue;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new NetworkRetryNotifier(this.$tr, this.$oldValue, this.$context, this.$lastValue, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NetworkRetryNotifier) create((CoroutineScopeHandle) scope, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Throwable th = this.$tr;
        LongValueStore longValueStore = this.$lastValue;
        long value = this.$oldValue;
        if (th != null && value != longValueStore.getLongValue()) {
            ToastUtils.showToastById(this.$context, R.string.network_fail_retry, 0);
        }
        longValueStore.setLongValue(value);
        return Unit.INSTANCE;
    }
}
