/*
 * Lazily supplies objects chosen by a type byte. Each invoke builds a new instance for its case: a
 * path, preconfigured paints, a face tracker, key-value stores, arrays, grids or holders. The
 * key-value and cache cases return whatever those library calls return. Types with no case, such
 * as 6, 7, 8, 16, 20 and 29, return null. Callers that need one shared object must keep the first
 * result.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.ralbenex.commont.widget.colorpicker.widget.ColorGridView;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.wysaid.nativePort.CGEFaceTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceFactory3 implements Function0 {

    public final byte type;

    public ResourceFactory3(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new Path();
            case 1:
                // Flag 3 is ANTI_ALIAS_FLAG (1) combined with FILTER_BITMAP_FLAG (2), and the same
                // value is used for every paint here.
                Paint p = new Paint(3);
                p.setStrokeJoin(Paint.Join.ROUND);
                p.setStrokeCap(Paint.Cap.ROUND);
                p.setStyle(Paint.Style.FILL);
                return p;
            case 2:
                Paint p2 = new Paint(3);
                p2.setStrokeJoin(Paint.Join.ROUND);
                p2.setStrokeCap(Paint.Cap.ROUND);
                p2.setStyle(Paint.Style.STROKE);
                return p2;
            case 3:
                Paint paint = new Paint(3);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                // -65536 is 0xFFFF0000, opaque red.
                paint.setColor(-65536);
                return paint;
            case 4:
                // The static flag makes the native tracker setup run before the first tracker is
                // created and be skipped on later calls.
                if (!CGEFaceTracker.b) {
                    CGEFaceTracker.nativeSetupTracker(null, null, null);
                    CGEFaceTracker.b = true;
                }
                CGEFaceTracker cGEFaceTracker = new CGEFaceTracker();
                // Each call creates a new native tracker and stores its handle in field a.
                cGEFaceTracker.a = cGEFaceTracker.nativeCreateFaceTracker();
                ByteBuffer.allocateDirect(528).order(ByteOrder.nativeOrder()).asFloatBuffer();
                return cGEFaceTracker;
            case 5:
                // Returns the disk cache registered under the name "photo_eraser".
                return DiskCache.get("photo_eraser");
            // cases 7, 8 are in ImageEditViewModel (its resultState/loadingState lazies)
            case 9:
                return new InstanceHolder();
            case 10:
                int defaultTint = ImageSelectAdapter.DEFAULT_TINT;
                return new int[]{R.drawable.ic_lens_1, R.drawable.ic_lens_1x, R.drawable.ic_lens_2, R.drawable.ic_lens_3, R.drawable.ic_lens_4, R.drawable.ic_lens_5};
            case 11:
                int defaultTint2 = ImageSelectAdapter.DEFAULT_TINT;
                return AppContextHolder.getContext().getColor(R.color.select_color);
            case 12:
                return new CopyOnWriteArraySet();
            case 13:
                return new CapacityBuffer(5);
            case 14:
            // Types 14 and 15 produce nothing and just return Unit.
            case 15:
                return Unit.INSTANCE;
            // 16 (the push brush's buffer pool) is StrokeDrawer.java's lazyBuffer
            case 17:
                // Opens the MMKV store with ID "TextSliderCompat".
                return MMKV.mmkvWithID("TextSliderCompat");
            case 18:
                return new ArrayList();
            case 19:
                return new EmptyState();
            case 21:
                Paint p3 = new Paint(3);
                p3.setStyle(Paint.Style.FILL);
                return p3;
            case 22:
                int defaultState = ColorGridView.r;
                return new float[3];
            case 23:
                int defaultState3 = ColorGridView.r;
                return new ColorGridView.Grid(0, 0, 0, null, 15, null);
            case 24:
                int defaultState4 = ColorGridView.r;
                return new ColorGridView.Grid(0, 0, 0, null, 15, null);
            case 25:
                int defaultState5 = ColorGridView.r;
                return new RectF();
            case 26:
                int defaultState2 = ColorGridView.r;
                return new float[8];
            case 27:
                int defaultState6 = ColorGridView.r;
                Paint p4 = new Paint(3);
                p4.setStrokeCap(Paint.Cap.ROUND);
                p4.setStrokeJoin(Paint.Join.ROUND);
                return p4;
            case 28:
                // Opens the MMKV store with ID "color_history".
                return MMKV.mmkvWithID("color_history");
            // The saved picker colour list (type 29) is ColorHistoryState's own lambda.
            default:
                return null;
        }
    }

    /**
     * The object argument is ignored, and only the type byte is kept.
     */
    public ResourceFactory3(Object obj, byte type) {
        this.type = type;
    }
}
