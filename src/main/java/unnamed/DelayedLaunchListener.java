/*
 * Int listener that reacts only to the value 1. It launches a CoroutineSuspendLambda with tag 2 on
 * the stored scope for the album selection state and ignores every other value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

public final class DelayedLaunchListener implements IntListener {
    public final CoroutineScope scope;
    public final AlbumSelectionState selectionState;

    public DelayedLaunchListener(CoroutineScope coroutineScope4, AlbumSelectionState albumSelectionState) {
        this.scope = coroutineScope4;
        this.selectionState = albumSelectionState;
    }

    @Override
    public final void onChanged(int value) {
        if (value == 1) {
            CoroutineSuspendLambda lambda = new CoroutineSuspendLambda(this.selectionState, null, (byte) 2);
            // Each value of 1 launches a new coroutine; earlier launches are neither tracked nor
            // cancelled here.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lambda);
        }
    }
}
