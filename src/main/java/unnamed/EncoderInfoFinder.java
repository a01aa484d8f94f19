/*
 * Finds a codec for a MIME type and wraps its encoder details. If the lookup throws
 * InvalidConfigException, it logs a warning and returns null.
 */
package unnamed;

import androidx.camera.video.internal.encoder.InvalidConfigException;

public final class EncoderInfoFinder {
    public static EncoderInfo find(String mimeType) {
        try {
            return EncoderInfoWrapper.wrap(new EncoderInfoDetails(CodecFinder.find(mimeType), mimeType), null);
        } catch (InvalidConfigException e) {
            LogUtils.w("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
            return null;
        }
    }
}
