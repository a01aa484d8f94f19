/*
 * A single-argument suspend lambda whose kind byte selects one of eight small actions on payload.
 * invoke builds a fresh copy bound to the given continuation through create, then runs that copy's
 * invokeSuspend with Unit. invokeSuspend first rethrows a failed result, then performs the action,
 * such as hiding a selection, dispatching a back press, awaiting a latch or reporting a cancelled
 * camera open. Kinds 0, 2 and 5 hand invokeSuspend's value back from invoke; the other kinds
 * return Unit.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.util.Log;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.coroutines.Continuation;

public final class ResumingBlock extends ContinuationLambda implements Function1<Object, Object>
{
    /**
     * Selects the action; values 0 to 6 have their own cases and every other value is handled as
     * 7.
     */
    public final byte kind;

    public final Object payload;

    public ResumingBlock(final Object payload, final Continuation continuation2, final byte kind) {
        super(1, continuation2);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Copies payload into a new instance bound to continuation with the same kind; the default
     * branch maps any kind outside 0 to 6 to 7, so a copy of an unknown kind behaves as kind 7.
     */
    @Override
    public final Continuation create(final Continuation continuation) {
        final byte kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            default: {
                return new ResumingBlock((TextFieldSelectionNode)payload, continuation, (byte)7);
            }
            case 6: {
                return new ResumingBlock((BackPressedOwner)payload, continuation, (byte)6);
            }
            case 5: {
                return new ResumingBlock((Function0)payload, continuation, (byte)5);
            }
            case 4: {
                return new ResumingBlock((BoundHolder)payload, continuation, (byte)4);
            }
            case 3: {
                return new ResumingBlock((CopyWritingRequest)payload, continuation, (byte)3);
            }
            case 2: {
                return new ResumingBlock((CameraRef)payload, continuation, (byte)2);
            }
            case 1: {
                return new ResumingBlock((BottomSheetScaffoldState)payload, continuation, (byte)1);
            }
            case 0: {
                return new ResumingBlock((Function1)payload, continuation, (byte)0);
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        // Each call works on a fresh instance from create, so state in this object is not carried
        // from one invocation to the next.
        final Object create = this.create((Continuation)o);
        switch (kind) {
            default: {
                ((ResumingBlock)create).invokeSuspend(instance);
                return instance;
            }
            case 6: {
                ((ResumingBlock)create).invokeSuspend(instance);
                return instance;
            }
            case 5: {
                return ((ResumingBlock)create).invokeSuspend(instance);
            }
            case 4: {
                ((ResumingBlock)create).invokeSuspend(instance);
                return instance;
            }
            case 3: {
                ((ResumingBlock)create).invokeSuspend(instance);
                return instance;
            }
            case 2: {
                return ((ResumingBlock)create).invokeSuspend(instance);
            }
            case 1: {
                ((ResumingBlock)create).invokeSuspend(instance);
                return instance;
            }
            case 0: {
                return ((ResumingBlock)create).invokeSuspend(instance);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Every case calls throwOnFailure first, so a failed Result surfaces as an exception
        // before any side effect on payload runs.
        try {
            final byte kind = this.kind;
            final Unit instance = Unit.INSTANCE;
            final Object payload = this.payload;
            switch (kind) {
                default: {
                    ResultKt.throwOnFailure(value);
                    ((TextFieldSelectionNode)payload).state.shown.setValue(Boolean.FALSE);
                    return instance;
                }
                case 6: {
                    ResultKt.throwOnFailure(value);
                    final BackPressedOwner backPressedOwner = (BackPressedOwner)payload;
                    // A null owner, or an owner without a dispatcher, makes this case a no-op that
                    // still returns Unit.
                    if (backPressedOwner != null) {
                        final OnBackPressedDispatcher onBackPressedDispatcher = backPressedOwner.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return instance;
                }
                case 5: {
                    ResultKt.throwOnFailure(value);
                    return ((Function0)payload).invoke();
                }
                case 4: {
                    ResultKt.throwOnFailure(value);
                    ((BoundHolder)payload).bound = true;
                    final LazyValue lazyInstance = EventBusHelper.lazyInstance;
                    // refresh runs only after the holder's bound flag has been set to true, so it
                    // sees the updated flag.
                    EventBusHelper.refresh();
                    return instance;
                }
                case 3: {
                    // After the failure check, the latch await blocks the calling thread until the
                    // latch is released, and only then does this case return Unit.
                    ResultKt.throwOnFailure(value);
                    ((CopyWritingRequest)payload).latch.await();
                    return instance;
                }
                case 2: {
                    ResultKt.throwOnFailure(value);
                    // The pending request is cleared, then a CameraOpenResult with a null first
                    // argument and a CameraError is returned instead.
                    Log.d("", "tryOpenCamera: Camera open cancelled");
                    ((CameraRef)payload).request = null;
                    return new CameraOpenResult(null, new CameraError(13), 1);
                }
                case 1: {
                    ResultKt.throwOnFailure(value);
                    ((BottomSheetScaffoldState)payload).reset();
                    return instance;
                }
                case 0: {
                    ResultKt.throwOnFailure(value);
                    // The callback runs with null only when locked, and the returned Boolean is
                    // the negation; e.g. locked true invokes payload and yields false, locked
                    // false yields true without calling it.
                    final boolean locked = AiStatusKt.isLocked();
                    if (locked) {
                        ((Function1)payload).invoke(null);
                    }
                    return locked ^ true;
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the caught throwable unchanged: the generic cast is erased, so checked exceptions
     * pass without wrapping, and the RuntimeException return type lets callers write throw
     * rethrow(...) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
