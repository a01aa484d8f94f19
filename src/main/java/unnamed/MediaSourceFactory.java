/*
 * A factory whose type byte decides what invoke builds for a MediaCounter. Type 0 wraps a type-4
 * factory in an InvalidatingSourceFactory. Type 1 builds a pager flow whose block uses a type-3
 * factory, and type 3 asks the InvalidatingSourceFactory held in imageStateFlow for a new source.
 * Type 2 derives a flow from nonGifStateFlow. Both flows are cached in the counter's scope. Any
 * other type, such as the 4 used by type 0, creates the paging source for the counter's media
 * type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.ContentResolver;
import androidx.paging.PagingSource;

public final class MediaSourceFactory implements Function0 {
    public final byte type;
    public final MediaCounter source;

    public MediaSourceFactory(MediaCounter mediaCounter, byte type) {
        this.type = type;
        this.source = mediaCounter;
    }

    @Override
    public final Object invoke() {
        PagingSource pagingSource;
        switch (type) {
            case 0:
                MediaSourceFactory factory = new MediaSourceFactory(source, (byte) 4);
                return new InvalidatingSourceFactory(factory);
            case 1:
                Dimensions pagingConfig = new Dimensions(40, 62);
                MediaSourceFactory factory2 = new MediaSourceFactory(source, (byte) 3);
                ResumingBlock block = new ResumingBlock(factory2, null, (byte) 5);
                return CommonUtils.cachedIn(new PagingFlowBuilder(block, pagingConfig, null).flow, source.scope);
            case 2:
                Flow nonGifFlow = (Flow)source.nonGifStateFlow.getValue();
                return CommonUtils.cachedIn(new DeleteTaskRunnable(nonGifFlow, source, (byte) 16), source.scope);
            case 3:
                // imageStateFlow must already hold an InvalidatingSourceFactory; a value of any
                // other type fails the cast.
                return ((InvalidatingSourceFactory)source.imageStateFlow.getValue()).invoke();
            default:
                MediaType mediaType = source.mediaType;
                ContentResolver contentResolver = source.resolver;
                // The source is chosen by ordinal. Ordinal 0 chains a query with a null type and a
                // VIDEO query in mode 1. Ordinals 1 and 3 query the type in mode 0, and ordinal 2
                // queries it in mode 1. Any other ordinal reaches the no-match call.
                int ordinal = mediaType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                return new MediaStoreQuery(mediaType, contentResolver, (byte) 0);
                            } else {
                                WindowCallbacks.throwNoWhenBranchMatched();
                                return null;
                            }
                        } else {
                            pagingSource = new MediaStoreQuery(mediaType, contentResolver, (byte) 1);
                        }
                    } else {
                        pagingSource = new MediaStoreQuery(mediaType, contentResolver, (byte) 0);
                    }
                } else {
                    PagedCursorLoader[] sources = new PagedCursorLoader[]{new MediaStoreQuery(null, contentResolver, (byte) 0), new MediaStoreQuery(MediaType.VIDEO, contentResolver, (byte) 1)};
                    pagingSource = new MediaFilterChain(sources);
                }
                return pagingSource;
        }
    }
}
