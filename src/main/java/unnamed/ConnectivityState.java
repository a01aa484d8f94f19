/*
 * Holds a shared connectivity snapshot for a context: an initialization flag plus network, data
 * and quality states. Each sits in an atomic holder so threads can read and replace it without
 * locks, and all start at UNKNOWN.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectivityState {
    public final Context context;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicReference networkState = new AtomicReference<>(NetworkState.UNKNOWN);
    public final AtomicReference dataState = new AtomicReference<>(DataState.UNKNOWN);
    public final AtomicReference qualityState = new AtomicReference<>(QualityState.UNKNOWN);

    public ConnectivityState(Context context) {
        this.context = context;
    }
}
