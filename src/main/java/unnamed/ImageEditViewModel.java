/*
 * An image-editing view model on top of EditHistory with three lazily built values: two Boolean
 * LiveData flags that start false, and an editor object from CoroutineScope2.create that stores
 * bitmaps by id. refreshFlags mirrors the history's canUndo and canRedo into the two flags after
 * the parent runs. resolveImageId and ensureImageId turn a drawable into a bitmap and store it
 * under a fresh random id when no id is given.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.UUID;
import androidx.lifecycle.MutableLiveData;

import com.ralbenex.commont.utils.CanvasPool;

public final class ImageEditViewModel extends EditHistory implements HasTwoSources {
    public final LazyValue resultState;
    public final LazyValue loadingState;
    public final LazyValue imageEditor;

    public ImageEditViewModel() {
        this.resultState = new LazyValue(() -> new MutableLiveData<>(Boolean.FALSE), null);
        this.loadingState = new LazyValue(() -> new MutableLiveData<>(Boolean.FALSE), null);
        this.imageEditor = new LazyValue(() -> CoroutineScope2.create("tem"), null);
    }

    @Override
    public final void refreshFlags() {
        super.refreshFlags();
        // postValue allows calls off the main thread; observers get the value later on the main
        // thread.
        primary().postValue(canUndo.get());
        secondary().postValue(canRedo.get());
    }

    public final CoroutineScope2 getImageEditor() {
        Object value = this.imageEditor.getValue();
        value.getClass();
        return (CoroutineScope2) value;
    }

    public final String resolveImageId(Paintable drawable, String str) {
        Bitmap bitmap;
        Bitmap bitmap3 = null;
        if (drawable != null) {
            // A proxy's own bitmap is used as is; any other drawable is drawn into a new ARGB_8888
            // bitmap of its intrinsic size on a pooled canvas.
            if (drawable instanceof BitmapDrawProxy) {
                BitmapDrawProxy proxy = (BitmapDrawProxy) drawable;
                bitmap = proxy.bitmap;
            } else {
                int intrinsicWidth = drawable.getWidth();
                int intrinsicHeight = drawable.getHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Canvas canvas = CanvasPool.obtain();
                bitmap = BitmapDrawUtils.createCanvasBitmap(intrinsicWidth, intrinsicHeight, config, canvas);
                BitmapDrawUtils.drawSaved(canvas, drawable, canvas, null, canvas);
            }
            bitmap3 = bitmap;
        }
        return ensureImageId(str, bitmap3);
    }

    public final String ensureImageId(String str, Bitmap bitmap) {
        // A given id wins and the bitmap is ignored; a null bitmap gives null; otherwise the
        // bitmap is stored under a new random UUID, which is returned.
        if (str != null) {
            return str;
        }
        if (bitmap == null) {
            return null;
        }
        String uuid = UUID.randomUUID().toString();
        getImageEditor().store(uuid, bitmap);
        return uuid;
    }

    /**
     * The store of a layer's operate recipes under their keys (WhitenFixLayer's HD steps): the body
     * page's store, which holds each operate's data under its key and is cleared when the page closes.
     */
    public final DiskCache operateCache() {
        return BodyBeautifyOperateStack.helper.obtain().getEngine();
    }

    @Override
    public final MutableLiveData<Boolean> primary() {
        // primary reads loadingState and secondary reads resultState, so canUndo lands in
        // loadingState and canRedo in resultState.
        return (MutableLiveData<Boolean>) this.loadingState.getValue();
    }

    @Override
    public final MutableLiveData<Boolean> secondary() {
        return (MutableLiveData<Boolean>) this.resultState.getValue();
    }
}
