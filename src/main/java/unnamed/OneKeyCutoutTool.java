/*
 * Photo eraser tool that builds a ToolConfig targeting "OneKeyCutout" with the current image and
 * an origin name. onReady sets a one-shot flag, so the first config built after it carries the
 * "初始" variant of the name and later configs carry the plain one.
 */
package unnamed;

import com.ralbenex.commont.source.ImageSource;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;

public final class OneKeyCutoutTool extends PhotoEraserBase {
    public boolean oneKeyPending;

    @Override
    public final String getEffectName() {
        return "一键抠图";
    }

    @Override
    public final void onReady() {
        this.oneKeyPending = true;
    }

    @Override
    public final ToolConfig createConfig() {
        ImageSource image = PhotoEraserBase.getImageSource();
        // Without an image it returns null and leaves the pending flag set for the next call.
        if (image == null) {
            return null;
        }
        boolean isInitial = this.oneKeyPending;
        // The flag is cleared as it is read, so only the first config after onReady is marked
        // initial.
        this.oneKeyPending = false;
        String activity = isInitial ? "照片擦除(初始)" : "照片擦除";
        ActionParams params = new ActionParams();
        params.target = "OneKeyCutout";
        params.action = "DefaultAction";
        params.putParam(image, "ImageParcelableParameter");
        params.putParam(activity, "FromName");
        return new ToolConfig(params);
    }

    public OneKeyCutoutTool(ToolContext toolContext, FragmentPhotoEraserBinding fragmentPhotoEraserBinding, ZoomableImageView zoomableImageView) {
        super(toolContext, fragmentPhotoEraserBinding, zoomableImageView);
    }

}
