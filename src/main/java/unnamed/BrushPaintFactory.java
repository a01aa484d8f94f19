/*
 * Builds one of three values for a FreehandMaskBuilder on demand, chosen by the kind byte set at
 * construction. Kind 0 returns Glide's bitmap pool for the owner's context. Kind 1 returns a fresh
 * paint styled from the owner's fields. Any other kind returns a new FreehandMaskRenderer over the
 * owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Paint;

import com.bumptech.glide.Glide;

public final class BrushPaintFactory implements Function0 {
    public final byte kind;
    public final FreehandMaskBuilder owner;

    public BrushPaintFactory(FreehandMaskBuilder freehandMaskBuilder, byte b) {
        this.kind = b;
        this.owner = freehandMaskBuilder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Glide.get(this.owner.getContext()).getBitmapPool();
            case 1:
                FreehandMaskBuilder freehandMaskBuilder = this.owner;
                // Flag 3 combines ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2). Fill mode, width
                // and color are read from the owner at call time, so later changes to the owner
                // reach only paints made after them.
                Paint paint = new Paint(3);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStyle(freehandMaskBuilder.fillMode ? Paint.Style.FILL : Paint.Style.STROKE);
                paint.setStrokeWidth(freehandMaskBuilder.strokeWidth);
                paint.setColor(freehandMaskBuilder.color);
                return paint;
            default:
                return new FreehandMaskRenderer(this.owner);
        }
    }
}
