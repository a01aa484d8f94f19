package unnamed;

import android.graphics.Canvas;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;

/**
 * The photo fix screen's crop tool (ImageFixToolSwitch index 0, "裁剪"). Its callers name it
 * CropController, a name that the crop page's state (CropFragment's CropController) holds, so it
 * stands under its own name. Only what its callers use: the tool switch builds it with the
 * screen's binding; it draws the content as it is and holds nothing to release.
 */
public final class PhotoFixCropTool extends BaseImageFixController {
    public PhotoFixCropTool(FragmentNewImageFixBinding binding) {
        this.binding = binding;
    }

    @Override
    public String getTitle() {
        return "裁剪";
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        getImageFixContent().drawContent(canvas);
    }

    @Override
    public void dispose() {
    }
}
