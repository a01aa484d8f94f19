/*
 * Routes a feature tag string from a banner click to the MainFragment action that opens it, and
 * reports whether the tag was taken. Tags starting with MainFeature are matched one by one. Tags
 * with the ESMCBTIATag, BFMCBTIATag_, PFMCBTIATag or RemoveVideoWatermarkTabEnum prefixes are
 * first turned into an index or a tab number. Several actions are wrapped by onGranted, which
 * waits for MainFragment.runWhenReady, or by onPicked, which waits for runWithActivity and then an
 * image pick, so the real launch happens later. When onBannerFuncClick finds a tag unhandled, the
 * banner's tip is shown as a toast.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Intent;
import com.ralbenex.photoeraser.PhotoEraserActivity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.remoteBanner.RemoteBannerBean;
import com.ralbenex.codeutils.ToastUtils;

/**
 * Holds only the MainFragment whose methods start each feature, so one instance can serve repeated
 * clicks.
 */
public final class FeatureTagHandler implements ItemClickHandler {
    public final MainFragment host;

    public FeatureTagHandler(MainFragment host) {
        this.host = host;
    }

    /**
     * button is passed on to each action unchanged, and onBannerFuncClick uses 1. A true result
     * means the tag was consumed even if nothing visible starts, as with an unknown RemoveBG index
     * or no base activity.
     */
    public final boolean handleFeatureTag(int button, String featureType) {
        featureType.getClass();
        LogUtils.error(featureType);
        // Case-sensitive prefix test (ignoreCase false); the same holds for every startsWith
        // below.
        boolean isMainFeature = StringsKt.startsWith(featureType, "MainFeature", false);
        int tabIndex = 3;
        MainFragment host = this.host;
        if (isMainFeature) {
            String unsupportedFeature;
            // A string switch: the hash picks a case, then equals confirms it, so an unknown
            // string whose hash happens to match returns false.
            switch (featureType.hashCode()) {
                case -816419200:
                    unsupportedFeature = "MainFeatureVideoTrackingDelete";
                    break;
                case -792693201:
                    if (!featureType.equals("MainFeatureBodyReshape")) {
                        return false;
                    }
                    // Body reshape, face reshape and hair style differ only in the
                    // ActionClickListener kind (3, 4, 1); each runs after the user picks an image.
                    host.runWithActivity(onPicked(new ActionClickListener(host, button, featureType, (byte) 3)));
                    return true;
                case -468720066:
                    if (!featureType.equals("MainFeatureBeautyCamera")) {
                        return false;
                    }
                    host.openBeautyCamera(button, featureType);
                    return true;
                case -257717632:
                    if (!featureType.equals("MainFeaturePhotoFix")) {
                        return false;
                    }
                    // PhotoFix goes through onGranted instead, with no image pick.
                    host.runWhenReady(onGranted(new ActionClickListener(host, button, featureType, (byte) 0)), true);
                    return true;
                case 32867102:
                    if (!featureType.equals("MainFeatureColorization")) {
                        return false;
                    }
                    host.launchFunctionCoroutine(button, featureType);
                    return true;
                case 376643860:
                    if (!featureType.equals("MainFeatureFaceReshape")) {
                        return false;
                    }
                    host.runWithActivity(onPicked(new ActionClickListener(host, button, featureType, (byte) 4)));
                    return true;
                case 503753158: {
                    if (!featureType.equals("MainFeatureRemoveBG")) {
                        return false;
                    }
                    // RemoveBG reuses the eraser tag table with one fixed tag. An index of -1
                    // still counts as handled, unlike in the ESMCBTIATag branch below.
                    int index = EraserTags.tagToIndex("ESMCBTIATag_OneClickPhotoshop");
                    if (index == -1) {
                        return true;
                    }
                    host.runWhenReady(onGranted(new PhotoEraserLauncher(this, index, button, button, featureType)), true);
                    return true;
                }
                case 723413695:
                    if (!featureType.equals("MainFeatureAIExpand")) {
                        return false;
                    }
                    host.openRetouch(button, featureType);
                    return true;
                case 731778347:
                    unsupportedFeature = "MainFeatureImageExperts";
                    break;
                case 1143662316:
                    if (!featureType.equals("MainFeatureAIFaceMosaic")) {
                        return false;
                    }
                    host.openFaceMosaic(button, featureType);
                    return true;
                case 1397875958:
                    if (!featureType.equals("MainFeatureCollage")) {
                        return false;
                    }
                    // Collage and Puzzle share showPopup; only the tag passed differs.
                    host.showPopup(button, featureType);
                    return true;
                case 1433069662:
                    if (!featureType.equals("MainFeatureAIArt")) {
                        return false;
                    }
                    MainFragment.openAiArtist(host, null, button, featureType);
                    return true;
                case 1475678535:
                    if (!featureType.equals("MainFeatureAIHair")) {
                        return false;
                    }
                    host.openFaceRetouch(button, featureType);
                    return true;
                case 1656153034:
                    if (!featureType.equals("MainFeatureVideoEraser")) {
                        return false;
                    }
                    MainFragment.openPhotoEditor(host, null, true, button, featureType);
                    return true;
                case 1714661441: {
                    if (!featureType.equals("MainFeaturePhotoEraser")) {
                        return false;
                    }
                    BaseActivity activity = host.getBaseActivity();
                    if (activity != null) {
                        EraserLauncher.launch(activity, true, true, false,
                                new ActionClickListener(host, button, featureType, (byte) 2));
                        return true;
                    }
                    // Reached when getBaseActivity returns null: nothing opens, but the tag still
                    // counts as handled.
                    return true;
                }
                case 1748865170:
                    if (!featureType.equals("MainFeatureHairStyle")) {
                        return false;
                    }
                    host.runWithActivity(onPicked(new ActionClickListener(host, button, featureType, (byte) 1)));
                    return true;
                case 1855266405:
                    unsupportedFeature = "MainFeatureVideoFaceCoding";
                    break;
                case 1884284327:
                    if (!featureType.equals("MainFeatureClarityRestoration")) {
                        return false;
                    }
                    host.openCollageEditor(button, featureType);
                    return true;
                case 1947264379:
                    if (!featureType.equals("MainFeaturePuzzle")) {
                        return false;
                    }
                    host.showPopup(button, featureType);
                    return true;
                case 2116117994:
                    if (!featureType.equals("MainFeatureSuperResolution")) {
                        return false;
                    }
                    host.openImageEditor(button, featureType);
                    return true;
                default:
                    return false;
            }
            // Recognised features that are not handled here.
            featureType.equals(unsupportedFeature);
            return false;
        }
        // Prefix tags are tested in this order: ESMCBTIATag, BFMCBTIATag_, PFMCBTIATag,
        // RemoveVideoWatermarkTabEnum. The first match decides, and an unknown index returns
        // false.
        if (StringsKt.startsWith(featureType, "ESMCBTIATag", false)) {
            int index = EraserTags.tagToIndex(featureType);
            if (index == -1) {
                return false;
            }
            host.runWhenReady(onGranted(new PhotoEraserLauncher(this, index, button, button, featureType)), true);
            return true;
        }
        if (StringsKt.startsWith(featureType, "BFMCBTIATag_", false)) {
            int index = BeautyTags.tagToIndex(featureType);
            if (index != -1) {
                host.runWithActivity(onPicked(new FeatureLaunchCallback(this, index, button, featureType, (byte) 0)));
                return true;
            }
        } else {
            if (StringsKt.startsWith(featureType, "PFMCBTIATag", false)) {
                // PhotoFixTracker is the action handed on to ImageFixLauncher; no feature function
                // is given.
                return this.dispatchTagged(PhotoFixTags.tagToIndex(featureType), null, new PhotoFixTracker(button, featureType));
            }
            if (StringsKt.startsWith(featureType, "RemoveVideoWatermarkTabEnum", false)) {
                // Tab numbers come from the suffix: Eraser 0, Filter 3 (the starting value of
                // tabIndex), Sound 4, Time 5. Text and every other suffix give -1, so nothing
                // launches.
                switch (featureType.hashCode()) {
                    case -1635697402:
                        if (!featureType.equals("RemoveVideoWatermarkTabEnumSound")) {
                            tabIndex = -1;
                            break;
                        }
                        tabIndex = 4;
                        break;
                    case 434359669:
                        if (!featureType.equals("RemoveVideoWatermarkTabEnumEraser")) {
                            tabIndex = -1;
                            break;
                        }
                        tabIndex = 0;
                        break;
                    case 455005793:
                        // The filter tab keeps the initial index.
                        if (!featureType.equals("RemoveVideoWatermarkTabEnumFilter")) {
                            tabIndex = -1;
                        }
                        break;
                    case 1609823830:
                        featureType.equals("RemoveVideoWatermarkTabEnumText");
                        tabIndex = -1;
                        break;
                    case 1609827318:
                        if (!featureType.equals("RemoveVideoWatermarkTabEnumTime")) {
                            tabIndex = -1;
                            break;
                        }
                        tabIndex = 5;
                        break;
                    default:
                        tabIndex = -1;
                        break;
                }
                if (tabIndex != -1) {
                    host.runWhenReady(onGranted(new FeatureLaunchCallback(this, tabIndex, button, featureType, (byte) 1)), true);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onBannerFuncClick(String eventType, RemoteBannerBean config) {
        eventType.getClass();
        BaseActivity.Companion companion = BaseActivity.Companion;
        // isQuickTap is checked first, so a tap for which it is true neither dispatches nor shows
        // the tip.
        if (!BaseActivity.isQuickTap() && !this.handleFeatureTag(1, eventType)) {
            String tipStr = config.getTipStr();
            // The tip shows only when the tag was not handled and the text is neither null nor
            // blank.
            if (tipStr != null && !StringsKt.isBlank(tipStr)) {
                ToastUtils.showToast(0, tipStr);
            }
        }
    }

    /**
     * Shared tail for index-based tags: -1 means the tag is unknown and returns false. Otherwise
     * ImageFixLauncher gets the index, the optional feature and the action, and runs once the host
     * is ready.
     */
    public final boolean dispatchTagged(int index, Function1 feature, Function0 action) {
        if (index == -1) {
            return false;
        }
        ImageFixLauncher dispatch = new ImageFixLauncher(this, index, feature, action);
        this.host.runWhenReady(onGranted(dispatch), true);
        return true;
    }

    /**
     * Opens the eraser with FUNCTION_TYPE 6 (one-click cutout), once the host's permission check
     * has passed (MainFragment code 8). Moved out of DispatchFunction4 (case 4).
     */
    public final void onActivityReady(Activity ready) {
        final MainFragment host = this.host;
        // The activity argument is not read. The intent is built from the host's own activity and
        // started through the host fragment, then a fixed event name is logged.
        final FragmentActivity activity = host.getActivity();
        final Intent intent = new Intent(activity, PhotoEraserActivity.class);
        intent.putExtra("FUNCTION_TYPE", 6);
        intent.putExtra("from_banner", false);
        host.startActivity(intent);
        EventTracker.INSTANCE.log("一键抠图", null);
    }

    /**
     * MainFragment.runWhenReady hands on the activity only once the permission is granted; the
     * launchers here take that grant as true.
     */
    static Function1 onGranted(Function1 launcher) {
        // Each call makes a new wrapper, and the activity argument is ignored.
        return activity -> launcher.invoke(Boolean.TRUE);
    }

    /**
     * MainFragment.runWithActivity hands on the activity; the launchers here take the image the
     * user then picks, as a MediaFile. A cancelled pick starts nothing.
     */
    static Function1 onPicked(Function1 launcher) {
        return activity -> {
            ((BaseActivity<?>) activity).invokePrimaryPicker(uri -> {
                if (uri != null) {
                    launcher.invoke(new MediaFile(0L, MediaType.IMAGE, "", "", uri, 0L, null, 0L, "image/*", 0L, 0L));
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }
}
