/*
 * Bridges back-gesture callbacks to coroutine work in a fixed scope. Attaching and the first and
 * last back events each launch a new coroutine in scope with the default start mode, so their work
 * runs outside the calling method. A completed dispatch is different: it calls the stored callback
 * directly. The store field is kept only for the launched tasks, which receive this adapter as
 * their first argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

public final class BackCallbackAdapter extends CloseableRegistry {

    /**
     * Scope in which every task launched by this adapter runs, so cancelling the scope stops their
     * pending work.
     */
    public final CoroutineScope scope;

    /**
     * Not read by this class itself; the launched blocks get the adapter and can reach it through
     * this field.
     */
    public final AnimatedValueState2 store;

    public final SwitchThunk callback;

    public BackCallbackAdapter(
            CoroutineScope scope,
            AnimatedValueState2 store,
            SwitchThunk callback
    ) {
        // The flag passed to the base registry is fixed to true for every adapter.
        super(true);

        this.scope = scope;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onAttach() {

        // The byte 9 is passed unchanged to LaunchedBlock, and the adapter itself is its first
        // argument.
        LaunchedBlock attached = new LaunchedBlock(this, null, (byte) 9);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, attached);
    }

    @Override
    public final void dispatch() {
        // Runs synchronously on the caller's thread, unlike the three event hooks, which only
        // launch coroutines.
        callback.invoke();
    }

    @Override
    public final void onFirstEvent(BackEvent event) {
        // Launches the same task type used for the last event, distinguished only by byte 0 here
        // versus 1 there; the event object is handed over as-is.
        BackEventTask task = new BackEventTask(this, event, null, (byte) 0);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }


    @Override
    public final void onLastEvent(BackEvent event) {

        BackEventTask t = new BackEventTask(this, event, null, (byte) 1);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, t);
    }

}
