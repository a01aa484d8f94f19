/*
 * Switches a photo screen between two ConstraintSets and keeps its views clear of the window
 * insets. onIndex receives a mode, and when it changes, it picks the alternate set (mode 1) or the
 * default set. It then copies the current ad margins into that set, refreshes the margins and
 * applies the set. Inset changes come in through onApplyWindowInsets, which stores them and calls
 * updateMargins. updateMargins recomputes the insets, sets the ad banner's bottom margin and, on
 * the inset path, posts one image content update that replaces any still queued. The mode, the
 * insets and the lazily built sets and binding are shared across these paths.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;

import android.view.View;
import android.view.ViewGroup;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.ui.PhotoFixConstraintLayout;
import com.ralbenex.newphotofix.ui.PhotoFixView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.zalnero.removal.R;
import androidx.databinding.DataBindingUtil;

public final class PhotoFixLayoutHelper implements IndexListener, AdaptiveUiCallback, OnApplyWindowInsetsListener {
    public final PhotoFixConstraintLayout layout;

    public final LazyValue viewBinding;
    public final LazyValue defaultController;
    public final LazyValue alternateController;

    /**
     * Read from the layout's context. It is refreshed on each onIndex and handed to every posted
     * image update.
     */
    public DensityDelegate6 deviceConfig;

    /**
     * The image update currently queued on the photo view, kept so that a newer one can remove it.
     */
    public ImageContainerUpdate pendingUpdate;
    /**
     * Starts at 0, so a first onIndex with 0 changes nothing.
     */
    public int mode;
    /**
     * The last inset values received, compared by value so that a repeat is ignored.
     */
    public Insets windowInsets;
    public Insets layoutInsets;
    public Insets paddingInsets;
    /**
     * The ad banner margins last computed; only the bottom one is ever nonzero.
     */
    public Insets lastMargins;
    public LayoutDirection layoutDirection;
    public int lastMode;

    public PhotoFixLayoutHelper(PhotoFixConstraintLayout layout) {
        this.layout = layout;
        this.windowInsets = Insets.NONE;
        this.layoutInsets = Insets.NONE;
        this.lastMargins = Insets.NONE;
        this.layoutDirection = LayoutDirection.Ltr;

        // Registers this object so that onApplyWindowInsets runs with the layout's insets.
        ViewCompat.setOnApplyWindowInsetsListener(layout, this);

        // The portrait constraints: the layout's own, taken before any set is applied (the
        // landscape set is made from this one).
        defaultController = new LazyValue(() -> {
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            return set;
        }, null);

        // The landscape constraints: the tools' panel stands at the end, beside the photo, from
        // below the top bar down to the ad.
        alternateController = new LazyValue(() -> {
            ConstraintSet set = new ConstraintSet();
            set.clone((ConstraintSet) defaultController.getValue());
            set.clear(R.id.cv_bottom_function, ConstraintSet.START);
            set.connect(R.id.cv_bottom_function, ConstraintSet.TOP, R.id.cv_top_function, ConstraintSet.BOTTOM);
            set.constrainWidth(R.id.cv_bottom_function, ConstraintSet.WRAP_CONTENT);
            set.constrainHeight(R.id.cv_bottom_function, ConstraintSet.MATCH_CONSTRAINT);
            set.connect(R.id.pfv, ConstraintSet.END, R.id.cv_bottom_function, ConstraintSet.START);
            set.connect(R.id.pfv, ConstraintSet.BOTTOM, R.id.ad_container, ConstraintSet.TOP);
            return set;
        }, null);

        // Read at construction so that applyContentFix has a config even before the first onIndex.
        deviceConfig = DensityFactory.create(layout.getContext());

        // The binding whose root is this layout, found once it exists.
        viewBinding = new LazyValue(() -> DataBindingUtil.getBinding(layout), null);

        lastMode = -1;
    }

    @Override
    public final void onIndex(int adaptiveUi) {
        // Refreshed on every call, even when the mode is unchanged, so later image updates use the
        // current configuration.
        deviceConfig = DensityFactory.create(layout.getContext());

        // View.getLayoutDirection returns 1 for right-to-left; any other value maps to Ltr.
        layoutDirection = layout.getLayoutDirection() == 1 ? LayoutDirection.Rtl : LayoutDirection.Ltr;

        // Only a change of mode rebuilds the constraints; a repeated value stops after refreshing
        // the config and direction.
        if (adaptiveUi != mode) {
            LogUtils logger = LogUtils.INSTANCE;
            // The level and flags are read here and again under the state's lock. After logging,
            // the values read under the lock are put back only if the state still holds the first
            // ones, and the same restore runs before a logging exception is rethrown.
            byte savedLevel = LogUtils.state().level;
            byte savedFlags = LogUtils.state().flags;
            if (LogUtils.state().enabled) {
                byte previousLevel;
                byte previousFlags;
                synchronized (LogUtils.state()) {
                    previousLevel = LogUtils.state().level;
                    previousFlags = LogUtils.state().flags;
                }
                LogUtils.state().level = savedLevel;
                LogUtils.state().flags = savedFlags;
                try {
                    LogUtils.log("PhotoFixLayoutConstraintHelper",
                            "onAdaptiveUiValuesChanged: adaptiveUiValues-----------" + this.mode + " -> " + adaptiveUi, layout);
                } catch (Throwable e) {
                    synchronized (LogUtils.state()) {
                        LogUtils innerLogger = LogUtils.INSTANCE;
                        if (LogUtils.state().level == savedLevel && LogUtils.state().flags == savedFlags) {
                            LogUtils.state().level = previousLevel;
                            LogUtils.state().flags = previousFlags;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.state()) {
                    if (LogUtils.state().level == savedLevel && LogUtils.state().flags == savedFlags) {
                        LogUtils.state().level = previousLevel;
                        LogUtils.state().flags = previousFlags;
                    }
                }
            }

            // The mode is stored first because the set choice and updateMargins both read it.
            mode = adaptiveUi;

            // Mode 1 selects the alternate set; any other value uses the default set.
            ConstraintSet set = this.mode == 1
                    ? (ConstraintSet) alternateController.getValue()
                    : (ConstraintSet) defaultController.getValue();

            // The set keeps the ad's margins (updateMargins gives it the bottom inset), which
            // applyTo would otherwise reset.
            int insertLeft = lastMargins.left;
            int insertTop = lastMargins.top;
            int insertRight = lastMargins.right;
            int insertBottom = lastMargins.bottom;
            // The numeric sides are ConstraintSet LEFT (1), RIGHT (2), TOP (3) and BOTTOM (4). The
            // margins are those from the last update, before updateMargins below runs for the new
            // mode.
            set.setMargin(R.id.ad_container, 1, insertLeft);
            set.setMargin(R.id.ad_container, 3, insertTop);
            set.setMargin(R.id.ad_container, 2, insertRight);
            set.setMargin(R.id.ad_container, 4, insertBottom);

            // Passing false recomputes the margins without posting an image update.
            updateMargins(false);
            // Applied last, so the set already carries the ad margins when it replaces the
            // layout's constraints.
            set.applyTo(layout);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.getClass();

        Insets systemInsets = insets.getInsets(519);
        systemInsets.getClass();

        // Identical insets return early, so a repeated dispatch causes no margin change or image
        // update.
        if (systemInsets.equals(windowInsets)) {
            return insets;
        } else {
            windowInsets = systemInsets;
            updateMargins(true);
            return insets;
        }
    }

    public final void updateMargins(boolean applyFix) {
        int alternate = this.mode == 1 ? 1 : 0;

        // Example: insets (10, 40, 20, 30) give (10, 0, 20, 0) in the default mode and (10, 0, 0,
        // 30) in mode 1.
        Insets layoutMargins = Insets.of(
                windowInsets.left,
                0,
                alternate != 0 ? 0 : windowInsets.right,
                alternate != 0 ? windowInsets.bottom : 0
        );
        if (!layoutMargins.equals(layoutInsets)) {
            layoutInsets = layoutMargins;
        }

        // Only the bottom inset goes to the ad banner, so insets (10, 40, 20, 30) give it (0, 0,
        // 0, 30).
        Insets padding = Insets.of(0, 0, 0, windowInsets.bottom);
        if (!padding.equals(lastMargins)) {
            lastMargins = padding;

            FragmentNewImageFixBinding binding = (FragmentNewImageFixBinding) viewBinding.getValue();
            // Before the layout is bound the binding is null. The new margins are then kept only
            // in lastMargins and reach the banner through the set that onIndex applies.
            if (binding != null) {
                View adBannerView = binding.adBannerView;
                ViewGroup.LayoutParams layoutParams = adBannerView.getLayoutParams();

                ViewGroup.MarginLayoutParams margins = layoutParams instanceof ConstraintLayout.LayoutParams
                        ? (ConstraintLayout.LayoutParams) layoutParams
                        : null;
                // Margins are written only to ConstraintLayout params that differ, which avoids a
                // needless setLayoutParams.
                if (margins != null
                        && (margins.leftMargin != padding.left
                        || margins.topMargin != padding.top
                        || margins.rightMargin != padding.right
                        || margins.bottomMargin != padding.bottom)
                ) {
                    margins.setMargins(padding.left, padding.top, padding.right, padding.bottom);
                    adBannerView.setLayoutParams(margins);
                }
            }
        }

        if (applyFix) {
            applyContentFix();
        }
    }

    public final void applyContentFix() {
        // Does nothing without a binding or image content. Otherwise any queued update is removed
        // first, so only the latest one stays queued on the photo view.
        FragmentNewImageFixBinding binding = (FragmentNewImageFixBinding) viewBinding.getValue();
        if (binding != null) {
            PhotoFixView photoView = binding.photoFixView;
            ImageFixContent imageContent = photoView.getImageContent();
            if (imageContent != null) {
                DensityDelegate6 config = deviceConfig;
                ImageContainerUpdate previousTask = pendingUpdate;
                if (previousTask != null) {
                    photoView.removeCallbacks(previousTask);
                }

                // The update captures the binding, content and config as they are now, and runs
                // later from the view's message queue.
                ImageContainerUpdate runnable = new ImageContainerUpdate(this, binding, imageContent, config);
                pendingUpdate = runnable;
                photoView.post(runnable);
            }
        }
    }

    @Override
    public final void onPostLayoutChanged(int adaptiveUi) {

    }
}
