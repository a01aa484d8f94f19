/*
 * A RadioButton that keeps three tint helpers, one each for the button drawable, the background
 * and the compound drawables, plus a lazily created text helper for caps, emoji and input filters.
 * The constructor loads every helper from the same attribute set and default style. After that,
 * each setter stores its value in the matching helper and reapplies the tint, and
 * drawableStateChanged reapplies the background and compound tints so they follow the new state.
 * The button and background getters return null when their helper is absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButtonHelper extends RadioButton implements ButtonTintable {
    /**
     * An override that runs during super(...) sees the helper fields still null, which is why most
     * overrides below check them before use.
     */
    public final PointCache backgroundTintHelper;
    public final CompoundButtonHelper compoundButtonHelper;
    public final CompoundDrawableTintHelper compoundDrawableHelper;
    public TextViewHelper emojiTextViewHelper;

    public AppCompatRadioButtonHelper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Runs before any helper is created.
        ThemeUtils2.checkAppCompatTheme(getContext(), this);

        CompoundButtonHelper compoundButtonHelper = new CompoundButtonHelper(this);
        this.compoundButtonHelper = compoundButtonHelper;
        // Each helper reads the same attributes and default style i, so one XML declaration
        // configures all of them.
        compoundButtonHelper.loadFromAttributes(attributeSet, i);

        PointCache pointCache = new PointCache(this);
        this.backgroundTintHelper = pointCache;
        pointCache.loadFromAttributes(attributeSet, i);

        CompoundDrawableTintHelper compoundDrawableTintHelper = new CompoundDrawableTintHelper(this);
        this.compoundDrawableHelper = compoundDrawableTintHelper;
        compoundDrawableTintHelper.loadFromAttributes(attributeSet, i);

        // The text helper comes through the lazy getter, so one created earlier, by an override
        // called during super(...), is reused rather than replaced.
        getEmojiTextViewHelper().loadFromAttributes(attributeSet, i);


    }

    /**
     * Creates the helper on first use and caches it in the field; every later call returns that
     * same object.
     */
    private TextViewHelper getEmojiTextViewHelper() {
        TextViewHelper textViewHelper = this.emojiTextViewHelper;
        if (textViewHelper == null) {
            TextViewHelper textViewHelper2 = new TextViewHelper(this);
            this.emojiTextViewHelper = textViewHelper2;
            return textViewHelper2;
        }
        return textViewHelper;
    }

    @Override
    public void drawableStateChanged() {
        // The superclass updates the drawable state first, so the helpers tint against the new
        // state.
        super.drawableStateChanged();
        PointCache pointCache = this.backgroundTintHelper;
        if (pointCache != null) {
            pointCache.applyTint();
        }
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableHelper;
        if (compoundDrawableTintHelper != null) {
            compoundDrawableTintHelper.applyTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        PointCache pointCache = this.backgroundTintHelper;
        if (pointCache != null) {
            return pointCache.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        PointCache pointCache = this.backgroundTintHelper;
        if (pointCache != null) {
            return pointCache.getTintMode();
        }
        return null;
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            return (ColorStateList) compoundButtonHelper.tintList;
        }
        return null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            return (PorterDuff.Mode) compoundButtonHelper.tintMode;
        }
        return null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.compoundDrawableHelper.getTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundDrawableHelper.getTintMode();
    }

    @Override
    public void setAllCaps(boolean z) {
        super.setAllCaps(z);
        getEmojiTextViewHelper().setEnabled(z);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // The background helper is told only after the superclass has installed the new drawable.
        super.setBackgroundDrawable(drawable);
        PointCache pointCache = this.backgroundTintHelper;
        if (pointCache != null) {
            pointCache.onBackgroundChanged();
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        PointCache pointCache = this.backgroundTintHelper;
        if (pointCache != null) {
            // The helper receives the resource id, not the resolved drawable.
            pointCache.onBackgroundResourceChanged(i);
        }
    }

    @Override
    public void setButtonDrawable(int i) {
        // Resolves the id through ResourceLoader and delegates to the Drawable overload, so the
        // flag and tint handling stay in one place.
        setButtonDrawable(ResourceLoader.getDrawable(getContext(), i));
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // Each call flips initialized: a call that finds it set clears it and returns without
            // tinting, and a call that finds it clear sets it and reapplies the button tint.
            // Starting from clear, two calls in a row tint only on the first.
            if (compoundButtonHelper.initialized) {
                compoundButtonHelper.initialized = false;
                return;
            }
            compoundButtonHelper.initialized = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        // Retints right after the superclass installs the four new drawables.
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableHelper;
        if (compoundDrawableTintHelper != null) {
            compoundDrawableTintHelper.applyTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableHelper;
        if (compoundDrawableTintHelper != null) {
            compoundDrawableTintHelper.applyTint();
        }
    }

    public void setEmojiCompatEnabled(boolean z) {
        // Forwards to applyEnabled on the text helper, a different call from the setEnabled that
        // setAllCaps uses.
        getEmojiTextViewHelper().applyEnabled(z);
    }

    @Override
    public void setFilters(InputFilter[] inputFilterArr) {
        // The superclass installs whatever array the text helper returns for the given filters,
        // not the given array itself.
        super.setFilters(getEmojiTextViewHelper().getFilters(inputFilterArr));
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        PointCache pointCache = this.backgroundTintHelper;
        if (pointCache != null) {
            pointCache.setTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        PointCache pointCache = this.backgroundTintHelper;
        if (pointCache != null) {
            pointCache.setTintMode(mode);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList colorStateList) {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // Records both the list and the fact that one was set, then reapplies the tint at
            // once.
            compoundButtonHelper.tintList = colorStateList;
            compoundButtonHelper.hasTintList = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        CompoundButtonHelper compoundButtonHelper = this.compoundButtonHelper;
        if (compoundButtonHelper != null) {
            // Same pattern as the list setter: store the mode, mark it set, reapply.
            compoundButtonHelper.tintMode = mode;
            compoundButtonHelper.hasTintMode = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableHelper;
        // Stores the list, then reapplies straight away so the change shows without waiting for a
        // state change.
        compoundDrawableTintHelper.setTintList(colorStateList);
        compoundDrawableTintHelper.applyTint();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableHelper;
        compoundDrawableTintHelper.setTintMode(mode);
        compoundDrawableTintHelper.applyTint();
    }
}
