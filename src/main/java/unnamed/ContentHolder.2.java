/*
 * Bridges a collecting coroutine and composition. collect wraps the incoming scope in a
 * ContentWrapper and runs ContentHolder$collect$2 through UserInputProcessor.mutate on this
 * holder's processor. renderContent reads a wrapper from snapshot state and hands it to source;
 * while that state is still null, it composes nothing.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentHolder implements ContentCollector {
    public final ComposableLambda source;
    public final UserInputProcessor mutex;
    public final ModelState state;

    public ContentHolder(ComposableLambda source) {
        this.source = source;
        this.mutex = new UserInputProcessor();
        this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null);
    }

    @Override
    public final Object collect(CollectorScope scope, Continuation continuation) {
        ContentWrapper contentWrapper = new ContentWrapper(scope);
        ContentHolder$collect$2 collectBody = new ContentHolder$collect$2(this, contentWrapper, null, (byte) 3);
        Object mutate = UserInputProcessor.mutate(this.mutex, collectBody, continuation);
        // The suspension marker is returned unchanged so the caller suspends too; otherwise the
        // call completes with Unit.
        return mutate == CoroutineSingletons.COROUTINE_SUSPENDED ? mutate : Unit.INSTANCE;
    }

    public final void renderContent(Callback0 function0, Composer composer, int changedFlags) {
        ScopeUpdate endRestartGroup;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(723898654);
        // Bit 32 marks this holder as changed and 16 as unchanged. For example, an unchanged
        // holder with changedFlags 2 gives 18, and dirty & 19 == 18 is the one pattern that passes
        // false to shouldExecute.
        int dirty = (composerImpl.changed(this) ? 32 : 16) | changedFlags;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ContentWrapper contentWrapper = (ContentWrapper) this.state.getValue();
            // With no wrapper yet, the group is closed and a restart block tagged 0 is registered.
            // The early return keeps endRestartGroup from being called a second time below.
            if (contentWrapper == null) {
                endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new ScopeUpdateBlock(this, function0, changedFlags, (byte) 0);
                    return;
                }
                return;
            }
            Integer changed = 384;
            // The wrapper and its collector are passed along with a fixed changed value of 384.
            this.source.invoke(contentWrapper, contentWrapper.collector, function0, composerImpl, changed);
        } else {
            composerImpl.skipToGroupEnd();
        }
        endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ScopeUpdateBlock(this, function0, changedFlags, (byte) 1);
        }
    }
}
