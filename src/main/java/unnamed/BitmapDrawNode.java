/*
 * Turns a touch gesture over a bitmap layer into a background render job, and draws a lazily built
 * path over the canvas. Touch start and touch move each store their point as two float bit
 * patterns packed into one long, with x in the high half and y in the low half. Touch end launches
 * a coroutine only when four things hold: both points are set, the layer is dirty, a bitmap exists
 * and no earlier job is still running. It then resets the layer's path. mapPoint and
 * segmentsNearRange are standalone helpers over packed points and four-int segments.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.ListIterator;

public final class BitmapDrawNode extends DelegatingTouchHandler implements ProgressListener {
    public final LazyValue lazyPaint;
    public final LazyValue lazyPath;
    public final BitmapLayer it;
    public final Bitmap bitmap;
    /**
     * Last value passed to onProgress.
     */
    public float progress;
    /**
     * Touch-down point in the packed x/y form; onTouchCancel resets it to the unset value, but
     * onTouchEnd does not.
     */
    public long startPoint;
    public long currentPoint;
    /**
     * Most recently launched render job; a new one starts only when this is null or completed.
     */
    public ErrorLoggingScope renderJob;
    /**
     * Incremented before each launch, and the new number is passed to both the job and its
     * completion handler.
     */
    public int requestCount;
    public final float[] pointBuffer;
    public final ObservableMatrix mappingMatrix;
    public final float[] tmpRectA;
    public final float[] tmpRectB;
    public final Paint paint;

    public BitmapDrawNode(BitmapLayer bitmapLayer) {
        super();
        this.it = bitmapLayer;
        this.bitmap = bitmapLayer.sourceBitmap;
        // The paint and the path are built by their factories on the first getValue, which draw
        // triggers.
        this.lazyPaint = new LazyValue(new DefaultObjectFactory((byte) 2), null);
        this.lazyPath = new LazyValue(new DefaultObjectFactory((byte) 3), null);
        // Packed (NaN, NaN): no point recorded yet.
        this.startPoint = 9205357640488583168L;
        this.currentPoint = 9205357640488583168L;
        this.pointBuffer = new float[2];
        this.mappingMatrix = new ObservableMatrix();
        this.tmpRectA = new float[4];
        this.tmpRectB = new float[4];
        this.paint = new Paint(3);
    }

    @Override
    public final FloatPairSink getDelegate() {
        return this.it;
    }

    @Override
    public final Object prepare(Context2 context2) {
        return Unit.INSTANCE;
    }

    @Override
    public final void onTouchStart(MotionEvent motionEvent, float x, float y) {
        super.onTouchStart(motionEvent, x, y);
        // Example: x = 1.0f and y = 2.0f pack to 0x3F800000_40000000; the mask on y keeps its sign
        // bit from spreading into the high half.
        this.startPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public final void onProgress(float f) {
        this.progress = f;
    }

    @Override
    public final void onTouchEnd() {
        super.onTouchEnd();
        // Clearing both sign bits lets a NaN of either sign match the unset value in the test
        // below.
        long j = this.startPoint & 0x7fffffff7fffffffL;
        // Both points must be specified (not the packed NaN value) before a render job is started.
        if (j != 9205357640488583168L && (0x7fffffff7fffffffL & this.currentPoint) != 9205357640488583168L && this.it.dirty) {
            LogUtils.error("----->", this.requestCount);
            Bitmap bitmap2 = this.bitmap;
            if (bitmap2 != null) {
                ErrorLoggingScope errorLoggingScope = this.renderJob;
                // While a job is still running, this gesture starts nothing new, but the path is
                // still reset below.
                if (errorLoggingScope == null || errorLoggingScope.isCompleted()) {
                    EventBusHelper.postTrue();
                    int i2 = this.requestCount + 1;
                    this.requestCount = i2;
                    LogUtils.error("----->", Integer.valueOf(i2));
                    // The job runs in the layer's shape scope on Dispatchers.Default, so its work
                    // is off the main thread.
                    ErrorLoggingScope job = BuildersKt.launch(this.it.shape, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TransitionBitmapJob(i2, this, bitmap2, null));
                    job.invokeOnCompletion(new DispatchFunction5(i2, this, (byte) 0));
                    this.renderJob = job;
                }
            }
        }
        // Runs whether or not a job started, clearing the gesture path and refreshing the layer.
        this.it.getPath().reset();
        this.it.refresh();
    }

    @Override
    public final void onTouchCancel() {
        super.onTouchCancel();
        // Forgetting both points means a later touch end with no new touch start cannot launch a
        // job.
        this.startPoint = 9205357640488583168L;
        this.currentPoint = 9205357640488583168L;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, Paintable paintable) {
        // getClass() throws NullPointerException for a null canvas before any drawing happens.
        canvas.getClass();
        super.draw(canvas, matrix, paintable);
        // restoreToCount in the finally block undoes the concat even if drawPath throws, so the
        // matrix does not carry into later drawing.
        int save = canvas.save();
        canvas.concat(matrix);
        try {
            canvas.drawPath((Path) this.lazyPath.getValue(), (Paint) this.lazyPaint.getValue());
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final boolean isActive() {
        return this.it.isActive();
    }

    @Override
    public final void onTouchMove(MotionEvent motionEvent, float x, float y) {
        super.onTouchMove(motionEvent, x, y);
        this.currentPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Unpacks x from the high 32 bits and y from the low 32 bits, maps them through pointMapper in
     * pointBuffer, then repacks the result the same way; overlapping calls would share that one
     * buffer.
     */
    public final long mapPoint(PointMapper pointMapper, long point) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float[] buffer = this.pointBuffer;
        buffer[0] = x;
        buffer[1] = Float.intBitsToFloat((int) (point & 0xffffffffL));
        pointMapper.mapPoints(buffer);
        float mappedX = buffer[0];
        float mappedY = buffer[1];
        return (long) Float.floatToRawIntBits(mappedX) << 32 | Float.floatToRawIntBits(mappedY) & 0xffffffffL;
    }

    /**
     * Widens [rangeStart, rangeEnd] by every segment that lies within maxGap of it,
     * then returns the segments (groups of four ints) whose first or third value falls in that range.
     */
    public static int[] segmentsNearRange(int[] segments, int rangeStart, int rangeEnd, int maxGap) {
        int count = segments.length / 4;
        ArrayList list = new ArrayList<>(count);
        int offset = 0;
        for (int index = 0; index < count; index++) {
            int base = index * 4;
            int start = segments[base];
            // Pairs each segment's first value (start, high half) with its third value (end, low
            // half).
            long packed = 0xffffffffL & segments[base + 2] | (long) start << 32;
            list.add(new PackedIntPair(packed));
        }
        int merged = 1;
        // Repeats full passes until one pass merges nothing, since a widened range can bring
        // earlier segments within maxGap. Example: segments 0–10 and 12–20, range 5..8, maxGap 3.
        // For 0–10, 0 − 8 < 3, so rangeEnd becomes 10. For 12–20, 12 − 10 = 2 < 3, so rangeEnd
        // becomes 20.
        while (merged != 0) {
            ListIterator iterator = list.listIterator();
            merged = 0;
            while (iterator.hasNext()) {
                long packed = ((PackedIntPair) iterator.next()).packedValue;
                int start = (int) (packed >> 32);
                int end = (int) (packed & 0xffffffffL);
                // A segment ending past the range is tested only against the right edge; start −
                // rangeEnd is negative for overlapping segments, so they merge whenever maxGap is
                // positive.
                if (end > rangeEnd) {
                    if (start - rangeEnd < maxGap) {
                        iterator.remove();
                        merged = 1;
                        rangeEnd = end;
                    }
                    continue;
                }
                // Otherwise the segment can only widen the range to the left; a segment lying
                // fully inside stays in the list and changes nothing.
                if (start < rangeStart && rangeStart - end < maxGap) {
                    iterator.remove();
                    merged = 1;
                    rangeStart = start;
                }
            }
        }
        ArrayList result = new ArrayList<>();
        IntStepRange range = new IntClosedRange(rangeStart, rangeEnd, 1);
        // Steps through the array four ints at a time; the loop is skipped when lastOffset is
        // negative.
        int lastOffset = ProgressionUtils.lastElement(0, segments.length - 1, 4);
        if (lastOffset >= 0) {
            while (true) {
                int x1 = segments[offset];
                int y1 = segments[offset + 1];
                int x2 = segments[offset + 2];
                int y2 = segments[offset + 3];
                int first = range.first;
                int last = range.last;
                // A segment is kept when its first or third value lies in the inclusive range; in
                // the example above, 0–10 qualifies through its 10.
                if (x1 <= last && first <= x1 || x2 <= last && first <= x2) {
                    result.add(Integer.valueOf(x1));
                    result.add(Integer.valueOf(y1));
                    result.add(Integer.valueOf(x2));
                    result.add(Integer.valueOf(y2));
                }
                if (offset == lastOffset) {
                    break;
                }
                offset += 4;
            }
        }
        return CollectionUtils.toIntArray(result);
    }
}
