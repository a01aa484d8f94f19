/*
 * A contract for producing a signal from a Context and SignalParams, which may fail with zzdoy,
 * and for reporting its EventSettings.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdoy;

public interface SignalGenerator {
    void generateSignal(boolean enabled, Context context, SignalParams params) throws zzdoy;

    EventSettings getSignalInfo();
}
