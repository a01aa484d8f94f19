/*
 * Keeps exactly one option image selected and shows a copy of its drawable on an owner image. The
 * owner and every option are given this object as their click filter, which is answered by apply;
 * options also have this object as their click listener, and onClick forwards to the supplied
 * listener. Tapping an unselected option changes the selection through selectIndex and then clicks
 * the option's parent view. selectById makes the same change from a view id. Drawable copies are
 * cached per option id, so selecting an option again reuses its first copy.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import com.ralbenex.beautycamera.widget.ClickDelegateImageView;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.utils.FunctionLock;

import java.util.HashMap;

public final class ImageFilterSelector implements ClickFilter, View.OnClickListener {
    public final FunctionLock host;
    public final ClickDelegateImageView ownerImage;
    /**
     * Must hold at least one view, since the constructor selects options[0]; array order defines
     * the indexes used by selectIndex.
     */
    public final ClickDelegateImageView[] options;
    /**
     * Keyed by boxed view id; a value may be null when an option had no drawable that could be
     * copied.
     */
    public final HashMap drawableCache;
    public final View.OnClickListener itemClickListener;
    public ClickDelegateImageView selectedView;
    public int selectedIndex;
    
    public ImageFilterSelector(final FunctionLock host, final ClickDelegateImageView ownerImage, final ClickDelegateImageView[] options, final View.OnClickListener itemClickListener) {
        // getClass() throws NullPointerException here when host is null.
        host.getClass();
        this.host = host;
        this.ownerImage = ownerImage;
        this.selectedIndex = 0;
        this.options = options;
        this.itemClickListener = itemClickListener;
        (this.selectedView = options[0]).setSelected(true);
        // Option 0 was just marked selected, but the owner image is not updated and nothing is
        // cached for it until selectIndex reaches it.
        ownerImage.setClickFilter(this);
        for (final ClickDelegateImageView clickDelegateImageView : options) {
            clickDelegateImageView.setClickFilter(this);
            clickDelegateImageView.setOnClickListener(this);
        }
        this.drawableCache = new HashMap(this.options.length);
    }
    
    public final void selectById(final int n) {
        final ClickDelegateImageView[] options = this.options;
        ClickDelegateImageView match = null;
        // The first view with a matching id wins.
        for (final ClickDelegateImageView clickDelegateImageView : options) {
            if (clickDelegateImageView.getId() == n) {
                match = clickDelegateImageView;
                break;
            }
        }
        // An id with no matching option leaves the selection unchanged.
        if (match == null) {
            return;
        }
        this.selectIndex(ArrayUtils.indexOf(options, match));
    }
    
    @Override
    public final Object apply(final Object o) {
        final View view = (View) o;
        final BaseActivityCompanion companion = BaseActivity.Companion;
        // A quick tap returns TRUE and does nothing else.
        if (!BaseActivity.isQuickTap()) {
            this.host.getClass();
            // Parsed as (view != null && ids equal) || not a ClickDelegateImageView, so a null
            // view also goes to onClick.
            if (view != null && this.ownerImage.getId() == view.getId() || !(view instanceof ClickDelegateImageView)) {
                this.onClick(view);
            }
            else {
                final int index = ArrayUtils.indexOf(this.options, view);
                View parentView = null;
                // A view not in options (index -1) or the option already selected only clicks its
                // parent and returns TRUE.
                if (index < 0 || index == this.selectedIndex) {
                    final ViewParent parent = ((ClickDelegateImageView) view).getParent();
                    if (parent instanceof View) {
                        parentView = (View) parent;
                    }
                    if (parentView != null) {
                        parentView.performClick();
                    }
                    return Boolean.TRUE;
                }
                // The selection changes before the parent click, so the parent's handler sees the
                // new selectedIndex.
                this.selectIndex(index);
                final ViewParent parent = ((ClickDelegateImageView) view).getParent();
                if (parent instanceof View) {
                    parentView = (View) parent;
                }
                if (parentView != null) {
                    parentView.performClick();
                }
            }
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
    
    public final void selectIndex(final int selectedIndex) {
        // Reselecting the current index neither touches the views nor rebuilds the drawable.
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        // An index outside options throws ArrayIndexOutOfBoundsException before any state changes.
        final ClickDelegateImageView clickDelegateImageView = this.options[selectedIndex];
        this.selectedIndex = selectedIndex;
        this.selectedView.setSelected(false);
        this.selectedView = clickDelegateImageView;
        clickDelegateImageView.setSelected(true);
        final Integer id = clickDelegateImageView.getId();
        // Uses containsKey rather than a null check, so a cached null is reused instead of
        // rebuilt.
        if (this.drawableCache.containsKey(id)) {
            this.ownerImage.setImageDrawable((Drawable) this.drawableCache.get(clickDelegateImageView.getId()));
            return;
        }
        // Show an independent copy of the selected option's drawable
        Drawable drawable;
        // The option's drawable is mutated, then newDrawable is called on its constant state to
        // get a separate instance. A missing drawable or a missing constant state leaves the owner
        // image empty, and that null is cached.
        if ((drawable = this.selectedView.getDrawable()) != null && (drawable = drawable.mutate()) != null) {
            final Drawable.ConstantState constantState = drawable.getConstantState();
            if (constantState != null) {
                drawable = constantState.newDrawable();
            }
            else {
                drawable = null;
            }
        }
        else {
            drawable = null;
        }
        this.ownerImage.setImageDrawable(drawable);
        this.drawableCache.put(clickDelegateImageView.getId(), drawable);
    }
    
    @Override
    public final void onClick(final View view) {
        this.itemClickListener.onClick(view);
    }
}
