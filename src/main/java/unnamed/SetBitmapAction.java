/*
 * Sets a layer's bitmap from the layer's cache, using the key held in this action. It then keeps
 * the source key the layer reported before the change, so the next run looks up that key.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;

public final class SetBitmapAction extends BaseAction {
    public SetBitmapAction(String key) {
        super(key);
    }

    @Override
    public final Object perform(Object obj, Continuation continuation) {
        ActionContext context = (ActionContext) obj;
        BitmapLayer layer = context.layer;
        String currentSourceKey = layer.getSourceKey();
        Bitmap bitmap = null;
        String cacheKey = this.key;
        // A null key skips the lookup. A key with no cached bitmap also leaves bitmap null, and
        // either case clears the layer's holder.
        if (cacheKey != null) {
            bitmap = context.layer.getBitmapCache().get(cacheKey);
        }
        String previousKey = this.key;
        if (bitmap == null) {
            layer.bitmapHolder = null;
        } else {
            BitmapDrawProxy holder = layer.bitmapHolder;
            if (holder == null) {
                // An existing holder is updated in place; a new holder is made only when the layer
                // has none.
                layer.bitmapHolder = new BitmapStringCache(null, bitmap);
            } else {
                holder.setBitmap(bitmap);
            }
        }
        layer.cachedBitmap = bitmap;
        BitmapStringCache holder2 = layer.bitmapHolder;
        if (holder2 != null) {
            // The holder records the key this run looked up. With no bitmap the holder is null, so
            // nothing is recorded.
            holder2.setString(previousKey);
        }
        this.key = currentSourceKey;
        return Unit.INSTANCE;
    }
}
