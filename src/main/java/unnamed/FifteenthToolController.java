package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.events.FixMainEvent;

import java.util.List;

/**
 * The photo fix screen's crop tool (ImageFixToolSwitch index 0, "裁剪"), under the name that
 * PhotoFixComposables gives it (the switch's CropController is the crop page's state). Its panel
 * offers the crop page's ratios (CropComposables.buildCropOptions); the chosen one marks the
 * largest centred part of the photo of that ratio, and the confirm keeps only that part, as the
 * background tool confirms a change of size (the content's new size, its HD step, event 2030).
 */
public final class FifteenthToolController extends BaseImageFixController {
    public final List<Object> options = CropComposables.buildCropOptions(null, true);
    /** The chosen ratio; null keeps the photo whole. */
    public final MutableState<BaseSource2> chosen = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final Paint shade = new Paint();

    public FifteenthToolController(FragmentNewImageFixBinding binding) {
        this.binding = binding;
        shade.setColor(0x99000000);
    }

    /** The largest rect of width / height = aspect centred in a picture of this size. */
    public static Rect cropRect(float aspect, int width, int height) {
        int w = width;
        int h = Math.round(width / aspect);
        if (h > height) {
            h = height;
            w = Math.round(height * aspect);
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    public void choose(BaseSource2 option) {
        chosen.setValue(option);
        this.modified = option != null;
        invalidate();
    }

    @Override
    public String getTitle() {
        return "裁剪";
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        ImageFixContent content = getImageFixContent();
        content.drawContent(canvas);
        BaseSource2 option = chosen.getValue();
        Bitmap photo = content.getManipulatedContent();
        if (option == null || photo == null) {
            return;
        }
        // the parts of the photo that the crop leaves out are shaded
        Rect kept = cropRect(option.getAspectRatio(), photo.getWidth(), photo.getHeight());
        Matrix matrix = content.displayMatrix;
        RectF whole = new RectF(0, 0, photo.getWidth(), photo.getHeight());
        RectF part = new RectF(kept);
        matrix.mapRect(whole);
        matrix.mapRect(part);
        canvas.drawRect(whole.left, whole.top, whole.right, part.top, shade);
        canvas.drawRect(whole.left, part.bottom, whole.right, whole.bottom, shade);
        canvas.drawRect(whole.left, part.top, part.left, part.bottom, shade);
        canvas.drawRect(part.right, part.top, whole.right, part.bottom, shade);
    }

    @Override
    public void onAfterUnlock() {
        BaseSource2 option = chosen.getValue();
        Bitmap photo = getImageFixContent().getManipulatedContent();
        if (option == null || photo == null) {
            return;
        }
        float aspect = option.getAspectRatio();
        Rect kept = cropRect(aspect, photo.getWidth(), photo.getHeight());
        if (kept.width() == photo.getWidth() && kept.height() == photo.getHeight()) {
            return;
        }
        getImageFixContent().setManipulatedContent(Bitmap.createBitmap(photo, kept.left, kept.top, kept.width(), kept.height()), true);
        GoHdProcessor.operations.add(new CropOperation(aspect));
        LiveEventBus.get(FixMainEvent.class).post(new FixMainEvent(2030));
    }

    @Override
    public void dispose() {
        chosen.setValue(null);
        this.modified = false;
    }
}
