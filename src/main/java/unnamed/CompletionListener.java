/*
 * Receives ksl callbacks and turns some of them into emissions on the emitter. zzh emits the stop
 * handler value, while zzdW and zzdX share one completion path that emits AppUtils4.intPropSeven.
 * zzdX also records the error flag. Every other callback does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionListener implements ksl {

    public final AtomicBoolean errored = new AtomicBoolean(false);
    /**
     * Shared by zzdW and zzdX so that whichever arrives first emits, and later calls of either
     * emit nothing.
     */
    public final AtomicBoolean completed = new AtomicBoolean(false);

    public final Emitter emitter;

    public CompletionListener(Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void zzdp() {

    }

    @Override
    public void zzdA() {

    }

    @Override
    public void zzh() {
        emitter.emit(TrialExpiresNoticeManager.stopHandler);
    }

    @Override
    public void zzdw() {

    }

    @Override
    public void zzdW() {
        if (!completed.get()) {
            completed.set(true);
            emitter.emit(AppUtils4.intPropSeven);
        }
    }

    @Override
    public void zzdz() {

    }

    @Override
    public void zzdr() {

    }

    @Override
    public void zzdq() {

    }

    @Override
    public void zzdX(int i) {
        // The error flag is recorded even if completion was already reported.
        errored.set(true);
        if (!completed.get()) {
            completed.set(true);
            emitter.emit(AppUtils4.intPropSeven);
        }
    }

    @Override
    public void zzdx() {

    }

    @Override
    public void zzdy() {

    }


}
