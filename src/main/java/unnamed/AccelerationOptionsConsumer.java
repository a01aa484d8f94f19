/*
 * Wraps a TaskOptions instance and an acceleration proto builder as a java.util.function.Consumer.
 * Each DelegateOptions value passed to accept is applied to that builder by one of two static
 * TaskOptions helpers, chosen by a fixed byte.
 */
package unnamed;

import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.TaskOptions;
import com.google.mediapipe.tasks.core.proto.AccelerationProto;

import java.util.function.Consumer;

public final class AccelerationOptionsConsumer implements Consumer {
    /**
     * Zero selects TaskOptions.d and every other value selects TaskOptions.c.
     */
    public final byte variant;
    public final TaskOptions options;
    public final AccelerationProto.Acceleration.Builder builder;

    public AccelerationOptionsConsumer(TaskOptions options, AccelerationProto.Acceleration.Builder builder, byte variant) {
        this.variant = variant;
        this.options = options;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        byte id = this.variant;
        AccelerationProto.Acceleration.Builder builder = this.builder;
        TaskOptions options = this.options;
        // A value that is not a DelegateOptions throws ClassCastException here, before either
        // helper runs.
        BaseOptions.DelegateOptions delegateOptions = (BaseOptions.DelegateOptions) value;
        // The variant picks which TaskOptions helper applies the delegate options.
        switch (id) {
            case 0:
                TaskOptions.d(options, builder, delegateOptions);
                break;
            default:
                TaskOptions.c(options, builder, delegateOptions);
        }
    }
}
