/*
 * Runs one of two suspending jobs, chosen by which constructor built the instance. With kind 0 it
 * rebuilds a stroke mask on a BitmapDrawNode from groups of four point coordinates, adding each
 * transformed segment to both the node's path and a segment list. With kind 1 it blends a mask
 * bitmap over a content bitmap and returns the new bitmap. create copies the captured fields into
 * a fresh instance bound to the given continuation, and invoke creates that instance and runs it
 * immediately.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StrokeOverlayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object observerHolder;
    public final Object input;
    public final Object renderNode;
    /**
     * Holds the stroke width for kind 0; for kind 1 it holds the blend strength, which is later
     * scaled to an alpha.
     */
    public final float strokeWd;

    public StrokeOverlayLambda(BitmapDrawNode node, float f, HolderRef points, PathSegmentList segments, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.observerHolder = node;
        this.strokeWd = f;
        this.input = points;
        this.renderNode = segments;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((StrokeOverlayLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((StrokeOverlayLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StrokeOverlayLambda((BitmapDrawNode) this.observerHolder, this.strokeWd, (HolderRef) this.input, (PathSegmentList) this.renderNode, continuation);
            default:
                return new StrokeOverlayLambda((ViewModelHolder) this.observerHolder, (Bitmap) this.input, (Bitmap) this.renderNode, this.strokeWd, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // throwOnFailure rethrows when the lambda was resumed with a failed result, so
                // drawing never starts after an error.
                ResultKt.throwOnFailure(obj);
                BitmapDrawNode node = (BitmapDrawNode) this.observerHolder;
                LazyValue2 lazyValue2 = node.pathHolder;
                Path path = (Path) lazyValue2.getValue();
                // The node path and the layer's mask path are both cleared first, so each run
                // replaces the previous stroke instead of adding to it.
                path.reset();
                Paint paint = (Paint) node.paintHolder.getValue();
                paint.setStrokeWidth(this.strokeWd);
                BitmapLayer bitmapLayer = node.layer;
                bitmapLayer.maskPath().reset();
                HolderRef points = (HolderRef) this.input;
                int i = 0;
                // Points are stored as (x1, y1, x2, y2) groups of four
                int lastIndex = ProgressionUtils.lastElement(0, ((int[]) points.value).length - 1, 4);
                // The loop advances i by 4 from 0 and stops only when i equals lastIndex, so
                // lastIndex has to be a non-negative multiple of 4. A negative value skips the
                // loop entirely.
                if (lastIndex >= 0) {
                    while (true) {
                        Path segment = new Path();
                        int[] iArr = (int[]) points.value;
                        segment.moveTo(iArr[i], iArr[i + 1]);
                        int[] iArr2 = (int[]) points.value;
                        segment.lineTo(iArr2[i + 2], iArr2[i + 3]);
                        // Segments are mapped through the viewport matrix before being stored, so
                        // both the list and the node path hold transformed coordinates.
                        segment.transform(node.viewport.matrix());
                        PathSegmentList segments = (PathSegmentList) this.renderNode;
                        segments.add(new MaskPath(segment, this.strokeWd, 100, 0));
                        // count is incremented by hand after each add and has to stay in step with
                        // the list.
                        segments.count++;
                        ((Path) lazyValue2.getValue()).addPath(segment);
                        if (i == lastIndex) {
                            break;
                        }
                        i += 4;
                    }
                }
                // The layer is invalidated once, after all segments are added, rather than once
                // per segment.
                bitmapLayer.invalidate();
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Bitmap bitmap = (Bitmap) this.input;
                Bitmap bitmap2 = (Bitmap) this.renderNode;
                // The output takes the mask's size. The content is scaled into that full rectangle
                // (a null source means the whole bitmap), so the two inputs may differ in size.
                Bitmap resultBitmap = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = CanvasPool.obtain();
                canvas.setBitmap(resultBitmap);
                // Flag value 3 is Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG, which smooths
                // the scaled draw.
                Paint paint2 = new Paint(3);
                canvas.drawBitmap(bitmap, (Rect) null, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight()), paint2);
                // The mask is drawn with an alpha of strength × 255, rounded and clamped to
                // 0..255. For example, 1.0 gives 255, 1.5 clamps to 255, and a negative strength
                // clamps to 0.
                paint2.setAlpha(RangeUtil.coerceIn(MathUtil2.roundToInt(this.strokeWd * 255.0f), 0, 255));
                canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint2);
                // The pooled canvas is returned once drawing is done; the pixels stay in
                // resultBitmap.
                CanvasPool.release(canvas);
                return resultBitmap;
            }
        }
    }

    public StrokeOverlayLambda(ViewModelHolder holder, Bitmap contentBitmap, Bitmap maskBitmap, float strength, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.observerHolder = holder;
        this.input = contentBitmap;
        this.renderNode = maskBitmap;
        this.strokeWd = strength;
    }
}
