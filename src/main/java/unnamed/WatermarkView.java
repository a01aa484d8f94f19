/*
 * Text watermark item: it extends TransformMatrix for size, scale, rotation and translation,
 * renders through a lazily created TextDrawable, and hands density conversions to a
 * DensityDelegate6. Its ItemDeleter host supplies clip bounds, a main handler and deletion. The
 * text, typeface, spacing and stroke-width setters update the drawable, then call updateBounds,
 * which resizes the item while keeping its reference point in place. flip plays a half-turn
 * through a lazily built PulseAnimator2 and a runnable posted to the host's handler, and draw4
 * applies that flip transformation on top of the item's matrix.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.animation.Transformation;

import com.zalnero.removal.R;

public final class WatermarkView extends TransformMatrix implements DensityConverter, TextDrawableHost {
    public final Context context;
    public final DensityDelegate6 density;
    /**
     * Set once delete has run; after that, flip no longer posts or cancels runnables on the host's
     * handler.
     */
    public boolean deleted;
    public final Resources resources;
    public final ItemDeleter host;
    public final WatermarkInfo textParams;
    public final float unitScale;
    /**
     * While true, flip returns at once; the immediate path of flip resets it to false.
     */
    public boolean busy;
    /**
     * Toggled by each flip: false means the next flip plays 0 to 180 degrees, and true means it
     * plays 180 to 360.
     */
    public boolean flipped;
    public final float alpha;
    public final int shadowColor;
    public final float shadowRadius;
    public final float shadowOffset;
    public boolean enabled;
    public final int unset;
    /**
     * Each LazyValue builds its object on the first getValue; the four ViewObjectFactory instances
     * receive this view and bytes 0 to 3.
     */
    public final LazyValue flipTransform;
    public final LazyValue transformation;
    public final LazyValue hideAction;
    public final LazyValue textDrawable;
    public final LazyValue flipRunnable;

    public WatermarkView(Context context, ItemDeleter itemDeleter) {
        super(0, 0, null, 7);
        this.context = context;
        this.host = itemDeleter;
        Resources resources = context.getResources();
        this.resources = resources;
        String string = resources.getString(R.string.watermark_edit);
        // Packed default font size of 25, converted with spToPx whenever text is set; setText
        // restores this value for non-empty text.
        long packInt = ComposeUtils8.packInt(25);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        WatermarkInfo watermarkInfo = new WatermarkInfo();
        watermarkInfo.text = string;
        watermarkInfo.typeface = null;
        watermarkInfo.color = -16777216;
        watermarkInfo.letterSpacing = 0.0f;
        watermarkInfo.lineSpacing = 0.0f;
        watermarkInfo.borderColor = 0;
        watermarkInfo.borderWidth = 0.0f;
        watermarkInfo.alignment = alignment;
        watermarkInfo.fontSize = packInt;
        // The placeholder text starts with shadowEnabled set; setText clears it for user text and
        // sets it again for empty input.
        watermarkInfo.shadowEnabled = true;
        this.textParams = watermarkInfo;
        this.flipTransform = new LazyValue(new ViewObjectFactory(this, (byte) 0), null);
        this.transformation = new LazyValue(new ObjectFactory3((byte) 17), null);
        this.density = DensityFactory.create(context);
        this.unitScale = this.density.getDensity() * 1.0f;
        this.enabled = true;
        this.unset = -1;
        this.hideAction = new LazyValue(new ViewObjectFactory(this, (byte) 1), null);
        this.textDrawable = new LazyValue(new ViewObjectFactory(this, (byte) 2), null);
        this.flipRunnable = new LazyValue(new ViewObjectFactory(this, (byte) 3), null);
        // The shadow is black at alpha 0x4D. Its radius of 2 and offset of 4 are scaled by density
        // into pixels, giving 5 and 10 at density 2.5.
        this.shadowColor = Color.parseColor("#4D000000");
        this.alpha = 1.0f;
        this.shadowRadius = this.density.getDensity() * 2.0f;
        this.shadowOffset = this.density.getDensity() * 4.0f;
    }

    @Override
    public final long packedPxToDp(long j) {
        return this.density.packedPxToDp(j);
    }

    @Override
    public final float spToDpValue(long j) {
        return this.density.spToDpValue(j);
    }

    @Override
    public final float pxIntToDp(int i) {
        return this.density.pxIntToDp(i);
    }

    @Override
    public final long pxIntToSp(int i) {
        return this.density.pxIntToSp(i);
    }

    @Override
    public final long dpToUnit(float f) {
        return this.density.dpToUnit(f);
    }

    /**
     * Clips to the host's bounds before any concat, so the clip stays in canvas coordinates. It
     * then applies the item matrix followed by the flip transformation and draws. The finally
     * block restores the saved count even if drawing throws.
     */
    public final void draw4(Canvas canvas) {
        int save = canvas.save();
        try {
            canvas.clipRect((RectF) this.host.loader.clipBounds.get());
            canvas.concat(this.matrix);
            canvas.concat(((Transformation) this.transformation.getValue()).getMatrix());
            getTextDrawable().draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    public final PulseAnimator2 getFlipTransform() {
        return (PulseAnimator2) this.flipTransform.getValue();
    }

    public final TextDrawable getTextDrawable() {
        return (TextDrawable) this.textDrawable.getValue();
    }

    // Midpoint of the first two mapped corners, packed as x in the high and y in the low 32 bits
    public final long getCenter() {
        long i = getMappedCorner(0);
        long i2 = getMappedCorner(1);
        float intBitsToFloat = (Float.intBitsToFloat((int) (i2 >> 32)) + Float.intBitsToFloat((int) (i >> 32))) / 2.0f;
        long floatToRawIntBits = Float.floatToRawIntBits(intBitsToFloat);
        // Example: mapped corners (0, 0) and (100, 40) give (50, 20). Masking y's bits with
        // 4294967295L stops sign extension from a negative y overwriting x in the high half.
        return Float.floatToRawIntBits((Float.intBitsToFloat((int) (i & 4294967295L)) + Float.intBitsToFloat((int) (i2 & 4294967295L))) / 2.0f) & 4294967295L | (floatToRawIntBits << 32);
    }

    /**
     * Writes the value to the drawable's strokeColor and redraws, skipping updateBounds unlike the
     * other setters; it returns this for chaining.
     */
    public final WatermarkView setTextColor(int i) {
        TextDrawable textDrawable2 = getTextDrawable();
        if (textDrawable2 != null) {
            textDrawable2.strokeColor = i;
            textDrawable2.invalidateSelf();
        }
        return this;
    }

    public final void delete() {
        this.host.delete(this);
        this.deleted = true;
    }

    /**
     * Stores the value as strokeWidth and invalidates the drawable, then runs updateBounds in case
     * the intrinsic size changed.
     */
    public final WatermarkView setTextScale(float f) {
        TextDrawable textDrawable2 = getTextDrawable();
        if (textDrawable2 != null) {
            textDrawable2.strokeWidth = f;
            textDrawable2.invalidateSelf();
        }
        updateBounds(true);
        return this;
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    public final TextDrawableHost setLetterSpacing2(float f) {
        TextDrawable textDrawable2 = getTextDrawable();
        // The paint changes only when the value differs, and layoutInvalid then marks the text for
        // relayout. updateBounds runs either way but returns early when the intrinsic size is
        // unchanged.
        if (textDrawable2 != null && textDrawable2.getPaint().getLetterSpacing() != f) {
            textDrawable2.getPaint().setLetterSpacing(f);
            textDrawable2.layoutInvalid = true;
            textDrawable2.invalidateSelf();
        }
        updateBounds(true);
        return this;
    }

    public final void setText(String str) {
        DensityConverter densityConverter = this.density;
        WatermarkInfo watermarkInfo = this.textParams;
        // Empty input restores the placeholder string and shadow and keeps the current font size.
        // Other text resets the size to the packed 25 and turns the shadow off. Both paths then
        // size the text with spToPx and call updateBounds.
        if (str.length() == 0) {
            String string = this.resources.getString(R.string.watermark_edit);
            watermarkInfo.shadowEnabled = true;
            watermarkInfo.text = string;
            TextDrawable textDrawable2 = getTextDrawable();
            textDrawable2.setText(string);
            textDrawable2.setTextSize2(densityConverter.spToPx(watermarkInfo.fontSize), 0);
            updateBounds(true);
            return;
        }
        watermarkInfo.text = str;
        watermarkInfo.fontSize = ComposeUtils8.packInt(25);
        watermarkInfo.shadowEnabled = false;
        TextDrawable textDrawable3 = getTextDrawable();
        textDrawable3.setText(str);
        textDrawable3.setTextSize2(densityConverter.spToPx(watermarkInfo.fontSize), 0);
        updateBounds(true);
    }

    @Override
    public final float spToPx(long j) {
        return this.density.spToPx(j);
    }

    @Override
    public final float pxToDp(float f) {
        // Computed here as px divided by density; for example, 10 px at density 2 gives 5 dp.
        return f / this.density.density;
    }

    public final TextDrawableHost setTypeface2(Typeface typeface) {
        TextDrawable textDrawable2 = getTextDrawable();
        if (textDrawable2 != null && !Intrinsics.areEqual(textDrawable2.getPaint().getTypeface(), typeface)) {
            textDrawable2.getPaint().setTypeface(typeface);
            textDrawable2.layoutInvalid = true;
            textDrawable2.invalidateSelf();
        }
        updateBounds(true);
        return this;
    }

    @Override
    public final int dpToRoundedPx(float f) {
        return this.density.dpToRoundedPx(f);
    }

    @Override
    public final float dpToPx(float f) {
        return this.density.getDensity() * f;
    }

    public final void flip(boolean immediate) {
        if (this.busy) {
            return;
        }
        // The pivot is the item's center in its own coordinates, for example (60, 20) for a 120 by
        // 40 item.
        if (this.flipped) {
            PulseAnimator2 flipTransform = getFlipTransform();
            float f = this.width / 2.0f;
            float f2 = this.height / 2.0f;
            flipTransform.fromDegrees = 180.0f;
            flipTransform.toDegrees = 360.0f;
            flipTransform.setPivot(f, f2);
        } else {
            PulseAnimator2 flipTransform2 = getFlipTransform();
            float f3 = this.width / 2.0f;
            float f4 = this.height / 2.0f;
            flipTransform2.fromDegrees = 0.0f;
            flipTransform2.toDegrees = 180.0f;
            flipTransform2.setPivot(f3, f4);
        }
        this.flipped = !this.flipped;
        if (immediate) {
            // Immediate flip: the duration is set to 0 and the start time to one second in the
            // past before the flip runnable is run twice. The saved duration is then restored, so
            // later animated flips keep their length.
            long duration = getFlipTransform().getDuration();
            getFlipTransform().setDuration(0L);
            getFlipTransform().setStartTime(System.currentTimeMillis() - 1000);
            ((Runnable) this.flipRunnable.getValue()).run();
            ((Runnable) this.flipRunnable.getValue()).run();
            getFlipTransform().setDuration(duration);
            this.busy = false;
            return;
        }
        // Animated flip: pending posts of the flip runnable are removed before it is posted again
        // with no delay. Both steps are skipped once the item is deleted.
        getFlipTransform().start();
        ItemDeleter itemDeleter = this.host;
        Runnable runnable = (Runnable) this.flipRunnable.getValue();
        if (!this.deleted) {
            itemDeleter.mainHandler.removeCallbacks(runnable);
        }
        Runnable runnable2 = (Runnable) this.flipRunnable.getValue();
        if (this.deleted) {
            return;
        }
        itemDeleter.mainHandler.postDelayed(runnable2, 0L);
    }

    @Override
    public final long dpToSp(float f) {
        return this.density.dpToSp(f);
    }

    @Override
    public final long packedDpToPx(long j) {
        return this.density.packedDpToPx(j);
    }

    public final void updateBounds(boolean useCenterPoint) {
        long j;
        long j2;
        int intrinsicWidth = getTextDrawable().getIntrinsicWidth();
        int intrinsicHeight = getTextDrawable().getIntrinsicHeight();
        // Returns early when the drawable's intrinsic size already matches width and height; in
        // that case the pivot and transformation are left as they are.
        if (intrinsicWidth == this.width && intrinsicHeight == this.height) {
            return;
        }
        updateMatrix();
        float scaleX = getScaleX();
        float scaleY = getScaleY();
        float rotation = getRotation();
        // The reference point is the center point when useCenterPoint is true, and the midpoint
        // from getCenter otherwise. It is packed with x in the high and y in the low 32 bits.
        if (useCenterPoint) {
            float x = getCenterPoint().x;
            float y = getCenterPoint().y;
            long floatToRawIntBits = Float.floatToRawIntBits(x);
            j = (Float.floatToRawIntBits(y) & 4294967295L) | (floatToRawIntBits << 32);
        } else {
            j = getCenter();
        }
        setSize(intrinsicWidth, intrinsicHeight);
        TextDrawable textDrawable2 = getTextDrawable();
        textDrawable2.setBounds(0, 0, textDrawable2.getIntrinsicWidth(), textDrawable2.getIntrinsicHeight());
        // The scale and rotation read before setSize are set again afterwards, and the matrix is
        // rebuilt before the reference point is read a second time.
        setScale(scaleX, scaleY);
        setRotation(rotation);
        updateMatrix();
        if (useCenterPoint) {
            float x = getCenterPoint().x;
            float y = getCenterPoint().y;
            long floatToRawIntBits2 = Float.floatToRawIntBits(x);
            j2 = (Float.floatToRawIntBits(y) & 4294967295L) | (floatToRawIntBits2 << 32);
        } else {
            j2 = getCenter();
        }
        // Shift back so the reference point stays where it was before resizing
        translate(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L)));
        // Example: a reference point at (100, 50) before and (110, 50) after gives translate(-10,
        // 0); the matrix is then rebuilt to include the shift.
        updateMatrix();
        // The flip pivot moves to the new center and the shared Transformation is refreshed, so
        // draw4 and later flips use the new size.
        getFlipTransform().setPivot(this.width / 2.0f, this.height / 2.0f);
        getFlipTransform().updateTransformation((Transformation) this.transformation.getValue());
    }
}
