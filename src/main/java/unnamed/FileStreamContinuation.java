/*
 * Suspension frame for StorageRepository.acquireFileLock that keeps the open stream, an offset and
 * the step counter across suspensions. On resumption it stores the resumed value and re-enters
 * acquireFileLock with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileStreamContinuation extends ContinuationImpl{
    public Object result;
    public FileOutputStream stream;
    public int state;
    public long offset;
    public final StorageRepository owner;

    public FileStreamContinuation(StorageRepository storageRepository, ContinuationImpl continuation){
        super(continuation);
        owner = storageRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) throws IOException {
        result = object;
        // Only the sign bit is set, so the step number in the low bits of state is kept.
        state |= Integer.MIN_VALUE;
        return owner.acquireFileLock(null, this);
    }
}
