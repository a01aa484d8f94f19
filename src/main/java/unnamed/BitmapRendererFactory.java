/*
 * Builds image-processing fetchers around a bitmap given at construction. create unwraps a packed
 * long from the data and returns null when no bitmap is held. Otherwise it hands the bitmap,
 * options, loader and three lazily built values to an AiImageProcessor. The two pools are made
 * once per factory, while the context-bound value is made on the first create call and reused
 * after that.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapRendererFactory implements StateFactory {

    /**
     * Left null until the first create call, then built from that call's context; later calls
     * reuse it even if their options carry another context.
     */
    public LazyValue contextCache;
    public final LazyValue primaryPool;
    public final LazyValue secondaryPool;
    public Object bitmap;

    public BitmapRendererFactory(Bitmap b) {
        this.bitmap = b;
        ValueInitializer p = new ValueInitializer((byte)16);
        this.primaryPool = new LazyValue(p, null);
        ValueInitializer s = new ValueInitializer((byte)17);
        this.secondaryPool = new LazyValue(s, null);
    }

    @Override
    public final Fetcher create(Object data, RequestOptions2 options, BitmapLoader2 loader) {
        // The data argument must be a PackedValue; any other type fails here with a
        // ClassCastException.
        long packed = ((PackedValue)data).value;
        // These getClass calls act as null checks, so a null options or loader throws
        // NullPointerException before any work is done.
        options.getClass();
        loader.getClass();
        Object source = this.bitmap;
        if(source == null) {
            return null;
        }

        Context ctx = options.getContext();
        LazyValue ctxCache = this.contextCache;
        if(ctxCache == null) {
            AiImageFactory factory = new AiImageFactory(ctx, (byte)2);
            ctxCache = new LazyValue(factory, null);
            this.contextCache = ctxCache;
        }

        return new AiImageProcessor(source, packed, options, loader, this.secondaryPool, this.primaryPool, ctxCache);
    }
}
