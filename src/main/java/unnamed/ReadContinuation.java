/*
 * Keeps the values a suspended SearchRepository.read call needs when it resumes.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReadContinuation extends ContinuationImpl {
    /**
     * These fields keep read's locals across suspension points.
     */
    public char currentChar;
    public Closeable closeable;
    public String text;
    public ReadEntry entry;
    public int label;
    public Object result;
    public IncompleteCompleteCoroutine session;
    public List values;
    public final SearchRepository repository;

    public ReadContinuation(SearchRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Re-enters read with this continuation. A finished outcome is wrapped in Result2, while
     * COROUTINE_SUSPENDED is returned unchanged so the caller suspends too.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.read(null, this);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return new Result2(outcome);
        }
        return outcome;
    }
}
