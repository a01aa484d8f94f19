/*
 * Turns serialized search results from the native layer into a SearchResponse. When the bytes are
 * null or unparsable, the response holds only an error status. After a successful parse, the JNI
 * hand-off latency is written into the response's query stats.
 */
package unnamed;

import android.util.Log;

import com.google.android.icing.protobuf.InvalidProtocolBufferException;

public abstract class IcingSearchEngineUtils {
    public static final IcingExtensionRegistry EXTENSION_REGISTRY = IcingExtensionRegistry.empty();

    public static SearchResponse parseSearchResult(byte[] bArr) {
        // A null array yields an error-status response instead of an exception.
        if (bArr == null) {
            Log.e("IcingSearchEngineUtils", "Received null SearchResultProto from native.");
            Codec responseBuilder = SearchResponse.newBuilder();
            ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
            statusBuilder.setErrorCode();
            responseBuilder.copyOnWrite();
            ((SearchResponse) responseBuilder.instance).setStatus((ErrorStatus) statusBuilder.build());
            return (SearchResponse) responseBuilder.build();
        }
        try {
            IcingProtoWrapper codecHelper = SearchResponse.newBuilder();
            codecHelper.mergeFrom(bArr, EXTENSION_REGISTRY);
            // Latency is stamped only on successful parses.
            recordLatency(codecHelper);
            return (SearchResponse) codecHelper.build();
        } catch (InvalidProtocolBufferException e) {
            Log.e("IcingSearchEngineUtils", "Error parsing SearchResultProto.", e);
            Codec responseBuilder2 = SearchResponse.newBuilder();
            ErrorStatusBuilder statusBuilder2 = ErrorStatus.newBuilder();
            statusBuilder2.setErrorCode();
            responseBuilder2.copyOnWrite();
            ((SearchResponse) responseBuilder2.instance).setStatus((ErrorStatus) statusBuilder2.build());
            return (SearchResponse) responseBuilder2.build();
        }
    }

    public static void recordLatency(IcingProtoWrapper builder) {
        // Elapsed time since the native start timestamp, narrowed to int: now 1000 and start 970
        // give 30.
        int currentTimeMillis = (int) (System.currentTimeMillis() - ((SearchResponse) builder.instance).getQueryStats().getNativeToJavaStartTimestampMs());
        // The stats are copied into a builder, updated and set back, each write preceded by
        // copyOnWrite.
        Codec statsBuilder = (ProtobufBackedHolder) ((SearchResponse) builder.instance).getQueryStats().toBuilder();
        statsBuilder.copyOnWrite();
        ((SearchStatsProto) statsBuilder.instance).setNativeToJavaJniLatencyMs(currentTimeMillis);
        builder.copyOnWrite();
        ((SearchResponse) builder.instance).setQueryStats((SearchStatsProto) statsBuilder.build());
    }
}
