/*
 * Supplies a default object chosen by the type byte each time invoke runs: preset Paints, a Path,
 * a main-thread Handler, drawables, selection and scroll state holders, a color filter, trackers,
 * or boxed float constants. For the cases that call a constructor, nothing is cached between
 * calls, and each call returns a new instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.ralbenex.telsatec.BaseApp;
import com.zalnero.removal.R;

public final class DefaultObjectFactory implements Function0 {
    public final byte type;

    public DefaultObjectFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        // Type 22, any value above 28 and any negative byte all reach the default case.
        switch (this.type) {
            case 0:
                return CutoutGeometry.createService(new CutoutServiceSpec(1));
            case 1:
                return new Handler(Looper.getMainLooper());
            case 2:
                Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                paint5.setStrokeCap(Paint.Cap.SQUARE);
                paint5.setStyle(Paint.Style.STROKE);
                paint5.setColor(-65536);
                // Calling setAlpha after setColor replaces the alpha that came with the color with
                // 100 out of 255.
                paint5.setAlpha(100);
                return paint5;
            case 3:
                return new Path();
            case 4:
                return new CanvasTarget(ColorUtils2.toColor(1308617531));
            case 5:
                // Cases 5 and 11 both yield 0f, and cases 6 and 13 both yield 6f.
                return 0.0f;
            case 6:
                return 6.0f;
            case 7:
                return 12.0f;
            case 8:
                return 1.0f;
            case 9:
                return 1.01f;
            case 10:
                return 2.02f;
            case 11:
                return 0.0f;
            case 12:
                return 3.0f;
            case 13:
                return 6.0f;
            case 14:
                // Cases 14 and 15 build separate instances from the same arguments.
                return new AlbumSelectionState(0, 3, 0);
            case 15:
                return new AlbumSelectionState(0, 3, 0);
            case 16:
                return new ScrollState2(new FlowOperator(new FlowSource(2, null, (byte) (3)), (byte) (6)));
            case 17:
                Application application = ReflectionTypes.getApplication();
                return new CachedBitmapLoader(application, new PaintSettings((byte) (29)));
            case 18:
                return new ColorRectDrawable(-1);
            case 19:
                return PaintFactory.create();
            case 20:
                return new RoundedShapeDrawable();
            case 21:
                return new DiffCallbacks(new BeanDiffCallback((byte) (1)));
            case 23:
                i5f quirk = BackportedFixQuirk.a;
                return new SolidLayer();
            case 24:
                Paint paint4 = new Paint();
                paint4.setStyle(Paint.Style.FILL);
                paint4.setAntiAlias(true);
                return paint4;
            case 25:
                int i2 = BaseApp.initialFlag;
                return new OpenAdLifecycleCallbacks();
            case 26:
                // The color is read from the application's resources on every call.
                return new PorterDuffColorFilter(ReflectionTypes.getApplication().getColor(R.color.select_color), PorterDuff.Mode.SRC_IN);
            case 27:
                return new TouchTracker();
            case 28:
                return new SuspendingCollector();
            default:
                // Flags 1 and 2 are Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG, the same
                // pair that case 2 names.
                Paint paint3 = new Paint(1 | 2);
                paint3.setColor(Color.parseColor("#B3FFFFFF"));
                // The 6dp value, converted to pixels, is used both as the shadow's blur radius and
                // as its downward offset.
                float dpToPx = DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 6.0f);
                paint3.setShadowLayer(dpToPx, 0.0f, dpToPx, Color.parseColor("#0F000000"));
                return paint3;
        }
    }

    /**
     * Only the type byte is stored; the object argument has no effect on what invoke returns.
     */
    public DefaultObjectFactory(Object obj, byte b) {
        this.type = b;
    }
}
