/*
 * An undoable edit that swaps a brush layer's bitmap with one stored under a key in the image
 * editor. Undo and redo both run applyLayer. It records an id for the layer's current contents,
 * restores the bitmap held under the key, then keeps the new id, so each call reverses the
 * previous one.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class BitmapLayerAction extends BaseCollector {
    public String key;

    public BitmapLayerAction(String str) {
        this.key = str;
    }

    @Override
    public final Object undo(Object obj, Continuation continuation2) {
        Unit result = this.applyLayer((BrushLayer) obj, continuation2);
        if ((Object) result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object redo(Object obj, Continuation continuation2) {
        return this.applyLayer((BrushLayer) obj, continuation2);
    }

    public Unit applyLayer(BrushLayer brushLayer, Continuation continuation) {
        ImageEditViewModel history = brushLayer.getHistory();
        BitmapStringCache layer = brushLayer.layer;
        // The id is taken before the layer changes, so it refers to the contents being replaced; a
        // null layer passes null as the string.
        final String newKey = history.resolveImageId(layer, layer != null ? layer.getValidString() : null);
        ImageEditViewModel history2 = brushLayer.getHistory();
        String key = this.key;
        Bitmap bitmap;
        if (key == null) {
            history2.getClass();
            bitmap = null;
        } else {
            bitmap = history2.getImageEditor().getBitmap(key);
        }
        String str1 = this.key;
        BitmapStringCache bitmapEntry = brushLayer.layer;
        // With no stored bitmap, or a null key, the layer's pixels are cleared to transparent and
        // the layer takes the key; a null layer is left untouched.
        if (bitmap == null) {
            if (bitmapEntry != null) {
                final Bitmap bitmap1 = bitmapEntry.bitmap;
                if (bitmap1 != null) {
                    bitmap1.eraseColor(0);
                }
            }
            if (bitmapEntry != null) {
                bitmapEntry.setString(str1);
            }
        } else if (bitmapEntry == null) {
            brushLayer.layer = new BitmapStringCache(str1, bitmap);
        } else {
            bitmapEntry.updateBitmap(bitmap, str1, false);
        }
        // Keeping the id taken before the swap lets the next undo or redo restore the contents
        // just replaced.
        this.key = newKey;
        return Unit.INSTANCE;
    }


    @Override
    public final String getKey() {
        return this.key;
    }
}
