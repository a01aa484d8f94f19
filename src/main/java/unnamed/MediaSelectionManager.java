/*
 * Drives a home screen media picker: it checks media read permissions, starts two
 * RecentAlbumProvider pollers on a main-thread Handler once access is granted, merges item lists
 * into at most 20 entries, and sends a tapped item to the photo editor. The permissionGranted
 * Compose state is set by observeMediaPermissions and gates refresh. Without permission,
 * observeMediaPermissions stores a pending request instead of installing the pollers.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import kotlinx.coroutines.CoroutineScope;

public final class MediaSelectionManager implements FeatureController {

    public final MainFragment host;
    public final RecentAlbumProvider pollerA;
    public final RecentAlbumProvider pollerB;
    public final MutableState permissionGranted;
    public TaggedHolder2 pendingRequest;
    public int state;

    public MediaSelectionManager(MainFragment host) {
        // Both pollers share one Handler on the main looper, so their refresh tasks run on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.host = host;
        state = SelectionState.IDLE;
        pollerA = new RecentAlbumProvider(handler, (byte) 0);
        pollerB = new RecentAlbumProvider(handler, (byte) 1);
        // Starts false and is updated only by observeMediaPermissions; refresh does nothing until
        // it is true.
        permissionGranted = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * 按 id 去重，最多保留 20 项
     */
    public static List distinctLimit(List distinctLimit) {
        // The LinkedHashSet keeps the first item for each id, and later duplicates are skipped
        // without counting toward the cap of 20. Example: ids a, b, a, c give a, b, c.
        Set seen = new LinkedHashSet();
        ArrayList distinct = new ArrayList();
        for (MediaItem item : (Iterable<MediaItem>) distinctLimit) {
            if (!seen.add(item.id)) {
                continue;
            }
            distinct.add(item);
            if (distinct.size() >= 20) {
                break;
            }
        }
        return distinct;
    }

    @Override
    public final void refresh() {
        // Refresh acts only when state has left IDLE and permission is granted, then puts state
        // back to IDLE, so repeated calls do nothing until state changes again.
        if (state == SelectionState.IDLE) {
            return;
        }
        if (!((Boolean) permissionGranted.getValue()).booleanValue()) {
            return; 
        }

        {
            RecentAlbumProvider recentAlbumProvider = pollerA;
            // Removing the pending task before posting it with no delay leaves at most one queued
            // run per poller when refresh is called repeatedly.
            recentAlbumProvider.handler.removeCallbacks(recentAlbumProvider.refreshTask); 
            recentAlbumProvider.handler.postDelayed(recentAlbumProvider.refreshTask, 0L); 
        }
        {
            RecentAlbumProvider recentAlbumProvider = pollerB;
            recentAlbumProvider.handler.removeCallbacks(recentAlbumProvider.refreshTask); 
            recentAlbumProvider.handler.postDelayed(recentAlbumProvider.refreshTask, 0L); 
        }
        state = SelectionState.IDLE;
    }

    public final Function0 observeMediaPermissions(Context context, CoroutineScope coroutineScope4) {
        boolean granted;
        // getClass throws NullPointerException on a null argument, so both inputs are required.
        context.getClass();
        coroutineScope4.getClass();
        // resourceId holds the SDK level. Below 33 only READ_EXTERNAL_STORAGE grants access; from
        // 33 images or video also count, and from 34 user-selected visual media as well.
        int resourceId = Build.VERSION.SDK_INT;
        if (resourceId < 33) {
            granted = false;
        } else {
            granted = PermissionChecker.check(context, "android.permission.READ_MEDIA_IMAGES") == 0
                    || PermissionChecker.check(context, "android.permission.READ_MEDIA_VIDEO") == 0;
        }
        if (resourceId >= 34 && PermissionChecker.check(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
            granted = true;
        }
        if (PermissionChecker.check(context,
                "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            granted = true;
        }

        permissionGranted.setValue(granted);

        if (!granted) {
            // Without permission, the request is kept in pendingRequest, and the returned
            // Function0 wraps the same holder.
            DispatchLambda request = new DispatchLambda(this, context, coroutineScope4, (byte) 7);
            TaggedHolder2 taggedHolder2 = new TaggedHolder2((byte) 14);
            taggedHolder2.primary = request;
            pendingRequest = taggedHolder2;
            return new DispatchTask3(taggedHolder2, (byte) 18);
        }
        // Both pollers are installed only after access is confirmed, and their two results are
        // combined into the returned Function0.
        Function0 installA = pollerA.install(context, coroutineScope4);
        Function0 installB = pollerB.install(context, coroutineScope4);

        state = SelectionState.IDLE;

        return new StyleProvider2(installA, installB, (byte) 13);
    }

    /**
     * Takes the item with the later dateAdded at each step, prefers selection on ties, skips ids
     * already taken and stops at 20. Example: selection dates 9, 5 and highlights 7, 5 give 9, 7,
     * the selection 5, then the highlight 5 unless its id repeats. The result is newest first only
     * if both inputs are. If one list is empty, the other goes through distinctLimit.
     */
    public final List mergeSorted(List selection, List highlights) {
        reason:
        {
            if (!selection.isEmpty()) {
                if (!highlights.isEmpty()) {
                    break reason;
                }
                return distinctLimit(selection);
            }
            if (highlights.isEmpty()) {
                return CollectionsJvm.EMPTY;
            }
            return distinctLimit(highlights);
        }
        ArrayList result = new ArrayList();
        Set seen = new LinkedHashSet();
        int selectionIndex = 0;
        int highlightsIndex = 0;
        while (result.size() < 20 && (selectionIndex < selection.size() || highlightsIndex < highlights.size())) {
            MediaItem selectionItem = (MediaItem) CollectionsKt.getOrNull(selection, selectionIndex);
            MediaItem highlightItem = (MediaItem) CollectionsKt.getOrNull(highlights, highlightsIndex);
            if (selectionItem == null || (highlightItem != null && selectionItem.dateAdded < highlightItem.dateAdded)) {
                if (highlightItem == null) {
                    break;
                }
                if (seen.add(highlightItem.id)) {
                    result.add(highlightItem);
                }
                highlightsIndex++;
            } else {
                if (seen.add(selectionItem.id)) {
                    result.add(selectionItem);
                }
                selectionIndex++;
            }
        }
        return result;
    }

    /**
     * Quick repeated taps are ignored. Video MIME types open through openPhotoEditor and all other
     * types through runWhenReady with a PhotoEditAction, then a matching erase tap event is
     * posted. Any exception is logged rather than thrown.
     */
    public final void deleteMedia(MediaItem item) {
        item.getClass();
        String type = item.mimeType;
        if (BaseActivity.isQuickTap()) {
            return;
        }
        try {
            if (ShaderStrings.startsWith(type, "video/", false)) { 
                MainFragment.openPhotoEditor(host, item.uri, false, 0, null, 12);
            } else {
                host.runWhenReady(new PhotoEditAction(0, host, item.uri, null, false), true);
            }

        if (ShaderStrings.startsWith(type, "video/", false)) { 
            HomeEventTracker.HOME_TAP.post("编辑你的照片-视频擦除", null);
        } else {
            HomeEventTracker.HOME_TAP.post("编辑你的照片-照片擦除", null);
        }
        } catch (Exception exception) {
            FeatureFlags2.logError((String) null, exception);
        }
    }

    public final void requestPermissions(Activity localCompatActivity) {
        // Only a BaseActivity can start the request; any other activity is ignored.
        if (!(localCompatActivity instanceof BaseActivity)) {
            return;
        }
        PermissionRequester.request(
                (BaseActivity) localCompatActivity,
                true,
                true,
                false,
                new ActionDispatcher4(this, (byte) 21));
    }
}
