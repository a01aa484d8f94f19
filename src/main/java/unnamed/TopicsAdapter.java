/*
 * Adapts TopicsFetcher to the platform Topics API. The id fixes both how the TopicsManager is
 * obtained and which request and response conversions are overridden.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.content.Context;

public final class TopicsAdapter extends TopicsFetcher {
    public final byte id;

    public TopicsAdapter(Context context, byte b) {
        // Ids 2, 3 and 4 look up the manager as a system service by class through
        // TopicsServiceCompat; every other id uses TopicsManager.get.
        super(b == 2 || b == 3 || b == 4 ? TopicsServiceCompat.asManager(context.getSystemService(TopicsServiceCompat.managerClass())) : TopicsManager.get(context));
        this.id = b;
    }

    @Override
    public GetTopicsRequest buildRequest(TopicsRequestParams topicsRequestParams) {
        switch (this.id) {
            case 0:
                // getClass here only throws NullPointerException on null params. Ids 0, 1, 2 and 4
                // then convert with TopicsRequestConverter, while 3 and unknown ids use the base
                // request.
                topicsRequestParams.getClass();
                return TopicsRequestConverter.toRequest(topicsRequestParams);
            case 1:
                topicsRequestParams.getClass();
                return TopicsRequestConverter.toRequest(topicsRequestParams);
            case 2:
                topicsRequestParams.getClass();
                return TopicsRequestConverter.toRequest(topicsRequestParams);
            case 4:
                topicsRequestParams.getClass();
                return TopicsRequestConverter.toRequest(topicsRequestParams);
            default:
                return super.buildRequest(topicsRequestParams);
        }
    }

    @Override
    public TopicsResponse toTopicsResult(GetTopicsResponse getTopicsResponse) {
        switch (this.id) {
            case 0:
                // Ids 0 and 2 convert to encrypted topics data; every other id keeps the base
                // result.
                return ApiCompat.toEncryptedTopicsData(getTopicsResponse);
            case 2:
                return ApiCompat.toEncryptedTopicsData(getTopicsResponse);
            default:
                return super.toTopicsResult(getTopicsResponse);
        }
    }
}
