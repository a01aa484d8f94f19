/*
 * Hosts a horizontal navigation bar whose content handling, drawing and child checks are delegated
 * to one of two renderers picked by onIndex: a float handler for mode 0 or a list controller for
 * mode 1. On each switch the outgoing renderer's state is saved into savedStates and stopped, and
 * the new one is started, given the current size, bound to the data helper and given back any
 * state it saved earlier. installDataFactory may run before or after the first switch, because
 * whichever runs second performs the binding. Draw, size and configuration callbacks reach the
 * current renderer only once one exists.
 */
package com.ralbenex.commont.adapter.navigation;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import unnamed.AdaptiveUiViewState;
import unnamed.Assertions;
import unnamed.CanvasRenderer;
import unnamed.ChildViewMap;
import unnamed.FeatureFlags2;
import unnamed.FloatNavigationHandler;
import unnamed.IndexListener;
import unnamed.LogUtils;
import unnamed.NavigationDataFactory;
import unnamed.NavigationHelper;
import unnamed.NavigationListController;
import unnamed.OnItemChildClickListener2;
import unnamed.RecyclerViewHelper;
import unnamed.SafeInstaller;

public final class ControllerNavigationView extends LinearLayout implements IndexListener {

    public ControllerNavigationView(Context context) {
        // 14 has the bit worth 2 set, so this path always passes a null attribute set to the
        // superclass.
        this(context, null, 14);
    }

    // Bit 2 of the mask means no attribute set was passed.
    public ControllerNavigationView(Context context, AttributeSet attributeSet, int mask) {
        // For example, mask 14 gives 14 & 2 = 2, so the attributes are dropped, while mask 12
        // gives 12 & 2 = 0, so they are kept.
        super(context, (mask & 2) != 0 ? null : attributeSet, 0, 0);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        // The delegate draws in onDraw and onDrawForeground, which run only when the view draws.
        setWillNotDraw(false);
    }

    public ControllerNavigationView(Context context, AttributeSet attributeSet) {
        // 12 has the bit worth 2 clear, so the inflated attributes reach the superclass.
        this(context, attributeSet, 12);
    }

    /**
     * Stays null until the first onIndex call with mode 0 or 1, which is why every callback below
     * checks it for null first.
     */
    public CanvasRenderer contentDelegate;

    /**
     * Set once by installDataFactory and read whenever a new delegate is bound.
     */
    public NavigationHelper dataHelper;

    /**
     * Built with this view passed as both arguments, and told about window attach and detach
     * below.
     */
    public final SafeInstaller attachHelper = AdaptiveUiViewState.createViewState(this, this);

    /**
     * Holds the last mode requested. Starting at -1 means the first call with 0 or 1 always gets
     * past the equality check.
     */
    public int adaptiveUiValues = -1;

    /**
     * Saved renderer states keyed by mode 0 or 1. saveState writes an entry when a delegate is
     * replaced, and restoreState reads and removes it when that mode comes back.
     */
    public final ChildViewMap savedStates = new ChildViewMap();

    /**
     * Switches the content delegate for the given mode (0 float, 1 list),
     * saving the state of the previous delegate and restoring the new one's.
     */
    @Override
    public final void onIndex(int mode) {
        if (mode == adaptiveUiValues) {
            return;
        }
        adaptiveUiValues = mode;
        CanvasRenderer canvasRenderer;
        if (mode == 0) {
            canvasRenderer = new FloatNavigationHandler(this);
        } else {
            // adaptiveUiValues already holds mode here, so a repeated call with the same unsupported
            // value returns at the equality check without logging, and the current delegate stays
            // in place.
            if (mode != 1) {
                Log.w("ControllerNavigationView", "Unsupported adaptiveUiValues: " + mode);
                return;
            }
            canvasRenderer = new NavigationListController(this);
        }
        // The old delegate's state is read before stop is called, so it is captured while the
        // delegate is still started.
        CanvasRenderer previousDelegate = contentDelegate;
        if (previousDelegate != null) {
            saveState(previousDelegate);
            previousDelegate.stop();
        }
        contentDelegate = canvasRenderer;
        canvasRenderer.start();

        // A size is pushed only if the view is already laid out. Otherwise onSizeChanged delivers
        // it once layout happens.
        if (getWidth() > 0 && getHeight() > 0) {
            canvasRenderer.onSizeChanged(getWidth(), getHeight());
        }

        // This returns without binding while dataHelper is still null. installDataFactory binds
        // the current delegate later.
        bindDataHelper(canvasRenderer, dataHelper);

        // State is restored last, after start, size and binding, so the delegate already holds its
        // data when it receives its saved state.
        restoreState(canvasRenderer);
    }

    /**
     * 将dataHelper与contentDelegate绑定
     */
    public static void bindDataHelper(CanvasRenderer contentDelegate, NavigationHelper dataHelper) {
        if (dataHelper == null) {
            return;
        }
        // Maps the delegate type to a mode. Any other type leaves -1, which never equals a real
        // mode, so the reset below runs.
        int mode = -1;
        if (contentDelegate instanceof FloatNavigationHandler) {
            mode = 0;
        } else if (contentDelegate instanceof NavigationListController) {
            mode = 1;
        }
        // Only a change of mode resets the adapter helper: dirty data is persisted and the flag
        // cleared, lastIds is emptied, and the new mode is recorded. Binding again in the same
        // mode skips all of this.
        if (dataHelper.mode != mode) {
            RecyclerViewHelper navigationAdapterHelper = dataHelper.getNavigationAdapterHelper();
            if (navigationAdapterHelper.dirty) {
                navigationAdapterHelper.persist();
                navigationAdapterHelper.dirty = false;
            }
            dataHelper.getNavigationAdapterHelper().lastIds = CollectionsKt.emptyList();
            dataHelper.mode = mode;
        }
        NavigationDataFactory navigationDataFactory = dataHelper.navigationDataFactory;
        // The delegate is bound only when a factory is present.
        if (navigationDataFactory == null) {
            return;
        }
        contentDelegate.bind(dataHelper, navigationDataFactory);
    }

    @Override
    public final void addView(View view) {
        // Each addView overload runs checkChildAllowed before the superclass inserts the child.
        checkChildAllowed(view);
        super.addView(view);
    }

    @Override
    public final void addView(View view, int index) {
        checkChildAllowed(view);
        super.addView(view, index);
    }

    @Override
    public final void addView(View view, int width, int height) {
        checkChildAllowed(view);
        super.addView(view, width, height);
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        checkChildAllowed(view);
        super.addView(view, index, layoutParams);
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        checkChildAllowed(view);
        super.addView(view, layoutParams);
    }

    public static void installDataFactory(
            ControllerNavigationView controllerNavigationView,
            NavigationDataFactory navigationDataFactory,
            OnItemChildClickListener2 navigationListener) {
        // Only one install per view: in debug mode a second call throws IllegalStateException,
        // otherwise it logs a warning and keeps the first helper.
        if (controllerNavigationView.dataHelper != null) {
            String message = "NavigationDataFactory has already been installed.";
            if (!FeatureFlags2.isDebugMode()) {
                Log.w("ControllerNavigationView", message);
            } else {
                throw new IllegalStateException(message);
            }
            return;
        }
        // Uses the view's own context, and requireNonNull throws if that context is null.
        NavigationHelper dataHelper = new NavigationHelper(Objects.requireNonNull(controllerNavigationView.getContext()));
        dataHelper.navigationListener = navigationListener;
        dataHelper.navigationDataFactory = navigationDataFactory;
        controllerNavigationView.dataHelper = dataHelper;

        // If no delegate exists yet, the next onIndex binds this helper through the dataHelper
        // field.
        CanvasRenderer canvasRenderer = controllerNavigationView.contentDelegate;
        if (canvasRenderer != null) {
            bindDataHelper(canvasRenderer, dataHelper);
        }
    }

    /**
     * Derives the mode from the renderer type, then reads and removes the saved entry, so each
     * saved state is applied at most once. The entry is removed before the restore runs, so it is
     * dropped even if the restore throws. An unknown type is logged and ignored. Exceptions from
     * the cast or from the renderer are logged and not rethrown.
     */
    public final void restoreState(CanvasRenderer canvasRenderer) {
        int mode = -1;
        if (canvasRenderer instanceof FloatNavigationHandler) {
            mode = 0;
        } else if (canvasRenderer instanceof NavigationListController) {
            mode = 1;
        }

        if (mode == -1) {
            LogUtils logUtils = LogUtils.instance;
            if (LogUtils.getConfig().enabled) {
                LogUtils.log(Arrays.copyOf(new Object[]{"restoreState: adaptiveUiValues is UNDEFINED", logUtils}, 2), 5,
                        "ControllerNavigationView");
            }
            return;
        }

        try {
            Parcelable parcelable = (Parcelable) savedStates.get(mode);
            savedStates.remove(mode);
            if (parcelable != null) {
                canvasRenderer.restoreState(parcelable);
            }
        } catch (Exception e) {
            LogUtils logUtils = LogUtils.instance;
            if (LogUtils.getConfig().enabled) {
                LogUtils.logError("ControllerNavigationView", "restoreState failed, adaptiveUiValues: " + mode, e);
            }
        }
    }

    /**
     * A null state removes the entry for that mode, so a state saved by an earlier switch is not
     * restored later. Exceptions from the renderer are logged and leave the map unchanged.
     */
    private void saveState(CanvasRenderer canvasRenderer) {
        int mode = -1;
        if (canvasRenderer instanceof FloatNavigationHandler) {
            mode = 0;
        } else if (canvasRenderer instanceof NavigationListController) {
            mode = 1;
        }

        if (mode == -1) {
            LogUtils logUtils = LogUtils.instance;
            if (LogUtils.getConfig().enabled) {
                LogUtils.log(Arrays.copyOf(new Object[]{"saveState: adaptiveUiValues is UNDEFINED", logUtils}, 2), 5,
                        "ControllerNavigationView");
            }
            return;
        }

        try {
            Parcelable state = canvasRenderer.saveState();
            if (state != null) {
                savedStates.put(mode, state);
            } else {
                savedStates.remove(mode);
            }
        } catch (Exception e) {
            LogUtils logUtils = LogUtils.instance;
            if (LogUtils.getConfig().enabled) {
                LogUtils.logError("ControllerNavigationView", "saveState failed, adaptiveUiValues: " + mode, e);
            }
        }
    }

    /**
     * With no delegate, every child is accepted. Otherwise the delegate's handleTouch result
     * decides, and false is passed to Assertions.fail along with the child and the delegate.
     */
    public final void checkChildAllowed(View view) {
        CanvasRenderer currentDelegate = contentDelegate;

        if (currentDelegate == null) {
            return;
        }

        boolean allowed = currentDelegate.handleTouch(view);
        if (!allowed) {
            Assertions.fail("View is not allowed to be added to ControllerNavigationView. child: " + view
                    + ", contentDelegate: " + currentDelegate);
        }
    }

    public final NavigationHelper getDataHelper() {
        return dataHelper;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching to a window is reported to attachHelper via isReady, and detaching below via
        // isVisible.
        attachHelper.isReady();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        var delegate = contentDelegate;
        if (delegate != null) {
            // A configuration change clears the current delegate but keeps it installed and leaves
            // adaptiveUiValues unchanged.
            delegate.clear();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachHelper.isVisible();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        var delegate = contentDelegate;
        if (delegate != null) {
            // In the View draw order this runs after the view's own background and before the
            // children are drawn.
            delegate.drawBackground(canvas);
        }
    }

    @Override
    public final void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        var delegate = contentDelegate;
        if (delegate != null) {
            // This runs after the children are drawn, so the delegate's foreground paints over
            // them.
            delegate.drawForeground(canvas);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        var delegate = contentDelegate;
        if (delegate != null) {
            // The new size is forwarded so the delegate tracks layout changes after the one-off
            // size push in onIndex.
            delegate.onSizeChanged(w, h);
        }
    }

    private static void getAdaptiveUiValues$annotations() {}

}
