/*
 * Mutable holder pairing one reusable MediaCodec.CryptoInfo with sample flags, a subsample count,
 * an offset and a time value.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder2 {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public int numSubSamples;
    public int offset;
    public long timeUs;
}
