/*
 * Routes an input to one of two zzap calls chosen by type. Zero sends it to zzo as an ArrayList,
 * and any other value sends it to zzq as a Uri. An input of the wrong kind fails its cast.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.ads.nonagon.signalgeneration.zzap;

import java.util.ArrayList;

public final class SignalGenerationDispatcher implements RetryPolicy {
    public final byte type;
    public final zzap signalGenerator;

    public SignalGenerationDispatcher(zzap signalGenerator, byte type) {
        this.type = type;
        this.signalGenerator = signalGenerator;
    }

    @Override
    public final ListenableTask apply(Object obj) {
        return this.type != 0 ? this.signalGenerator.zzq((Uri) obj) : this.signalGenerator.zzo((ArrayList) obj);
    }
}
