package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBlock extends ContinuationLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses which body invokeSuspend runs. create passes the branch on, and every nonzero value
     * behaves like 1.
     */
    public final byte mode;
    public final BrushLayer owner;

    /**
     * The 2 passed to super is the lambda's arity, which matches Function2.
     */
    public CoroutineBlock(BrushLayer owner, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte mode = this.mode;
        BrushLayer owner = this.owner;
        switch (mode) {
            case 0:
                return new CoroutineBlock(owner, continuation, (byte) 0);
            default:
                return new CoroutineBlock(owner, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                ((CoroutineBlock) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((CoroutineBlock) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // Rethrows when the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(obj);
                BrushLayer owner = this.owner;
                // Captures level and category without holding the lock. Inside the lock the
                // current values are recorded, then the captured ones are installed around the log
                // call.
                byte savedLevel = LogUtils.state().level;
                byte savedCategory = LogUtils.state().category;
                if (LogUtils.state().enabled) {
                    byte previousLevel;
                    byte previousCategory;
                    synchronized (LogUtils.state()) {
                        previousLevel = LogUtils.state().level;
                        previousCategory = LogUtils.state().category;
                    }
                    LogUtils.state().level = savedLevel;
                    LogUtils.state().category = savedCategory;
                    try {
                        BitmapStringCache mask = owner.mask;
                        LogUtils.log("test_", "onApplyStart", "maskKey", mask != null ? mask.getKey() : null, "_mask", owner.mask);
                    } catch (Throwable th2) {
                        synchronized (LogUtils.state()) {
                            // Restores the recorded values only if nobody changed the state during
                            // logging, so a change made by another thread is not overwritten.
                            if (LogUtils.state().level == savedLevel && LogUtils.state().category == savedCategory) {
                                LogUtils.state().level = previousLevel;
                                LogUtils.state().category = previousCategory;
                            }
                        }
                        // The exception is rethrown only after the log state has been put back.
                        throw th2;
                    }
                    synchronized (LogUtils.state()) {
                        if (LogUtils.state().level == savedLevel && LogUtils.state().category == savedCategory) {
                            LogUtils.state().level = previousLevel;
                            LogUtils.state().category = previousCategory;
                        }
                    }
                }
                // Runs whether or not logging is enabled. It hands the owner's current state to
                // the view model.
                this.owner.getViewModel().apply(this.owner.getCurrentState());
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ImageEditViewModel viewModel = this.owner.getViewModel();
                // Both item lists are emptied before reset runs.
                viewModel.pendingItems.clear();
                viewModel.appliedItems.clear();
                viewModel.reset();
                return Unit.INSTANCE;
        }
    }
}
