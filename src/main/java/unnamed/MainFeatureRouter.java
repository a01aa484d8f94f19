/*
 * Routes the main feature entries, each named by an integer tag from 0 to 9, to their launch
 * activities, Bundle extras and picker settings. applyTag stores flags for one tag (visible,
 * video, camera, multi-select, selectable) and the result key before it calls the parent's
 * requestPermissions. The getters, putSource and putSourceList read those fields, so they follow
 * the last tag applied. Tip flags live in MMKV under "<index>_main_tip" keys built with
 * toTipIndex. Search documents are matched to items through their "MainFeature" ids.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;

import com.ralbenex.aiartist.AIArtistActivity;
import com.ralbenex.beautycamera.BeautyCameraCameraActivity;
import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.album.strategy.puzzle.PuzzleGalleryParameter;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.source.MediaSourceWrapper;
import com.ralbenex.photorecover.DefinitionActivity;
import com.ralbenex.puzzle.PuzzleActivity;
import com.ralbenex.photorecover.PhotoRecoverActivity;
import com.telsatec.aiextension.AiExtensionActivity;
import com.telsatec.aihair.AiHairActivity;
import com.telsatec.facemosaic.FaceMosaicActivity;
import com.telsatec.search.document.SearchDocument;
import com.telsatec.video.VideoEditActivity;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class MainFeatureRouter extends SearchFunction implements FunctionProvider {
    /**
     * Built by FeaturedIdsFactory on the first getValue and returned by getAll.
     */
    public final LazyValue featuredItems;
    /**
     * Tags for which requestPermissions records a feature use before going on.
     */
    public final LazyValue tipSkipList;
    public boolean isBeautyCamera;
    /**
     * Set for tag 3 and returned by isMultiSelect.
     */
    public boolean isPuzzle;
    public boolean isVideo;
    public final int titleRes;

    public boolean isVisible;
    /**
     * Bundle key for picked sources. It is null for tags 4, 6 and 9, and then putSource and
     * putSourceList write nothing.
     */
    public String resultKey;
    public boolean allowSelect;

    public MainFeatureRouter() {
        super(new FeatureCatalog((byte) 3));
        this.titleRes = R.string.label_featured_functions;
        this.isVisible = true;
        this.allowSelect = true;

        featuredItems = new LazyValue(new FeaturedIdsFactory(this), null);

        tipSkipList = new LazyValue(new ServiceFactory7((byte) 18), null);
    }

    @Override
    public final void putFunctionType(Bundle extras, Object rawTag) {
        // The cast expects rawTag to be a Number; any other type throws ClassCastException.
        int tag = ((Number) rawTag).intValue();

        // Tag 2 gets definition mode 0 and tag 1 gets mode 1, and both open DefinitionActivity.
        // Tag 9 is marked as coming from search and tag 7 gets the PhotoRecoverActivity flag.
        // Other tags add nothing.
        if (tag != 2) {
            if (tag != 1) {
                if (tag == 9) {
                    extras.putBoolean("from_search", true);
                    return;
                } else {
                    if (tag == 7) {
                        extras.putBoolean("PhotoRecoverActivityTag", true);
                        return;
                    }
                    return;
                }
            }
            extras.putInt("extra_definition_mode", 1);
            return;
        }
        extras.putInt("extra_definition_mode", 0);
    }

    @Override
    public final void putSourceList(Bundle bundle, Object rawTag, List sources) {

        Integer tag = Integer.valueOf(((Number) rawTag).intValue());
        // getClass() throws NullPointerException at once if sources is null.
        sources.getClass();
        String keyName = this.resultKey;
        if (keyName != null) {
            // For tag 3 the whole list goes under the result key as one PuzzleGalleryParameter.
            if (tag.intValue() == 3) {
                bundle.putParcelable(keyName, new PuzzleGalleryParameter(sources, true));
                return;
            }
            // Sized to the number of sources, or 10 when sources is not a Collection.
            ArrayList mediaList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));
            for (MediaFile item : (Iterable<MediaFile>) sources) {
                mediaList.add(SearchFunction.wrapMediaFile(item));
            }
        }
    }

    @Override
    public final void putSource(Bundle bundle, MediaSourceWrapper wrapper) {

        String keyName = this.resultKey;
        if (keyName != null) {
            bundle.putParcelable(keyName, wrapper);
        }
    }

    @Override
    public final void requestPermissions(final BaseActivity activity, final FunctionItem2 item, final Function1 listener) {
        // getClass() serves here as a null check on activity.
        activity.getClass();

        Object rawTag = item.value;

        Integer tag = null;
        // A value that is not an Integer leaves tag null, and the request then ends without
        // calling applyTag or the listener.
        if (rawTag instanceof Integer) {
            tag = (Integer) rawTag;
        }

        if (tag != null) {
            // Colorization (tag 7) starts a coroutine on the main dispatcher in the activity's
            // lifecycle scope, so it is cancelled with that lifecycle. ColorizationTagTask takes
            // over, and applyTag is not called here.
            if (tag.intValue() == 7) {
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        new ColorizationTagTask(activity, this, item, listener, null)
                );

                return;
            }

            // Tags in tipSkipList record a feature use, then take the same applyTag path as the
            // rest.
            if (((List) this.tipSkipList.getValue()).contains(tag)) {
                VipManager.defaultValue.trackFeatureUse();

            }
            applyTag(activity, item, listener);
        }
    }


    public final void applyTag(BaseActivity activity, FunctionItem2 item, Function1 listener) {

        activity.getClass();
        Integer tag = null;
        Object rawTag = item.value;
        if (rawTag instanceof Integer) {
            tag = (Integer) rawTag;
        }

        if (tag == null) {
            return;
        }

        int tagValue = tag.intValue();

        // Tags 4, 6, 8 and 9 make needsAccess return false; all other tags return true. Example:
        // tag 8 sets isVisible false and isVideo true.
        this.isVisible = (tagValue == 4 || tagValue == 6 || tagValue == 8 || tagValue == 9) ? false : true;

        this.isVideo = tagValue == 8;

        this.isBeautyCamera = tagValue == 4;

        // Tags 4, 6 and 9 turn selection off. That skips the key switch, so resultKey becomes
        // null.
        this.allowSelect = (tagValue == 4 || tagValue == 6 || tagValue == 9) ? false : true;

        this.isPuzzle = tagValue == 3;

        String keyName = null;

        if (this.allowSelect) {
            switch (tagValue) {
                case 0:
                case 5:
                    keyName = "KEY_RESULT_SINGLE";
                    break;
                case 1:
                case 2:
                    keyName = "extra_image_uri";
                    break;
                case 3:
                    keyName = "puzzleParameter";
                    break;
                case 7:
                    keyName = "image";
                    break;
                case 8:
                    keyName = "VIDEO_SOURCE";
                    break;
                case 4:
                case 6:
                case 9:
                    break;
                // An unknown tag logs and returns before resultKey is set or the parent is called,
                // but the flags above have already been overwritten.
                default:
                    LogUtils.log("tag " + tagValue + " is not supported");
                    return;
            }
        }

        this.resultKey = keyName;

        // The fields are set first, so this class's getters show the new tag during and after the
        // parent's handling.
        super.requestPermissions(activity, item, listener);
    }

    @Override
    public final boolean shouldShowTip(Object rawTag) {

        if (rawTag instanceof Integer) {
            // Only Integer tags that have a tip index can show a tip. A missing key reads as true,
            // so the tip shows until dismissTip or add stores false.
            int index = toTipIndex(((Number) rawTag).intValue());
            if (index == -1) {
                return false;
            }
            return MmkvStore.mmkv.getBoolean(index + "_main_tip", true);
        }
        return false;
    }

    @Override
    public final boolean isMultiSelect() {
        return this.isPuzzle;
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final FunctionProvider getOptions() {
        return this;
    }

    @Override
    public final boolean needsCamera() {
        return this.isBeautyCamera;
    }

    @Override
    public final boolean needsAccess() {
        return this.isVisible;
    }

    @Override
    public final boolean isEnabled() {
        return this.allowSelect;
    }

    @Override
    public final boolean needsStorage() {
        return this.isVideo;
    }

    @Override
    public final List getAll() {
        return (List) this.featuredItems.getValue();
    }

    @Override
    public final List matchSearchResults(LinkedList items, LinkedList outMatchingDocs) {
        ArrayList result = new ArrayList();
        // Each document whose id starts with "MainFeature" is mapped to a tag, then to the first
        // item in getState().items whose value equals that tag. Only matched documents go into
        // outMatchingDocs.
        for (SearchDocument doc : (LinkedList<SearchDocument>) items) {
            FunctionItem2 item;
            int tag = -1;
            if (!doc.getId().startsWith("MainFeature")) {
                item = null;
            } else {
                switch (doc.getId()) {
                    case "MainFeatureClarityRestoration":
                        tag = 1;
                        break;
                    case "MainFeatureSuperResolution":
                        tag = 2;
                        break;
                    case "MainFeatureAIFaceMosaic":
                        tag = 9;
                        break;
                    case "MainFeatureBeautyCamera":
                        tag = 4;
                        break;
                    case "MainFeatureVideoEraser":
                        tag = 8;
                        break;
                    case "MainFeatureColorization":
                        tag = 7;
                        break;
                    case "MainFeaturePuzzle":
                    // Puzzle and Collage ids both give tag 3, so either one finds the same item.
                    case "MainFeatureCollage":
                        tag = 3;
                        break;
                    case "MainFeatureAIHair":
                        tag = 5;
                        break;
                    case "MainFeatureAIArt":
                        tag = 6;
                        break;
                    case "MainFeatureAIExpand":
                        tag = 0;
                        break;
                    default:
                        tag = -1;
                        break;
                }
                item = null;
                if (tag != -1) {
                    List candidates = getState().items;
                    int size = candidates.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            break;
                        }
                        Object element;
                        element = candidates.get(i);
                        FunctionItem2 it = (FunctionItem2) element;
                        // Compared with the boxed Integer tag, so an item whose value is of
                        // another type never matches.
                        if (it.value.equals(tag)) {
                            item = it;
                            break;
                        }
                        i++;
                    }
                    if (item != null) {
                        outMatchingDocs.add(doc);
                    }
                }
            }

            if (item != null) {
                result.add(item);
            }
        }
        // Results are sorted with FunctionComparator, while outMatchingDocs keeps the input order.
        return CollectionsKt.sortedWith(result, new FunctionComparator(this));
    }

    @Override
    public final Class getActivityClass(Object rawTag) {

        int tag = ((Number) rawTag).intValue();

        switch (tag) {
            case 0:
                return AiExtensionActivity.class;
            case 1:
            case 2:
                return DefinitionActivity.class;
            case 3:
                return PuzzleActivity.class;
            case 4:
                return BeautyCameraCameraActivity.class;
            case 5:
                return AiHairActivity.class;
            case 6:
                return AIArtistActivity.class;
            case 7:
                return PhotoRecoverActivity.class;
            case 8:
                return VideoEditActivity.class;
            case 9:
                return FaceMosaicActivity.class;
        }
        // A tag outside 0 to 9 logs and yields null instead of an activity class.
        LogUtils.log("tag " + tag + " is not supported");
        return null;
    }

    // Maps a feature tag to its tip index, -1 if the feature has no tip.
    public static int toTipIndex(int tagValue) {
        // Example: tag 7 maps to index 1, which gives the key "1_main_tip".
        switch (tagValue) {
            case 0:
                return 13;
            case 1:
                return 2;
            case 2:
                return 14;
            case 3:
                return 12;
            case 4:
                return 3;
            case 5:
                return 11;
            case 6:
                return 5;
            case 7:
                return 1;
            case 8:
                return 4;
            case 9:
                return 15;
            default:
                return -1;
        }
    }

    @Override
    public final FilterOptions prepareFilter(FilterOptions filter, BaseActivity activity, FunctionItem2 item) {

        activity.getClass();

        Object rawTag = item.value;

        Integer tag = null;
        if (rawTag instanceof Integer) {
            tag = (Integer) rawTag;
        }

        // Tag 0 (AiExtensionActivity) sets the filter to mode 2; other tags return the filter
        // unchanged.
        if (tag != null && tag == 0) {
            filter.mode = 2;
        }
        return filter;
    }

    @Override
    public final PickerOptions prepareOptions(PickerOptions options, BaseActivity activity, FunctionItem2 item) {
        activity.getClass();

        Object rawTag = item.value;
        Integer tagValue = null;
        if (rawTag instanceof Integer) {
            tagValue = (Integer) rawTag;
        }

        if (tagValue != null) {
            // Tag 3 sets options mode 1, the same tag for which isMultiSelect is true.
            if (tagValue == 3) {
                options.mode = 1;
            }
        }
        return options;
    }

    @Override
    public final boolean remove(Object rawTag) {
        // Reads the tip flag without clearing it, giving the same value as shouldShowTip, but it
        // casts any Number with no instanceof check.
        int index = toTipIndex(((Number) rawTag).intValue());
        if (index == -1) {
            return false;
        }

        return MmkvStore.mmkv.getBoolean(index + "_main_tip", true);
    }

    @Override
    public final void add(Object rawTag) {
        int index = toTipIndex(((Number) rawTag).intValue());
        // Stores false for the tag's tip key, as dismissTip does, but without first checking that
        // rawTag is an Integer.
        if (index != -1) {
            MmkvStore.mmkv.putBoolean(index + "_main_tip", false);
        }
    }

    @Override
    public final boolean contains(Object rawTag) {
        int index = toTipIndex(((Number) rawTag).intValue());
        if (index == -1) {
            return false;
        }
        // Only tip indexes 2 and 14, that is tags 1 and 2, return true.
        return index == 2 || index == 14;
    }

    @Override
    public final void dismissTip(Object rawTag) {
        // Tags that are not Integers, or have no tip index, are ignored.
        if (rawTag instanceof Integer) {
            int index = toTipIndex(((Number) rawTag).intValue());
            if (index != -1) {
                MmkvStore.mmkv.putBoolean(index + "_main_tip", false);
            }
        }
    }

}
