/*
 * Shows a one-line label (optional prefix plus the selected item) with a chevron at the right
 * edge, and on click opens a drop-down drawable with one text layer per item in the content root's
 * overlay, just below this view. performClick and collapse move between the two states through the
 * shared expanded flag, while onSizeChanged and setCharSequenceArray keep the drop-down's bounds
 * in step with the view size and item count. handleItemTouch hit-tests touches against the
 * drop-down while it is expanded, and a press and release on the same row selects that row and
 * collapses the list. Items come from setCharSequenceArray, which the constructor also calls when
 * the layout gives a text array.
 */
package com.ralbenex.commont.widget.spinner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import com.ralbenex.commont.widget.ShapeView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ArrayUtils;
import unnamed.BaseDrawable;
import unnamed.DispatchLambda13;
import unnamed.ExpandListener;
import unnamed.LazyValue;
import unnamed.ListUtil;
import unnamed.LogUtils;
import unnamed.MutablePropertyReference;
import unnamed.Objects2;
import unnamed.PrefKey;
import unnamed.PropertyDelegate;
import unnamed.RegisterFragment;
import unnamed.SpinnerChangeListener;
import unnamed.SplitDrawable;
import unnamed.StyleableIds2;
import unnamed.TextDrawable;
import unnamed.ViewTransforms;

public final class CustomSpinner extends ShapeView {
    public final TextDrawable textDrawable = new TextDrawable(Objects.requireNonNull(getContext().getResources()), "", Integer.MIN_VALUE, 504 /* 0b1111111000 */);
    public final Rect tempBounds = new Rect();
    public String prefix;
    public final BaseDrawable chevronDrawable;
    public boolean expanded;
    /**
     * Row under the last ACTION_DOWN inside the drop-down, or -1 for none; the constructor sets it
     * to -1.
     */
    public int pressedIndex;
    public ExpandListener expandListener;
    public SpinnerChangeListener itemSelectedListener;
    /**
     * Backing store for selectedIndex; reads and writes go through it with properties[0] as the
     * property descriptor.
     */
    public final PropertyDelegate selectedIndexDelegate = new PropertyDelegate(this);
    public final ArrayList items = new ArrayList();
    public final LazyValue adapterDrawableLazy = new LazyValue(new DispatchLambda13(this, (byte) 2), null);

    public static final PrefKey[] properties = new PrefKey[]{new MutablePropertyReference(CustomSpinner.class, "selectedIndex", "getSelectedIndex()I", 0)};

    private final SplitDrawable getSpinnerAdapterDrawable() {
        return (SplitDrawable) this.adapterDrawableLazy.getValue();
    }

    private final int getSelectedIndex() {
        return ((Number) this.selectedIndexDelegate.value).intValue();
    }

    private final void setSelectedIndex(int index) {
        this.selectedIndexDelegate.setValue(properties[0], this, index);
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 24 at a density of 2.0 gives 48 px.
     */
    public final float dpToPx(Number number) {
        return TypedValue.applyDimension(1, (float) number.floatValue(), this.getContext().getResources().getDisplayMetrics());
    }

    /**
     * Starts with a rect directly below this view, one view-height tall per layer: height 40 with
     * 3 layers gives (0, 40, w, 160), and no layers give zero height. It then maps the rect into
     * content-root coordinates and writes it to the drop-down only when it changed; outBounds is
     * reused scratch and is overwritten.
     */
    public final void updateDropDownBounds(Rect outBounds) {
        ViewGroup contentRoot;
        int top = this.getHeight();
        int left = 0;
        int right = this.getWidth();
        int bottom = this.getHeight() * (1 + this.getSpinnerAdapterDrawable().layers.size());

        outBounds.set(left, top, right, bottom);
        contentRoot = ViewTransforms.findContentRoot(this);


        if (contentRoot != null) {
            // Map the rect from this view's coordinates into the content root's coordinates.
            ThreadLocal matrixCache = ViewTransforms.matrixCache;
            Matrix matrix = (Matrix) matrixCache.get();
            // The per-thread matrix is reset on reuse so transforms from an earlier call don't
            // stack up.
            if (matrix == null) {
                matrix = new Matrix();
                matrixCache.set(matrix);
            } else {
                matrix.reset();
            }
            ViewTransforms.offsetDescendantMatrix(contentRoot, this, matrix);
            ThreadLocal rectCache = ViewTransforms.rectCache;
            RectF mapped = (RectF) rectCache.get();
            if (mapped == null) {
                mapped = new RectF();
                rectCache.set(mapped);
            }
            mapped.set(outBounds);
            matrix.mapRect(mapped);
            // Adding 0.5 before truncating rounds non-negative edges to the nearest pixel, so 39.6
            // becomes 40.
            outBounds.set((int) (mapped.left + 0.5F), (int) (mapped.top + 0.5F), (int) (mapped.right + 0.5F), (int) (mapped.bottom + 0.5F));
            // Root height 800 and bottom 900 shift the rect up by 100 so the list ends at the
            // root's bottom edge.
            if (outBounds.bottom > contentRoot.getHeight()) {
                outBounds.offset(0, contentRoot.getHeight() - outBounds.bottom);
            }
        }

        if (!Intrinsics.areEqual(this.getSpinnerAdapterDrawable().getBounds(), outBounds)) {
            this.getSpinnerAdapterDrawable().setBounds(outBounds);
        }

    }

    /**
     * A null item shows as empty text, and a prefix is joined directly, so "Size: " and "M" give
     * "Size: M".
     */
    private final void setContent(CharSequence item) {
        if (this.prefix == null) {
            this.textDrawable.setText(item == null ? "" : item);
        } else {
            String currentPrefix = this.prefix;
            CharSequence text = item == null ? "" : item;

            this.textDrawable.setText(currentPrefix + text);
        }

    }

    /**
     * Returns false while collapsed; otherwise it returns whether the shifted point lies inside
     * the drop-down, so the caller can consume the event. Selection needs DOWN and UP on the same
     * row: pressedIndex comes from DOWN and must match the row under UP.
     */
    public final boolean handleItemTouch(MotionEvent event) {
        if (!this.expanded) {
            return false;
        } else {
            int offsetX = -this.getLeft() + this.getSpinnerAdapterDrawable().getBounds().left;
            // With top 100, height 40 and drop-down top 140, offsetY is -100 + 140 - 40 = 0, so
            // event Y is used unchanged.
            int offsetY = -this.getTop() + this.getSpinnerAdapterDrawable().getBounds().top - this.getHeight();
            int eventX = offsetX + (int) event.getX();
            int eventY = offsetY + (int) event.getY();
            boolean result = this.getSpinnerAdapterDrawable().getBounds().contains(eventX, eventY);
            if (result) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    this.pressedIndex = this.getSpinnerAdapterDrawable().indexAt(eventX, eventY);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if ((this.pressedIndex != -1) && (this.pressedIndex == this.getSpinnerAdapterDrawable().indexAt(eventX, eventY))) {
                        this.setSelection(this.pressedIndex);
                        this.collapse();
                    }
                }
                LogUtils.error("test_", this.pressedIndex);
            }
            return result;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The label spans the whole view, and its padding below keeps it off the chevron.
        this.textDrawable.setBounds(0, 0, w, h);
        int csHeight = h - this.getPaddingTop() - this.getPaddingBottom();
        Drawable chevron = this.chevronDrawable;
        // Centres the chevron in the padded height: height 48 with 8 px padding top and bottom
        // gives 32, and a 24 px chevron gets top 8 + 4 = 12.
        int chevronPaddingTop = this.getPaddingTop() + (csHeight - chevron.getBounds().height()) / 2;
        // Right-aligns the chevron inside the right padding: width 300, padding 16 and a 24 px
        // chevron give left 260, so the label's right padding becomes 40.
        int chevronPaddingRight = w - (this.getPaddingRight() + chevron.getBounds().width());
        this.tempBounds.set(chevron.getBounds());
        this.tempBounds.offsetTo(chevronPaddingRight, chevronPaddingTop);
        Rect chevronBounds = this.tempBounds;
        chevron.setBounds(chevronBounds);
        TextDrawable text = this.textDrawable;
        Drawable chevronDrawableRef = (Drawable) this.chevronDrawable;
        text.setPadding(this.getPaddingLeft(), this.getPaddingTop(), w - chevronDrawableRef.getBounds().left, this.getPaddingBottom());
        // The drop-down's position depends on this view's height, so it is recomputed on each
        // resize.
        this.updateDropDownBounds(this.tempBounds);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.textDrawable.draw(canvas);
        this.chevronDrawable.draw(canvas);
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        Drawable candidate = who;
        // Both drawables use this view as callback, so they must be recognised here for their
        // invalidateSelf calls to redraw the view.
        return super.verifyDrawable(who) || candidate.equals(this.textDrawable) || candidate.equals(this.chevronDrawable);
    }

    public final ExpandListener getOnExpandListener() {
        return this.expandListener;
    }

    public final void setOnExpandListener(ExpandListener listener) {
        this.expandListener = listener;
    }

    public final SpinnerChangeListener getOnItemSelectedListener() {
        return this.itemSelectedListener;
    }

    public final void setOnItemSelectedListener(SpinnerChangeListener listener) {
        this.itemSelectedListener = listener;
    }

    @Override
    public final void onDetachedFromWindow() {
        // The overlay belongs to the content root, which outlives this view, so the drop-down is
        // removed before detaching.
        if (this.expanded) {
            this.collapse();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing when already collapsed. Otherwise it stops and resets the chevron, removes the
     * drop-down from the root overlay and clears the root's touch delegate.
     */
    public final void collapse() {
        if (this.expanded) {
            this.chevronDrawable.stop();
            this.chevronDrawable.reset();
            ViewGroup contentRoot = ViewTransforms.findContentRoot(this);

            ViewOverlay overlay = contentRoot != null ? contentRoot.getOverlay() : null;
            if (overlay != null) {
                overlay.remove(this.getSpinnerAdapterDrawable());
            }

            View contentView = ViewTransforms.findContentRoot(this);

            if (contentView != null) {
                contentView.setTouchDelegate(null);
            }

            this.expanded = false;
        }
    }

    /**
     * Resets selection to 0, shows the first item (empty for null or empty input), and replaces
     * both the items list and the drop-down layers. Each layer is a black single-line TextDrawable
     * with 24 dp left padding.
     */
    public final void setCharSequenceArray(CharSequence[] value) {
        this.items.clear();
        this.setSelectedIndex(0);
        // The label is read from value, not items, because items is only filled on the next lines.
        this.setContent(value == null ? null : (CharSequence) ArrayUtils.getOrNull((int) this.getSelectedIndex(), value));
        if (value != null) {
            ListUtil.addAll(this.items, value);
        }

        ArrayList items = null;
        if (value != null) {
            ArrayList drawables = new ArrayList(value.length);

            for (CharSequence text : value) {
                TextDrawable d = new TextDrawable(Objects.requireNonNull(this.getContext().getResources()), text, Integer.MIN_VALUE, 504);
                d.getPaint().setColor(-16777216);
                d.invalidateSelf();
                d.applyStyle();
                d.maxLines = 1;
                d.invalidateSelf();
                d.setPadding(MathKt.roundToInt(this.dpToPx(24)), 0, 0, 0);

                drawables.add(d);
            }

            items = (ArrayList) drawables;

        }

        SplitDrawable adapterDs = this.getSpinnerAdapterDrawable();
        Iterable layers = adapterDs.layers;

        // Discarded layers have their callbacks cleared before they are removed from the list.
        for (Object layer : layers) {
            ((Drawable) layer).setCallback(null);
        }

        adapterDs.layers.clear();
        if (items != null) {
            adapterDs.layers.addAll(items);
        }

        // Reapplying the unchanged bounds lays out the new layers, and updateDropDownBounds then
        // resizes the list for the new count.
        adapterDs.onBoundsChange(adapterDs.getBounds());
        adapterDs.invalidateSelf();
        this.updateDropDownBounds(this.tempBounds);
    }

    /**
     * Not range-checked: an out-of-range index is stored, but getOrNull yields null, so the label
     * goes empty.
     */
    public final void setSelection(int index) {
        this.setSelectedIndex(index);
        this.setContent((CharSequence) CollectionsKt.getOrNull(this.items, index));
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        if (this.expanded) {
            this.collapse();
            return true;
        } else if (this.expanded) {
            return true;
        } else {

            // Stopping before starting restarts the chevron animation from its beginning.
            this.chevronDrawable.stop();
            this.chevronDrawable.start();
            // Bounds are set before the drop-down goes into the overlay so its first draw is in
            // place; without a content root the flag still becomes true, but nothing is shown.
            this.updateDropDownBounds(this.tempBounds);
            ViewGroup contentRoot = ViewTransforms.findContentRoot(this);

            ViewOverlay overlay = contentRoot != null ? contentRoot.getOverlay() : null;
            if (overlay != null) {
                overlay.add(this.getSpinnerAdapterDrawable());
            }

            this.expanded = true;
            ExpandListener listener = this.expandListener;
            if (listener instanceof RegisterFragment) {
                // Only a RegisterFragment listener is told here; other types are skipped.
                RegisterFragment fragment = (RegisterFragment) listener;
                fragment.collapseOtherSpinners(this);
                fragment.onSpinnerExpanded();
            }

            return true;

        }
    }

    public CustomSpinner(Context context, AttributeSet attrs, int mask) {
        // Bit 2 of mask marks attrs as omitted by the caller.
        super(context, (mask & 2) != 0 ? null : attrs, 0);
        if ((mask & 2) != 0) {
            attrs = null;
        }

        // Runs after the field initialiser: the label becomes grey, one line, and redraws this
        // view when invalidated.
        this.textDrawable.applyStyle();
        this.textDrawable.getPaint().setColor(Color.parseColor("#FF717171"));
        this.textDrawable.invalidateSelf();
        this.textDrawable.maxLines = 1;
        this.textDrawable.invalidateSelf();
        this.textDrawable.setCallback(this);

        if (attrs != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, StyleableIds2.customSpinner, 0, 0);

            // Index 1 of StyleableIds2.customSpinner is the prefix and index 0 is the item texts;
            // the view has no size yet, so onSizeChanged fixes the drop-down bounds later.
            this.prefix = typedArray.getString(1);
            this.setCharSequenceArray(typedArray.getTextArray(0));
            typedArray.recycle();

        }

        Drawable d = context.getDrawable(R.drawable.icon_spinner_chevron_down);
        // A red PaintDrawable stands in when the chevron resource is not found.
        if (d == null) {
            d = new PaintDrawable(Color.RED);
        }

        this.chevronDrawable = new BaseDrawable(d);
        // The chevron keeps this 24 dp square size; onSizeChanged only moves it.
        this.chevronDrawable.setBounds(0, 0, MathKt.roundToInt(this.dpToPx(24)), MathKt.roundToInt(this.dpToPx(24)));
        this.chevronDrawable.setCallback(this);
        this.setClickable(true);
        this.pressedIndex = -1;

    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        // Mask 4 leaves the 2 bit clear, so attrs is kept.
        this(context, attrs, 4);
    }

    public CustomSpinner(Context context) {
        // Mask 6 sets the 2 bit, so attrs is treated as null.
        this(context, null, 6);
    }
}
