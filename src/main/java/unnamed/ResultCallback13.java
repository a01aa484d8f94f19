/*
 * Callback for a fetch pipeline whose behaviour is chosen by kind. Kind 0 handles a successful
 * EventBatch by recording its events and continuing with the loader's next step. Every other kind
 * handles a Throwable, either switching to the fallback load or passing the failure on. Each path
 * returns a Future2 built through FutureChains, so the result plugs into the owner's asynchronous
 * chain.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgoi;

import java.util.List;

public final class ResultCallback13 implements RetryPolicy {
    public final byte kind;
    public final FetchPipeline owner;

    public ResultCallback13(FetchPipeline owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Future2 apply(Object input) {
        byte kind = this.kind;
        FetchPipeline owner = this.owner;
        switch (kind) {
            case 0:
                EventBatch batch = (EventBatch) input;
                if (batch != null) {
                    EventRecorder recorder = owner.eventRecorder;
                    List events = batch.getEventsList();
                    // Events are appended under recorder.lock, so concurrent callers add to
                    // pendingBuilder one at a time.
                    synchronized (recorder.lock) {
                        MessageBuilder builder = recorder.pendingBuilder;
                        builder.copyOnWrite();
                        ((DeviceInfoMessage2) builder.instance).addAllEvents((EventList) events);
                    }
                }
                // validate runs even when batch is null; a failed check reports code 20103 and
                // throws instead of returning a future.
                if (owner.validator.validate(batch)) {
                    // On success the loader's next future is chained into PipelineStep kind 0,
                    // with IdentityFunction as the third argument.
                    return FutureChains.transformAsyncFunction(owner.loader.zze(), new PipelineStep(owner, (byte) 0), IdentityFunction.INSTANCE);
                }
                owner.errorReporter.report(20103);
                throw new zzgoi(1);
            default:
                Throwable error = (Throwable) input;
                // With a fallback configured, the error is dropped and loading continues through
                // the loader's other future and PipelineStep kind 1; otherwise the same error is
                // returned as an already failed future.
                if (owner.hasFallback) {
                    return FutureChains.transformAsyncFunction(owner.loader.zzf(), new PipelineStep(owner, (byte) 1), IdentityFunction.INSTANCE);
                }
                return FutureChains.immediateFailure(error);
        }
    }
}
