/*
 * Builds a card-style button with an icon at the start edge and a title above a hint, both
 * centered between 50dp margins. The constructor creates the three children in code and lays them
 * out with ConstraintLayout constraints. It fills icon, title and hint from styled attributes when
 * these are kept, and only then marks the children ready. setEnabled forwards the enabled state to
 * the children once they exist, so the color state lists on icon and title follow it. The
 * DensityConverter methods convert units with the same scaler that sized the layout.
 */
package com.ralbenex.commont.unlock.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.zalnero.removal.R;

import unnamed.DensityConverter;
import unnamed.DensityDelegate6;
import unnamed.DensityFactory;
import unnamed.StyleableIds2;
import unnamed.TextAutoSizeUtils;

public final class UnlockButton extends CardConstraintLayout implements DensityConverter {

    /**
     * Created from the context in the constructor; it sizes every dp value below and backs the
     * DensityConverter methods.
     */
    public final DensityDelegate6 scaler;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView hintView;

    /**
     * Final and assigned last in the constructor, so it is false during any setEnabled call the
     * superclass constructor makes.
     */
    public final boolean childrenReady;

    public UnlockButton(Context context, AttributeSet attrs, int style) {

        // The third argument is the default style, passed again when reading attributes so that
        // unset values fall back to it. Example: the two-argument constructor passes 12, and 12 &
        // 2 is 0, so its attributes are kept; the one-argument constructor passes 14, and 14 & 2
        // is 2.
        super(context, (style & 2) != 0 ? null : attrs, R.style.DefaultUnlockButton);

        // Bit 2 of the mask drops the given attributes
        AttributeSet attributes = (style & 2) != 0 ? null : attrs;
        this.scaler = DensityFactory.create(context);

        // Ids are generated before any child is built because the title and hint constraints refer
        // to each other's id.
        int iconViewId = View.generateViewId();
        int titleViewId = View.generateViewId();
        int hintViewId = View.generateViewId();

        this.iconView = new AppCompatImageView(context);
        this.titleView = new AppCompatTextView(context);
        this.hintView = new AppCompatTextView(context);

        // State lists let icon and title colors change with the enabled state; the hint gets one
        // fixed int color and does not change with it.
        ColorStateList activeColor = this.getContext().getColorStateList(R.color.unlock_icon_color);

        ColorStateList textColor = this.getContext().getColorStateList(R.color.unlock_text_color);

        int hintColor = Color.parseColor("#99BEBEBE");
        this.iconView.setId(iconViewId);

        // Icon is 20dp square, 20dp from the start edge and vertically centered.
        ConstraintLayout.LayoutParams param = new ConstraintLayout.LayoutParams(0, 0);
        param.width = this.scaler.dpToRoundedPx(20.0f);
        param.height = this.scaler.dpToRoundedPx(20.0f);
        param.setMarginStart(this.scaler.dpToRoundedPx(20.0f));

        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        this.iconView.setLayoutParams(param);
        this.iconView.setImageTintList(activeColor);

        this.titleView.setId(titleViewId);

        param = new ConstraintLayout.LayoutParams(0, 0);
        // MATCH_CONSTRAINT makes the width span the space between the 50dp start and end margins
        // instead of wrapping the text.
        param.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        param.height = this.scaler.dpToRoundedPx(20.0f);
        // The icon ends at 20dp + 20dp = 40dp from the start, inside this 50dp margin, so the text
        // does not overlap it.
        param.setMarginStart(this.scaler.dpToRoundedPx(50.0f));
        param.setMarginEnd(this.scaler.dpToRoundedPx(50.0f));
        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        // Title and hint constrain to each other, and the packed chain centers the pair
        // vertically.
        param.bottomToTop = hintViewId;
        param.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;

        this.titleView.setLayoutParams(param);
        // Bottom plus horizontal center presses the title down against the hint.
        this.titleView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        this.titleView.setMaxLines(1);
        // Half a dp of bottom padding here plus half a dp of top padding on the hint leaves a 1dp
        // gap between the two lines.
        this.titleView.setPadding(0, 0, 0, this.scaler.dpToRoundedPx(0.5f));
        this.titleView.setTextColor(textColor);
        TextAutoSizeUtils.setUniformAutoSize(this.titleView, 1, 12, 1);

        this.hintView.setId(hintViewId);

        param = new ConstraintLayout.LayoutParams(0, 0);
        param.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        param.height = this.scaler.dpToRoundedPx(20.0f);
        param.setMarginStart(this.scaler.dpToRoundedPx(50.0f));
        param.setMarginEnd(this.scaler.dpToRoundedPx(50.0f));
        param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        // Linking the hint's top to the title closes the two-way link that the title's bottomToTop
        // starts, which the packed chain needs.
        param.topToBottom = titleViewId;
        param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        this.hintView.setLayoutParams(param);
        // Top plus horizontal center mirrors the title.
        this.hintView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        this.hintView.setMaxLines(1);
        this.hintView.setPadding(0, this.scaler.dpToRoundedPx(0.5f), 0, 0);
        this.hintView.setTextColor(hintColor);
        TextAutoSizeUtils.setUniformAutoSize(this.hintView, 1, 10, 1);

        this.addView(this.iconView);
        this.addView(this.titleView);
        this.addView(this.hintView);

        // Attributes are read only when kept; without them, icon, title and hint stay empty until
        // set in code.
        if (attributes != null) {

            TypedArray typedArray = this.getContext().obtainStyledAttributes(attributes, StyleableIds2.UnlockButton, 0, R.style.DefaultUnlockButton);

            // Indices are positions in StyleableIds2.UnlockButton: 1 gives the icon, 2 the title
            // and 0 the hint.
            this.iconView.setImageDrawable(typedArray.getDrawable(1));
            this.titleView.setText(typedArray.getText(2));
            this.hintView.setText(typedArray.getText(0));

            // Recycling returns the TypedArray to the framework; it must not be read after this.
            typedArray.recycle();
        }

        this.childrenReady = true;
        // Applies the current enabled state now, since any earlier setEnabled call skipped the
        // children.
        this.setChildEnabled(this.isEnabled());
    }

    private final void setChildEnabled(boolean enabled) {

        this.iconView.setEnabled(enabled);

        this.titleView.setEnabled(enabled);

        this.hintView.setEnabled(enabled);
    }

    public UnlockButton(Context context, AttributeSet attrs) {

        this(context, attrs, 12);
    }

    public UnlockButton(Context context) {

        this(context, null, 14);
    }

    public final CharSequence getText() {

        return this.titleView.getText();
    }

    public final void setText(CharSequence text) {

        this.titleView.setText(text);

    }

    /**
     * Converts the hint to a String; a null CharSequence gives null.
     */
    public final String getHint() {

        CharSequence text = this.hintView.getText();
        return text != null ? text.toString() : null;
    }

    public final void setHint(String hint) {

        this.hintView.setText(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {

        super.setEnabled(enabled);
        // Children are not created yet while the super constructor runs
        if (this.childrenReady) {

            this.setChildEnabled(enabled);
        }
    }

    /**
     * Each converter method uses the scaler, so conversions here match the density and font scale
     * used for the layout sizes.
     */
    @Override
    public final long packedDpToPx(long packedDp) {

        return this.scaler.packedDpToPx(packedDp);
    }

    @Override
    public final float dpToPx(float dp) {

        // Computed from the density without rounding. Example: at density 2.0, 20dp becomes
        // 40.0px, and pxToDp turns 40px back into 20dp.
        return this.scaler.density * dp;
    }

    @Override
    public final long pxToSp(float dp) {

        return this.scaler.pxToSp(dp);
    }

    @Override
    public final float pxToDp(float px) {

        return px / this.scaler.density;
    }

    @Override
    public final float pxIntToDp(int px) {

        return this.scaler.pxIntToDp(px);
    }

    @Override
    public final float spToPx(long packedSp) {

        return this.scaler.spToPx(packedSp);
    }

    /**
     * Rounded variant, used for every layout size in the constructor.
     */
    @Override
    public final int dpToRoundedPx(float dp) {

        return this.scaler.dpToRoundedPx(dp);
    }

    @Override
    public float getFontScale() {

        return this.scaler.fontScale;
    }

    @Override
    public float getDensity() {

        return this.scaler.density;
    }

    @Override
    public final long pxIntToSp(int px) {

        return this.scaler.pxIntToSp(px);
    }

    @Override
    public final long packedPxToDp(long packedPx) {

        return this.scaler.packedPxToDp(packedPx);
    }

    @Override
    public final float spToDpValue(long packedSp) {

        return this.scaler.spToDpValue(packedSp);
    }

    @Override
    public final long dpToSp(float dp) {

        return this.scaler.dpToSp(dp);
    }

}
