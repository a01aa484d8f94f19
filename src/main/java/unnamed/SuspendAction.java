/*
 * Two-argument suspend lambda that forwards the captured ChannelHolder2 into a ReceiverScope.
 * create builds a fresh copy bound to a scope and a continuation, invoke runs that copy straight
 * away, and invokeSuspend rethrows a failed resume result before calling ChannelUtils.forwardTo.
 * Both variants run the same steps, and variant is carried into every copy.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SuspendAction extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public final ChannelHolder2 block;
    /**
     * Set by create to the scope the copy runs in; invokeSuspend casts it to ReceiverScope.
     */
    public Object receiver;

    public SuspendAction(ChannelHolder2 channelHolder2, Continuation continuation2, byte i) {
        // Arity 2 matches the Function2 shape of the lambda.
        super(2, continuation2);
        this.variant = i;
        this.block = channelHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                SuspendAction suspendAction = new SuspendAction(this.block, continuation2, (byte) 0);
                suspendAction.receiver = obj;
                return suspendAction;
            default:
                SuspendAction suspendAction2 = new SuspendAction(this.block, continuation2, (byte) 1);
                suspendAction2.receiver = obj;
                return suspendAction2;
        }
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ReceiverScope scope = (ReceiverScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        // Each call runs on a new instance from create, so this object's receiver is never
        // overwritten; the result of invokeSuspend is dropped and Unit is returned.
        switch (this.variant) {
            case 0:
                ((SuspendAction) create(scope, continuation2)).invokeSuspend(unit);
                break;
            default:
                ((SuspendAction) create(scope, continuation2)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChannelHolder2 channelHolder2 = this.block;
        ReceiverScope scope = (ReceiverScope) this.receiver;
        switch (this.variant) {
            case 0:
                // A failed earlier result is rethrown before any forwarding, as the coroutine
                // state machine requires.
                ResultKt.throwOnFailure(obj);
                // Nothing here suspends, so the body completes in one pass and returns Unit.
                ChannelUtils.forwardTo(channelHolder2, scope);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                ChannelUtils.forwardTo(channelHolder2, scope);
                break;
        }
        return unit;
    }
}
