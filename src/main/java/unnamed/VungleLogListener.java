/*
 * Completion listener that reports cancellation to the sink as done, and reports an error by
 * logging it as a warning under the adapter's tag and passing its text to the sink's onError.
 */
package unnamed;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;

public final class VungleLogListener implements CompletionListener2 {
    public final SinkHandle callback;

    public VungleLogListener(SinkHandle callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancelled() {
        ((EventSink) this.callback).onDone();
    }

    @Override
    public final void onCompleted(wa error) {
        Log.w(VungleMediationAdapter.TAG, error.toString());
        String error2 = error.toString();
        ((EventSink) this.callback).onError(error2);
    }
}
