package unnamed;

import android.graphics.Canvas;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;

/**
 * The photo fix screen's crop tool (ImageFixToolSwitch index 0, "裁剪"), under the name that
 * PhotoFixComposables gives it (the switch's CropController is the crop page's state). Only what
 * its callers use: the tool switch builds it with the screen's binding; it draws the content as
 * it is and holds nothing to release.
 */
public final class FifteenthToolController extends BaseImageFixController {
    public FifteenthToolController(FragmentNewImageFixBinding binding) {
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
