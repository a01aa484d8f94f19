/*
 * Returns a value chosen by a kind byte fixed at construction. The values include matrices, paths,
 * path measures, configured paints, live-data holders with initial values, a database instance, an
 * array of string resources, an image-service base address, an API client, animation specs and a
 * dispatcher. Kinds without their own case, such as 2 and 12, fall through to the default, a
 * live-data holder starting at false. Kinds 9, 20 and 26 return null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.SparseArray;

import com.ralbenex.database.TelsaTecDatabase;
import com.ralbenex.photoeraser.PhotoEraserActivity;
import com.ralbenex.photorecover.widget.PhotoRestorationView;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;
import androidx.compose.ui.graphics.AndroidPathMeasure;

public final class ResourceFactory implements Function0 {

    public final byte kind;

    public ResourceFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Matrix();
            case 1:
                return new AndroidPathMeasure(new PathMeasure());
            // case 2 (PathDrawer's path) is in PathDrawer
            case 3:
                return new Path();
            case 4:
                // Flag 3 combines anti-aliasing and bitmap filtering; joins and caps are rounded.
                Paint paint = new Paint(3);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                return paint;
            case 5:
                // Reading this static field makes the JVM initialize the named class first, if it
                // has not been initialized already.
                int i = PhotoAlbumAdapter2.stableFlags;
                return new BoolLiveData(Boolean.FALSE);
            case 6:
                int i2 = PhotoAlbumAdapter2.stableFlags;
                return new SparseArray();
            case 7:
                return TelsaTecDatabase.Companion.getInstance(ReflectionTypes.getApplication());
            case 8:
                int i3 = PhotoEraserActivity.stableFlags;
                return new int[]{R.string.pe_effect_no_object_detected, R.string.pe_effect_auto_tip_1,
                        R.string.pe_effect_auto_tip_2, R.string.pe_effect_auto_tip_3, R.string.pe_effect_auto_tip_4};
            case 9:
                return null;
            case 10:
                int i4 = PhotoRestorationView.stableFlags;
                return new TextPaint(3);
            case 11:
                int i5 = PhotoRestorationView.stableFlags;
                return new Paint(3);
            case 13:
                // Two density-independent pixels converted to pixels for the application's
                // display, boxed as a Float.
                return Float.valueOf(DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 2.0f));
            case 14:
                Paint paint2 = new Paint(1);
                paint2.setStyle(Paint.Style.STROKE);
                // Stroke widths are 80, 84 and 10 pixels in this case and the next two; cases 15
                // and 16 also paint in opaque black.
                paint2.setStrokeWidth((float) 80);
                return paint2;
            case 15:
                Paint paint3 = new Paint(1);
                paint3.setStyle(Paint.Style.STROKE);
                paint3.setStrokeWidth((float) 84);
                paint3.setColor(-16777216);
                return paint3;
            case 16:
                Paint paint4 = new Paint(1);
                paint4.setStyle(Paint.Style.STROKE);
                paint4.setStrokeWidth((float) 10);
                paint4.setColor(-16777216);
                paint4.setStrokeJoin(Paint.Join.ROUND);
                return paint4;
            case 17:
                return new Rect();
            case 18:
                return FeatureFlags2.getDefault();
            case 19:
                BitmapCacheLoader bitmapCacheLoader = BitmapCacheLoader.INSTANCE;
                AppConfig appConfig = AppConfig.INSTANCE;
                LazyValue lazyValue = BitmapCacheLoader.isChinese;
                // The language flag is a lazily computed value, so reading it here evaluates it if
                // needed.
                boolean booleanValue = ((Boolean) lazyValue.getValue()).booleanValue();
                appConfig.getClass();
                MMKV mmkv = AppConfig.mmkv;
                String str = null;
                // The server config is stored per language; the inference path is appended to it.
                if (booleanValue) {
                    String string = mmkv.getString("ERASE_EFFECT_SERVER_CONFIG_ZH", null);
                    if (string != null) {
                        str = UrlUtils.appendPath(string, "PictureInference");
                    }
                } else {
                    String string2 = mmkv.getString("ERASE_EFFECT_SERVER_CONFIG_EN", null);
                    if (string2 != null) {
                        str = UrlUtils.appendPath(string2, "PictureInference");
                    }
                }
                LogUtils.error(MiscUtils.concat("netBaseUri = ", str));
                // A missing or empty configured address falls back to a base chosen by the same
                // language flag, joined with the same path segment.
                if (str == null || str.length() == 0) {
                    return UrlUtils.appendPath(((Boolean) lazyValue.getValue()).booleanValue() ? "" : "", "PictureInference");
                }
                return str;
            case 20:
                return null;
            case 21:
                // Builds the image-search API client through the shared Retrofit factory for a
                // fixed base address.
                return (PixabayApi) CircleSolver.create(RetrofitFactory.INSTANCE, "https://pixabay.com/", PixabayApi.class);
            case 22:
                return new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            case 23:
                // Infinite tween animations: this one reverses direction on each repeat and the
                // next restarts from the beginning, with 600 and 1700 as their first tween
                // arguments.
                return Factory3.repeatForever(4, 0L, Factory3.tween(600, 200, null, 4), LoopMode.Reverse);
            case 24:
                return Factory3.repeatForever(4, 0L, Factory3.tween(1700, 200, null, 4), LoopMode.Restart);
            case 25:
                // Touches Defaults8.DEFAULT before returning the shared DispatcherDefaults
                // instance.
                Dispatcher dispatcher = Defaults8.DEFAULT;
                return DispatcherDefaults.INSTANCE;
            case 26:
                return null;
            case 27:
                return new BoolLiveData(Boolean.FALSE);
            case 28:
                // Starts with the clock-style text "00:00" rather than a boolean.
                return new BoolLiveData("00:00");
            default:
                return new BoolLiveData(Boolean.FALSE);
        }
    }
}
