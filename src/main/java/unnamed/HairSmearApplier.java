/*
 * Applies a batch of smear strokes to the hair view's mask and saves the result. The view is
 * captured at construction, and invoke receives the drawer and its strokes. With no mask or zero
 * intensity the view is only redrawn. Otherwise each stroke is drawn onto a copy of the mask, and
 * the copy becomes the view's mask. The copy is stored under a fresh random key on the IO
 * dispatcher, and the colouring is then re-run against the new mask. The drawer's shared paint is
 * restored afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The hair smear's strokes applied to the hair mask: HairImageView's PathDrawer invalidator and
 * the save of the smeared mask under its key (updateCacheEntry).
 */
public final class HairSmearApplier implements Function2 {
    /**
     * Held as Object and cast back to HairImageView inside invoke.
     */
    public final Object target;

    public HairSmearApplier(HairImageView target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                HairImageView hairImageView2 = (HairImageView) this.target;
                PathDrawer pathDrawer = (PathDrawer) obj;
                ListBase listBase = (ListBase) obj2;
                // The getClass calls throw a NullPointerException on a null drawer or stroke list
                // before anything is drawn.
                pathDrawer.getClass();
                listBase.getClass();
                Bitmap bitmap = hairImageView2.getMaskBitmap();
                ZoomableImageView canvasSize = hairImageView2.getCanvasHost();
                // No mask, or an intensity of 0, means there is nothing to draw into, so the view
                // is only redrawn.
                if (bitmap == null || hairImageView2.getRenderParams().getIntensity() == 0) {
                    canvasSize.invalidate();
                } else {
                    // The strokes land on a fresh ARGB_8888 copy, so the current mask bitmap
                    // itself is never drawn on.
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvasCanvasFor = new Canvas(bitmapCreateBitmap);
                    canvasCanvasFor.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
                    HairStackDetector secondaryTarget = hairImageView2.getSecondaryTarget();
                    StrokeAdjuster tipAdjuster;
                    // True only when the secondary target, its applyTipState and a mode value of
                    // exactly 2 all hold; it switches the paint to mode 9.
                    boolean z3 = secondaryTarget != null && (tipAdjuster = secondaryTarget.applyTipState) != null && tipAdjuster.modeState.getIntValue() == 2;
                    int color = pathDrawer.getPaint().getColor();
                    // -1 is the colour int for opaque white; the stroke colour is saved first so
                    // it can be put back.
                    pathDrawer.getPaint().setColor(-1);
                    if (z3) {
                        PaintUtils.applyMode(pathDrawer.getPaint(), 9);
                    }
                    Object[] objArr = listBase.buffer;
                    // Only the first size slots of the buffer hold strokes, so iteration stops
                    // there rather than at the buffer's length.
                    int i6 = listBase.size;
                    for (int i7 = 0; i7 < i6; i7++) {
                        StrokePath strokePath = (StrokePath) objArr[i7];
                        pathDrawer.getPaint().setStrokeWidth(strokePath.getStrokeWidth());
                        Paint paint = pathDrawer.getPaint();
                        BlurMaskFilterFactory blurMaskFilterFactoryGetBlurHolder = pathDrawer.blurHolder;
                        // The shared blur holder's radius must be set before getBlurMaskFilter, so
                        // each stroke gets its own blur.
                        blurMaskFilterFactoryGetBlurHolder.radius = strokePath.getBlurRadius();
                        paint.setMaskFilter(blurMaskFilterFactoryGetBlurHolder.getBlurMaskFilter());
                        canvasCanvasFor.drawPath(strokePath.getPath(), pathDrawer.getPaint());
                    }
                    pathDrawer.getPaint().setColor(color);
                    // Mode 0 is set back whether or not mode 9 was applied.
                    PaintUtils.applyMode(pathDrawer.getPaint(), 0);
                    hairImageView2.setMaskBitmap(bitmapCreateBitmap);
                    // An interim key, replaced at the end by the stored key, or by null when there
                    // is no primary target.
                    hairImageView2.setMaskKey("unknown");
                    ValueListener2 primaryTarget = hairImageView2.getPrimaryTarget();
                    String str;
                    if (primaryTarget != null) {
                        HairStackDetector primaryTarget2 = (HairStackDetector) primaryTarget;
                        EventBusHelper.postFalse();
                        primaryTarget2.pushStack();
                        // A random UUID gives each smear result its own cache key.
                        String bitmapKey = "Bitmap-" + UUID.randomUUID();
                        CoroutineScope coroutineScope42 = primaryTarget2.getScope();
                        CoroutineContext coroutineContext22 = Dispatchers.getDefault();
                        // The store runs on the IO dispatcher, and the completion handler posts
                        // again whether the store succeeded or threw.
                        BuildersKt.launch(coroutineScope42, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> updateCacheEntry(primaryTarget2, bitmapKey, bitmapCreateBitmap)).invokeOnCompletion(th -> {
                            // The Throwable is ignored.
                            EventBusHelper.postFalse();
                            return Unit.INSTANCE;
                        });
                        str = bitmapKey;
                    } else {
                        str = null;
                    }
                    hairImageView2.setMaskKey(str);
                    // MultiTaskSuspendLambda kind 24: the colouring applied again against
                    // the new mask, as switchMaskKey does after a mask change (a reading).
                    BuildersKt.launch(hairImageView2.getHost(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> hairImageView2.applyRenderParams(hairImageView2.getRenderParams(), true, (Continuation) continuation));
                    canvasSize.invalidate();
                }
                return Unit.INSTANCE;
    }

    /** The smeared mask kept under its key. */
    private static Object updateCacheEntry(HairStackDetector host, String key, Bitmap extra) {
        // A failing store is swallowed, so the tip text still receives the key.
        try {
            host.getEventBus().getImageEditor().store(key, extra);
        } catch (Exception e) {
        }
        // getClass throws on a null flow before the key is published.
        MutableStateFlow flow = (MutableStateFlow) host.applyTipState.tipText.getValue();
        flow.getClass();
        flow.setValue(key);
        return Unit.INSTANCE;
    }
}
