/*
 * Recomputes the photo-fix edit area's insets and writes them, with the density and layout
 * direction, into the content's ContainerSizeHelper, which then updates its display rect only for
 * the parts that changed. In mode 1 the helper's layout insets are used as they are; in any other
 * mode the top comes from the top function bar and the bottom from the bottom function bar, as
 * adjusted by the active controller. Each run clears PhotoFixLayoutHelper's pendingUpdate and
 * records lastMode and paddingInsets there, so the next run compares against this one. When
 * logging is enabled, each log call is wrapped in a save and conditional restore of the logger's
 * mask fields.
 */
package unnamed;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.ui.PhotoFixView;
import kotlin.jvm.internal.Intrinsics;

/**
 * PhotoFixLayoutHelper's posted update of the image container: recomputes the image container
 * insets and pushes only the changed parts into the view model state.
 */
public final class ImageContainerUpdate implements Runnable {
    /**
     * The helper whose modes, insets, layout and binding supply every input, and whose lastMode
     * and paddingInsets carry state from one run to the next.
     */
    public final PhotoFixLayoutHelper target;
    public final FragmentNewImageFixBinding binding;
    public final ImageFixContent content;
    /**
     * May be null, in which case the state's density is left as it is.
     */
    public final DensityDelegate6 density;

    public ImageContainerUpdate(PhotoFixLayoutHelper target, FragmentNewImageFixBinding binding, ImageFixContent content,
            DensityDelegate6 density) {
        this.target = target;
        this.binding = binding;
        this.content = content;
        this.density = density;
    }

    @Override
    public final void run() {
        PhotoFixLayoutHelper photoFixLayoutHelper = this.target;
        FragmentNewImageFixBinding fragmentNewImageFixBinding = this.binding;
        ImageFixContent imageFixContent = this.content;
        DensityDelegate6 density = this.density;
        // Clearing this first lets the helper post another update while this one runs.
        photoFixLayoutHelper.pendingUpdate = null;
        Insets editAreaInsets;
        int insetStart;
        int insetTop;
        int insetEnd;
        int insetBottom;
        // Mode 1 takes the helper's layout insets on all four sides, with no bars or controller
        // involved.
        if (photoFixLayoutHelper.mode == 1) {
            editAreaInsets = photoFixLayoutHelper.layoutInsets;
            insetStart = editAreaInsets.left;
            insetTop = editAreaInsets.top;
            insetEnd = editAreaInsets.right;
            insetBottom = editAreaInsets.bottom;
        } else {
            // The image starts below the top bar plus the layout's top inset.
            insetTop = fragmentNewImageFixBinding.topFunctionView.getBottom() + photoFixLayoutHelper.layoutInsets.top;
            // Space covered at the bottom, measured from the bottom bar's top edge to the bottom
            // of the layout; for example, a height of 2000 with the bar's top at 1600 gives 400.
            int instBottom = photoFixLayoutHelper.layout.getHeight() - fragmentNewImageFixBinding.bottomFunctionView.getTop();
            BaseImageFixController controller = null;
            FragmentNewImageFixBinding currentBinding = (FragmentNewImageFixBinding) photoFixLayoutHelper.viewBinding.getValue();
            if (currentBinding != null) {
                PhotoFixView view = currentBinding.photoFixView;
                // The current controller wins; failing that, the display controller is taken and
                // cleared on the view, so it is consumed by this run.
                controller = view.getCurrentController();
                if (controller == null) {
                    controller = view.getDisplayController();
                    view.setDisplayController(null);
                }
            }

            if (controller != null) {
                // The controller sees the bar height without the system bottom inset; with the
                // example's 400 and a system bottom inset of 48, it gets 352.
                int controllerHeight = instBottom - photoFixLayoutHelper.windowInsets.bottom;

                // The controller can change how much room its panel needs, and its answer replaces
                // the measured height below.
                int fixControllerHeight = controller.adjustValue(controllerHeight, density);
                byte maskLevel = LogUtils.getConfig().maskLevel;
                byte maskMode = LogUtils.getConfig().maskMode;
                if (LogUtils.getConfig().enabled) {
                    // Remember the current mask settings and put them back afterwards unless they changed meanwhile.
                    byte savedLevel;
                    byte savedMode;
                    synchronized (LogUtils.getConfig()) {
                        savedLevel = LogUtils.getConfig().maskLevel;
                        savedMode = LogUtils.getConfig().maskMode;
                    }
                    LogUtils.getConfig().maskLevel = maskLevel;
                    LogUtils.getConfig().maskMode = maskMode;
                    try {
                        Object[] messages = new Object[2];
                        messages[0] = "updateImageContainerImpl: controllerHeight=" + controllerHeight + ", fixControllerHeight=" + fixControllerHeight + ", instBottom(before)=" + instBottom + ", instBottom(after)=" + (photoFixLayoutHelper.windowInsets.bottom + fixControllerHeight);
                        messages[1] = "systemInsets=" + photoFixLayoutHelper.windowInsets;
                        LogUtils.log("PhotoFixLayoutConstraintHelper", messages);
                    } catch (Throwable th3) {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().maskLevel == maskLevel && LogUtils.getConfig().maskMode == maskMode) {
                                LogUtils.getConfig().maskLevel = savedLevel;
                                LogUtils.getConfig().maskMode = savedMode;
                            }
                        }
                        throw th3;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().maskLevel == maskLevel && LogUtils.getConfig().maskMode == maskMode) {
                            LogUtils.getConfig().maskLevel = savedLevel;
                            LogUtils.getConfig().maskMode = savedMode;
                        }
                    }
                }
                // The system inset goes back on top of the controller's height; if adjustValue
                // returned 300 in the example, instBottom becomes 348.
                instBottom = fixControllerHeight + photoFixLayoutHelper.windowInsets.bottom;
            } else {
                // With no controller the measured bar height is kept unchanged and only logged.
                byte maskLevel2 = LogUtils.getConfig().maskLevel;
                byte maskMode2 = LogUtils.getConfig().maskMode;
                if (LogUtils.getConfig().enabled) {
                    byte savedLevel2;
                    byte savedMode2;
                    synchronized (LogUtils.getConfig()) {
                        savedLevel2 = LogUtils.getConfig().maskLevel;
                        savedMode2 = LogUtils.getConfig().maskMode;
                    }
                    LogUtils.getConfig().maskLevel = maskLevel2;
                    LogUtils.getConfig().maskMode = maskMode2;
                    try {
                        LogUtils.log("PhotoFixLayoutConstraintHelper", "updateImageContainerImpl: controller is null, instBottom=" + instBottom, "systemInsets=" + photoFixLayoutHelper.windowInsets);
                    } catch (Throwable th4) {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().maskLevel == maskLevel2 && LogUtils.getConfig().maskMode == maskMode2) {
                                LogUtils.getConfig().maskLevel = savedLevel2;
                                LogUtils.getConfig().maskMode = savedMode2;
                            }
                        }
                        throw th4;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().maskLevel == maskLevel2 && LogUtils.getConfig().maskMode == maskMode2) {
                            LogUtils.getConfig().maskLevel = savedLevel2;
                            LogUtils.getConfig().maskMode = savedMode2;
                        }
                    }
                }
            }
            // Outside mode 1 the left and right insets still come straight from the layout insets,
            // and the layout's bottom inset is added to the bar height.
            editAreaInsets = photoFixLayoutHelper.layoutInsets;
            insetBottom = instBottom + editAreaInsets.bottom;
            insetStart = editAreaInsets.left;
            insetEnd = editAreaInsets.right;
        }
        // Negative values can arise, for example when a bar lies partly outside the layout, so
        // each side is clamped to zero before building the insets.
        if (insetStart < 0) {
            insetStart = 0;
        }
        if (insetEnd < 0) {
            insetEnd = 0;
        }
        if (insetTop < 0) {
            insetTop = 0;
        }
        if (insetBottom < 0) {
            insetBottom = 0;
        }
        WindowInsets instRect = WindowInsetsKt.WindowInsets(insetStart, insetTop, insetEnd, insetBottom);
        // A mode change counts only after a first run has set lastMode, so the very first update
        // is not forced.
        boolean applyAdaptiveUiValuesChange = photoFixLayoutHelper.lastMode != -1 && photoFixLayoutHelper.lastMode != photoFixLayoutHelper.mode;
        // Detects that the layout insets changed since the last run; on the first run
        // paddingInsets is null and this stays false.
        boolean applyEditAreaInsetsChange = photoFixLayoutHelper.paddingInsets != null && !photoFixLayoutHelper.paddingInsets.equals(editAreaInsets);
        // Recorded after both comparisons, so the next run compares against these values.
        photoFixLayoutHelper.lastMode = photoFixLayoutHelper.mode;
        photoFixLayoutHelper.paddingInsets = photoFixLayoutHelper.layoutInsets;
        byte maskLevel3 = LogUtils.getConfig().maskLevel;
        byte maskMode3 = LogUtils.getConfig().maskMode;
        if (LogUtils.getConfig().enabled) {
            byte savedLevel3;
            byte savedMode3;
            synchronized (LogUtils.getConfig()) {
                savedLevel3 = LogUtils.getConfig().maskLevel;
                savedMode3 = LogUtils.getConfig().maskMode;
            }
            LogUtils.getConfig().maskLevel = maskLevel3;
            LogUtils.getConfig().maskMode = maskMode3;
            try {
                int adaptiveUiValues = photoFixLayoutHelper.mode;
                int pfvHeight = fragmentNewImageFixBinding.photoFixView.getHeight();
                int pfvWidth = fragmentNewImageFixBinding.photoFixView.getWidth();
                LogUtils.log("PhotoFixLayoutConstraintHelper", "updateImageContainerImpl: insetTop=" + insetTop + ", insetBottom=" + insetBottom + ", adaptiveUiValues=" + adaptiveUiValues + ", pfvHeight=" + pfvHeight + ", pfvWidth=" + pfvWidth + ", editAreaInsets=" + photoFixLayoutHelper.layoutInsets, fragmentNewImageFixBinding.photoFixView, "applyAdaptiveUiValuesChange=" + applyAdaptiveUiValuesChange + ", applyEditAreaInsetsChange=" + applyEditAreaInsetsChange);
            } catch (Throwable th5) {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().maskLevel == maskLevel3 && LogUtils.getConfig().maskMode == maskMode3) {
                        LogUtils.getConfig().maskLevel = savedLevel3;
                        LogUtils.getConfig().maskMode = savedMode3;
                    }
                }
                throw th5;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().maskLevel == maskLevel3 && LogUtils.getConfig().maskMode == maskMode3) {
                    LogUtils.getConfig().maskLevel = savedLevel3;
                    LogUtils.getConfig().maskMode = savedMode3;
                }
            }
        }
        LayoutDirection instLayoutDirection = photoFixLayoutHelper.layoutDirection;
        // Either a mode change or a layout-inset change forces a full update even when the
        // computed insets are equal.
        boolean dirtyFlags = applyAdaptiveUiValuesChange || applyEditAreaInsetsChange;
        ContainerSizeHelper state = imageFixContent.state;
        state.getClass();
        // Bit flags: 2 = insets, 4 = density, 8 = layout direction; 15 forces a full update.
        int changes = 0;
        // Uses assignment, not OR, since no flag has been set yet.
        if (!state.insets.equals(instRect)) {
            state.insets = instRect;
            changes = 2;
        }
        // A null density or layout direction never counts as a change and leaves the stored value
        // in place.
        if (density != null && !Intrinsics.areEqual(state.density, density)) {
            state.density = density;
            changes |= 4;
        }
        if (instLayoutDirection != null && state.layoutDirection != instLayoutDirection) {
            state.layoutDirection = instLayoutDirection;
            changes |= 8;
        }
        // For example, insets and density changing alone give 2 | 4 = 6, but with a mode change
        // the result is 15 whatever the other flags are.
        if (dirtyFlags) {
            changes = 15;
        }
        // With no changes the state is left untouched and updateDisplayRect is not called.
        if (changes != 0) {
            state.updateDisplayRect(changes);
            return;
        }
    }
}
