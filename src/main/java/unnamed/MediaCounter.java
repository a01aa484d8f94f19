/*
 * Counts non-empty images and videos in MediaStore, either library-wide or within one bucket, and
 * feeds counts into state flows. countByType chooses which counts to add up by MediaType ordinal;
 * countImages and countVideos build the selection and its arguments; queryCount runs the query and
 * returns the row count, or 0 on any failure. refresh picks the library-wide non-GIF flow or a
 * cached per-bucket flow, cancels the previous load job and launches a CountCollector on the
 * chosen flow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.Job;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.HashMap;
import kotlinx.coroutines.CoroutineScope;

public final class MediaCounter {
    public final MediaType mediaType;
    public final ContentResolver resolver;
    public final CoroutineScope scope;

    /**
     * Each of these three wraps a FlowSource bound to this counter, with mode bytes 0, 1 and 2.
     */
    public final LazyValue2 imageStateFlow;
    public final LazyValue2 nonGifStateFlow;
    public final LazyValue2 videoStateFlow;
    /**
     * Per-bucket flows keyed by bucket id, filled by refresh so a bucket's flow is built once and
     * reused.
     */
    public final HashMap bucketFlows;
    public final CacheStateFlow countStateFlow;

    public CoroutineJob loadJob;
    public boolean flagPending;
    public Long bucketId;

    public MediaCounter(MediaType mediaType, ContentResolver resolver, CoroutineScope scope) {
        // mediaType and scope are null-checked here; resolver is not.
        mediaType.getClass();
        scope.getClass();
        this.mediaType = mediaType;
        this.resolver = resolver;
        this.scope = scope;

        FlowSource imageCountSource = new FlowSource(this, (byte) 0);
        this.imageStateFlow = new LazyValue2(imageCountSource, null);
        FlowSource nonGifCountSource = new FlowSource(this, (byte) 1);
        this.nonGifStateFlow = new LazyValue2(nonGifCountSource, null);
        FlowSource videoCountSource = new FlowSource(this, (byte) 2);
        this.videoStateFlow = new LazyValue2(videoCountSource, null);

        this.bucketFlows = new HashMap();
        Object initialState = StateReducer.DEFAULT_SELECTOR;
        EmptyList3 emptyList = EmptyList3.INSTANCE;
        ListFlow baseFlow = new ListFlow(emptyList);
        EffectFlow effectFlow = new EffectFlow(baseFlow, (byte) 5);
        ObjectFactory2 transform = new ObjectFactory2((byte) 15);
        ConfigTypeHandler defaultSelector = StateReducer.DEFAULT_SELECTOR;
        TextSpan defaultMerge = StateReducer.DEFAULT_MERGE;
        // The count state starts from a flow over an empty list, combined with the default
        // selector and merge and a transform.
        this.countStateFlow = StateHolders.create(new StateReducer(effectFlow, defaultSelector, defaultMerge, transform));
    }

    public final int countByType(MediaType mediaType, Long l) {
        // Ordinals: 1 images without GIFs, 2 videos, 3 GIFs only, otherwise all images and videos.
        switch (mediaType.ordinal()) {
            case 1:
                return countImages(l, true, false);
            case 2:
                return countVideos(l);
            case 3:
                return countImages(l, false, true);
            default:
                // Adds all images, GIFs included, to all videos: 10 images of which 3 are GIFs
                // plus 4 videos gives 14.
                return countImages(l, true, true) + countVideos(l);
        }
    }

    /**
     * z selects non-GIF images and z2 selects GIFs; both true drops the MIME filter, both false
     * returns 0 without a query, and exactly one adds a mime_type test against image/gif.
     */
    public final int countImages(Long l, boolean z, boolean z2) {
        if (!z || !z2) {
            if (z || z2) {
                String selection;
                String[] args;
                // "!=" keeps everything but GIFs and "=" keeps only GIFs; the argument array
                // supplies 0 for the size test, then the bucket id if given, then image/gif, in
                // placeholder order.
                String eq = z ? "!=" : "=";
                String PROJECTION = "_size!= ? AND mime_type ";
                String gtPostfix = " ?";
                if (l == null) {
                    selection = MathUtils.format(PROJECTION, eq, gtPostfix);
                    args = new String[]{"0", "image/gif"};
                } else {
                    selection = MathUtils.format("_size!= ? AND bucket_id = ? AND mime_type ", eq, gtPostfix);
                    args = new String[]{"0", String.valueOf(l.longValue()), "image/gif"};
                }
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                contentUri.getClass();
                return queryCount(contentUri, selection, args);
            }
            // Neither kind requested, so nothing is queried.
            return 0;
        }
        String selection;
        String[] args;
        // Both kinds requested: only the size filter and optional bucket filter apply.
        if (l == null) {
            selection = "_size!=?";
            args = new String[]{"0"};
        } else {
            selection = "_size!=? AND bucket_id = ?";
            args = new String[]{"0", String.valueOf(l.longValue())};
        }
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        contentUri.getClass();
        return queryCount(contentUri, selection, args);
    }

    /**
     * Uses the same size filter and optional bucket filter as the images, but on the video table,
     * with no MIME test.
     */
    public final int countVideos(Long l) {
        String selection;
        String[] args;
        if (l == null) {
            selection = "_size!=?";
            args = new String[]{"0"};
        } else {
            selection = "_size!=? AND bucket_id = ?";
            args = new String[]{"0", String.valueOf(l.longValue())};
        }
        Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        contentUri.getClass();
        return queryCount(contentUri, selection, args);
    }

    /**
     * Only the _id column is asked for, since the result is just the cursor's row count; a null
     * cursor gives 0.
     */
    public final int queryCount(Uri uri, String str, String[] strArr) {
        // Any failure while querying counts as zero.
        Object result;
        try {
            Cursor cursor = resolver.query(uri, new String[]{"_id"}, str, strArr, null);
            if (cursor != null) {
                try {
                    result = Integer.valueOf(cursor.getCount());
                } catch (Throwable th) {
                    // The cursor is closed before the exception is rethrown; the outer catch then
                    // turns it into an ErrorResult.
                    CloseableUtils.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
            } else {
                result = 0;
            }
        } catch (Throwable th) {
            result = new ErrorResult(th);
        }
        Object output = result;
        if (output instanceof ErrorResult) {
            // Failures become 0, so callers cannot tell a failed query from an empty one.
            output = 0;
        }
        return ((Number) output).intValue();
    }

    public final void refresh(Long l) {
        CoroutineScope scope = this.scope;
        Flow flow;
        // With no bucket id the library-wide non-GIF flow is collected directly.
        if (l == null) {
            flow = (Flow) nonGifStateFlow.getValue();
        } else {
            LazyValue2 nonGifFlow = nonGifStateFlow;
            HashMap hashMap = bucketFlows;
            flow = (Flow) hashMap.get(l);
            if (flow == null) {
                Flow sourceFlow = (Flow) nonGifFlow.getValue();
                // The bucket flow filters the non-GIF flow by this id, is shared in the counter's
                // scope and is cached, so later refreshes for the same bucket reuse it.
                BucketFilter bucketFilter = new BucketFilter(sourceFlow, l, (byte) 15);
                SharedFlow2 bucketFlow = CommonUtils.shareIn(bucketFilter, scope);
                hashMap.put(l, bucketFlow);
                flow = bucketFlow;
            }
        }
        // Only one collection runs at a time.
        Job job = loadJob;
        if (job != null) {
            // Cancelling first keeps an earlier collection from writing counts after the new one
            // starts.
            job.cancel(null);
        }
        CoroutineContext defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // The job is kept so the next refresh can cancel it.
        loadJob = BuildersKt.launch(scope, CoroutineScopeHolder2.dispatcher, CoroutineStart.DEFAULT, new CountCollector(flow, this, null, (byte) 9));
    }
}
