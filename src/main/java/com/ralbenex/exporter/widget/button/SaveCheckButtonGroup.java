/*
 * Keeps one of three SaveCheckButtons selected and tracks it in checkButton, starting with the
 * first button. When XML attributes are given, the constructor fills the title, one label per
 * position and each button's texts, and registers the group as the buttons' click listener. Clicks
 * and setCheck both go through selectButton. It asks the listener for a veto, unchecks the old
 * button, checks the new one, shows the label for the new position and reports the old and new
 * positions. Positions come from the buttons' view ids, not from their order in the layout.
 */
package com.ralbenex.exporter.widget.button;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnero.removal.R;

import kotlin.collections.ArraysKt;
import unnamed.AttrIds;
import com.ralbenex.exporter.databinding.LayoutSaveButtonBinding;
import unnamed.Objects2;
import com.ralbenex.exporter.databinding.LayoutSaveButtonGroupBinding;
import unnamed.SaveCheckListener;

public final class SaveCheckButtonGroup extends FrameLayout implements View.OnClickListener {
    public final LayoutSaveButtonGroupBinding binding;
    /**
     * One caption per position, shown in the content view on selection; this stays empty until the
     * attributes supply three.
     */
    public CharSequence[] labels;
    /**
     * Always true, so every accepted change mutes shouldCheck while onSelectionChanged runs.
     */
    public final boolean cancelable;
    public SaveCheckButton checkButton;
    /**
     * While this is false, shouldCheck is skipped, so a setCheck made from inside
     * onSelectionChanged is applied without asking for a veto.
     */
    public boolean callbackEnabled;
    public SaveCheckListener onCheckChangeListener;

    public SaveCheckButtonGroup(Context context) {
        this(context, null);
    }

    public SaveCheckButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 12);
    }

    // mask: bit 2 set means attrs was left out by the caller
    public SaveCheckButtonGroup(Context context, AttributeSet attrs, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs, 0, 0);
        if ((mask & 2) != 0) {
            // Kept in step with the value given to super, so the attribute block below is skipped
            // too.
            attrs = null;
        }

        this.binding = LayoutSaveButtonGroupBinding.inflate(LayoutInflater.from(context));
        this.checkButton = binding.buttonOne;
        this.labels = new CharSequence[0];
        this.cancelable = true;
        this.callbackEnabled = true;
        this.addView(this.binding.getRoot());
        // The first button starts checked, which matches checkButton and the labels[0] shown
        // below.
        this.checkButton.setChecked(true);

        // Without attributes configureButton never runs, so no button gets this group as its click
        // listener and selection changes only through setCheck.
        if (attrs != null) {
            // The numbers below are positions in the AttrIds.shapeAttrs array: 12 is the title, 9
            // to 11 are the three labels, and each button reads a content1 index, a content2 index
            // and a vip index.
            TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.shapeAttrs, 0, 0);
            binding.title.setText(a.getText(12));
            CharSequence[] labels = new CharSequence[3];
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        labels[i] = a.getText(9);
                        break;
                    case 1:
                        labels[i] = a.getText(10);
                        break;
                    default:
                        labels[i] = a.getText(11);
                        break;
                }
            }
            this.labels = labels;
            binding.content.setText(labels[0]);
            configureButton(a, binding.buttonOne, 0, 1, 2);
            // The middle button reads indices 6 to 8 and the last button reads 3 to 5.
            configureButton(a, binding.buttonTwo, 6, 7, 8);
            configureButton(a, binding.buttonThree, 3, 4, 5);
            a.recycle();
        }
    }

    public final SaveCheckButton getCheckButton() {
        return checkButton;
    }

    /**
     * The click listener is attached even when the button ends up hidden. If both texts are null
     * the button is hidden, and its texts and tag are left as inflated.
     */
    public final void configureButton(TypedArray a, SaveCheckButton button, int content1Id, int content2Id, int vipId) {
        button.setOnClickListener(this);
        final CharSequence content1Text = a.getText(content1Id);
        final CharSequence content2Text = a.getText(content2Id);
        if (content1Text == null && content2Text == null) {
            button.setVisibility(View.GONE);
        } else {
            final LayoutSaveButtonBinding binder = button.binding;
            SaveCheckButton.setTextOrHide(binder.content1, content1Text);
            SaveCheckButton.setTextOrHide(binder.content2, content2Text);
            button.setNeedVip(a.getBoolean(vipId, false));
        }
    }

    public final void selectButton(SaveCheckButton button, boolean fromUser) {

        final SaveCheckButton oldButton = this.getCheckButton();

        // Picking the current button changes nothing, but it still reports the button's position
        // through onCheckChanged without asking shouldCheck.
        if (Intrinsics.areEqual(oldButton, button)) {
            if (this.onCheckChangeListener != null)
                this.onCheckChangeListener.onCheckChanged(this, fromUser, getButtonPosition(button));
            return;
        }

        // Both positions are read before the swap, so onSelectionChanged gets the real old
        // position.
        int oldPosition = getButtonPosition(oldButton);
        int position = getButtonPosition(button);
        final SaveCheckListener listener = this.onCheckChangeListener;
        // shouldCheck is asked only while callbackEnabled is true. A true return vetoes the
        // change. cancelable is always true, so callbackEnabled is false while the change is
        // applied and is set back once onSelectionChanged returns.
        boolean suppressed = false;
        if (listener != null && callbackEnabled) {
            boolean intercept = listener.shouldCheck(this, fromUser, position);
            if (intercept) {
                return;
            }
            if (this.cancelable) {
                this.callbackEnabled = false;
                suppressed = true;
            }
        }
        oldButton.setChecked(false);
        button.setChecked(true);

        // getOrNull gives null when labels has no entry. For example, position 1 with the empty
        // default array clears the content text.
        binding.content.setText(ArraysKt.getOrNull(labels, position));
        this.checkButton = button;
        if (listener != null)
            listener.onSelectionChanged(this, oldPosition, position);
        // The flag is restored only when this call turned it off, so a nested call leaves the
        // outer call's false in place.
        if (suppressed) {
            this.callbackEnabled = true;
        }
    }

    public final int getCheckPosition() {
        return getButtonPosition(getCheckButton());
    }

    /**
     * Any id other than button_one and button_two maps to 2, so a button with any other id counts
     * as the third.
     */
    public static int getButtonPosition(SaveCheckButton button) {
        final int id = button.getId();
        if (id == R.id.button_one) {
            return 0;
        } else if (id == R.id.button_two) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Any value other than 0 or 1, negative ones included, gives the third button; getButtonAt(5)
     * returns buttonThree.
     */
    public final SaveCheckButton getButtonAt(int at) {
        switch (at) {
            case 0:
                return binding.buttonOne;
            case 1:
                return binding.buttonTwo;
            default:
                return binding.buttonThree;
        }
    }

    public final void setCheck(int at) {
        // Programmatic selection, which is reported with fromUser false.
        selectButton(getButtonAt(at), false);
    }

    @Override
    public final void onClick(View v) {
        // Clicks from any other view type are ignored.
        if (!(v instanceof SaveCheckButton)) return;
        selectButton((SaveCheckButton) v, true);
    }

    public final void setOnCheckChangeListener(SaveCheckListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }
}
