/*
 * Function0 whose invoke builds one value chosen by the kind byte fixed at construction, so a
 * single class covers many distinct initializers. Most kinds create a new object on every call,
 * such as paints, paths, matrices, rects and state holders. A few return shared instances. Several
 * kinds convert dp to pixels or resolve resources through AppContext.getApplication, so those
 * kinds need the application to be available.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.ralbenex.database.TelsaTecDatabase;
import com.zalnero.removal.R;

import java.util.List;
import androidx.media3.database.DatabaseProvider;

public final class ObjectFactory2
implements Function0 {
    public final byte kind;

    public ObjectFactory2(byte kind) {
        super();
        this.kind = kind;
    }

    // Creates the value selected by kind
    @Override
    public final Object invoke() {
        int kind = this.kind;
        DatabaseProvider databaseProvider = TelsaTecDatabase.Companion;
        Unit unit = Unit.INSTANCE;
        // Kinds 9, 19 and 20 return the shared unit. Kind 22 builds a new Matrix.
        // Any unlisted kind yields EmptyProduct rather than failing.
        switch(kind) {
            case 0: {
                // Kind 0 is a white paint with anti-aliasing turned off.
                Paint paint = new Paint();
                paint.setAntiAlias(false);
                paint.setColor(ColorUtils2.toInt(PackedColor.White));
                return ((Object)paint);
            }
            case 1: {
                // Kind 1 resolves the main color resource on every call and returns it boxed as an
                // Integer.
                return Integer.valueOf(AppContext.getApplication().getColor(R.color.bc_main_color));
            }
            case 2: {
                // Kind 2 is a round-capped, round-joined stroke paint one dp wide. Color -1 is
                // 0xFFFFFFFF, which is opaque white.
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(-1);
                float width = Integer.valueOf(1).floatValue();
                paint.setStrokeWidth(DisplayUnits.dpToPx(AppContext.getApplication(), width));
                return ((Object)paint);
            }
            case 3: {
                // Kind 3 is a new four-element float array filled with zeros.
                return new float[4];
            }
            case 4: {
                return new RectF();
            }
            case 5: {
                return new Matrix();
            }
            case 6: {
                // Kinds 6 and 7 both return a fresh Path, so callers never share one.
                return new Path();
            }
            case 7: {
                return new Path();
            }
            case 8: {
                // Kind 8 wraps a TaskRunnable9 built with its own kind 6 inside a
                // TaskRunnableHolder.
                return new TaskRunnableHolder(new TaskRunnable9(((byte)6)));
            }
            case 9: 
            case 19: 
            case 20: {
                return unit;
            }
            case 12: {
                return new OverscrollConfiguration();
            }
            case 15: {
                EmptyItems empty = EmptyItems.INSTANCE;
                // Kind 15 is a REFRESH load result that holds one IndexedList at index 0 over an
                // empty list, with both int arguments zero and default load states.
                List list = CollectionUtils.singletonListOf(new IndexedList(0, empty));
                PageLoadStates loadStates = PageLoadStates.DEFAULT;
                return new LoadResultPage(PageLoadType.REFRESH, list, 0, 0, loadStates, null);
            }
            case 16: {
                // Kind 16 is an observable progress value that starts at (-1, -1).
                return ObservableValues.of(new TaskProgress(-1, -1));
            }
            case 17: {
                return new PlaceholderStore();
            }
            case 18: {
                Application application = AppContext.getApplication();
                return new WatermarkDrawHelper(application);
            }
            case 21: {
                SlotColors colors = SlotHost.defaultColors;
                // Kind 21 returns the shared PanelContent2.INSTANCE rather than a new object.
                return PanelContent2.INSTANCE;
            }
            case 22: {
                return new Matrix();
            }
            case 23: {
                // Kind 23 is a dash pattern of 2 dp drawn and 1 dp skipped, starting at phase 0.
                float[] intervals = new float[]{DisplayUnits.dpToPx(AppContext.getApplication(), ((float)2)), DisplayUnits.dpToPx(AppContext.getApplication(), ((float)1))};
                return new DashPathEffect(intervals, 0.0f);
            }
            case 24: {
                // Kind 24 uses SRC_IN, which draws the source only where the destination already
                // has pixels, taking its shape from the destination.
                return new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            }
            case 25: {
                // Kinds 25 and 26 return BooleanStrategy built with true and with false,
                // respectively.
                return new BooleanStrategy(true);
            }
            case 26: {
                return new BooleanStrategy(false);
            }
            case 27: {
                return new RadialGradientBrush();
            }
            case 28: {
                // In kind 28, Paint(1) sets ANTI_ALIAS_FLAG. The paint is a 1.5 dp round stroke
                // with a shadow of 2 dp blur, offset 2 dp left and 1 dp down. setColor(0) makes
                // the stroke itself fully transparent.
                Paint paint = new Paint(1);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(DisplayUnits.dpToPx(AppContext.getApplication(), 1.5f));
                Number two = 2;
                float radius = DisplayUnits.dpToPx(AppContext.getApplication(), two.floatValue());
                float dx = -(float) DisplayUnits.dpToPx(AppContext.getApplication(), two.floatValue());
                float dy = DisplayUnits.dpToPx(AppContext.getApplication(), Integer.valueOf(1).floatValue());
                paint.setShadowLayer(radius, dx, dy, Color.parseColor("#12000000"));
                paint.setColor(0);
                return ((Object)paint);
            }
            default: {
                return new EmptyProduct();
            }
        }
    }
}
