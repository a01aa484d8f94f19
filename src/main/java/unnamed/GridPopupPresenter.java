/*
 * Builds a popup window containing a grid of navigation items and shows it below an anchor view.
 * showGridPopup derives the popup width from the screen width minus the configured horizontal
 * content padding, and the height from a fixed inset plus the item count. It then fills a
 * RecyclerView from navigationHelper's adapter data, styles it with rounded white corners and, on
 * newer platforms, a custom scrollbar thumb, shows it, fades it in, and attaches dismiss and
 * item-click listeners. When either size is not positive nothing is shown.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.adapter.navigation.ControllerNavigationView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Builds and shows a popup holding a grid of navigation items, and keeps the window in
 * popup.
 */
public final class GridPopupPresenter {

    public final Context context;

    public final NavigationStyle config;

    public final DrawEnvironment sizes;

    public BottomSheetStateListener selectionListener;

    /**
     * Set only after a popup was actually shown; the early return for a nonpositive size leaves
     * any earlier value in place.
     */
    public PopupWindow popup;

    public BottomSheetStateListener expandListener;

    public GridPopupPresenter(Context context, NavigationStyle config, DrawEnvironment sizes) {
        this.context = context;
        this.config = config;
        this.sizes = sizes;
    }

    public final void showGridPopup(ControllerNavigationView anchorView, int screenWidth, int screenHeight, int itemCount, NavigationHelper navigationHelper, int centerX, int centerY) {
        float startInset = NavigationDraw.startPadding(this.config.contentPadding, LayoutDirection.Ltr);
        float endInset = NavigationDraw.endPadding(this.config.contentPadding, LayoutDirection.Ltr);
        // Example: a 1080 px screen with 16 dp start and end padding at density 3 gives 1080 - 96
        // = 984 px.
        int popupWidth = screenWidth - this.sizes.density.dpToRoundedPx(endInset + startInset);
        // Ten dp of inset plus 3 px per item; at density 3 with 20 items this is 30 + 60 = 90 px.
        int popupHeight = this.sizes.density.dpToRoundedPx(10.0f) + itemCount * 3;
        // A nonpositive size shows nothing. expandListener, when set, receives false.
        if (popupHeight <= 0 || popupWidth <= 0) {
            BottomSheetStateListener bottomSheetStateListener = this.expandListener;
            if (bottomSheetStateListener != null) {
                bottomSheetStateListener.invoke(Boolean.FALSE);
                return;
            }
            return;
        }
        DensityConverter density = this.sizes.density;
        DrawEnvironment sizeScope = this.sizes;
        NavigationStyle config = this.config;
        Context context = this.context;
        RecyclerView recyclerView = new RecyclerView(context);
        int horizontalPadding = density.dpToRoundedPx(4.0f);
        int topPadding = density.dpToRoundedPx(10.0f);
        recyclerView.setPadding(horizontalPadding, topPadding, horizontalPadding, 0);
        // -1 is MATCH_PARENT in both directions.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Columns are inner width over an 80 dp cell; with width 984 at density 3 this is (984 -
        // 24) / 240 = 4.
        int spanCount = (popupWidth - (sizeScope.density.dpToRoundedPx(4.0f) * 2)) / ((int) (sizeScope.density.getDensity() * 80.0f));
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        ItemAdapterDelegate itemAdapterDelegate = navigationHelper.getNavigationData(2);
        BaseQuickAdapter makeupItemAdapter = new MakeupItemAdapter(itemAdapterDelegate);
        makeupItemAdapter.setNewInstance(navigationHelper.getNavigationAdapterHelper().getItems());
        recyclerView.setAdapter(makeupItemAdapter);
        PopupWindow popup = new PopupWindow(recyclerView, popupWidth, popupHeight);
        popup.setOutsideTouchable(true);
        TransitionSet transitionSet = new TransitionSet();
        // Fade mode 2 is Fade.OUT, giving a 200 ms fade on dismissal to match the 200 ms fade-in.
        transitionSet.addTransition(new Fade(2)).setDuration(200L);
        popup.setExitTransition(transitionSet);
        DensityDelegate6 sizeDelegate = sizeScope.density;
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        float[] cornerRadii = new float[8];
        for (int i2 = 0; i2 < 8; i2++) {
            // All eight entries, x and y for each of the four corners, use a 10 dp radius.
            cornerRadii[i2] = sizeDelegate.density * 10.0f;
        }
        shapeDrawable.setShape(new RoundRectShape(cornerRadii, null, null));
        shapeDrawable.getPaint().setColor(ColorUtils2.toArgb(ColorUtils2.White));
        recyclerView.setBackground(shapeDrawable);
        recyclerView.setOutlineProvider(new GridPopupOutlineProvider(config, sizeScope));
        // Clipping to the outline keeps items from drawing past the rounded corners.
        recyclerView.setClipToOutline(true);
        recyclerView.setClipToPadding(true);
        // Starts fully transparent; the animator started after showing brings alpha to 1.
        recyclerView.setAlpha(0.0f);
        float density2 = sizeScope.density.density;
        // The thumb drawable setter exists only from API 29, so older devices keep the default
        // scrollbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            recyclerView.setVerticalScrollBarEnabled(true);
            recyclerView.setScrollbarFadingEnabled(false);
            recyclerView.setScrollBarStyle(0);
            recyclerView.setScrollBarSize((int) (density2 * 4.0f));
            ShapeDrawable shapeDrawable2 = new ShapeDrawable();
            shapeDrawable2.getPaint().setColor(ColorUtils2.toArgb(config.scrollbarColor));
            float[] thumbRadii = new float[8];
            for (int i3 = 0; i3 < 8; i3++) {
                thumbRadii[i3] = 2.0f * density2;
            }
            shapeDrawable2.setShape(new RoundRectShape(thumbRadii, null, null));
            recyclerView.setVerticalScrollbarThumbDrawable(shapeDrawable2);
        }
        DensityConverter scale = sizeScope.density;
        // Offsets the popup from the anchor by the start padding horizontally and, vertically, by
        // the screen height less the anchor's bottom padding and the configured bottom padding.
        popup.showAsDropDown(anchorView, scale.dpToRoundedPx(NavigationDraw.startPadding(this.config.contentPadding, LayoutDirection.Ltr)), screenHeight - anchorView.getPaddingBottom() - scale.dpToRoundedPx(NavigationDraw.bottomPadding(this.config.contentPadding)));
        // Each animation frame calls the listener with centerX and the popup's top edge above
        // centerY; the end action receives the RecyclerView.
        ViewPropertyAnimator animate = recyclerView.animate().alpha(1.0f).setDuration(200L).setUpdateListener(new PopupPositionListener(centerX, centerY - popupHeight, this)).withEndAction(new PopupRevealEnd(recyclerView));
        animate.start();
        popup.setOnDismissListener(new PopupDismissListener(this));
        // Item clicks get both the window and the helper, so a click can act on the navigation and
        // dismiss the popup.
        makeupItemAdapter.setOnItemClickListener(new PopupItemClick(popup, navigationHelper));
        this.popup = popup;
    }
}
