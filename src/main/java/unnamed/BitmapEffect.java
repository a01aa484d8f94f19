/*
 * Base for bitmap effects that run on a background dispatcher and keep one cached result, keyed by
 * the source bitmap's generation id and the mask path id. processAsync and applyEffectAsync launch
 * EffectProcessTask or BitmapSuspendLambda with this effect. applyEffect clips the scaled bitmap
 * to the blurred mask, then draws the original over it with a pooled xfermode. Canvases and the
 * single Paint are borrowed from the FreehandMaskBuilder context. Because that Paint is shared,
 * each drawing step resets its xfermode to null afterwards.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Dispatchers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * 位图效果基类，带处理结果缓存。
 */
public abstract class BitmapEffect {

    // 缓存相关
    public Bitmap cachedBitmap;
    /**
     * Both this and cachedParam must match for getCachedBitmap to return cachedBitmap; null means
     * there is no valid cache.
     */
    public Integer cachedGenerationId;
    public Integer cachedParam;
    public boolean isPending;
    public Throwable lastError;
    /**
     * Supplies the canvas pool, Paint, xfermode pools and mask blur, and the generation-id
     * substitution used for cache keys.
     */
    public final FreehandMaskBuilder context;



    public BitmapEffect(FreehandMaskBuilder context) {
        this.context = context;
    }

    /**
     * 异步处理 Bitmap
     */
    public final Object processAsync(Bitmap bitmap, PathSegmentList maskPath, ContinuationImpl completion) {
        // Hands CoroutineLauncher the background dispatcher and a task built with this effect, the
        // bitmap and the mask path.
        return CoroutineLauncher.runBlockingWithContext(
                Dispatchers.background,
                new EffectProcessTask(BitmapEffect.this, bitmap, maskPath, null),
                completion
        );

    }

    /**
     * 获取处理后的 Bitmap，如果缓存有效则返回缓存，否则返回 null
     */
    public final Bitmap getCachedBitmap(Bitmap originalBitmap, PathSegmentList maskPath) {
        FreehandMaskBuilder ctx = this.context;

        // 上下文可将该 generationId 替换为另一个值
        int keyId = originalBitmap.getGenerationId();
        // When the context has marked this bitmap's generation id, the key becomes
        // ctx.maskPadding. For example, a marker of 7 and a bitmap id of 7 give key maskPadding. A
        // bitmap id of 8 keeps key 8 and resets the marker to Integer.MIN_VALUE.
        if (keyId == ctx.bitmapGenerationId) {
            keyId = ctx.maskPadding;
        } else {
            ctx.bitmapGenerationId = Integer.MIN_VALUE;
        }

        // 检查缓存是否有效
        if (cachedGenerationId == null || cachedGenerationId != keyId || cachedParam == null || cachedParam != maskPath.id) {
            return null; // 缓存无效
        }

        // 检查 Bitmap 是否有效
        if (cachedBitmap == null || cachedBitmap.isRecycled()) {
            return null; // 缓存无效
        }

        return cachedBitmap;
    }


    public boolean isRenderScript() {
        // True only for DerivedBitmapEffect subclasses.
        return this instanceof DerivedBitmapEffect;
    }

    public Bitmap applyEffect(
            Bitmap original,
            Bitmap localScaledBitmap,
            PathSegmentList maskPath,
            EffectProcessTask task
    ) {
        FreehandMaskBuilder ctx = getContext();

        // -----------------------------------------------------------
        // 步骤 1: 用蒙版裁剪 Bitmap（SRC_IN）
        // -----------------------------------------------------------
        // 仅处理可变 Bitmap 且蒙版非空
        if (localScaledBitmap.isMutable() && !maskPath.segments.isEmpty()) {

            Canvas canvasA = (Canvas) ctx.getCanvasPool().acquire();
            try {

                // A fresh ARGB_8888 bitmap of the same size receives the mask first, then SRC_IN
                // keeps the scaled bitmap's pixels only where the mask has alpha.
                Bitmap result = Bitmap.createBitmap(localScaledBitmap.getWidth(), localScaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                canvasA.setBitmap(result);

                Bitmap maskBitmapA = ctx.applyMaskBlur(localScaledBitmap, maskPath);
                ctx.getPaint().setAlpha(255);

                canvasA.drawBitmap(maskBitmapA, 0, 0, ctx.getPaint());

                ctx.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                canvasA.drawBitmap(localScaledBitmap, 0, 0, ctx.getPaint());

                ctx.getPaint().setXfermode(null);
                ctx.getCanvasPool().release(canvasA);
                // The input is recycled and replaced by the result, so callers must not reuse the
                // localScaledBitmap they passed.
                localScaledBitmap.recycle();
                localScaledBitmap = result;
            } catch (OutOfMemoryError e) {
                // 内存不足时直接在原 Bitmap 上绘制蒙版

                canvasA.setBitmap(localScaledBitmap);
                ctx.getPaint().setAlpha(255);

                Bitmap maskBitmapA = ctx.applyMaskBlur(localScaledBitmap, maskPath);

                ctx.getPaint().setXfermode((PorterDuffXfermode) ctx.xfermodePool.getValue());

                canvasA.drawBitmap(maskBitmapA, 0, 0, ctx.getPaint());

                ctx.getPaint().setXfermode(null);
                ctx.getCanvasPool().release(canvasA);

            }
        }


        // -----------------------------------------------------------
        // 步骤 2: 将原图按预设混合模式绘制到结果上
        // -----------------------------------------------------------
        if (!original.isRecycled() && !localScaledBitmap.isRecycled() && localScaledBitmap.isMutable()) {

            // Runs only when both bitmaps are live and the target is mutable; otherwise the bitmap
            // is returned as step 1 left it.
            Canvas canvasB = (Canvas) ctx.getCanvasPool().acquire();

            canvasB.setBitmap(localScaledBitmap);
            ctx.getPaint().setAlpha(255);
            // The blend mode for the original comes from ctx.pathPool.
            ctx.getPaint().setXfermode((PorterDuffXfermode) ctx.pathPool.getValue());

            canvasB.drawBitmap(original, 0, 0, ctx.getPaint());


            ctx.getPaint().setXfermode(null);
            ctx.getCanvasPool().release(canvasB);

        }

        // Returns either the newly clipped bitmap or the input itself, when clipping was skipped
        // or used the in-place fallback.
        return localScaledBitmap;
    }

    /**
     * 异步应用效果
     */
    public Object applyEffectAsync(Bitmap maskBitmap, PathSegmentList pathLine, Continuation completion) {
        // Same launcher pattern as processAsync, here with BitmapSuspendLambda variant 24.
        return CoroutineLauncher.runBlockingWithContext(Dispatchers.background,
                new BitmapSuspendLambda(maskBitmap, BitmapEffect.this, pathLine, null, (byte) 24),
                completion);
    }


    /**
     * 释放资源
     */
    public void release2() {

    }

    public final FreehandMaskBuilder getContext() {
        return context;
    }

    /**
     * Resets every cache field without recycling cachedBitmap.
     */
    public void clearCache() {
        cachedBitmap = null;
        cachedGenerationId = null;
        cachedParam = null;
        isPending = false;
        lastError = null;
    }

    /**
     * Always true in this base class.
     */
    public boolean isCacheable() {
        return true;
    }
}
