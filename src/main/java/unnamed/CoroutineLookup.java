/*
 * Wraps a two-argument suspend call that loads the value stored under key from the captured scope.
 * Both mode values take identical paths through create, invoke and invokeSuspend.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLookup extends SuspendLambda2 implements Function2 {
    public final byte mode;
    public final String key;
    public final CoroutineScope source;

    public CoroutineLookup(CoroutineScope scope2, String key, Continuation continuation, byte typeId) {
        super(2, continuation);
        this.mode = typeId;
        this.source = scope2;
        this.key = key;
    }

    /**
     * Ignores value and builds a fresh instance around the new continuation with the same source
     * and key. Any mode other than 0 is normalized to 1.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new CoroutineLookup(source, key, continuation, (byte) 0);
            default:
                return new CoroutineLookup(source, key, continuation, (byte) 1);
        }
    }

    /**
     * Each call makes a new instance through create and runs it at once with Unit2.INSTANCE. No
     * state is carried over from an earlier invocation.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (mode) {
            case 0:
                return ((CoroutineLookup) create(firstArg, (Continuation) secondArg)).invokeSuspend(Unit2.INSTANCE);
            default:
                return ((CoroutineLookup) create(firstArg, (Continuation) secondArg)).invokeSuspend(Unit2.INSTANCE);
        }
    }

    /**
     * throwOnFailure rethrows if input holds a failed Result. Otherwise the result of
     * source.load(key) is returned directly.
     */
    @Override
    public final Object invokeSuspend(Object input) {
        switch (mode) {
            case 0:
                ResultKt.throwOnFailure(input);
                return source.load(key);
            default:
                ResultKt.throwOnFailure(input);
                return source.load(key);
        }
    }
}
