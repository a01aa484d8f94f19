/*
 * Carries the state of a suspended initialize call on its owner; on resumption it saves the
 * result, sets the sign bit of label and re-enters initialize with itself as the continuation.
 */
package unnamed;

import android.app.Application;

public final class AppInitContinuation extends x93 {

    public Application application;

    public Object result;

    public int label;

    public final UriImageSource owner;

    public AppInitContinuation(UriImageSource uriImageSource, x93 continuation) {
        super(continuation);
        this.owner = uriImageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(null, false, this);
    }
}
