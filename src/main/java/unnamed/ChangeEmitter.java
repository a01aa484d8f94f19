/*
 * Flow collector that turns each emitted value into a side effect on a ScreenStateSource, with the
 * kind byte picking the behavior. Kind 0 ignores the value, hides the source and sets its
 * selection mode to None. Any other kind reads the value as BodyBounds and either activates the
 * source's holder or cancels the holder's pending job; no branch suspends.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChangeEmitter implements FlowCollector {
    public final byte kind;
    public final ScreenStateSource source;

    public ChangeEmitter(ScreenStateSource screenStateSource, byte kind) {
        this.kind = kind;
        this.source = screenStateSource;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                this.source.setVisible(false);
                this.source.setSelectionMode(SelectionMode.None);
                return Unit.INSTANCE;
            default:
                // A null value cancels the holder's job and clears the reference, so later nulls
                // find nothing to cancel; this path casts the holder to EmptyDelegate.
                if (((BodyBounds) obj) != null) {
                    this.source.holder.activate();
                } else {
                    JobHolder jobHolder = ((EmptyDelegate) this.source.holder).jobHolder;
                    if (jobHolder != null) {
                        CancellableJob cancellableJob = jobHolder.job;
                        if (cancellableJob != null) {
                            cancellableJob.cancel(null);
                            jobHolder.job = null;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
