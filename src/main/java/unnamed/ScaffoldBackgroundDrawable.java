package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * A ScaffoldStatusLayout's background: a rounded plate behind each child or group of children
 * that has no background of its own (rects, collected on every layout). density is pixels per dp.
 */
public final class ScaffoldBackgroundDrawable extends Drawable {
    /** The bounds of the plates, in the layout's coordinates. */
    public static final class Rects {
        public final ArrayList<Rect> items = new ArrayList<>();

        public void addRect(Rect rect) {
            items.add(rect);
        }

        public void clear() {
            items.clear();
        }
    }

    public final Rects rects = new Rects();
    public float density = 1f;
    public int status = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ScaffoldBackgroundDrawable() {
        paint.setColor(Color.parseColor("#33000000"));
    }

    public void setStatus(int status) {
        if (this.status != status) {
            this.status = status;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = 12f * density;
        for (Rect r : rects.items) {
            rect.set(r);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
