/*
 * Draws a piece of text as a Drawable. It can add a background, an icon above the text and an
 * outline stroke. A StaticLayout is built lazily and cached until layoutInvalid is set. Setters,
 * padding changes and bounds changes set that flag and call invalidateSelf, and the next getLayout
 * rebuilds the layout. With auto-size on, buildLayout lowers the paint's text size step by step
 * until the text fits the padded box. Callbacks from child drawables are forwarded to this
 * drawable's own invalidate and schedule methods.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Range;
import android.util.TypedValue;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TextDrawable extends Drawable implements Drawable.Callback, TextDrawableHost {

	/**
	 * Holds the one TextPaint that both measuring and drawing use, so text size, alpha and color
	 * filter all live here and change the layout.
	 */
	public final LazyValue paint;
	/**
	 * Null until the first getLayout, and stale whenever layoutInvalid is true.
	 */
	public StaticLayout staticLayout;
	public final Resources resources;
	public CharSequence text;
	/**
	 * Integer.MIN_VALUE means the width comes from the bounds minus the left and right padding.
	 */
	public int maxWidth;
	/**
	 * Integer.MIN_VALUE takes the height from the bounds, as with maxWidth, and Integer.MAX_VALUE
	 * picks the auto-size path that checks only width.
	 */
	public final int maxHeight;
	public Layout.Alignment alignment;
	public final float spacingMultiplier;
	public float spacingAddition;
	public Lazy icon;
	public PaintDrawable background;
	public final Rect paddingRect;
	/**
	 * The bounds inset by padding, but the bounded auto-size loop also uses it as scratch space
	 * for getTextBounds, so buildLayout must recompute it afterwards.
	 */
	public final Rect textBounds;
	/**
	 * Set by every change that affects the layout and cleared only by buildLayout.
	 */
	public boolean layoutInvalid;
	public boolean singleLine;
	public boolean autoSize;
	/**
	 * The size the auto-size search starts from, lowered one sp per attempt.
	 */
	public float autoSizeTextSize;
	/* 0: top-left, 1: vertically centered, 2: horizontally centered, 3: centered */
	public byte gravity;
	/**
	 * Set by enableAutoSize, and the search stops once the next size falls outside it.
	 */
	public Range autoSizeRange;
	/**
	 * The outline is drawn only when this is non-zero and strokeWidth is positive.
	 */
	public int strokeColor;
	public float strokeWidth;


	/**
	 * No layout is built here, so the first size query or draw triggers buildLayout.
	 */
	public TextDrawable(Resources resources, CharSequence source, int maxWidth, int maxHeight, Layout.Alignment align) {
		super();
		this.resources = resources;
		this.text = source;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.alignment = align;
		this.spacingMultiplier = 1.0F;
		this.spacingAddition = 0.0F;
		// The paint's factory (ObjectFactory kind 2 under another bag's name) makes an anti-aliased TextPaint.
		this.paint = new LazyValue(() -> new TextPaint(Paint.ANTI_ALIAS_FLAG), null);
		this.paddingRect = new Rect();
		this.textBounds = new Rect();
		this.singleLine = true;
	}

	/* Bit 8 of defaultsMask selects ALIGN_NORMAL, otherwise the text is centered */
	public TextDrawable(Resources resources, CharSequence source, int maxWidth, int defaultsMask) {
		this(resources, source, maxWidth, Integer.MIN_VALUE,
				(defaultsMask & 8) != 0 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER);
	}

	/**
	 * For example, bounds (0,0,100,50) with padding (4,2,4,2) give (4,2,96,48), and this must
	 * rerun after bounds or padding change.
	 */
	public final void computeTextBounds() {
		this.textBounds.set(this.getBounds());
		this.textBounds.left += this.paddingRect.left;
		this.textBounds.top += this.paddingRect.top;
		this.textBounds.right -= this.paddingRect.right;
		this.textBounds.bottom -= this.paddingRect.bottom;
	}

	/**
	 * Works out the usable width and height, may shrink the text size, then builds and caches the
	 * layout. It finishes by restoring textBounds and clearing the invalid flag.
	 */
	public final StaticLayout buildLayout() {
		int width = this.maxWidth;
		if (width == Integer.MIN_VALUE) {
			width = this.getBounds().width() - this.paddingRect.left - this.paddingRect.right;
		}

		int height = this.maxHeight;
		if (height == Integer.MIN_VALUE) {
			height = this.getBounds().height() - this.paddingRect.top - this.paddingRect.bottom;
		}

		if (this.autoSize && width > 0 && height > 0) {
			// One sp in pixels, the amount the size drops on each attempt.
			float step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1.0F, this.resources.getDisplayMetrics());
			float textSize = this.autoSizeTextSize;
			if (height == Integer.MAX_VALUE) {
				// Unbounded height: shrink the text until it fits the available width
				Range range;
				do {
					this.getPaint().setTextSize(textSize);
					Object[] logArgs = new Object[5];
					float desiredWidth = Layout.getDesiredWidth(this.text, this.getPaint());
					float availableWidth = width;
					int lineCount = MathKt.roundToInt((float)Math.ceil(desiredWidth / availableWidth));
					// The paint keeps the size just tested while the local drops for the next try,
					// so on break the paint holds the size that fit.
					textSize -= step;
					logArgs[0] = textSize;
					logArgs[1] = desiredWidth;
					logArgs[2] = lineCount;
					logArgs[3] = this.singleLine ? 1 : 0;
					logArgs[4] = width;
					LogUtils.log(logArgs);
					if (lineCount <= (this.singleLine ? 1 : 0) && !(desiredWidth / lineCount > availableWidth)) {
						break;
					}

					// If no size fits, the loop ends when the next size leaves the range, and the
					// paint keeps the last size tried.
					range = this.autoSizeRange;
					if (range == null) {
						Intrinsics.throwUninitializedPropertyAccessException("autoSizeRange");
						throw null;
					}
				} while (range.contains(Float.valueOf(textSize)));
			} else {
				// Bounded height: shrink the text until its measured bounds fit the box
				Range range;
				do {
					this.getPaint().setTextSize(textSize);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						this.getPaint().getTextBounds(this.text, 0, this.text.length(), this.textBounds);
					} else {
						this.getPaint().getTextBounds(this.text.toString(), 0, this.text.length(), this.textBounds);
					}

					// For example, a text width of 250 in a box 100 wide gives ceil(2.5) = 3
					// lines.
					int lineCount = MathKt.roundToInt((float)Math.ceil((float)this.textBounds.width() / width));
					textSize -= step;
					if (lineCount <= (this.singleLine ? 1 : 0)
							&& (lineCount == 0 || this.textBounds.width() / lineCount <= width)
							&& this.textBounds.height() * lineCount <= height) {
						break;
					}

					range = this.autoSizeRange;
					if (range == null) {
						Intrinsics.throwUninitializedPropertyAccessException("autoSizeRange");
						throw null;
					}
				} while (range.contains(Float.valueOf(textSize)));
			}
		}

		int layoutWidth;
		// A width of 0 or less, such as empty bounds with MIN_VALUE, lets the layout take the
		// text's full desired width.
		if (width > 0) {
			float desiredWidth = Layout.getDesiredWidth(this.text, this.getPaint());
			float availableWidth = width;
			// The layout is never wider than the box. For example, desired 80.3 with 100 available
			// passes 80.8 to MathKt.roundToInt.
			layoutWidth = MathKt.roundToInt((desiredWidth > availableWidth ? availableWidth : desiredWidth) + 0.5F);
		} else {
			layoutWidth = MathKt.roundToInt(Layout.getDesiredWidth(this.text, this.getPaint()));
		}

		StaticLayout layout = StaticLayout.Builder.obtain(this.text, 0, this.text.length(), this.getPaint(), layoutWidth)
				.setAlignment(this.alignment)
				.setLineSpacing(this.spacingAddition, this.spacingMultiplier)
				.setIncludePad(false)
				.setEllipsize(null)
				.setEllipsizedWidth(0)
				.build();
		this.staticLayout = layout;
		// Needed because the bounded auto-size loop wrote measured text bounds into textBounds.
		this.computeTextBounds();
		this.layoutInvalid = false;
		return layout;
	}

	public final StaticLayout getLayout() {
		return this.layoutInvalid ? this.buildLayout() : (this.staticLayout == null ? this.buildLayout() : this.staticLayout);
	}

	public final TextPaint getPaint() {
		return (TextPaint)this.paint.getValue();
	}

	@Override
	public final void draw(Canvas canvas) {
		// The background goes first so text and icon are drawn over it.
		PaintDrawable background = this.background;
		if (background != null) {
			background.draw(canvas);
		}

		// When padding leaves no room, only the background is drawn.
		if (!this.textBounds.isEmpty()) {
			Lazy icon = this.icon;
			if (icon != null) {
				this.getPaint();
				Drawable selection = (Drawable)icon.getValue();
				if (selection != null) {
					// Center horizontally, offset from the top by a fraction of the drawable's width
					float dx = this.getBounds().centerX() - selection.getBounds().centerX();
					// The offset grows with the icon width, so a 46 px wide icon sits 12 px below
					// the top.
					float dy = (float)this.getBounds().top + (float)12 * (float)selection.getBounds().width() / (float)46;
					// Restored in finally so the icon's translation cannot leak into the text
					// drawing.
					int saveCount = canvas.save();
					canvas.translate(dx, dy);
					try {
						selection.draw(canvas);
					} finally {
						canvas.restoreToCount(saveCount);
					}
				}
			}

			// Paired with the restore after the final layout draw.
			canvas.save();
			switch (this.gravity) {
				case 0:
					canvas.translate((float)this.textBounds.left, (float)this.textBounds.top);
					break;
				case 1:
					// For example, bounds 100 high with intrinsic height 40 shift the text down a
					// further 30.
					canvas.translate((float)this.textBounds.left, (float)this.textBounds.top + ((float)this.getBounds().height() - (float)this.getIntrinsicHeight()) / (float)2);
					break;
				case 2:
					canvas.translate((float)this.textBounds.left + ((float)this.getBounds().width() - (float)this.getIntrinsicWidth()) / (float)2, (float)this.textBounds.top);
					break;
				case 3:
					canvas.translate((float)this.textBounds.left + ((float)this.getBounds().width() - (float)this.getIntrinsicWidth()) / (float)2, (float)this.textBounds.top + ((float)this.getBounds().height() - (float)this.getIntrinsicHeight()) / (float)2);
					break;
			}

			// The outline pass runs before the fill so the fill lands on top of it.
			if (this.strokeColor != 0 && this.strokeWidth > (float)0) {
				float previousStrokeWidth = this.getPaint().getStrokeWidth();
				int previousColor = this.getPaint().getColor();
				this.getPaint().setStrokeWidth(this.strokeWidth);
				this.getPaint().setColor(this.strokeColor);
				this.getPaint().setStyle(Paint.Style.STROKE);
				// The outline takes its color from strokeColor but keeps the alpha of the previous
				// fill color.
				this.getPaint().setAlpha(previousColor >> 24 & 255);
				float offset = this.strokeWidth / (float) 2;
				// This translation is not undone, so the fill pass below is also shifted by half
				// the stroke width.
				canvas.translate(offset, offset);
				this.getLayout().draw(canvas);
				this.getPaint().setStrokeWidth(previousStrokeWidth);
				this.getPaint().setColor(previousColor);
				// The style is set back to FILL whatever it was before.
				this.getPaint().setStyle(Paint.Style.FILL);
			}

			this.getLayout().draw(canvas);
			canvas.restore();
			if (this.icon != null) {
				this.getPaint();
			}
		}

	}

	/**
	 * Sets a range of 5 to 14 sp with a start of 14 sp and forces a single line. autoSizeRange is
	 * set before autoSize, so buildLayout never finds it null.
	 */
	public final void enableAutoSize() {
		float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5.0F, this.resources.getDisplayMetrics());
		float maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, this.resources.getDisplayMetrics());
		float hintSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, this.resources.getDisplayMetrics());
		if (!(minSize > hintSize) && !(maxSize < hintSize)) {
			Range range = Range.create(minSize, maxSize);
			this.autoSizeRange = range;
			this.autoSizeTextSize = hintSize;
			this.singleLine = true;
			this.autoSize = true;
			this.layoutInvalid = true;
			this.invalidateSelf();
		}

	}

	public final void centerAt(int x, int y) {
		if (this.getBounds().isEmpty()) {
			// Integer halving: an intrinsic width of 101 gives a rect 100 wide around x.
			this.setBounds(x - this.getIntrinsicWidth() / 2, y - this.getIntrinsicHeight() / 2, x + this.getIntrinsicWidth() / 2, y + this.getIntrinsicHeight() / 2);
		} else {
			this.setBounds(x - this.getBounds().width() / 2, y - this.getBounds().height() / 2, x + this.getBounds().width() / 2, y + this.getBounds().height() / 2);
		}

	}

	/**
	 * Text bounds update at once, but the layout is rebuilt only on the next getLayout.
	 */
	public final void setTextPadding(int start, int top, int end, int bottom) {
		this.paddingRect.set(start, top, end, bottom);
		this.computeTextBounds();
		this.layoutInvalid = true;
		this.invalidateSelf();
	}

	@Override
	public final int getAlpha() {
		return this.getPaint().getAlpha();
	}

	@Override
	public final int getIntrinsicHeight() {
		// This may build the layout, and the stroke width is added once, not per side.
		return MathKt.roundToInt((float)this.getLayout().getHeight() + (float)this.paddingRect.top + (float)this.paddingRect.bottom + this.strokeWidth);
	}

	@Override
	public final int getIntrinsicWidth() {
		return MathKt.roundToInt((float)this.getLayout().getWidth() + (float)this.paddingRect.left + (float)this.paddingRect.right + this.strokeWidth);
	}

	@Override
	public final int getOpacity() {
		// -3 is PixelFormat.TRANSLUCENT.
		return -3;
	}

	public final void setText(CharSequence text) {
		this.text = text;
		this.layoutInvalid = true;
		this.invalidateSelf();
	}

	public final void setTextSize(float size, int unit) {
		float textSize = TypedValue.applyDimension(unit, size, this.resources.getDisplayMetrics());
		// Only an actual change invalidates, which avoids needless layout rebuilds.
		if (textSize != this.getPaint().getTextSize()) {
			this.getPaint().setTextSize(textSize);
			this.layoutInvalid = true;
			this.invalidateSelf();
		}

	}

	@Override
	public final void invalidateDrawable(Drawable drawable) {
		this.invalidateSelf();
	}

	@Override
	public final boolean isStateful() {
		// Also stateful when the background is, so state changes reach it.
		if (!super.isStateful()) {
			PaintDrawable background = this.background;
			return background != null ? background.isStateful() : false;
		} else {
			return true;
		}
	}

	@Override
	public final void onBoundsChange(Rect bounds) {
		PaintDrawable background = this.background;
		if (background != null) {
			background.setBounds(bounds);
		}

		this.computeTextBounds();
		// With fixed width and height and no auto-size, the layout does not depend on bounds, so
		// it is kept.
		if (this.maxWidth == Integer.MIN_VALUE || this.maxHeight == Integer.MIN_VALUE || this.autoSize) {
			this.layoutInvalid = true;
			this.invalidateSelf();
		}

	}

	@Override
	public final void scheduleDrawable(Drawable drawable, Runnable runnable, long time) {
		this.scheduleSelf(runnable, time);
	}

	@Override
	public final void setAlpha(int alpha) {
		this.getPaint().setAlpha(alpha);
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
		this.getPaint().setColorFilter(colorFilter);
	}

	@Override
	public final boolean setState(int[] stateSet) {
		PaintDrawable background = this.background;
		boolean result = false;
		boolean backgroundChanged;
		if (background != null) {
			// Evaluated before the combined check, so the background always gets the new state
			// even when super reports a change.
			backgroundChanged = background.setState(stateSet);
		} else {
			backgroundChanged = false;
		}

		if (super.setState(stateSet) || backgroundChanged) {
			result = true;
		}

		return result;
	}

	@Override
	public final String toString() {
		// includepad, ellipsize and ellipsizedWidth are literals matching the values passed to the
		// layout builder.
		return "TextDrawable(resources=" + this.resources + ", source=" + this.text + ", maxWidth=" + this.maxWidth + ", align=" + this.alignment + ", spacingmult=" + this.spacingMultiplier + ", spacingadd=" + this.spacingAddition + ", includepad=false, ellipsize=null, ellipsizedWidth=0, drawableDrawProxy=" + this.icon + ", background=" + this.background + ", paddingRect=" + this.paddingRect + ", textBounds=" + this.textBounds + ", _staticLayout=" + this.staticLayout + ", isInvalidated=" + this.layoutInvalid + ')';
	}

	@Override
	public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
		this.unscheduleSelf(runnable);
	}

}
