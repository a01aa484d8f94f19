/*
 * Keeps a MediaCodec.CryptoInfo with a backend object built around that same instance, plus public
 * key, IV, mode, pattern and subsample fields; addClearBytes sums clear-byte counts into an array
 * shared with the CryptoInfo.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final Object backend;
    public final MediaCodec.CryptoInfo cryptoInfo;

    /**
     * kind 1 wraps the CryptoInfo in a TimingReport; any other kind wraps it in an Animations.
     */
    public CryptoInfoHolder(byte kind) {
        switch (kind) {
            case 1:
                MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
                this.cryptoInfo = cryptoInfo;
                this.backend = new TimingReport(cryptoInfo);
                return;
            default:
                MediaCodec.CryptoInfo cryptoInfo2 = new MediaCodec.CryptoInfo();
                this.cryptoInfo = cryptoInfo2;
                this.backend = new Animations(cryptoInfo2);
                return;
        }
    }

    public int[] clearBytes;
    public int[] encryptedBytes;
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int patternBlocks;
    public int encryptedBlocks;
    public int subSampleCount;

    /**
     * Zero is ignored. The first nonzero call creates a one-element array that is also stored as
     * numBytesOfClearData, so adding 5 then 3 leaves 8 there.
     */
    public void addClearBytes(int i) {
        if (i == 0) {
            return;
        }
        int[] iArr = this.clearBytes;
        if (iArr == null) {
            iArr = new int[1];
            this.clearBytes = iArr;
            this.cryptoInfo.numBytesOfClearData = iArr;
        }
        iArr[0] = iArr[0] + i;
    }
}
