/*
 * Wraps a slider with a name label and a value label in one layout, and keeps the value label in
 * step with the slider. The constructor inflates the children, reads every styled attribute once
 * and registers an updater as the slider's change listener, so later moves refresh the value text.
 * Displayed numbers can be mapped through an optional display range and a decimal pattern before
 * formatting. With persistence on, the value is loaded from MMKV when the view is built and
 * attached, and written back on detach under a key that is configured or built from view ids.
 */
package com.ralbenex.commont.widget.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

import unnamed.InactiveTrackDrawProxy;
import unnamed.LazyValue;
import unnamed.LogUtils;
import unnamed.ValueTextUpdater;
import unnamed.SliderPersistListener;
import unnamed.SliderValueRange;
import unnamed.SliderTouchListener;
import unnamed.SliderLabelFormatter;
import unnamed.OnPickActiveThumbListener;
import kotlin.ranges.RangesKt;
import unnamed.FlingModel;
import unnamed.TrackDrawProxy;
import unnamed.ValueFormatter2;
import unnamed.SliderMmkvFactory;
import unnamed.StyleableIds2;

public final class TextSliderCompat extends FrameLayout {

    /**
     * Zero, used as both the default style attribute and the default style resource when reading
     * attributes, and as the fallback color.
     */
    public static final int DEFAULT_FLAGS = 0;

    public final SliderCompat slider;
    public final TextView nameView;
    public final TextView valueView;
    /**
     * Registered in the constructor as a slider change listener, so each value change rewrites the
     * value label.
     */
    public final ValueTextUpdater valueTextUpdater;
    /**
     * Registered in the constructor as a slider touch listener; it is separate from the single
     * replaceable listener held in sliderTouchListener.
     */
    public final SliderPersistListener sliderChangeListener;
    /**
     * Resolved only on first use through getMmkv, so views that never persist never create an MMKV
     * instance.
     */
    public final LazyValue mmkvLazy;

    public TextSliderCompat(Context context) {
        // Flags 6 include bit 2 (6 & 2 = 2), so the attribute set is dropped and no attributes are
        // read.
        this(context, null, 6);
    }

    public TextSliderCompat(Context context, AttributeSet attributeSet) {
        // Flags 4 leave bit 2 clear (4 & 2 = 0), so the given attributes are kept and applied.
        this(context, attributeSet, 4);
    }

    public TextSliderCompat(Context context, AttributeSet attributeSet, int flags) {
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);

        // Bit 2 of the flags means the attribute set is omitted
        AttributeSet attributeSet2 = (flags & 2) != 0 ? null : attributeSet;

        this.mmkvLazy = new LazyValue(new SliderMmkvFactory(), null);
        // Inflating with this as root attaches the children here and returns this view, so the
        // lookups below search this container.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_text_slider_compat, this);
        this.slider = (SliderCompat) inflate.findViewById(R.id.sliderCompat);
        this.nameView = (TextView) inflate.findViewById(R.id.tv_name);
        this.valueView = (TextView) inflate.findViewById(R.id.tv_value);
        this.valueTextUpdater = new ValueTextUpdater(this);
        this.sliderChangeListener = new SliderPersistListener(this);

        if (attributeSet2 != null) {
            // The numbers passed to the TypedArray getters below are positions in this attribute
            // array.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet2, StyleableIds2.attrIdsV, DEFAULT_FLAGS, DEFAULT_FLAGS);
            // A missing attribute gives null, which leaves the name label empty.
            this.nameView.setText(obtainStyledAttributes.getText(14));

            ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(15);
            if (colorStateList != null) {
                this.nameView.setTextColor(colorStateList);
            }

            float f = obtainStyledAttributes.getDimension(16, 0.0f);
            // Only a positive size is applied; an absent attribute reads as 0 and keeps the
            // layout's size.
            if (f > 0.0f) {
                this.nameView.setTextSize(f);
            }
            if (obtainStyledAttributes.hasValue(4)) {
                // The current padding is the fallback, so an unusable value changes nothing.
                this.nameView.setCompoundDrawablePadding(obtainStyledAttributes.getDimensionPixelSize(4, this.nameView.getCompoundDrawablePadding()));
            }
            Drawable drawable, drawable2, drawable3, drawable4;
            // The four drawables are, in order, the start, top, end and bottom drawables passed to
            // setCompoundDrawablesRelative below.
            drawable = obtainStyledAttributes.getDrawable(7);
            drawable2 = obtainStyledAttributes.getDrawable(2);
            drawable3 = obtainStyledAttributes.getDrawable(8);
            drawable4 = obtainStyledAttributes.getDrawable(3);
            // When no compound drawable is given, the name label keeps the drawables from the
            // layout.
            if (!(drawable == null && drawable2 == null && drawable3 == null && drawable4 == null)) {
                // Target width and height in pixels; 0 means not set.
                int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(10, 0);
                int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(9, 0);
                Drawable[] drawableArr = new Drawable[]{drawable, drawable2, drawable3, drawable4};
                int i2;
                Drawable drawable5;
                int i3;
                // Both sizes set gives an exact size; one size set derives the other from the
                // drawable's intrinsic ratio, and a drawable with no intrinsic size keeps its
                // current bounds.
                if (dimensionPixelSize > 0 || dimensionPixelSize2 > 0) {
                    for (i2 = 0; i2 < 4; i2++) {
                        drawable5 = drawableArr[i2];
                        if (drawable5 != null) {
                            if (dimensionPixelSize > 0 && dimensionPixelSize2 > 0) {
                                drawable5.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize2);
                            } else if (drawable5.getIntrinsicWidth() > 0 && drawable5.getIntrinsicHeight() > 0) {
                                // Keep the aspect ratio of the drawable
                                int width;
                                int height;
                                if (dimensionPixelSize <= 0) {
                                    // Integer division truncates: an intrinsic 48x24 drawable with
                                    // height 12 gets width 12 * 48 / 24 = 24.
                                    width = (dimensionPixelSize2 * drawable5.getIntrinsicWidth()) / drawable5.getIntrinsicHeight();
                                    height = dimensionPixelSize2;
                                } else {
                                    width = dimensionPixelSize;
                                    height = (drawable5.getIntrinsicHeight() * dimensionPixelSize) / drawable5.getIntrinsicWidth();
                                }
                                drawable5.setBounds(0, 0, width, height);
                            }
                        }
                    }
                } else {
                    // With no size given, each drawable is shown at its intrinsic size.
                    for (i3 = 0; i3 < 4; i3++) {
                        drawable5 = drawableArr[i3];
                        if (drawable5 != null) {
                            drawable5.setBounds(0, 0, drawable5.getIntrinsicWidth(), drawable5.getIntrinsicHeight());
                        }
                    }
                }
                // setCompoundDrawablesRelative uses the bounds already set on each drawable, which
                // is why every branch above sets bounds first.
                this.nameView.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
            }

            TextView textView = this.valueView;
            colorStateList = obtainStyledAttributes.getColorStateList(20);
            if (colorStateList != null) {
                textView.setTextColor(colorStateList);
            }

            f = obtainStyledAttributes.getDimension(16, 0.0f);
            if (f > 0.0f) {
                textView.setTextSize(f);
            }

            String string = obtainStyledAttributes.getString(11);
            if (string != null) {
                // English symbols make the pattern's decimal separator a dot under any device
                // locale; formatValue uses this formatter in place of its default patterns.
                this.valueFormatter = new ValueFormatter2(new DecimalFormat(string, DecimalFormatSymbols.getInstance(Locale.ENGLISH)), (byte) 5);
            }
            // Installed whether or not a pattern was given, because formatValue falls back to its
            // own patterns.
            slider.setLabelFormatter(new SliderLabelFormatter(this));

            drawable2 = obtainStyledAttributes.getDrawable(1);
            if (drawable2 != null) {
                slider.setCustomThumbDrawable(drawable2);
            }
            ColorStateList colorList2 = obtainStyledAttributes.getColorStateList(22);
            if (colorList2 != null) {
                slider.setTrackActiveTintList(colorList2);
            }
            colorList2 = obtainStyledAttributes.getColorStateList(23);
            if (colorList2 != null) {
                slider.setTrackInactiveTintList(colorList2);
            }
            int color;
            if (obtainStyledAttributes.hasValue(25) || obtainStyledAttributes.hasValue(25)) {
                color = obtainStyledAttributes.getColor(25, DEFAULT_FLAGS);
                int color2 = obtainStyledAttributes.getColor(25, DEFAULT_FLAGS);
                slider.startColor = color;
                slider.endColor = color2;
                // Runs after both color fields are assigned, so the update sees the pair together.
                slider.updateColors();
            }
            // NaN marks a missing attribute: the range applies only when both ends exist and the
            // end is not below the start, e.g. 0 and 100 apply while 10 and 5 are ignored.
            float rangeFrom = obtainStyledAttributes.getFloat(5, Float.NaN);
            f = obtainStyledAttributes.getFloat(6, Float.NaN);
            float originValue = obtainStyledAttributes.getFloat(0, Float.NaN);
            if (!(Float.isNaN(rangeFrom) || Float.isNaN(f))) {
                if (f >= rangeFrom) {
                    slider.setValueFrom(rangeFrom);
                    slider.setValueTo(f);
                }
            }

            rangeFrom = obtainStyledAttributes.getFloat(18, Float.NaN);
            f = obtainStyledAttributes.getFloat(19, Float.NaN);
            if (!(Float.isNaN(rangeFrom) || Float.isNaN(f))) {
                // The display range is installed before the shown value, because setShowValue
                // needs it to map that value.
                setRangeForDisplay(rangeFrom, f);
                rangeFrom = obtainStyledAttributes.getFloat(17, Float.NaN);
                if (!Float.isNaN(rangeFrom)) {
                    setShowValue(rangeFrom);
                }
            }

            // Without the attribute, persistence stays off, as a boolean field defaults to false.
            this.persistValue = obtainStyledAttributes.getBoolean(12, this.persistValue);
            if (isInEditMode()) {
                // In the layout editor persistence is forced off, so neither the constructor nor
                // attach and detach read or write MMKV there.
                this.persistValue = false;
            }

            if (this.persistValue) {
                string = obtainStyledAttributes.getString(13);
                this.persistKey = string;
                if (string != null) {
                    // A stored value overrides the attribute's initial value; with no stored entry
                    // the attribute value, possibly NaN, is kept.
                    originValue = getMmkv().getFloat(string, originValue);
                }
            }
            if (!Float.isNaN(originValue)) {
                slider.setValue(originValue);
            }
            rangeFrom = slider.getValueFrom();
            f = slider.getValueTo();
            originValue = slider.getValue();
            // NaN fails both comparisons, so an unset or out-of-range value resets to the middle
            // of the range, e.g. 150 in 0..100 becomes 50.
            if (!(rangeFrom <= originValue && originValue <= f)) {
                slider.setValue((slider.getValueFrom() + slider.getValueTo()) / 2.0f);
            }
            slider.setIdTag(getId());
            // Recycled only after the last read from the array.
            obtainStyledAttributes.recycle();
        }

        ValueTextUpdater valueTextUpdater = this.valueTextUpdater;
        // These registrations happen even without attributes, so the labels and persistence
        // listener always follow the slider.
        this.slider.changeListeners.add(valueTextUpdater);
        this.slider.touchListeners.add(this.sliderChangeListener);

        // Fills the value label from the starting value before any change event arrives.
        valueTextUpdater.updateValueText(slider, slider.getValue(), false);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.persistValue) {
            if (this.persistKey == null || this.persistKey.length() == 0) {
                // Build the key from the ids of this view and up to four ancestors, followed by the name text
                StringBuilder builder = new StringBuilder();
                // The key is fixed on the first attach; later attaches reuse it because it is no
                // longer empty.
                Resources resources = getContext().getResources();
                View view = this;
                // Counts down after each visited view; the loop stops once it goes below zero or
                // there is no parent View.
                int length = 4;
                while (true) {
                    int id = view.getId();
                    String resourceEntryName;
                    // Views without an id add nothing, and the entry names are joined without a
                    // separator.
                    if (id != -1) {
                        try {
                            resourceEntryName = resources.getResourceEntryName(id);
                        } catch (Exception ex) {
                            LogUtils.error("test_", ex);
                            // An id that cannot be resolved still adds a fixed marker, so the key
                            // keeps a part for that view.
                            resourceEntryName = "NO_ID";
                        }
                        builder.append(resourceEntryName);
                    }
                    ViewParent parent = view.getParent();
                    View view2;
                    if (parent instanceof View) {
                        view2 = (View) parent;
                    } else {
                        view2 = null;
                    }
                    length--;
                    if (length < 0 || view2 == null) {
                        break;
                    }
                    view = view2;
                }
                this.persistKey = builder.append(this.nameView.getText()).toString();
            }
            float mmkvValue = getMMKVValue();
            if (!Float.isNaN(mmkvValue)) {
                float f = slider.getValueFrom();
                // A stored value outside the current range is ignored rather than clamped or
                // reset.
                if (mmkvValue <= slider.getValueTo() && f <= mmkvValue) {
                    slider.setValue(mmkvValue);
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.persistValue) {
            float mmkvValue = this.slider.getValue();
            String key = this.persistKey;
            if (key != null) {
                getMmkv().putFloat(key, mmkvValue);
            }
        }
    }

    public boolean persistValue;
    public String persistKey;
    public SliderValueRange valueRange;
    public ValueFormatter2 valueFormatter;

    public SliderTouchListener sliderTouchListener;

    /**
     * Turns a slider value into label text, first mapping it through the display range when one is
     * set.
     */
    public final String formatValue(float displayValue) {
        String pattern;
        SliderValueRange interpolator = this.valueRange;
        if (interpolator != null) {
            displayValue = interpolator.interpolatePosition(displayValue, slider.getValueFrom(), slider.getValueTo());
        }

        String text;
        if (this.valueFormatter != null) {
            text = this.valueFormatter.format(displayValue);
        } else {
            // Whole numbers print with no decimals, others with two: 3.0 gives "3" and 2.456 gives
            // "2.46". Floats beyond the int range cast to a different int, so they take the
            // two-decimal pattern.
            if ((int) displayValue == displayValue) {
                pattern = "%.0f";
            } else {
                pattern = "%.2f";
            }

            // String.format uses the default locale here, unlike the English-symbol formatter
            // above.
            text = String.format(pattern, Arrays.copyOf(new Object[]{displayValue}, 1));
        }

        // A value of -0.0 passes the whole-number test and prints "-0", which becomes "0".
        return text.equals("-0") ? "0" : text;
    }

    /**
     * Changes the slider's bounds and pulls the value inside them, e.g. value 80 with a new range
     * 0..50 becomes 50; the label is refreshed even when the range is unchanged.
     */
    public final void updateValueRange(float min, float max) {
        float f = slider.getValueFrom();
        boolean sameRange = f == min && slider.getValueTo() == max;
        if (!sameRange) {
            slider.setValueFrom(min);
            slider.setValueTo(max);
            f = slider.getValue();
            if (!(min <= f && f <= max)) {
                slider.setValue(RangesKt.coerceIn(f, min, max));
            }
        }

        float value = slider.getValue();
        this.valueTextUpdater.updateValueText(slider, value, false);
    }

    /**
     * Installs a display range used by formatValue and setShowValue, then refreshes the label with
     * the new mapping.
     */
    public final void setRangeForDisplay(float min, float max) {
        SliderValueRange interpolator = this.valueRange;
        if (interpolator != null) {
            // An identical range returns early, without refreshing the label.
            if (interpolator.velocity == min) {
                if (interpolator.friction == max) {
                    return;
                }
            }
        }

        this.valueRange = new SliderValueRange(min, max);
        float value = slider.getValue();
        this.valueTextUpdater.updateValueText(slider, value, false);
    }

    public final TrackDrawProxy getActiveTrackTrackDrawProxy() {
        this.slider.getActiveTrackTrackDrawProxy();
        return null;
    }

    public final Drawable getBalanceDrawable() {
        return this.slider.getBalanceDrawable();
    }

    public final float getBalanceProgress() {
        return this.slider.getBalanceProgress();
    }

    public final InactiveTrackDrawProxy getInactiveTrackTrackDrawProxy() {
        this.slider.getInactiveTrackTrackDrawProxy();
        return null;
    }

    /**
     * Returns NaN when there is no key or no stored entry, which callers treat as nothing stored.
     */
    public final float getMMKVValue() {
        String key = this.persistKey;
        return key != null ? getMmkv().getFloat(key, Float.NaN) : Float.NaN;
    }

    public final MMKV getMmkv() {
        Object value = this.mmkvLazy.getValue();
        // getClass throws NullPointerException if the factory produced null.
        value.getClass();
        return (MMKV) value;
    }

    public final float getStepSize() {
        return this.slider.getStepSize();
    }

    public final FlingModel getTextProgressInterpolator() {
        // Null until a display range is set.
        return this.valueRange;
    }

    public final ColorStateList getTrackActiveTintList() {
        ColorStateList colorList = this.slider.getTrackActiveTintList();
        // Fails fast with NullPointerException when the slider has no active tint list.
        colorList.getClass();
        return colorList;
    }

    public final ColorStateList getTrackInactiveTintList() {
        ColorStateList colorList = this.slider.getTrackInactiveTintList();
        colorList.getClass();
        return colorList;
    }

    public final float getValue() {
        return this.slider.getValue();
    }

    public final float getValueFrom() {
        return this.slider.getValueFrom();
    }

    public final String getValueText() {
        // Returns the text last written into the value label.
        CharSequence text = this.valueView.getText();
        return text != null ? text.toString() : null;
    }

    public final float getValueTo() {
        return this.slider.getValueTo();
    }

    @Override
    public final void invalidate() {
        // Redrawing the container also redraws the slider.
        super.invalidate();
        this.slider.invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        // When disabled the event is not consumed, so it can reach the parent.
        if (!isEnabled()) {
            return false;
        }
        // Touches anywhere on the container, including the labels, drive the slider.
        return this.slider.onTouchEvent(motionEvent);
    }

    @Override
    public final void postInvalidate() {
        super.postInvalidate();
        this.slider.postInvalidate();
    }

    public final void setActiveTrackTrackDrawProxy(TrackDrawProxy proxy) {
        this.slider.setActiveTrackTrackDrawProxy(proxy);
    }

    public final void setBalanceDrawable(Drawable drawable) {
        this.slider.setBalanceDrawable(drawable);
    }

    public final void setBalanceProgress(float progress) {
        this.slider.setBalanceProgress(progress);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps the slider's enabled state matching the container.
        this.slider.setEnabled(enabled);
    }

    public final void setFirstShowValue(float value) {
        // With persistence on, the value is left alone when a stored entry exists or the key is
        // not built yet, so a saved value wins over this first value.
        if (this.persistValue && (this.persistKey == null || getMmkv().containsKey(this.persistKey))) {
            return;
        }

        setShowValue(value);
    }

    public final void setFirstValue(float value) {
        // Same rule as setFirstShowValue, but the value goes to the slider unmapped.
        if (this.persistValue && (this.persistKey == null || getMmkv().containsKey(this.persistKey))) {
            return;
        }

        setValue(value);
    }

    public final void setInactiveTrackTrackDrawProxy(InactiveTrackDrawProxy proxy) {
        this.slider.setInactiveTrackTrackDrawProxy(proxy);
    }

    public final void setName(CharSequence name) {
        this.nameView.setText(name);
    }

    public final void setNameAnlValueColor(int color) {
        this.nameView.setTextColor(color);
        this.valueView.setTextColor(color);
    }

    public final void setNameColor(int argb) {
        this.nameView.setTextColor(argb);
    }

    public final void setOnPickActiveThumbListener(OnPickActiveThumbListener listener) {
        this.slider.setOnPickActiveThumbListener(listener);
    }

    /**
     * Keeps one external listener at a time: the previous one leaves both listener lists and the
     * thumb-pick slot, and null just removes it.
     */
    public final void setOnSliderTouchChangeListener(SliderTouchListener listener) {
        if (listener == null) {
            SliderTouchListener liss = this.sliderTouchListener;
            if (liss != null) {
                slider.changeListeners.remove(liss);
                slider.touchListeners.remove(liss);
                setOnPickActiveThumbListener(null);
                this.sliderTouchListener = null;
                return;
            }
            return;
        }

        SliderTouchListener previous = this.sliderTouchListener;
        if (previous != null) {
            slider.changeListeners.remove(previous);
            slider.touchListeners.remove(previous);
        }
        slider.changeListeners.add(listener);
        slider.touchListeners.add(listener);
        setOnPickActiveThumbListener(listener);
        this.sliderTouchListener = listener;
    }

    public final void setShowValue(float value) {
        // Maps a display-range value into slider terms with the slider's bounds before setting it;
        // without a display range the value is used as is.
        SliderValueRange interpolator = this.valueRange;
        if (interpolator != null) {
            value = interpolator.interpolateVelocity(value, slider.getValueFrom(), slider.getValueTo());
        }

        setValue(value);
    }

    public final void setSliderAlpha(float alpha) {
        this.slider.setAlpha(alpha);
    }

    public final void setStepSize(float stepSize) {
        this.slider.setStepSize(stepSize);
    }

    public final void setTickVisible(boolean visible) {
        this.slider.setTickVisible(visible);
    }

    public final void setTrackActiveTintList(ColorStateList colorList) {
        colorList.getClass();
        this.slider.setTrackActiveTintList(colorList);
    }

    public final void setTrackInactiveTintList(ColorStateList colorList) {
        colorList.getClass();
        this.slider.setTrackInactiveTintList(colorList);
    }

    public final void setValue(float value) {
        // An equal value is skipped, so no change event fires.
        if (value == slider.getValue()) {
            return;
        }

        // Out-of-range values are clamped, e.g. 12 with bounds 0..10 sets 10.
        slider.setValue(RangesKt.coerceIn(value, slider.getValueFrom(), slider.getValueTo()));
    }

    public final void setValueColor(int color) {
        this.valueView.setTextColor(color);
    }

    public final void setValueFrom(float valueFrom) {
        this.slider.setValueFrom(valueFrom);
    }

    public final void setValueTo(float valueTo) {
        this.slider.setValueTo(valueTo);
    }

    public final void setName(int resId) {
        // Takes a string resource id, unlike the CharSequence overload above.
        this.nameView.setText(resId);
    }
}
