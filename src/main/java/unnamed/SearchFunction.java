/*
 * Base for one editing function offered from search. Registry calls go to a wrapped delegate, and
 * the function's item state is read through a LazyValue. launchSearch packs the function type, a
 * search-route flag, the media source or sources and optional extras into an Intent, and the
 * single or list form is picked by isMultiSelect. requestPermissions asks only for what the
 * subclass flags and reports through a Boolean callback. matchSearchResults maps tagged search
 * documents back to items of that state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.source.ImageSource;
import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.source.MediaSourceWrapper;
import com.ralbenex.commont.source.VideoSource;
import android.os.Build;
import com.ralbenex.photoeraser.PhotoEraserActivity;
import com.telsatec.search.SearchActivity;
import com.telsatec.search.document.SearchDocument;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class SearchFunction implements ObjectRegistry {

    /**
     * Every ObjectRegistry call in this class is passed to it, with the same argument.
     */
    public final ObjectRegistry delegate;

    /**
     * Built in the constructor around a FunctionStateFactory holding this instance; getState reads
     * its value and casts it to FunctionState.
     */
    public final LazyValue lazyTabs;

    public abstract boolean isEnabled();

    public FilterOptions prepareFilter(FilterOptions filterConfig, BaseActivity activity, FunctionItem2 function) {
        activity.getClass();
        return filterConfig;
    }

    public Object createViewModel(Application application, int functionType) {
        application.getClass();
        return null;
    }

    public abstract FunctionProvider getOptions();

    /**
     * The argument must be a Number, or the cast throws ClassCastException. This base version
     * ignores the value and always opens PhotoEraserActivity.
     */
    public Class getActivityClass(Object obj) {
        ((Number) obj).intValue();
        return PhotoEraserActivity.class;
    }

    /**
     * Stores one source under IMAGE_SOURCE. putSourceList uses the same key for a list, so the
     * receiver has to read whichever form matches isMultiSelect.
     */
    public void putSource(Bundle bundle, MediaSourceWrapper mediaSourceWrapper) {
        bundle.putParcelable("IMAGE_SOURCE", mediaSourceWrapper);
    }

    /**
     * Returns the element itself, not a position: the first entry of getAll() equal to
     * function.value, or null when none matches.
     */
    public final Object indexOfItem(FunctionItem2 function) {
        function.getClass();
        List all = getAll();
        int size = all.size();
        for (int i = 0; i < size; i++) {
            Object obj = all.get(i);
            if (java.util.Objects.equals(obj, function.value)) {
                return obj;
            }
        }
        return null;
    }

    public static MediaSourceWrapper wrapMediaFile(MediaFile mediaFile) {
        mediaFile.getClass();
        // Videos go through MediaSource.Companion.create(2, source) and are then wrapped as a
        // VideoSource; every other media type becomes an image source.
        if (mediaFile.getMediaType() == MediaType.VIDEO) {
            Object source = mediaFile.getSource();
            return VideoSource.asVideoSource(MediaSource.Companion.create(2, source));
        }
        Object source = mediaFile.getSource();
        return MediaSource.Companion.toImageSource(source);
    }

    public final FunctionState getState() {
        return (FunctionState) this.lazyTabs.getValue();
    }

    public int indexOfItemType(FunctionItem2 item) {
        item.getClass();
        return -1;
    }

    @Override
    public void add(Object obj) {
        this.delegate.add(obj);
    }

    @Override
    public boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    public int getTitleRes() {
        return R.string.function_photo_erase;
    }

    public boolean shouldShowRationale(BaseActivity activity, String str) {
        activity.getClass();
        return false;
    }

    @Override
    public final Integer lookupId(Object obj) {
        return this.delegate.lookupId(obj);
    }

    @Override
    public final Integer lookupIndex(Object obj) {
        // A null key throws NullPointerException here before it reaches the delegate, which
        // lookupId does not do.
        obj.getClass();
        return this.delegate.lookupIndex(obj);
    }

    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    public abstract boolean needsAccess();

    public boolean needsStorage() {
        return false;
    }

    public boolean needsCamera() {
        return false;
    }

    public PickerOptions prepareOptions(PickerOptions options, BaseActivity activity, FunctionItem2 item) {
        activity.getClass();
        return options;
    }

    public SearchFunction(ObjectRegistry objectRegistry) {
        this.delegate = objectRegistry;
        FunctionStateFactory dispatchTask3 = new FunctionStateFactory(this);
        this.lazyTabs = new LazyValue(dispatchTask3, null);
    }

    public void putSourceList(Bundle bundle, Object obj, List list) {
        // The function type argument is unused. Each file is wrapped by wrapMediaFile in list
        // order, into an ArrayList pre-sized to the list's size.
        list.getClass();
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MediaFile mediaFile : (Iterable<MediaFile>) iterable) {
            arrayList.add(wrapMediaFile(mediaFile));
        }
        bundle.putParcelableArrayList("IMAGE_SOURCE", arrayList);
    }

    public final void launchSearch(Activity activity, Object functionType, List mediaFiles, SearchExtras extras) {
        activity.getClass();
        // The target comes from getActivityClass, so a subclass decides which screen opens.
        Intent intent = new Intent(activity, getActivityClass(functionType));
        Bundle bundle = new Bundle();
        putFunctionType(bundle, functionType);
        bundle.putBoolean("search_route", true);
        // Multi-select functions get the whole list. Others get only the first file, and a null or
        // empty list adds no source at all.
        if (isMultiSelect()) {
            if (mediaFiles != null) {
                putSourceList(bundle, functionType, mediaFiles);
            }
        } else if (mediaFiles != null) {
            MediaFile mediaFile = (MediaFile) CollectionsKt.firstOrNull(mediaFiles);
            if (mediaFile != null) {
                putSource(bundle, wrapMediaFile(mediaFile));
            }
        }
        if (extras != null) {
            // Extras are written last, so a writer that reuses a key overwrites the type, flag or
            // source stored above.
            extras.writer.writeTo(bundle, extras.payload);
        }
        intent.putExtras(bundle);
        // Inside SearchActivity the launch goes through its result launcher, so the result returns
        // there; any other activity uses startActivity and gets no result.
        if (activity instanceof SearchActivity) {
            ActivityResultLauncher activityResultLauncher = ((SearchActivity) activity).resultLauncher;
            activityResultLauncher.launch(intent, null);
            return;
        }
        activity.startActivity(intent);
    }

    public void requestPermissions(BaseActivity activity, FunctionItem2 item, Function1 callback) {
        activity.getClass();
        // With nothing to request, the callback receives TRUE at once and no permission request is
        // made.
        if (!needsAccess() && !needsStorage() && !needsCamera()) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        // The camera permission is requested only when needsCamera is true.
        // The photo access, the video (storage) access and the camera, as asked.
        ArrayList<String> wanted = new ArrayList<>();
        if (needsAccess()) {
            wanted.addAll(Arrays.asList(PermissionRequester.imagePermissions()));
        }
        if (needsStorage()) {
            // From API 33 onward, video reading needs READ_MEDIA_VIDEO; older versions use
            // READ_EXTERNAL_STORAGE.
            wanted.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.READ_EXTERNAL_STORAGE");
        }
        if (needsCamera()) {
            wanted.add("android.permission.CAMERA");
        }
        PermissionRequester.request(callback, activity, wanted.toArray(new String[0]));
    }

    /**
     * documents is only read, while matchedResults is an output that gets each matching document
     * in document order. The returned items are then sorted by FunctionComparator, so the two
     * lists need not line up by index. For example, documents tagged for types 3 and then 1 are
     * added in that order, but their items come back in the comparator's order.
     */
    public List matchSearchResults(LinkedList documents, LinkedList matchedResults) {
        ArrayList arrayList = new ArrayList();
        for (SearchDocument document : (LinkedList<SearchDocument>) documents) {
            String id = document.getId();
            int i = 0;
            FunctionItem2 match = null;
            // Only ids containing the tag marker are looked at. A tagToIndex result of -1 means
            // the id gave no type, and the document is skipped.
            if (id.contains("ESMCBTIATag")) {
                int functionType = EraserTags.tagToIndex(id);
                if (functionType != -1) {
                    List items = getState().items;
                    int size = items.size();
                    Object found;
                    // first item whose function type matches the parsed id
                    while (true) {
                        if (i >= size) {
                            found = null;
                            break;
                        }
                        found = items.get(i);
                        // value is compared with a boxed Integer, so it matches only when it is an
                        // Integer holding the same number.
                        if (((FunctionItem2) found).value.equals(functionType)) {
                            break;
                        }
                        i++;
                    }
                    FunctionItem2 item = (FunctionItem2) found;
                    if (item != null) {
                        matchedResults.add(document);
                        match = item;
                    }
                }
            }
            // A document with no matching item adds nothing to either list.
            if (match != null) {
                arrayList.add(match);
            }
        }
        return CollectionsKt.sortedWith(arrayList, new FunctionComparator(this));
    }

    public FunctionItem2 createItem(int index) {
        return null;
    }

    @Override
    public final String toDebugString(Object obj) {
        Object item = obj;
        return this.delegate.toDebugString(item);
    }

    public void putFunctionType(Bundle bundle, Object obj) {
        // obj must be a Number, and only its int value is stored.
        bundle.putInt("FUNCTION_TYPE", ((Number) obj).intValue());
    }
}
