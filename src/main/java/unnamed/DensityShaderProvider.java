/*
 * Serves two roles, chosen by the constructor. The list constructor wraps the list's first element
 * as a float range and answers range queries from it. The no-argument constructor holds a Compose
 * mutable state that updateShader fills with a repeating two-color checkerboard brush. The density
 * field is shared: containsValue and updateShader both compare against it and overwrite it, so a
 * call to one changes what the other sees. The range getters cast state to ClosedFloatRange and
 * updateShader casts it to MutableState, so each expects an instance built by the matching
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ranges.ClosedFloatRange;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class DensityShaderProvider implements FloatRange2
{
    public final Object state;
    /**
     * Starts at -1, so the first density compared in containsValue or updateShader never matches a
     * real density.
     */
    public float density;

    public DensityShaderProvider() {
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.density = -1.0f;
    }

    public DensityShaderProvider(final List list) {
        this.density = -1.0f;
        // The cast runs here, so a first element that is not a ClosedFloatRange fails at
        // construction, and an empty list fails on get(0).
        this.state = (ClosedFloatRange) list.get(0);
    }

    @Override
    public boolean containsValue(final float n) {
        // Returns true only when n repeats the last recorded density. For example, starting from
        // -1, containsValue(2f) stores 2 and returns false, and a second containsValue(2f) returns
        // true.
        if (this.density == n) {
            return true;
        }
        this.density = n;
        return false;
    }

    @Override
    public ClosedFloatRange getRange() {
        return (ClosedFloatRange) this.state;
    }

    @Override
    public boolean containsEndpoint(final float n) {
        // n is ignored; the answer depends only on whether the wrapped range is empty.
        return !((ClosedFloatRange) this.state).isEmpty();
    }

    @Override
    public float getStart() {
        return ((ClosedFloatRange) this.state).getStart();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float getEnd() {
        return ((ClosedFloatRange) this.state).getEnd();
    }

    // Draws a two-color checkerboard tile for the current density
    public void updateShader(final DensityConverter converter) {
        // The rebuild is skipped while density is unchanged. The field is shared with
        // containsValue, so an earlier containsValue call with the same value also suppresses the
        // rebuild here.
        if (this.density == converter.getDensity()) {
            return;
        }
        this.density = converter.getDensity();
        final MutableState mutableState = (MutableState) this.state;
        // Side of one checker square in pixels. The bitmap is two squares wide and two tall, e.g.
        // 42x42 px if 7 dp converts to 21 px.
        final int dpToRoundedPx = converter.dpToRoundedPx(7.0f);
        final long white = PackedColor.White;
        final long lightGray = ColorUtils2.fromLong(4293783279L);
        final Bitmap bitmap = Bitmap.createBitmap(dpToRoundedPx * 2, dpToRoundedPx * 2, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        final Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorUtils2.toArgb(white));
        final Canvas canvas = new Canvas(bitmap);
        final Rect rect = new Rect(0, 0, dpToRoundedPx, dpToRoundedPx);
        canvas.drawRect(rect, paint);
        // Trace with side s: white fills (0,0,s,s) and then (s,s,2s,2s); after the color switch,
        // (s,0,2s,s) and (0,s,s,2s) get the second color, so each color sits on one diagonal.
        rect.offset(dpToRoundedPx, dpToRoundedPx);
        canvas.drawRect(rect, paint);
        paint.setColor(ColorUtils2.toArgb(lightGray));
        rect.offset(0, -dpToRoundedPx);
        canvas.drawRect(rect, paint);
        rect.offset(-dpToRoundedPx, dpToRoundedPx);
        canvas.drawRect(rect, paint);
        // REPEAT on both axes tiles the 2x2 square across any area the brush covers.
        final BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // Setting a new value on the state lets Compose readers of it pick up the new brush.
        mutableState.setValue(new ShaderBrushValue(shader));
    }
}
