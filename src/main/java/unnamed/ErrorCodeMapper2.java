/*
 * A single AsyncTransform with two behaviours chosen by kind: kind 0 checks an ErrorStatus and may
 * reset a session, any other kind submits a TimingReport task. owner and config are untyped and
 * cast according to kind. The constructor's caller must pair each kind with matching objects, or
 * apply fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.ErrorStatus;

public final class ErrorCodeMapper2 implements AsyncTransform {

    public final byte kind;

    public final Object owner;

    public final Object config;

    public ErrorCodeMapper2(Object owner, Object config, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final Future2 apply(Object input) {
        byte kind = this.kind;
        Object config = this.config;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                SessionResetter resetter = (SessionResetter) owner;
                MatrixConsumer consumer = (MatrixConsumer) config;
                ErrorStatus result = (ErrorStatus) input;
                int errorCode = result.code;
                // Only the codes listed here can trigger a reset, and only while the FeatureConfig
                // held by the consumer is enabled; every other code leaves the session alone.
                if (errorCode == 29501
                        || errorCode == 29537
                        || errorCode == 29538
                        || errorCode == 29539
                        || errorCode == 29540
                        || errorCode == 29541
                        || errorCode == 29542
                        || errorCode == 29543
                        || errorCode == 29544
                        || errorCode == 29547) {
                    FeatureConfig featureConfig = (FeatureConfig) consumer.config;
                    if (featureConfig.enabled) {
                        resetter.reset();
                    }
                }
                // An already completed null future is returned whether or not a reset ran.
                return ImmediateFutures.NULL_FUTURE;
            default:
                SyncCoordinator coordinator = (SyncCoordinator) owner;
                SyncRequest request = (SyncRequest) config;
                final Void ignored = (Void) input;
                final boolean ignored2 = false;
                // The executor is fetched from the provider on each call. The submitted
                // TimingReport wraps the coordinator and request with false and tag 27, and its
                // future is the result.
                TaskExecutor executor = (TaskExecutor) coordinator.executorProvider.get();
                return executor.submit(
                        new TimingReport(
                                coordinator,
                                request,
                                ignored2,
                                (byte) 27));
        }
    }
}
