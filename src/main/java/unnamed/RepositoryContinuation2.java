/*
 * Holds the suspended state of CollectionImageItem.loadCollectionIcon: spilled locals, the resume
 * result and the state label. On resume it stores the result and calls the function again with
 * itself as the continuation.
 */
package unnamed;

import android.app.Application;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation2 extends ContinuationImpl {
    public CollectionImageItem repository;
    public Application application;
    public Object result;
    public int label;
    public final CollectionImageItem source;

    public RepositoryContinuation2(CollectionImageItem collectionImageItem, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.source = collectionImageItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered function it is resuming this frame rather than
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CollectionImageItem.loadCollectionIcon(this.source, null, false, this);
    }
}
