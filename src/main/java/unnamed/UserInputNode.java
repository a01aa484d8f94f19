/*
 * Input node that routes drags through an InputHandler at user-input priority. It reacts to time
 * changes and seek requests by handing coroutine blocks to cli.f, skipping each when the matching
 * entry or exit effect is still its default. update swaps in new settings and tells the base
 * update whether state must reset.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;

public final class UserInputNode extends rj4 {
    public InputHandler inputHandler;
    public boolean isExpanded;
    public Function3 entryEffect;
    public Function3 exitEffect;
    public boolean inverted;

    @Override
    public final Object drag(SuspendBlock block, Continuation continuation) {
        Orientation2 orientation = this.orientation;
        if (orientation != null) {
            InputHandler inputHandler = this.inputHandler;
            // Without an orientation the block never runs and Unit is returned. The suspension
            // marker is passed back so the caller suspends; any other result becomes Unit.
            SuspendBlock inputBlock = new SuspendBlock(block, this, orientation, null, (byte) 28);
            Object result = inputHandler.drag(MutatePriority.UserInput, inputBlock, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onTimeChanged(long j) {
        if (isAttached() && !Intrinsics.areEqual(this.entryEffect, EffectDefaults.ENTRY_EFFECT)) {
            CoroutineScope coroutineScope = getCoroutineScope();
            TimeChangeAction action = new TimeChangeAction(this, j, null);
            // CoroutineStart.UNDISPATCHED is the start mode that runs a coroutine on the current
            // thread until its first suspension.
            cli.f(coroutineScope, null, CoroutineStart.UNDISPATCHED, action, 1);
        }
    }

    @Override
    public final void onSeekRequest(SeekRequest seekRequest) {
        // Also requires an orientation, because the seek block is built with it; a detached node
        // ignores the request.
        if (isAttached() && !Intrinsics.areEqual(this.exitEffect, EffectDefaults.EXIT_EFFECT)) {
            Orientation2 orientation = this.orientation;
            if (orientation != null) {
                CoroutineScope coroutineScope = getCoroutineScope();
                SuspendBlock block = new SuspendBlock(this, seekRequest, orientation, null, (byte) 29);
                cli.f(coroutineScope, null, CoroutineStart.UNDISPATCHED, block, 1);
            }
        }
    }

    public final void update(InputHandler inputHandler, Function1 function1, Orientation2 orientation, boolean enabled, DataSourceProvider dataSourceProvider, boolean isExpanded, Function3 entryEffect, Function3 exitEffect, boolean inverted) {
        boolean sameHandler = Intrinsics.areEqual(this.inputHandler, inputHandler);
        // resetNeeded ends true when either the handler or the inverted flag changed. E.g. the
        // same handler with inverted going from false to true gives true; the same handler and the
        // same flag give false.
        boolean resetNeeded = true;
        boolean handlerChanged;
        if (!sameHandler) {
            this.inputHandler = inputHandler;
            handlerChanged = true;
        } else {
            handlerChanged = false;
        }
        if (this.inverted != inverted) {
            this.inverted = inverted;
        } else {
            resetNeeded = handlerChanged;
        }
        this.entryEffect = entryEffect;
        this.exitEffect = exitEffect;
        this.isExpanded = isExpanded;
        update(function1, enabled, dataSourceProvider, orientation, resetNeeded);
    }

    @Override
    public final boolean isFocusable() {
        // Focusability follows isExpanded as last set by update.
        return isExpanded;
    }

    public UserInputNode(Function1 function1, boolean enabled, DataSourceProvider dataSourceProvider, Orientation2 orientation) {
        super(function1, enabled, dataSourceProvider, orientation);
    }
}
