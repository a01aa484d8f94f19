/*
 * Extends the auto-fitting text view with colours and a top drawable that change with view state,
 * fixed sizes for the compound drawables, and dimming while pressed. The constructor reads the
 * styled attributes once. It builds the selected, pressed and disabled colour lists through
 * createColorStateList, records which states carry a drawable tint, and gathers the selected and
 * disabled top drawables into one StateListDrawable. drawableStateChanged then chooses the
 * compound drawable tint from those recorded states. Before each measure pass, onMeasure installs
 * the top state drawable and resizes the compound drawables. setTopDrawable discards the state
 * drawable.
 */
package com.ralbenex.commont.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import com.ralbenex.commont.widget.autofit.AutoFitTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CrashReporter;
import unnamed.LazyValue;
import unnamed.ResourceFactory4;
import unnamed.StyleableIds2;

public class SuperTextView extends AutoFitTextView {

    /**
     * Holds the state attributes (selected, pressed) that have their own drawable tint colour; it
     * is read through getDrawableTintState and filled by the constructor.
     */
    public final LazyValue drawableTintStates;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Target height in pixels for compound drawables; with 0, the height follows the drawable's
     * aspect ratio, and with both targets 0, onMeasure resizes nothing.
     */
    public int drawableHeight;

    public int drawableWidth;

    /**
     * When true, setPressed dims the view to 80% of its alpha while pressed.
     */
    public boolean pressedAlphaEnabled;

    /**
     * Alpha saved when a press began; -1 means nothing is saved.
     */
    public float savedAlpha;

    /**
     * Compound drawable tint the view had before the constructor applied its own;
     * drawableStateChanged clears the tint when this is null and no recorded state is active.
     */
    public ColorStateList originalDrawableTint;

    public ColorStateList drawableTint;

    /**
     * Top drawable by state, holding the selected entry first and then the disabled one; onMeasure
     * appends the current top drawable as the catch-all entry.
     */
    public StateListDrawable topStateDrawable;

    public SuperTextView( Context context,  AttributeSet attrs,  int defStyleAttr) {

        super(context, attrs,0);
        this.drawableTintStates = new LazyValue(new ResourceFactory4((byte) 19), null);
        // Without attrs nothing is read and no tint state is recorded, so drawableStateChanged
        // never touches the tint.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds2.attrIdsU);

            array.getClass();

            this.drawableWidth = array.getDimensionPixelSize(7, 0);
            this.drawableHeight = array.getDimensionPixelSize(3, 0);
            ColorStateList selectedColor = array.getColorStateList(5);
            ColorStateList pressedColor = array.getColorStateList(4);

            // Captured before a new tint is applied, so drawableStateChanged can tell whether the
            // view had a tint of its own.
            this.originalDrawableTint = getCompoundDrawableTintList();
            ColorStateList drawableTextInitialState = this.originalDrawableTint;
            ColorStateList selectedTextColor = array.getColorStateList(143);
            ColorStateList pressedTextColor = array.getColorStateList(142);
            ColorStateList disabledTextColor = array.getColorStateList(141);
            ColorStateList originalTextColor = getTextColors();
            this.pressedAlphaEnabled = array.getBoolean(8, false);
            // The tint gets no disabled colour; when neither a selected nor a pressed colour is
            // given, the original list comes back unchanged and the identity check below skips
            // setting it.
            ColorStateList drawableTint = createColorStateList(drawableTextInitialState, selectedColor, pressedColor, null);
            if (drawableTint != null && drawableTint != drawableTextInitialState) {
                setCompoundDrawableTintList(drawableTint);
            }
            ColorStateList textColor = createColorStateList(originalTextColor, selectedTextColor, pressedTextColor, disabledTextColor);
            if (textColor != null && textColor != originalTextColor) {
                setTextColor(textColor);
            }

            this.drawableTint = drawableTint;
            // Only states with their own colour are recorded; drawableStateChanged applies the
            // combined tint while one of them is active.
            if (selectedColor != null) {
                getDrawableTintState().add(android.R.attr.state_selected);
            }
            if (pressedColor != null) {
                getDrawableTintState().add(android.R.attr.state_pressed);
            }

            setSelected(array.getBoolean(140, false));
            Drawable topDrawableSelected = array.getDrawable( 6);
            if (topDrawableSelected != null) {
                StateListDrawable stateListTopDrawable = new StateListDrawable();
                stateListTopDrawable.addState(new int[] { android.R.attr.state_selected }, topDrawableSelected);
                this.topStateDrawable = stateListTopDrawable;
            }
            Drawable topDrawableDisable = array.getDrawable( 2);
            if (topDrawableDisable != null) {
                StateListDrawable deltaTopDrawable = this.topStateDrawable;

                // Reuses the list holding the selected drawable when there is one, so both entries
                // share one StateListDrawable.
                deltaTopDrawable = deltaTopDrawable == null ? new StateListDrawable() : deltaTopDrawable;
                deltaTopDrawable.addState(new int[] { -android.R.attr.state_enabled }, topDrawableDisable);
                this.topStateDrawable = deltaTopDrawable;
            }

            array.recycle();
        }
        this.savedAlpha = -1.0F;
    }

    private final List<Integer> getDrawableTintState() {
        return (List<Integer>) this.drawableTintStates.getValue();
    }


    /**
     * Builds a colour list from the default colour of each given list, in the order selected,
     * pressed, disabled, then base; ColorStateList takes the first matching entry, so a view that
     * is both selected and pressed shows the selected colour. Any per-state colours inside the
     * inputs are lost. When selected and pressed are both null, base is returned as is, even if
     * disabled is given. Example: selected red and base black give states [[selected], []] with
     * colours [red, black].
     */
    public static ColorStateList createColorStateList(ColorStateList base, ColorStateList selected, ColorStateList pressed, ColorStateList disabled) {
        if (selected == null && pressed == null) {
            return base;
        }
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (selected != null) {
            states.add(new int[] { android.R.attr.state_selected });
            colors.add(Integer.valueOf(selected.getDefaultColor()));
        }
        if (pressed != null) {
            states.add(new int[] { android.R.attr.state_pressed });
            colors.add(Integer.valueOf(pressed.getDefaultColor()));
        }
        if (disabled != null) {
            states.add(new int[] { -android.R.attr.state_enabled });
            colors.add(Integer.valueOf(disabled.getDefaultColor()));
        }
        if (base != null) {
            // An empty state set matches any state, so base must stay last as the fallback.
            states.add(new int[0]);
            colors.add(Integer.valueOf(base.getDefaultColor()));
        }
        int stateCount = colors.size();
        int[] colorValues = new int[stateCount];
        for (int i = 0; i < stateCount; i++) {
            Integer color = colors.get(i);
            color.getClass();
            colorValues[i] = color.intValue();
        }
        return new ColorStateList(states.toArray(new int[states.size()][]), colorValues);
    }

    @Override
    public final void drawableStateChanged() {
        // Runs only when the constructor recorded a tint state. The combined tint is set when the
        // current state includes a recorded state; otherwise the tint is cleared if the view had
        // no original tint, and kept in every other case.
        if (!getDrawableTintState().isEmpty()) {
            int[] drawableState = getDrawableState();
            drawableState.getClass();
            boolean hasIntersection = false;
            for (int state : drawableState) {
                if (getDrawableTintState().contains(Integer.valueOf(state))) {
                    hasIntersection = true;
                    break;
                }
            }
            ColorStateList colorStateList = this.drawableTint;
            if (hasIntersection) {
                setCompoundDrawableTintList(colorStateList);
            } else if (this.originalDrawableTint == null) {
                setCompoundDrawableTintList( null);
            } else {
                setCompoundDrawableTintList(colorStateList);
            }
        }
        super.drawableStateChanged();
    }

    public final int getDrawableHeight() {
        return this.drawableHeight;
    }

    public final int getDrawableWidth() {
        return this.drawableWidth;
    }

    /**
     * Returns the state drawable, which onMeasure may not have installed yet, or else the current
     * top compound drawable, which may be null.
     */
    public final Drawable getTopDrawable() {
        StateListDrawable drawable = this.topStateDrawable;
        if (drawable != null) {
            return drawable;
        }
        return getCompoundDrawables()[1];
    }

    @Override
    public final void onDraw( Canvas canvas) {
        // Throws on a null canvas before the try, so that case is not reported.
        canvas.getClass();
        // Any exception from drawing is reported and swallowed, leaving the frame drawn as far as
        // it got.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            CrashReporter.INSTANCE.report(e);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The local names are crossed: width holds drawableHeight and height holds drawableWidth.
        // Bounds therefore come out drawableWidth wide and drawableHeight tall. The sizing pass
        // below runs only when one of them is set.
        int width = this.drawableHeight;
        int height = this.drawableWidth;
        // With no target size, the state drawable is installed at its intrinsic size, and the
        // existing top drawable is added as the empty-state fallback after the selected and
        // disabled entries. Once it is installed, the identity check keeps it from being added
        // again.
        if (height <= 0 && width <= 0 && this.topStateDrawable != null) {
            Drawable[] current = getCompoundDrawables();
            if (current[1] != this.topStateDrawable) {
                if (current[1] != null) {
                    this.topStateDrawable.addState(new int[0], current[1]);
                }
                // The state is set before the intrinsic size is read, because a StateListDrawable
                // reports the size of its current entry.
                this.topStateDrawable.setState(getDrawableState());
                this.topStateDrawable.setBounds(0, 0, this.topStateDrawable.getIntrinsicWidth(), this.topStateDrawable.getIntrinsicHeight());
                setCompoundDrawables(current[0], this.topStateDrawable, current[2], current[3]);
            }
        }
        if (height > 0 || width > 0) {
            Drawable[] drawableArr = getCompoundDrawables();
            drawableArr.getClass();
            // The state drawable is swapped into the local array only; it reaches the view only if
            // some bounds are changed below.
            if (drawableArr.length >= 4 && this.topStateDrawable != null && drawableArr[1] != this.topStateDrawable) {
                if (this.topStateDrawable != null) {
                    this.topStateDrawable.addState(new int[0], drawableArr[1]);
                }
                drawableArr[1] = this.topStateDrawable;
            }
            boolean isModified = false;
            for (Drawable drawable : drawableArr) {
                if (drawable != null) {
                    int textWidth = drawable.getIntrinsicWidth();
                    int textHeight = drawable.getIntrinsicHeight();
                    // With both targets set, every drawable gets exactly drawableWidth by
                    // drawableHeight, whatever its aspect ratio.
                    if (height > 0 && width > 0) {
                        drawable.setBounds(0, 0, height, width);

                        isModified = true;
                    } else if (textWidth > 0 && textHeight > 0) {
                        // With one target, the other side keeps the aspect ratio, truncated.
                        // Example: intrinsic 24x12 with only drawableHeight 48 gives a width of
                        // 48*24/12 = 96; with only drawableWidth 30 it gives a height of 30*12/24
                        // = 15. Drawables without a positive intrinsic size are skipped.
                        if (height <= 0) {
                            drawable.setBounds(0, 0, (int)(width * (float) textWidth / (float) textHeight), width);

                        } else {
                            drawable.setBounds(0, 0, height, (int)(height*(float) textHeight / (float) textWidth));

                        }
                        isModified = true;
                    }
                }
            }
            if (isModified && drawableArr.length >= 4) {
                setCompoundDrawables(drawableArr[0], drawableArr[1], drawableArr[2], drawableArr[3]);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The old drawable's bounds, or the new one's own size when that side held none. */
    private static void takeBounds(Drawable inDrawable, Drawable currentDrawable) {
        if (inDrawable == null) return;
        if (currentDrawable != null) {
            inDrawable.setBounds(currentDrawable.getBounds());
        } else {
            inDrawable.setBounds(0, 0, inDrawable.getIntrinsicWidth(), inDrawable.getIntrinsicHeight());
        }
    }

    /**
     * The new drawable takes the old bottom drawable's bounds; the start, top and end drawables
     * are cleared.
     */
    public final void setBottomDrawable(int drawableResId) {
        Drawable inDrawable = getContext().getDrawable(drawableResId);
        takeBounds(inDrawable, getCompoundDrawables()[3]);
        setCompoundDrawablesRelative(null, null, null, inDrawable);
    }

    /**
     * The new drawable takes the old left drawable's bounds; only the start drawable remains set.
     */
    public final void setLeftDrawable(int drawableResId) {
        Drawable inDrawable = getContext().getDrawable(drawableResId);
        takeBounds(inDrawable, getCompoundDrawables()[0]);
        setCompoundDrawablesRelative(inDrawable, null, null, null);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Dims to 80% of the alpha saved at the first press, and repeated presses reuse that
        // value, so 1.0 becomes 0.8, not 0.64. Release restores the alpha and resets the mark to
        // -1; a release with nothing saved changes nothing.
        if (this.pressedAlphaEnabled) {
            if (pressed) {
                if (this.savedAlpha < 0.0f) {
                    this.savedAlpha = getAlpha();
                }
                setAlpha(this.savedAlpha * 0.8f);
            } else if (this.savedAlpha >= 0.0f) {
                setAlpha(this.savedAlpha);
                this.savedAlpha = -1.0f;
            }
        }
        super.setPressed(pressed);
    }

    /**
     * The new drawable takes the old right drawable's bounds; only the end drawable remains set.
     */
    public final void setRightDrawable(int drawableResId) {
        Drawable inDrawable = getContext().getDrawable(drawableResId);
        takeBounds(inDrawable, getCompoundDrawables()[2]);
        setCompoundDrawablesRelative(null, null, inDrawable, null);
    }

    /**
     * Dropping the state drawable keeps onMeasure and getTopDrawable from putting it back over the
     * new drawable; the other sides are cleared.
     */
    public final void setTopDrawable(int drawableResId) {
        this.topStateDrawable = null;
        Drawable inDrawable = getContext().getDrawable(drawableResId);
        takeBounds(inDrawable, getCompoundDrawables()[1]);
        setCompoundDrawablesRelative(null, inDrawable, null, null);
    }

    /**
     * Same as the resource variant, for a drawable already loaded; a null drawable clears all four
     * sides.
     */
    public final void setTopDrawable(Drawable inDrawable) {
        this.topStateDrawable = null;
        takeBounds(inDrawable, getCompoundDrawables()[1]);
        setCompoundDrawablesRelative(null, inDrawable, null, null);
    }

    public SuperTextView( Context context,  AttributeSet attrs) {
        // Flags 4 leave the 2 bit clear, so attrs is passed on.
        this(context, attrs, 4, 0);
    }

    public SuperTextView( Context context) {
        // Flags 6 set the 2 bit, so attrs becomes null.
        this(context, null, 6, 0);
    }

    // Bit 2 of flags marks attrs as not supplied.
    public SuperTextView( Context context,  AttributeSet attrs, int flags, int unused) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }
}
