package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.ui.PhotoFixConstraintLayout;
import com.ralbenex.newphotofix.ui.PhotoFixView;

import java.util.WeakHashMap;
import androidx.core.view.WindowInsetsCompat;

public final class PhotoFixLayoutHelper implements AdaptiveUiValuesListener, AdaptiveUiCallback, Function1Like {
    public final PhotoFixConstraintLayout layout;

    public final LazyValue viewBinding;
    public final LazyValue defaultController;
    public final LazyValue alternateController;

    public DeviceConfig deviceConfig;

    public DispatchRunnable pendingUpdate;
    public int mode;
    public EdgeInsets windowInsets;
    public EdgeInsets layoutInsets;
    public EdgeInsets paddingInsets;
    public EdgeInsets lastMargins;
    public LayoutDirection layoutDirection;
    public int lastMode;

    public PhotoFixLayoutHelper(PhotoFixConstraintLayout layout) {
        this.layout = layout;
        this.windowInsets = EdgeInsets.ZERO;
        this.layoutInsets = EdgeInsets.ZERO;
        this.lastMargins = EdgeInsets.ZERO;
        this.layoutDirection = LayoutDirection.Ltr;

        // Touches the shared view registry before the insets listener is installed.
        WeakHashMap views = ViewStates.views;
        PhotoFixWindowInsetsListener.setWindowInsetsListener(layout, this);

        LazyValueProvider provider = new LazyValueProvider(this, (byte) 0);
        defaultController = new LazyValue(provider, null);

        LazyValueProvider lazyValueProvider = new LazyValueProvider(this, (byte) 1);
        alternateController = new LazyValue(lazyValueProvider, null);

        deviceConfig = DeviceConfigLoader.load(layout.getContext());

        LazyValueProvider alternateProvider = new LazyValueProvider(this, (byte) 2);
        viewBinding = new LazyValue(alternateProvider, null);

        lastMode = -1;
    }

    @Override
    public final void onAdaptiveUiValuesChanged(int adaptiveUi) {
        deviceConfig = DeviceConfigLoader.load(layout.getContext());

        layoutDirection = layout.getLayoutDirection() == 1 ? LayoutDirection.Rtl : LayoutDirection.Ltr;

        if (adaptiveUi != mode) {
            LogUtils logger = LogUtils.INSTANCE;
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

            mode = adaptiveUi;

            ConstraintSpec set = this.mode == 1
                    ? (ConstraintSpec) alternateController.getValue()
                    : (ConstraintSpec) defaultController.getValue();

            int insertLeft = lastMargins.left;
            int insertTop = lastMargins.top;
            int insertRight = lastMargins.right;
            int insertBottom = lastMargins.bottom;
            set.setMargin(1, insertLeft);
            set.setMargin(3, insertTop);
            set.setMargin(2, insertRight);
            set.setMargin(4, insertBottom);

            updateMargins(false);
            set.applyTo(layout);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.getClass();

        EdgeInsets systemInsets = insets.impl.getInsets(519);
        systemInsets.getClass();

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

        EdgeInsets layoutMargins = EdgeInsets.of(
                windowInsets.left,
                0,
                alternate != 0 ? 0 : windowInsets.right,
                alternate != 0 ? windowInsets.bottom : 0
        );
        if (!layoutMargins.equals(layoutInsets)) {
            layoutInsets = layoutMargins;
        }

        EdgeInsets padding = EdgeInsets.of(0, 0, 0, windowInsets.bottom);
        if (!padding.equals(lastMargins)) {
            lastMargins = padding;

            FragmentNewImageFixBinding binding = (FragmentNewImageFixBinding) viewBinding.getValue();
            if (binding != null) {
                View adBannerView = binding.adBannerView;
                ViewGroup.LayoutParams layoutParams = adBannerView.getLayoutParams();

                ViewGroup.MarginLayoutParams margins = layoutParams instanceof PhotoFixLayoutParams
                        ? (PhotoFixLayoutParams) layoutParams
                        : null;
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
        FragmentNewImageFixBinding binding = (FragmentNewImageFixBinding) viewBinding.getValue();
        if (binding != null) {
            PhotoFixView photoView = binding.photoFixView;
            ImageContent imageContent = photoView.getImageContent();
            if (imageContent != null) {
                DeviceConfig config = deviceConfig;
                DispatchRunnable previousTask = pendingUpdate;
                if (previousTask != null) {
                    photoView.removeCallbacks(previousTask);
                }

                DispatchRunnable runnable = new DispatchRunnable(this, binding, imageContent, config, (byte) 5);
                pendingUpdate = runnable;
                photoView.post(runnable);
            }
        }
    }

    @Override
    public final void onModeChanged(int adaptiveUi) {

    }
}
