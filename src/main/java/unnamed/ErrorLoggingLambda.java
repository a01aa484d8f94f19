/*
 * Logs a throwable from a coroutine flow under a tag chosen by a kind byte. invoke takes the
 * throwable and a continuation, builds a fresh instance of the same kind holding that throwable,
 * and runs its body at once. invokeSuspend rethrows a failed result and then logs the stored
 * cause. Kind 1 also swaps in captured log settings around its log call and restores the earlier
 * ones afterwards, guarded by the shared config's lock.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

/**
 * Takes three arguments, so the arity given to the fresh instances is always 3.
 */
public final class ErrorLoggingLambda extends ContinuationLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it, so it is null on an
     * instance that has only been constructed.
     */
    public Throwable cause;
    /**
     * Selects the branch in both invoke and invokeSuspend. Values 0 to 4 each have their own case,
     * and any other value takes the default case.
     */
    public final byte kind;

    public ErrorLoggingLambda(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Ignores its first argument. The second must be a Throwable and the third a Continuation, or
     * the casts throw. It always returns Unit after the body has run.
     */
    @Override
    public final Object invoke(Object process, Object $receiver, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Throwable throwable = (Throwable) $receiver;
        Continuation continuation = (Continuation) completion;
        // The branches differ only in the kind copied to the new instance. Any kind outside 0 to 4
        // is copied as 5, which invokeSuspend also handles in its default case.
        switch (kind) {
            case 0: {
                ErrorLoggingLambda errorLoggerLambda = new ErrorLoggingLambda(3, continuation, (byte) 0);
                errorLoggerLambda.cause = throwable;
                // Unit is not a failed Result, so throwOnFailure in the body passes and the
                // logging runs synchronously here.
                errorLoggerLambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ErrorLoggingLambda errorLoggerLambda = new ErrorLoggingLambda(3, continuation, (byte) 1);
                errorLoggerLambda.cause = throwable;
                errorLoggerLambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ErrorLoggingLambda errorLoggerLambda = new ErrorLoggingLambda(3, continuation, (byte) 2);
                errorLoggerLambda.cause = throwable;
                errorLoggerLambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ErrorLoggingLambda errorLoggerLambda = new ErrorLoggingLambda(3, continuation, (byte) 3);
                errorLoggerLambda.cause = throwable;
                errorLoggerLambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ErrorLoggingLambda errorLoggerLambda = new ErrorLoggingLambda(3, continuation, (byte) 4);
                errorLoggerLambda.cause = throwable;
                errorLoggerLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ErrorLoggingLambda errorLoggerLambda = new ErrorLoggingLambda(3, continuation, (byte) 5);
                errorLoggerLambda.cause = throwable;
                errorLoggerLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Each case first rethrows if $result is a failed Result, then logs the cause with a fixed tag
     * or with no tag, and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        byte kind = this.kind;
        Throwable throwable = this.cause;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure($result);
                LogUtils.error("collectionEffectFlow", throwable);
                return Unit.INSTANCE;
            case 1: {
                ResultKt.throwOnFailure($result);
                // These snapshots are taken before the scoped check and are the values put in
                // force while the log call runs.
                byte savedLevel = LogUtils.config().level;
                byte savedMode = LogUtils.config().mode;
                // Only this path logs. When scoped is false, kind 1 logs nothing and just returns
                // Unit.
                if (LogUtils.config().scoped) {
                    // Apply the captured log settings while logging, then restore the previous
                    // ones unless they were changed meanwhile.
                    byte previousLevel;
                    byte previousMode;
                    // Reading under the config's lock keeps the level and mode pair consistent
                    // with other threads that change them.
                    synchronized (LogUtils.config()) {
                        previousLevel = LogUtils.config().level;
                        previousMode = LogUtils.config().mode;
                    }
                    LogUtils.config().level = savedLevel;
                    LogUtils.config().mode = savedMode;
                    try {
                        LogUtils.error("DynamicFeatureManagerViewModel",
                                "DynamicFeatureManagerViewModel stateFlow completed", throwable);
                    } catch (Throwable e) {
                        // The restore has to happen on failure too, so it is repeated here before
                        // rethrowing. The equality test leaves the settings alone if another
                        // thread changed them after they were applied.
                        synchronized (LogUtils.config()) {
                            if (LogUtils.config().level == savedLevel && LogUtils.config().mode == savedMode) {
                                LogUtils.config().level = previousLevel;
                                LogUtils.config().mode = previousMode;
                            }
                        }
                        throw e;
                    }
                    // Same guarded restore on the normal path, so both exits leave the settings as
                    // they were found unless they were changed meanwhile.
                    synchronized (LogUtils.config()) {
                        if (LogUtils.config().level == savedLevel && LogUtils.config().mode == savedMode) {
                            LogUtils.config().level = previousLevel;
                            LogUtils.config().mode = previousMode;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                ResultKt.throwOnFailure($result);
                // Uses the same tag as kind 0, so kinds 0 and 2 give identical output.
                LogUtils.error("collectionEffectFlow", throwable);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure($result);
                LogUtils.error("onCompletion", throwable);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure($result);
                // Kinds 4 and 5 log the throwable with no tag.
                LogUtils.error(throwable);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure($result);
                LogUtils.error(throwable);
                return Unit.INSTANCE;
        }
    }
}
