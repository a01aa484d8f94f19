/*
 * Runs at most one coroutine block at a time, in a scope built from the given context plus this
 * object. This object also acts as the context element that handles failures. launch cancels any
 * earlier job before starting the block again; cancelJob and cancelAndReset cancel the job and
 * forget it. An uncaught failure is reported to an ExceptionKeyHolder found in the failing
 * context. It is then passed to a handler in the constructor's context, or rethrown when there is
 * none.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import java.lang.reflect.InvocationTargetException;

public final class JobScope implements JobController, FailureHandler {
    public Job job;
    public final ExecContext context;
    public final BinaryFunction block;
    public final CoroutineScopeWrapper scope;

    public JobScope(ExecContext context, BinaryFunction block) {
        this.context = context;
        this.block = block;
        // Adding this object under ExceptionKey routes failures of the launched jobs to
        // handleException.
        this.scope = ProductListKt.createScope(context.plus(this));
    }

    @Override
    public final void launch() {
        Job job2 = this.job;
        if (job2 != null) {
            // An earlier job is cancelled with a message, not left running alongside the new one.
            JobAndXmlHelpers.cancelJobWithMessage(job2, "Old job was still running!");
        }
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this.block);
    }

    @Override
    public final void cancelJob() {
        Job job2 = this.job;
        if (job2 != null) {
            job2.cancel(null);
        }
        // Cleared so that a later launch finds no old job to cancel.
        this.job = null;
    }

    @Override
    public final void cancelAndReset() {
        cancelJob();
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        // As a single element, folding applies the operation once to the initial value and this
        // object.
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecContext minusKey(ContextKey key) {
        return CoroutineHelpers.minusKey(this, key);
    }

    @Override
    public final ExecContext plus(ExecContext other) {
        return CoroutineHelpers.plus(this, other);
    }

    @Override
    public final ContextKey getKey() {
        return ExceptionKey.KEY;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return CoroutineHelpers.getElement(this, key);
    }

    @Override
    public final void handleException(ExecContext execContext, Throwable th) throws IllegalAccessException, InvocationTargetException {
        try {
            ExceptionKeyHolder coroutineExceptionHandler = (ExceptionKeyHolder) execContext.get(ExceptionKeyHolder.KEY);
            if (coroutineExceptionHandler != null) {
                ExceptionReporter.report(th, new TaskDispatcher2(coroutineExceptionHandler, this, (byte) 19));
            }
            // Looked up in the constructor's context, not in the scope's context, which has this
            // object added. With no handler there, the throwable is rethrown unchecked.
            FailureHandler handler = (FailureHandler) this.context.get(ExceptionKey.KEY);
            if (handler == null) {
                throw th;
            }
            handler.handleException(execContext, th);
        } catch (Throwable undeclared$Throwable) {
            throw rethrow$(undeclared$Throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
