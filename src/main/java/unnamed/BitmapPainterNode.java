/*
 * Paints a layer's bitmap, or a placeholder while none is set, and draws a cursor on top. Drag
 * events push mapped positions into positionChannel, while the raw position drives the cursor.
 * updateBitmap swaps in a new bitmap, pools the old one and resumes pendingResume when the awaited
 * timestamp arrives. loadBitmap fetches a bitmap through the layer, and release cancels the
 * channel and clears the bitmap.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.ralbenex.commont.source.ImageSource;

public final class BitmapPainterNode extends BlurredPathLayer {
    public Bitmap bitmap;
    public boolean loaded;
    public ResumeHandle pendingResume;
    public final Channel positionChannel = ChannelFactory.create(-1, null, null, 6);
    public final MutexLock mutex = new MutexLock();
    public long lastSentPosition = 0;
    public long bitmapTimestamp = 0;
    public long awaitedTimestamp = 0;
    public boolean recycleBitmaps = true;

    public BitmapPainterNode(ImageLayer2 layer, GlowPaint glowPaint) {
        super(layer, glowPaint);
    }

    /**
     * lastSentPosition changes only when trySend succeeds. currentPosition always takes the
     * unmapped event position, so the cursor moves even if the send fails.
     */
    public final void sendPosition(DragEvent event) {
        long v = mapPosition(event.position);
        PackedPoint point = new PackedPoint(v);
        Object j = positionChannel.trySend(point);
        if (!(j instanceof ChannelFailure)) {
            Unit unit = (Unit) j;
            lastSentPosition = v;
        }
        currentPosition = event.position;
        invalidate();
    }

    public final void updateBitmap(long j, Bitmap bitmap) {
        Bitmap bitmap2 = this.bitmap;
        this.bitmap = bitmap;
        // The old bitmap goes to the pool only if it is still usable and is not the bitmap now
        // shown, so the bitmap being drawn is never handed out for reuse.
        if (bitmap2 != null && !bitmap2.isRecycled() && bitmap2.isMutable() && !bitmap2.equals(bitmap) && recycleBitmaps) {
            layer.bitmapPool().put(bitmap2);
        }
        this.bitmapTimestamp = j;
        ResumeHandle resume = this.pendingResume;
        // pendingResume is cleared before resuming, so a nested update cannot resume the same
        // waiter twice. Exceptions thrown by the resume are dropped.
        if (resume != null && PackedValues.equal(j, this.awaitedTimestamp)) {
            this.pendingResume = null;
            try {
                resume.resumeWith(Unit.INSTANCE);
            } catch (Exception unused) {
            }
        }
        invalidate();
    }

    @Override
    public final void draw(DelegatingDrawScope eg, Canvas canvas, Paint paint, Function1 fastOurAlphaUpdate, Function2 invokeCreatePagWithContent) {
        // An inactive source draws nothing, not even the cursor.
        if (Intrinsics.areEqual(layer.source.mode, SourceMode.inactive)) {
            return;
        }
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            invokeCreatePagWithContent.invoke(canvas, new PlaceholderDrawer(fastOurAlphaUpdate, canvas, this, paint, (byte) 7));
            drawCursor(eg);
            return;
        }
        invokeCreatePagWithContent.invoke(canvas, new BitmapDrawer(fastOurAlphaUpdate, canvas, bitmap, this, paint, (byte) 21));
        drawCursor(eg);
    }

    @Override
    public final void drawCursor(DelegatingDrawScope drawScope) {
        DrawSurface drawSurface = drawScope.drawScope;
        float f = style.size / 2.0f;
        long j = this.currentPosition;
        // When the position matches the bit pattern tested here (sign bits masked), a fallback is
        // built at the surface center, with style.offset added to y. The drawn point subtracts
        // that offset again, so center (100, 200) with offset 30 gives j = (100, 230) and a dot at
        // (100, 200). x sits in the high 32 bits and y in the low 32 bits.
        if ((0x7fffffff7fffffffL & j) == 9205357640488583168L) {
            float x = Float.intBitsToFloat((int) (drawSurface.center() >> 32));
            float y = Float.intBitsToFloat((int) (drawSurface.center() & 4294967295L)) + style.offset;
            j = ((long) Float.floatToRawIntBits(x)) << 32 | ((long) Float.floatToRawIntBits(y)) & 4294967295L;
        }
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) - style.offset;
        long floatToRawIntBits = (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | ((long) Float.floatToRawIntBits(intBitsToFloat2)) & 4294967295L;
        DrawSurface.drawCircle(drawScope, PackedColor.copyColor(color, 0.5f, 0.0f, 0.0f, 0.0f, 14), f / 5.0f, floatToRawIntBits, 0.0f, FillStyle.INSTANCE, 104);
        LazyValue lazyValue = strokeStyle;
        MutableFlag value = (MutableFlag) lazyValue.getValue();
        DrawSurface.drawCircle(drawScope, color, f, floatToRawIntBits, 0.0f, value, 104);
        // The indicator circles use j without the offset shift, so they sit style.offset below the
        // dot.
        if (showIndicator) {
            DrawSurface.drawCircle(drawScope, ColorValue.highlight, radius(), j, 0.0f, null, 120);
            float indicatorRadius = radius();
            MutableFlag value1 = (MutableFlag) lazyValue.getValue();
            DrawSurface.drawCircle(drawScope, color, indicatorRadius, j, 0.0f, value1, 104);
        }
    }

    @Override
    public final void onMove(DragEvent event) {
        sendPosition(event);
    }

    @Override
    public final void onDown(DragEvent event) {
        // Set before sendPosition so the redraw it requests already sees the open path.
        isPathOpen = true;
        sendPosition(event);
    }

    @Override
    public final void refresh() {
        // Nothing happens until loaded is set. An inactive source drops the collected points
        // instead of reloading.
        if (loaded) {
            if (Intrinsics.areEqual(layer.source.mode, SourceMode.inactive)) {
                points.clear();
                return;
            }
            loadBitmap();
        }
    }

    @Override
    public final void reset() {
        loaded = false;
        super.reset();
    }

    @Override
    public final void onUp(DragEvent event) {
        isPathOpen = false;
        sendPosition(event);
    }

    @Override
    public final void loadBitmap() {
        ImageLayer2 layer = this.layer;
        ImageSource source = layer.source.currentImage();
        BitmapDrawProxy bitmapDrawProxy = null;
        // Only a BitmapDrawProxy that holds a bitmap starts a load; any other source keeps the
        // current bitmap.
        if (source instanceof BitmapDrawProxy) {
            bitmapDrawProxy = (BitmapDrawProxy) source;
        }
        if (bitmapDrawProxy != null) {
            Bitmap bitmap = bitmapDrawProxy.bitmap;
            if (bitmap != null) {
                ImageLayer2.launchTask(layer, new BitmapLoadTask(this, bitmap, null, (byte) 21)).onComplete(new LoadCallback(this, (byte) 25));
            }
        }
    }

    @Override
    public final void release() {
        positionChannel.cancel(null);
        // Clearing with timestamp 0 pools the current bitmap under the usual checks and can resume
        // a waiter whose awaited timestamp is 0.
        updateBitmap(0L, null);
    }

    public final Object render(SuspendContinuation continuation) {
        DispatcherBase dispatcher = DispatcherProvider.base;
        // RenderTask runs on the main dispatcher. A suspension marker is returned as is; otherwise
        // the result is Unit.
        Object result = BuildersKt.withContext(Dispatchers.getMain(), new RenderTask(this, null, (byte) 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
