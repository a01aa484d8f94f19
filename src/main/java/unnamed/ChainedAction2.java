/*
 * Deferred no-argument action that, when invoked, launches one coroutine tied to a stored position
 * and returns Unit. The first constructor builds kind 0, which records a value on an AlbumList2
 * and launches AlbumCoroutine in a caller-supplied scope for a PagerTarget. The second builds kind
 * 2, which launches ActivityRequestTask in a scope derived from the activity's lifecycle. Both
 * launches use an empty extra context and the default start mode, and invoke never waits for the
 * coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * One Function0 serves two actions (kind 1, the filter strip's group lookup, is
 * FilterGroupLocator). kind, set by the constructor used, picks the branch in
 * invoke and decides how receiver, first and second are cast.
 */
public final class ChainedAction2 implements Function0 {
    /**
     * Only 0 and 2 are ever assigned; invoke tests for 0 alone, so every other value falls to the
     * activity branch.
     */
    public final byte kind;
    public final Object receiver;
    public final int position;
    public final Object first;
    public final Object second;

    public ChainedAction2(AlbumList2 item, int position, CoroutineScope coroutineScope4, PagerTarget target) {
        kind = 0;
        this.receiver = item;
        this.position = position;
        this.first = coroutineScope4;
        this.second = target;
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals once, then cast per branch; a cast fails with
        // ClassCastException if kind does not match the constructor that filled the fields.
        byte kind = this.kind;
        int position = this.position;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    AlbumList2 item = (AlbumList2) receiver;
                    CoroutineScope coroutineScope4 = (CoroutineScope) first;
                    PagerTarget target = (PagerTarget) second;
                    // Stores position + 1 in the item before launching the album coroutine for
                    // position.
                    item.setIntValue(position + 1);
                    // The launched coroutine gets position itself, while the item has just
                    // received position + 1, so the two differ by one.
                    BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumCoroutine(target, position, null, (byte) 3));
                    return unit;
                }
            // Reached for kind 2, where receiver is the activity, first the RequestHandler and
            // second the ResultHandler.
            default:
                {
                    AppCompatActivity activity = (AppCompatActivity) receiver;
                    RequestHandler handler = (RequestHandler) first;
                    ResultHandler resultHandler = (ResultHandler) second;
                    // The scope comes from the activity's lifecycle via LifecycleUtils rather than
                    // from a caller, so this branch needs no stored scope.
                    BuildersKt.launch(LifecycleUtils.scopeOf(activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityRequestTask(handler, activity, this.position, resultHandler, null));
                    return unit;
                }
        }
    }

    public ChainedAction2(AppCompatActivity activity, RequestHandler handler, int position, ResultHandler resultHandler) {
        kind = 2;
        this.receiver = activity;
        this.first = handler;
        this.position = position;
        this.second = resultHandler;
    }
}
