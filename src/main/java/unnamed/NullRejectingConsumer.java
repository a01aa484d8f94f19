package unnamed;

import com.google.android.gms.internal.measurement.zzxt;

import java.util.function.Consumer;

public final class NullRejectingConsumer implements Consumer {
    // Every argument is rejected: null ends in a NullPointerException, anything else in a ClassCastException.
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        if (obj == null) {
            zzxt feature = MeasurementFeatures.defaultFeature;
            throw null;
        }
        throw new ClassCastException();
    }
}
