/*
 * Runs as a two-argument coroutine lambda whose mode picks one of two jobs. Mode 0 passes the
 * input bitmap and a pooled bitmap of the same size to ImageHelperKit. It then draws that result
 * through the layer's xfermode onto an ALPHA_8 copy of the input and returns it, or returns null
 * when the helper reports false. Mode 1 hands ImageData to ImageSaver with a MIME type chosen from
 * the extension string. create copies the captured values onto a new continuation, and invoke runs
 * that copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ralbenex.imagehelper.ImageHelperKit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DenoiseAndSaveTask extends ContinuationLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed by the constructor that was called: 0 means $input and $extra hold BitmapEditor
     * objects and 1 means they hold strings, and create and invokeSuspend cast by this value.
     */
    public final byte mode;

    public final Bitmap $bitmap;
    public final int $denoiseLevel;
    public final Object $extra;
    public final Object $input;

    public DenoiseAndSaveTask(BitmapEditor bitmapEditor, Bitmap bitmap, Continuation continuation2, int i, BitmapEditor bitmapEditor2) {
        super(2, continuation2);
        this.mode = 0;
        this.$input = bitmapEditor;
        this.$bitmap = bitmap;
        this.$denoiseLevel = i;
        this.$extra = bitmapEditor2;
    }

    /**
     * In mode 1, $input is the extension compared against ".jpg" and ".png", and $denoiseLevel is
     * passed to ImageData.
     */
    public DenoiseAndSaveTask(String str, Bitmap bitmap, int i, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.mode = 1;
        this.$input = str;
        this.$bitmap = bitmap;
        this.$denoiseLevel = i;
        this.$extra = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                return new DenoiseAndSaveTask(
                    (BitmapEditor) this.$input,
                    this.$bitmap,
                    continuation2,
                    this.$denoiseLevel,
                    (BitmapEditor) this.$extra
                );
            default:
                return new DenoiseAndSaveTask(
                    (String) this.$input,
                    this.$bitmap,
                    this.$denoiseLevel,
                    (String) this.$extra,
                    continuation2
                );
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        switch (this.mode) {
            case 0:
                // Each call runs a fresh copy built by create, so this instance's captured values
                // are reused unchanged, and both branches behave the same.
                return ((DenoiseAndSaveTask) create(coroutineScope2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DenoiseAndSaveTask) create(coroutineScope2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                Bitmap bitmap3;

                ResultKt.throwOnFailure(obj);
                LayerHost bitmapEditor2 = (BitmapEditor) this.$input;
                Bitmap bitmap4 = this.$bitmap;
                // The destination matches the source's width, height and config and comes from the
                // $input editor's pool, so it must go back to a pool or be returned.
                Bitmap dirty = bitmapEditor2.layer.getBitmapPool().getDirty(bitmap4.getWidth(), bitmap4.getHeight(), bitmap4.getConfig());

                int i = this.$denoiseLevel;
                BitmapEditor bitmapEditor3 = (BitmapEditor) this.$extra;
                Object[] objArr = new Object[1];
                boolean denoised = ImageHelperKit.a.k(this.$bitmap, dirty, i);

                StringBuilder sb = new StringBuilder("denoise level = ");
                sb.append(i);
                sb.append(" result = ");
                sb.append(denoised);
                objArr[0] = sb.toString();
                LogUtils.error(objArr);

                // On a false result the unused destination goes back to the pool and null is
                // returned instead of a bitmap.
                if (!denoised) {
                    bitmapEditor2.layer.getBitmapPool().put(dirty);
                    return null;
                }
                try {
                    Bitmap bitmap5 = this.$bitmap;
                    ImageLayer2 imageLayer = bitmapEditor3.layer;
                    ImageLayer2 imageLayer2 = bitmapEditor3.layer;
                    LazyValue lazyValue = bitmapEditor3.lockedFlow;
                    // An ALPHA_8 bitmap keeps only the source's alpha, which is the base the
                    // processed image is drawn onto.
                    Bitmap.Config config = Bitmap.Config.ALPHA_8;
                    Bitmap bitmap6 = imageLayer.getBitmapPool().get(bitmap5.getWidth(), bitmap5.getHeight(), config);
                    Canvas obtain = CanvasPool.obtain();
                    obtain.setBitmap(bitmap6);
                    obtain.drawBitmap(bitmap5, 0.0f, 0.0f, (Paint) lazyValue.getValue());

                    Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
                    Paint paint = (Paint) lazyValue.getValue();
                    Bitmap bitmap7 = imageLayer2.getBitmapPool().get(dirty.getWidth(), dirty.getHeight(), config2);
                    Canvas obtain2 = CanvasPool.obtain();
                    obtain2.setBitmap(bitmap7);
                    obtain2.drawBitmap(dirty, 0.0f, 0.0f, paint);

                    CanvasPool.release(obtain2);

                    Paint paint2 = (Paint) lazyValue.getValue();
                    // The shared lazy paint carries the layer's xfermode only for this draw onto
                    // the ALPHA_8 canvas. It is cleared afterwards so that later users of the
                    // paint draw normally.
                    paint2.setXfermode(imageLayer2.imageDrawProxy.xfermode);
                    obtain.drawBitmap(bitmap7, 0.0f, 0.0f, (Paint) lazyValue.getValue());

                    imageLayer2.getBitmapPool().put(bitmap7);
                    ((Paint) lazyValue.getValue()).setXfermode(null);
                    CanvasPool.release(obtain);

                    // On success the caller owns the ALPHA_8 result, and both intermediate bitmaps
                    // are back in the pool.
                    imageLayer2.getBitmapPool().put(dirty);
                    bitmap3 = bitmap6;
                } catch (Exception e) {
                    // On failure the unmasked denoised bitmap is returned
                    bitmap3 = dirty;
                }

                return bitmap3;
            }

            default: {
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                ResultKt.throwOnFailure(obj);

                Bitmap bitmap10 = this.$bitmap;
                int i2 = this.$denoiseLevel;
                String str = (String) this.$extra;
                String str2 = (String) this.$input;

                // Example: ".png" maps to image/png, and any other value besides ".jpg", including
                // null, maps to image/heic.
                String str3 = Intrinsics.areEqual(str2, ".jpg")
                    ? "image/jpeg"
                    : Intrinsics.areEqual(str2, ".png")
                        ? "image/png"
                        : "image/heic";
                Intrinsics.areEqual(str2, ".jpg");

                // The $extra string goes in as the second argument and the extension as the third,
                // and ImageSaver.save's return value becomes the coroutine's result.
                return ImageSaver.save(
                    new ImageData(bitmap10, i2),
                    str,
                    str2,
                    str3
                );
            }
        }
    }
}
