/*
 * Routes events from the shared ViewDisplayEvent stream to the photo fix fragment, changing its
 * views and the state it keeps. Nothing runs until the fragment has a preview. The codes 2026,
 * 2027, 2029, 3000, 3333 and 6000 are tested one by one before a switch handles 2021 to 2024, and
 * any other code is ignored. centerDisplayed is shared between cases: 2024 centres only while it
 * is false and then sets it, and 2022 and 2026 clear it so the next 2024 centres again.
 * ImageFixToolSwitch posts 2027 for the tools that open another screen, and the 2027 branch here
 * opens those screens.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

import com.ralbenex.codeutils.AppContextHolder;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.ralbenex.newphotofix.ui.PhotoFixView;

/**
 * The photo fix screen's display events (ObserverRef kind 7), observed by ImageFixFragment while
 * its view lives: 2021 a tool opened (the toolbar shows the tool), 2022 a tool closed (back to
 * the screen's history, the photo centred), 2023 the fix view shown or hidden, 2024 the panel's
 * height (centre once), 2026 centring allowed again, 2027 a tool that opens another screen, 2029
 * the tip hidden, 3000/6000 loading off/on, 3333 the colour picker for a Listener4 tool.
 */
public final class ImageFixDisplayObserver implements Observer<ViewDisplayEvent> {
    /**
     * Every branch acts on this fragment.
     */
    public final ImageFixFragment target;

    public ImageFixDisplayObserver(ImageFixFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final void onChanged(ViewDisplayEvent viewDisplayEvent) {
        ImageFixFragment imageFixFragment = this.target;
        // Read before the type checks: 2021 sets this state false and 2022 sets it back to true.
        MutableState mutableState = imageFixFragment.useHistoryController;

        // Events that arrive before the preview exists are dropped, not queued.
        if (imageFixFragment.preview == null) {
            return;
        }

        int type = viewDisplayEvent.getType();
        if (type != 2026) {
            if (type != 2027) {
                if (type != 2029) {
                    if (type != 3000) {
                        if (type != 3333) {
                            if (type != 6000) {
                                switch (type) {
                                    case 2021:
                                        mutableState.setValue(Boolean.FALSE);


                                        // The banner is hidden only when the ad config says the
                                        // child controller shows no banner; otherwise it is left
                                        // as it is.
                                        if (!AdConfigHelper.INSTANCE.shouldShowChildControllerBannerAd(AppContextHolder.get())) {
                                            imageFixFragment.getBinding().adBannerView.setVisibility(View.GONE);
                                        }
                                        return;
                                    case 2022:
                                        // Closing a tool restores the screen. The banner and
                                        // history state come back, processing turns off, the
                                        // colour picker is removed and the tip is hidden.
                                        // Centering is reset before centerDisplayContent so the
                                        // content is centred again with a 95 dp offset, and then
                                        // the fix view drops its controller.
                                        imageFixFragment.getBinding().adBannerView.setVisibility(View.VISIBLE);
                                        mutableState.setValue(Boolean.TRUE);

                                        imageFixFragment.isProcessing.setValue(Boolean.FALSE);
                                        imageFixFragment.replacePickColorView(null);
                                        imageFixFragment.centerDisplayed = false;
                                        imageFixFragment.hideTip();
                                        imageFixFragment.centerDisplayContent(DisplayUnits.dpToPx(AppContextHolder.get(), 95.0f), true);
                                        imageFixFragment.getBinding().photoFixView.setCurrentController(null);
                                        return;
                                    case 2023:
                                        // Only the value 999 shows the fix view. Any other value
                                        // hides it with INVISIBLE, which keeps its layout space.
                                        if (viewDisplayEvent.getValue() == 999) {
                                            imageFixFragment.getBinding().photoFixView.setVisibility(View.VISIBLE);
                                            return;
                                        }
                                        imageFixFragment.getBinding().photoFixView.setVisibility(View.INVISIBLE);
                                        return;
                                    case 2024:
                                        // Centres once, using the panel height carried by the
                                        // event. Later 2024 events are ignored until 2022 or 2026
                                        // clears the flag.
                                        if (!imageFixFragment.centerDisplayed) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("ADJUST_DISPLAY_CONTENT_POSITION isCentering ");
                                            sb.append(viewDisplayEvent.getHeight());
                                            LogUtils.error("ppp", sb.toString());
                                            imageFixFragment.centerDisplayed = true;
                                            imageFixFragment.centerDisplayContent(viewDisplayEvent.getHeight(), false);
                                            return;
                                        }
                                        return;
                                    default:
                                        return;
                                }
                            }
                            imageFixFragment.showLoading();
                            return;
                        }
                        // Any step can end this without showing anything: no binding, no current
                        // controller, a controller that is not a Listener4, or no picker view.
                        // Otherwise the picker reports colour changes to that controller and is
                        // shown.
                        FragmentNewImageFixBinding binding = imageFixFragment.getBindingOrNull();
                        if (binding != null) {
                            PhotoFixView photoFixView = binding.photoFixView;
                            if (photoFixView != null) {
                                BaseImageFixController currentController = photoFixView.getCurrentController();
                                if (currentController != null) {
                                    Listener4 colorListener;
                                    if (currentController instanceof Listener4) {
                                        colorListener = (Listener4) currentController;
                                    } else {
                                        colorListener = null;
                                    }
                                    if (colorListener != null) {
                                        ColorPickerView pickColorView = imageFixFragment.getPickColorView();
                                        if (pickColorView != null) {
                                            pickColorView.setOnColorChangeListener(colorListener);
                                            pickColorView.show();
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    imageFixFragment.hideLoading();
                    return;
                }

                imageFixFragment.getHideTipRunnable().run();
                return;
            }
            // Each routed value first shows loading and then leaves for another component: 5 goes
            // to OneKeyCutout, 11 to Eraser and 12 to Body. Other values do nothing.
            int value = viewDisplayEvent.getValue();
            if (value != 5) {
                if (value != 11) {
                    if (value != 12) {
                        return;
                    }
                    imageFixFragment.showLoading();

                    ImageFixFragment.jumpToOtherComponent(imageFixFragment, "Body");
                    return;
                }
                imageFixFragment.showLoading();

                ImageFixFragment.jumpToOtherComponent(imageFixFragment, "Eraser");
                return;
            }
            imageFixFragment.showLoading();

            ImageFixFragment.jumpToOtherComponent(imageFixFragment, "OneKeyCutout");
            return;


        }
        // 2026 only clears the flag, so the next 2024 event centres the content again.
        imageFixFragment.centerDisplayed = false;
        return;
    }
}
