/*
 * Loudness-codec update listener that returns each incoming parameter bundle unchanged. The kind
 * is 1 from the no-argument constructor and 0 from the session constructor, and it has no effect
 * on the result.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final byte kind;

    public LoudnessUpdateListener() {
        this.kind = 1;
    }

    @Override
    public final Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle bundle) {
        byte kind = this.kind;
        return bundle;
    }

    public LoudnessUpdateListener(LoudnessSession session) {
        this.kind = 0;
    }
}
