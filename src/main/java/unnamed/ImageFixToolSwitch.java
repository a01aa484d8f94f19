/*
 * Switches the photo fix screen to the tool chosen by an index. The fragment's ComposeModifier is
 * made on first use from the preview content and keeps one controller per index in its
 * LinkedHashMap. A cached controller is rebound to the content and binding on every switch; a
 * missing one is built, stored and bound. The controller is set on the fix view, written to the
 * state and returned. Indices 5, 11 and 12 build nothing and post a 2027 display event, which
 * ImageFixDisplayObserver turns into a jump to another screen, so the view and state get null.
 * Drawing-style tools show a one-time hint, tracked through MMKV.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.tencent.mmkv.MMKV;
import com.zalnero.removal.R;

import java.util.LinkedHashMap;

import androidx.compose.runtime.MutableState;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlin.jvm.functions.Function1;

/**
 * The photo fix screen's tool switch (ImageFixLambda case 17): a tool index (ToolMenuSource's
 * ids) gives that tool's controller, built once and cached, attached to the content and set on
 * the fix view; the state receives it. Indices 5, 11 and 12 open other screens instead.
 */
public final class ImageFixToolSwitch implements Function1 {
    public final ImageFixFragment fragment;
    public final MutableState controllerState;

    public ImageFixToolSwitch(ImageFixFragment fragment, MutableState state) {
        this.fragment = fragment;
        this.controllerState = state;
    }

    @Override
    public final Object invoke(Object index) {
        BaseImageFixController baseImageFixController = null;
        Object result = null;
        ImageFixFragment imageFixFragment = this.fragment;
        final MutableState mutableState = this.controllerState;
        Integer key = (Integer) index;
        final int toolIndex = key;
        ComposeModifier controllerCache = imageFixFragment.controllerCache;
        // The controller cache is created lazily. While getOrCreatePreview() returns null,
        // nothing is tracked or switched, and null is returned.
        if (controllerCache == null) {
            ImageFixContent content = imageFixFragment.getOrCreatePreview();
            if (content != null) {
                controllerCache = imageFixFragment.controllerCache = new ComposeModifier(imageFixFragment, content);
            } else {
                controllerCache = null;
            }
        }
        if (controllerCache != null) {
            String toolName;
            // The tool name is used only as the tracking label, and indices outside 0..17 are
            // tracked as none.
            switch (toolIndex) {
                case 0:
                    toolName = "\u88c1\u526a";
                    break;
                case 1:
                    toolName = "\u8c03\u6574";
                    break;
                case 2:
                    toolName = "\u6db2\u5316";
                    break;
                case 3:
                    toolName = "\u5e73\u6ed1";
                    break;
                case 4:
                    toolName = "\u906e\u7f69";
                    break;
                case 5:
                    toolName = "\u4e00\u952e\u62a0\u56fe";
                    break;
                case 6:
                    toolName = "\u7ed8\u753b";
                    break;
                case 7:
                    toolName = "\u865a\u5316";
                    break;
                case 8:
                    toolName = "\u5149\u6e90";
                    break;
                case 9:
                    toolName = "\u6655\u5f71";
                    break;
                case 10:
                    toolName = "\u989c\u8272";
                    break;
                case 11:
                    toolName = "\u7167\u7247\u64e6\u9664";
                    break;
                case 12:
                    toolName = "\u4eba\u50cf\u7f8e\u5bb9";
                    break;
                case 13:
                    toolName = "\u8272\u8c03\u66f2\u7ebf";
                    break;
                case 14:
                    toolName = "\u4f18\u5316";
                    break;
                case 15:
                    toolName = "\u8d34\u7eb8";
                    break;
                case 16:
                    toolName = "\u80cc\u666f";
                    break;
                case 17:
                    toolName = "\u77eb\u6b63";
                    break;
                default:
                    toolName = "none";
                    break;
            }
            // The event is recorded under the photo fix page.
            EventTracker.INSTANCE.trackEvent("\u4fee\u56fe", toolName, null);
            FragmentNewImageFixBinding fragmentNewImageFixBinding = imageFixFragment.getBinding();
            ImageFixContent imageFixContent = controllerCache.content;
            ImageFixFragment imageFixFragment2 = controllerCache.fragment;
            LinkedHashMap linkedHashMap = controllerCache.controllers;
            lookup: {
                BaseImageFixController baseImageFixController3;
                // A key mapped to null counts as absent, and a new controller is built. Rebinding
                // on reuse keeps a cached controller attached to the current content and binding.
                if (linkedHashMap.containsKey(key)) {
                    baseImageFixController3 = (BaseImageFixController) linkedHashMap.get(key);
                    if (baseImageFixController3 != null) {
                        baseImageFixController3.bindContent(imageFixContent, fragmentNewImageFixBinding);
                        baseImageFixController = baseImageFixController3;
                        result = baseImageFixController;
                        break lookup;
                    }
                } else {
                    baseImageFixController3 = null;
                }
                // Controllers are made here only on the first visit to an index. Some take the
                // binding, some take the fragment held by the cache, and some take nothing.
                switch (toolIndex) {
                    case 0:
                        baseImageFixController3 = new FifteenthToolController(fragmentNewImageFixBinding);
                        break;
                    case 1:
                        baseImageFixController3 = new AdjustFragment();
                        break;
                    case 2:
                        baseImageFixController3 = new LiquifyFragment(imageFixFragment2);
                        break;
                    case 3:
                        baseImageFixController3 = new SmoothFunction(imageFixFragment2);
                        break;
                    case 4:
                        baseImageFixController3 = new MaskEditorView();
                        break;
                    case 5:
                    case 11:
                    case 12:
                        // Nothing is made or cached for these indices, so each visit posts the
                        // event again and the view's current controller is cleared below.
                        LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(2027, toolIndex, 0, 4, null));
                        break;
                    case 6:
                        baseImageFixController3 = new DrawCanvasFragment();
                        break;
                    case 7:
                        baseImageFixController3 = new FocusFragment(imageFixFragment2);
                        break;
                    case 8:
                        baseImageFixController3 = new BrightnessEditor(imageFixFragment2);
                        break;
                    case 9:
                        baseImageFixController3 = new VignetteEditTool();
                        break;
                    case 10:
                        baseImageFixController3 = new SaturationFragment(imageFixFragment2);
                        break;
                    case 13:
                        baseImageFixController3 = new ToneCurveController(fragmentNewImageFixBinding);
                        break;
                    case 14:
                        baseImageFixController3 = new OptimizationFilter(imageFixFragment2);
                        break;
                    case 15:
                        baseImageFixController3 = new PhotoFixStickersFragment(imageFixFragment2);
                        break;
                    case 16:
                        baseImageFixController3 = new BackgroundController(imageFixFragment2);
                        break;
                    case 17: {
                        MapOverlayView mapOverlayView = new MapOverlayView();
                        // The new controller starts with lastClickTime 0.
                        mapOverlayView.lastClickTime = 0L;
                        baseImageFixController3 = mapOverlayView;
                        break;
                    }
                    // An unknown index builds nothing; the view's controller and the state are
                    // still set to null below.
                    default:
                        break;
                }
                // The controller is stored before binding, so the next switch to this index reuses
                // it.
                if (baseImageFixController3 != null) {
                    linkedHashMap.put(key, baseImageFixController3);
                    baseImageFixController3.bindContent(imageFixContent, fragmentNewImageFixBinding);
                    baseImageFixController = baseImageFixController3;
                    result = baseImageFixController;
                }
            }
            // This runs even when result is null, which clears the current controller on the fix
            // view.
            imageFixFragment.getBinding().photoFixView.setCurrentController(baseImageFixController);
            mutableState.setValue(result);
            // The hint logic applies only to these controller types; for any other controller, a
            // visible tip is left as it is.
            if (result instanceof StrokeMaskView || (result instanceof FocusFragment) || (result instanceof DrawCanvasFragment)) {
                // Each index has its own MMKV flag, such as fix 6. It defaults to true, so the
                // first open shows the hint.
                final String flagKey = "fix " + toolIndex;
                // This reads the controller just set on the view, so it matches result; the focus
                // tool gets its own hint text.
                final int hintRes = imageFixFragment.getBinding().photoFixView.getCurrentController() instanceof FocusFragment ? R.string.imagefix_drawing_focus_hint : R.string.imagefix_drawing_hint;
                // the hint is shown only the first time a tool is opened
                if (MMKV.defaultMMKV().getBoolean(flagKey, true)) {
                    // The flag is cleared before the tip shows, so the hint appears only once per
                    // index while the flag stays stored.
                    MMKV.defaultMMKV().putBoolean(flagKey, false);
                    long duration = DurationKt.toDuration(5, DurationUnit.SECONDS);
                    imageFixFragment.showTip(hintRes, duration);
                } else {
                    // On later opens, any tip still showing is hidden.
                    imageFixFragment.hideTip();
                }
            }
        }
        return result;
    }
}
