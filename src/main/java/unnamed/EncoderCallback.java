/*
 * Declares the callbacks an encoder reports through: encoded data, input frames, completion and
 * errors, plus a shared default constant.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncodeException;

public interface EncoderCallback {
    /**
     * Interface fields are implicitly static and final, so this one instance is shared by every
     * user of the interface.
     */
    AlignmentCompanion DEFAULT = new AlignmentCompanion((byte) 25);

    void onEncodeComplete();

    void onEncodeError(EncodeException encodeException);

    void onEncodedData(EncodedData encodedData);

    void onInputFrame(InputFrame inputFrame);
}
