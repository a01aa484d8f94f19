package unnamed;

import android.util.Size;

import java.util.List;

/**
 * Image request that adds a mode value. It passes size, format, id, mirror, dynamic range, frame
 * and stream hint settings unchanged to the base request.
 */
public final class SizedImageRequest extends BaseImageRequest {
    public final BitmapUtils2 mode;

    public SizedImageRequest(Size size, int format, String id, BitmapUtils2 mode, MirrorSetting mirrorSetting, DynamicRangeProfile dynamicRangeProfile, FrameSetting frameSetting, StreamUseHint streamUseHint, List list) {
        super(size, format, id, mirrorSetting, dynamicRangeProfile, frameSetting, streamUseHint, list);
        this.mode = mode;
    }
}
