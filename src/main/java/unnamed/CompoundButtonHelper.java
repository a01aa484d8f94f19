/*
 * Applies tint and drawable settings to a compound button or a check-mark view, and separately
 * registers global-layout callbacks. The TextView constructor serves the tint paths: the public
 * tintList, tintMode and has-flags are copied onto a mutated drawable by applyButtonTint or
 * applyCheckMarkTint, and loadFromAttributes reads the button's styled attributes. The other
 * constructor reuses tintList for an activity, view for a background host and tintMode for a
 * callback, all consumed by registerLayoutListener, which uses hasTintList as its once-only flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class CompoundButtonHelper {
    public final View view;
    public Object tintList;
    public boolean hasTintList;
    public boolean initialized;
    public Object tintMode;
    public boolean hasTintMode;

    public CompoundButtonHelper(Activity activity, ActionHost background, ActionHost captureCallback) {
        super();
        this.tintList = activity;
        this.view = background;
        this.tintMode = captureCallback;
    }

    public CompoundButtonHelper(TextView textView) {
        super();
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.view = textView;
    }

    /**
     * Does nothing when there is no drawable or when neither flag is set. The drawable is mutated
     * first so tinting does not change state shared with other drawables from the same resource.
     * It is then synced to the view's current drawable state and set back on the view.
     */
    public void applyButtonTint() {
        CompoundButton view = (CompoundButton) this.view;
        Drawable buttonDrawable = view.getButtonDrawable();
        if ((buttonDrawable != null) && (this.hasTintList || this.hasTintMode)) {
            buttonDrawable = buttonDrawable.mutate();
            if (this.hasTintList) {
                buttonDrawable.setTintList((ColorStateList) this.tintList);
            }

            if (this.hasTintMode) {
                buttonDrawable.setTintMode((PorterDuff.Mode) this.tintMode);
            }

            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(view.getDrawableState());
            }

            view.setButtonDrawable(buttonDrawable);
        }
    }

    /**
     * Same steps as applyButtonTint, applied to the check-mark drawable of a CheckMarkView.
     */
    public void applyCheckMarkTint() {
        CheckMarkView checkMarkView = (CheckMarkView) this.view;
        Drawable checkMarkDrawable = checkMarkView.getCheckMarkDrawable();
        if ((checkMarkDrawable != null) && (this.hasTintList || this.hasTintMode)) {
            checkMarkDrawable = checkMarkDrawable.mutate();
            if (this.hasTintList) {
                checkMarkDrawable.setTintList((ColorStateList) this.tintList);
            }

            if (this.hasTintMode) {
                checkMarkDrawable.setTintMode((PorterDuff.Mode) this.tintMode);
            }

            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(checkMarkView.getDrawableState());
            }

            checkMarkView.setCheckMarkDrawable(checkMarkDrawable);
        }
    }

    /**
     * Reads the labelAttrs attributes: index 1 and then index 0 for the drawable, index 2 for the
     * tint list and index 3 for the tint mode. The attributes are handed to ViewHelperCache before
     * any are read.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton button = (CompoundButton) this.view;
        Context context = button.getContext();
        int[] attr = R_styleable.labelAttrs;
        TypedArrayWrapper a = TypedArrayWrapper.obtain(context, attrs, attr, defStyleAttr);
        ViewHelperCache.recordAttributes(button, button.getContext(), attr, attrs, a.typedArray, defStyleAttr);
        try {
            boolean buttonDrawableSet = false;
            if (a.typedArray.hasValue(1)) {
                int resourceId = a.typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        button.setButtonDrawable(DrawableResolver.resolve(button.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException e) {
                        // fall back to the second drawable attribute
                    }
                }
            }
            // Index 0 is used when index 1 is absent, zero, or names a missing resource; unlike
            // the first attempt, a missing resource here propagates.
            if (!buttonDrawableSet && a.typedArray.hasValue(0)) {
                int resourceId = a.typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    button.setButtonDrawable(DrawableResolver.resolve(button.getContext(), resourceId));
                }
            }

            if (a.typedArray.hasValue(2)) {
                button.setButtonTintList(a.getColorStateList(2));
            }

            if (a.typedArray.hasValue(3)) {
                // parseTintMode converts the raw int, with null as its fallback mode.
                button.setButtonTintMode(TintModeResolver.parseTintMode(a.typedArray.getInt(3, -1), null));
            }

        }
        finally {
            // Recycled even when a lookup throws.
            a.recycle();
        }

    }

    /**
     * The body runs only while hasTintList is false and then sets it, so repeated calls register
     * just once.
     */
    public void registerLayoutListener() {
        ActionHost callback = (ActionHost) this.tintMode;
        if (!this.hasTintList) {
            Activity activity = (Activity) this.tintList;
            if (activity != null) {
                ViewTreeObserver observer = null;
                Window window = activity.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        observer = decor.getViewTreeObserver();
                    }
                }

                // The callback goes on the activity's decor-view observer only when the activity,
                // window, decor view and observer all exist.
                if (observer != null) {
                    observer.addOnGlobalLayoutListener(callback);
                }
            }

            ServiceContainer container = ServiceContainer.INSTANCE;
            RemoteConfigFactory config = container.config;
            // A second registration wraps the background host and callback in a
            // WeakLayoutListener. It attaches only when the referenced view is still reachable and
            // its observer is alive.
            WeakLayoutListener listener = new WeakLayoutListener((ActionHost) this.view, callback);
            View view = (View) ((WeakReference) listener.viewRef).get();
            ViewTreeObserver viewTreeObserver = null;
            if (view != null) {
                viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    Boolean aliveBoxed = Boolean.valueOf(viewTreeObserver.isAlive());
                    if (!aliveBoxed) {
                        viewTreeObserver = null;
                    }
                }
            }

            if (viewTreeObserver != null) {
                listener.attachTo(viewTreeObserver);
            }

            this.hasTintList = true;
        }
    }
}
