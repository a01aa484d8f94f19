/*
 * A Glide bitmap transformation that renders an effect from the incoming bitmap and a mask, then
 * cuts the result to the input's shape. transform builds a render event from the source, the mask
 * and the mask matrix, and renders it on the shared renderer while holding lock. It draws the
 * output back into source space and blends it with the input, and also with the mask when the
 * predicate allows. The disk cache key bytes come from diskKeyLazy, which MaskTransformationKey
 * builds over this instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.android.renderscript.BlendingMode;
import com.google.android.renderscript.Toolkit;

import java.security.MessageDigest;
import kotlin.jvm.functions.Function2;

public final class MaskBitmapTransformation extends BitmapTransformation {
    public final ImageProcessor renderer;
    public final String cacheKey;
    public final boolean hardwareAccelerated;
    public final Bitmap mask;
    public final Matrix maskMatrix;
    /**
     * The upper 32 bits hold the source width that transform reads.
     */
    public final long sourceSize;
    public final boolean mirrored;
    public final Function2 predicate;
    public final Object lock;

    public final LazyValue diskKeyLazy;

    /**
     * imageProcessor, cacheKey and lock throw NullPointerException through getClass when null;
     * mask and matrix are not checked here.
     */
    public MaskBitmapTransformation(ImageProcessor imageProcessor, String cacheKey, Bitmap mask, Matrix matrix, long sourceSize, boolean mirrored, Function2 predicate, Object lock) {
        super();
        imageProcessor.getClass();
        cacheKey.getClass();
        lock.getClass();
        this.renderer = imageProcessor;
        this.hardwareAccelerated = true;
        this.cacheKey = cacheKey;
        this.mask = mask;
        this.maskMatrix = matrix;
        this.sourceSize = sourceSize;
        this.mirrored = mirrored;
        this.predicate = predicate;
        this.lock = lock;

        MaskTransformationKey diskKeyTask = new MaskTransformationKey(this);

        diskKeyLazy = new LazyValue(diskKeyTask, null);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        pool.getClass();
        toTransform.getClass();
        Bitmap mask = this.mask;
        // A null mask throws here before any rendering.
        mask.getClass();

        BitmapPainter3 painter = new BitmapPainter3(toTransform, this.sourceSize, this.mirrored);
        BitmapHolder space = new BitmapHolder(mask);
        MatrixTransformableEvent transformation = new MatrixTransformableEvent(this.maskMatrix);

        PoissonMixEvent event = new PoissonMixEvent(this.hardwareAccelerated ? 1 : 0, space, painter, new MatrixUpdater() {}, transformation);

        PoissonValue renderedValue;
        try {
            // The renderer is enabled and used only while lock is held, so callers passing the
            // same lock take turns.
            synchronized (this.lock) {
                this.renderer.enabled = true;
                renderedValue = this.renderer.render(event);
            }
        } catch (Exception e) {
            // Any render failure returns the input bitmap unchanged.
            return toTransform;
        }

        int width2 = toTransform.getWidth();
        int height2 = toTransform.getHeight();

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap out = pool.get(width2, height2, config);

        out.getClass();
        Canvas canvas = new Canvas(out);
        // Saves the untransformed state so the mask pass can restore it instead of stacking the
        // mirror and matrix a second time.
        canvas.save();
        Paint paint1 = painter.paint;
        // Flag 3 is anti-alias plus bitmap filtering; the paint is created once and cached on the
        // painter.
        if (paint1 == null) {
            paint1 = new Paint(3);
            painter.paint = paint1;
        }

        if (this.mirrored) {
            float px = (float) toTransform.getWidth() / 2.0f;
            float py = (float) toTransform.getHeight() / 2.0f;
            canvas.scale(-1.0f, 1.0f, px, py);
        }

        // The inverse mask matrix maps the rendered output back, then scales by this bitmap's
        // width over the source width; for example, 540 over 1080 gives 0.5.
        Matrix inverted = new Matrix();
        this.maskMatrix.invert(inverted);

        float width3 = (float) toTransform.getWidth();
        int sourceWidth = (int) (this.sourceSize >> 32);

        float scale = width3 / (float) sourceWidth;

        inverted.postScale(scale, scale);

        canvas.concat(inverted);
        renderedValue.draw(canvas, paint1);

        // Rendered bitmaps go back to the pool once they have been drawn into out.
        if ( renderedValue instanceof BitmapHolder ) {
            pool.put(((BitmapHolder) renderedValue).getBitmap());
        } else {
            if ( renderedValue instanceof PooledBitmap ) {
                pool.put(((PooledBitmap) renderedValue).bitmap);
            }
        }

        // DST_IN keeps out's pixels only where toTransform has alpha.
        BlendingMode dstIn = BlendingMode.DST_IN;
        Toolkit.blend(dstIn, toTransform, out);

        // The predicate is given cacheKey and mask and decides whether out is also cut to the
        // mask.
        boolean isToRecycle = (Boolean) this.predicate.invoke(this.cacheKey, this.mask);
        if (isToRecycle) {
            Bitmap maskedOriginal = pool.get(toTransform.getWidth(), toTransform.getHeight(), config);
            maskedOriginal.getClass();

            // Restored and retargeted, the canvas draws the mask with the same mirroring and
            // mapping as the rendered image.
            canvas.restore();
            canvas.setBitmap(maskedOriginal);

            if (this.mirrored) {
                float px = (float) toTransform.getWidth() / 2.0f;
                float py = (float) toTransform.getHeight() / 2.0f;
                canvas.scale(-1.0f, 1.0f, px, py);
            }

            canvas.concat(inverted);
            canvas.drawBitmap(this.mask, 0.0f, 0.0f, paint1);

            // A second DST_IN leaves out visible only where both the input and the mask are, and
            // the temporary bitmap is then returned to the pool.
            Toolkit.blend(dstIn, maskedOriginal, out);

            pool.put(maskedOriginal);
        }

        out.prepareToDraw();
        return out;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.getClass();
        messageDigest.update((byte[]) this.diskKeyLazy.getValue());
    }
}
