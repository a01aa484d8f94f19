package unnamed;

import android.graphics.Bitmap;

/**
 * The skin-tone render's step inside the GL helper's lock (getSafetyResultBitmap's
 * filterLockBlock): hands the mask, its timestamp and the params to the filter (moved out of
 * LiquifySaveSuspend, where it was label 18).
 */
public final class SkinToneFilterLock {
    public final SkinMaskResult mask;
    public final TaskParameter parameter;

    public SkinToneFilterLock(SkinMaskResult mask, TaskParameter parameter) {
        this.mask = mask;
        this.parameter = parameter;
    }

    public final void invoke(SkinToneFilter filter) {
        Bitmap maskBitmap = this.mask.maskResult.bitmap;
        TaskParameter parameter = this.parameter;
        long timestamp = parameter.timestamp;
        // Sets the mask bitmap and timestamp only when either has changed, so an unchanged
        // mask is not reassigned.
        if (filter.getBitmap() != maskBitmap || filter.timestamp != timestamp) {
            filter.setBitmap(maskBitmap);
            filter.timestamp = timestamp;
        }
        SkinToneParams params = SkinToneParams.fromConfig(parameter.params);
        filter.runOnDraw(new SkinToneUniforms(filter, params));
    }
}
