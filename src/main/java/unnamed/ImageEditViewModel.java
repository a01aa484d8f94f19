package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;

public final class ImageEditViewModel extends EditHistory implements HasTwoSources {
    public final LazyValue resultState;
    public final LazyValue loadingState;
    public final LazyValue imageEditor;

    /**
     * All three values are lazy, so nothing is created until first read.
     */
    public ImageEditViewModel() {
        ResourceFactory3 nohVar = new ResourceFactory3((byte) 7);
        LazyValue mahVar = new LazyValue(nohVar, null);
        this.resultState = mahVar;
        ResourceFactory3 nohVar2 = new ResourceFactory3((byte) 8);
        LazyValue mahVar2 = new LazyValue(nohVar2, null);
        this.loadingState = mahVar2;
        NamedFactory namedFactory = new NamedFactory("tem", (byte) 1);
        LazyValue mahVar3 = new LazyValue(namedFactory, null);
        this.imageEditor = mahVar3;
    }

    @Override
    public final void refreshFlags() {
        super.refreshFlags();
        // primary() receives canUndo and secondary() receives canRedo, both after the base class
        // refreshes.
        primary().postValue(canUndo.get());
        secondary().postValue(canRedo.get());
    }

    public final CoroutineScope getImageEditor() {
        Object value = this.imageEditor.getValue();
        // The lazily created editor must be non-null.
        value.getClass();
        return (CoroutineScope) value;
    }

    /**
     * A BitmapDrawProxy reuses its bitmap. Any other drawable is drawn into a new ARGB_8888 bitmap
     * at its own width and height. A null drawable gives no bitmap.
     */
    public final String resolveImageId(Paintable drawable, String str) {
        Bitmap bitmap;
        Bitmap bitmap3 = null;
        if (drawable != null) {
            if (drawable instanceof BitmapDrawProxy) {
                BitmapDrawProxy proxy = (BitmapDrawProxy) drawable;
                bitmap = proxy.bitmap;
            } else {
                int intrinsicWidth = drawable.getWidth();
                int intrinsicHeight = drawable.getHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Canvas canvas = CanvasPool.obtainCanvas();
                bitmap = MiscUtils.createBitmap(intrinsicWidth, intrinsicHeight, config, canvas);
                BitmapDrawUtils.drawSaved(canvas, drawable, canvas, null, canvas);
            }
            bitmap3 = bitmap;
        }
        return ensureImageId(str, bitmap3);
    }

    /**
     * A given id wins. With no id and no bitmap the result is null. Otherwise the bitmap is stored
     * under a new random UUID, which is returned.
     */
    public final String ensureImageId(String str, Bitmap bitmap) {
        if (str != null) {
            return str;
        }
        if (bitmap == null) {
            return null;
        }
        String uuid = UUID.randomUUID().toString();
        getImageEditor().putBitmap(uuid, bitmap);
        return uuid;
    }

    @Override
    public final BoolLiveData primary() {
        // primary() is backed by loadingState and secondary() by resultState.
        return (BoolLiveData) this.loadingState.getValue();
    }

    @Override
    public final BoolLiveData secondary() {
        return (BoolLiveData) this.resultState.getValue();
    }
}
