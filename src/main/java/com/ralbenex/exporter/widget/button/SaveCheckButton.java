/*
 * A checkable card-style button that inflates its own content layout, shows two text lines and a
 * tag, and keeps a checked flag that drives both the child views' look and the drawable state.
 * setChecked is the only place the flag changes, and toggle goes through it. onCreateDrawableState
 * reads the flag whenever refreshDrawableState runs, so drawable selectors on this view see
 * state_checked.
 */
package com.ralbenex.exporter.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralbenex.commont.widget.card.CardConstraintLayout;

import com.ralbenex.exporter.databinding.LayoutSaveButtonBinding;

public final class SaveCheckButton extends FrameLayout implements Checkable {
    /**
     * Merged into the drawable state while checked, and shared by every instance.
     */
    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    public final LayoutSaveButtonBinding binding;
    public boolean checked;
    /**
     * Mirrors the tag visibility set by setNeedVip and is not read anywhere else here.
     */
    public boolean needVip;

    public SaveCheckButton(Context context) {
        this(context, null);
    }

    public SaveCheckButton(Context context, AttributeSet attrs) {
        // 12 & 2 is 0, so attrs passes through the three-argument constructor unchanged.
        this(context, attrs, 12);
    }

    // mask: bit 2 set means attrs was left out by the caller
    public SaveCheckButton(Context context, AttributeSet attrs, int mask) {
        // Both style arguments are always 0, so only attrs can style the frame.
        super(context, (mask & 2) != 0 ? null : attrs, 0, 0);

        // The layout is inflated without a parent and then added as this frame's only child.
        this.binding = LayoutSaveButtonBinding.inflate(LayoutInflater.from(context));

        this.addView(this.binding.getRoot());
    }

    public final CharSequence getContent1() {
        return this.binding.content1.getText();
    }

    public final CharSequence getContent2() {
        return this.binding.content2.getText();
    }

    /**
     * A null id hides the second line and clears its text; otherwise setText(int) resolves the
     * string resource.
     */
    public final void setContent2(Integer resId) {
        if (resId == null) {
            this.binding.content2.setVisibility(View.GONE);
            this.binding.content2.setText(null);
        } else {
            this.binding.content2.setVisibility(View.VISIBLE);
            this.binding.content2.setText(resId.intValue());
        }
    }

    public final void setContent2(CharSequence text) {
        setTextOrHide(this.binding.content2, text);
    }

    public final void setNeedVip(boolean needVip) {
        this.needVip = needVip;
        this.binding.vipTag.setVisibility(needVip ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so the checked state can be merged into the same array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    @Override
    public final void toggle() {
        setChecked(!this.checked);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
        LayoutSaveButtonBinding binding = this.binding;
        // Setting the current value again does nothing and skips the redraw.
        if (this.checked != checked) {
            this.checked = checked;

            final View content1 = binding.content1;
            final CardConstraintLayout main = binding.buttonLayout;

            content1.setSelected(checked);
            binding.content2.setSelected(checked);
            binding.indicator.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            main.setShadowEnabled(checked);
            // this.checked already equals checked here, so the stroke shows only while the button
            // is unchecked, the opposite of the shadow.
            main.setStrokeEnabled(!this.checked);
            refreshDrawableState();
        }
    }

    /**
     * Also used by the group to fill both lines from attributes: null hides the view, and any
     * other text, even empty, shows it.
     */
    public static void setTextOrHide(TextView textView, CharSequence text) {
        if (text == null) {
            textView.setVisibility(View.GONE);
            textView.setText(null);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }
}
