/*
 * Wraps an IcingSearchEngineImpl built from serialized IcingOptions and returns typed protobuf
 * results. Each operation serializes any request proto with toByteArray and hands it, or the
 * strings, to one engine method. It then parses the returned bytes with the matching result type's
 * parseFrom and the registry oa7.a. If the engine returns null, or parsing throws
 * InvalidProtocolBufferException, the method logs under the tag IcingSearchEngineUtils. It then
 * returns a result whose only set field is a status built through setInternalCode, so callers
 * learn of failure from the status, not from an exception. The engine field is the only state.
 */
package unnamed;

import android.util.Log;

import com.google.android.icing.IcingSearchEngineImpl;
import com.google.android.icing.protobuf.InvalidProtocolBufferException;

public final class IcingSearchEngineWrapper implements StorageCleaner {
    /**
     * Created once in the constructor and used by every method below, including close.
     */
    public final IcingSearchEngineImpl engine;

    /**
     * options is serialized before the engine is constructed, so a null options fails on
     * toByteArray with a NullPointerException before any engine exists.
     */
    public IcingSearchEngineWrapper(final IcingOptions options) {
        this.engine = new IcingSearchEngineImpl(options.toByteArray());
    }

    /**
     * Serializes the whole batch into one byte array for engine.a and parses the reply as a
     * BatchPutResult. Every later method repeats this failure handling with its own result type.
     */
    public final BatchPutResult batchPut(final DocumentBatch documentProto) {
        final byte[] bytes = this.engine.a(documentProto.toByteArray());
        final ProtoRegistry extensionRegistryLite = oa7.a;
        // Null bytes take this branch and never reach parseFrom, so the method still returns a
        // non-null result.
        if (bytes == null) {
            // The log line is the only record of the cause; the returned result carries only what
            // setInternalCode put in its status.
            Log.e("IcingSearchEngineUtils", "Received null PutResultProtos from native.");
            final MessageLite2 builder0 = BatchPutResult.newBuilder();
            final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
            statusBuilder.setInternalCode();
            // copyOnWrite must run before the direct write to builder0.instance, so that the
            // status lands on the builder's own mutable message.
            builder0.copyOnWrite();
            ((BatchPutResult) builder0.instance).setStatus((ErrorStatus) statusBuilder.build());
            return (BatchPutResult) builder0.build();
        } else {
            // Only InvalidProtocolBufferException is caught; any other exception thrown while
            // parsing propagates to the caller.
            try {
                return BatchPutResult.parseFrom(bytes, oa7.a);
            } catch (InvalidProtocolBufferException e) {
                // The exception is attached to the log entry and then dropped; the caller sees
                // only the status.
                Log.e("IcingSearchEngineUtils", "Error parsing PutResultProtos.", e);
                final MessageLite2 builder1 = BatchPutResult.newBuilder();
                final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
                statusBuilder.setInternalCode();
                builder1.copyOnWrite();
                ((BatchPutResult) builder1.instance).setStatus((ErrorStatus) statusBuilder.build());
                return (BatchPutResult) builder1.build();
            }
        }
    }

    /**
     * Passes namespace and uri to engine.d unchanged, serializes only resultSpec, and parses the
     * reply as a GetResult.
     */
    public final GetResult get(String namespace, String uri, ResultSpec resultSpec) {
        // Null namespace or uri strings are passed through as they are; this method does not check
        // them.
        byte[] bytes = this.engine.d(namespace, uri, resultSpec.toByteArray());
        final ProtoRegistry extensionRegistryLite = oa7.a;
        if (bytes == null) {
            Log.e("IcingSearchEngineUtils", "Received null GetResultProto from native.");
            final MessageLite2 builder0 = GetResult.newBuilder();
            final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
            statusBuilder.setInternalCode();
            builder0.copyOnWrite();
            ((GetResult) builder0.instance).setStatus((ErrorStatus) statusBuilder.build());
            return (GetResult) builder0.build();
        } else {
            try {
                return GetResult.parseFrom(bytes, oa7.a);
            } catch (InvalidProtocolBufferException e) {
                Log.e("IcingSearchEngineUtils", "Error parsing GetResultProto.", e);
                final MessageLite2 builder1 = GetResult.newBuilder();
                final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
                statusBuilder.setInternalCode();
                builder1.copyOnWrite();
                ((GetResult) builder1.instance).setStatus((ErrorStatus) statusBuilder.build());
                return (GetResult) builder1.build();
            }
        }
    }

    /**
     * Only forwards to engine.close; the engine field stays set afterwards.
     */
    @Override
    public final void close() {
        this.engine.close();
    }

    /**
     * Takes no input. engine.e's reply is parsed as a NamespaceStatusProto, and a null or
     * unparseable reply yields one that holds only the fallback status.
     */
    public final NamespaceStatusProto getAllNamespaces() {
        byte[] bytes = this.engine.e();
        final ProtoRegistry extensionRegistryLite = oa7.a;
        if (bytes == null) {
            Log.e("IcingSearchEngineUtils", "Received null GetAllNamespacesResultProto from native.");
            final MessageLite2 builder0 = NamespaceStatusProto.newBuilder();
            final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
            statusBuilder.setInternalCode();
            builder0.copyOnWrite();
            ((NamespaceStatusProto) builder0.instance).setStatus((ErrorStatus) statusBuilder.build());
            return (NamespaceStatusProto) builder0.build();
        } else {
            try {
                return NamespaceStatusProto.parseFrom(bytes, oa7.a);
            } catch (InvalidProtocolBufferException e) {
                Log.e("IcingSearchEngineUtils", "Error parsing GetAllNamespacesResultProto.", e);
                final MessageLite2 builder1 = NamespaceStatusProto.newBuilder();
                final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
                statusBuilder.setInternalCode();
                builder1.copyOnWrite();
                ((NamespaceStatusProto) builder1.instance).setStatus((ErrorStatus) statusBuilder.build());
                return (NamespaceStatusProto) builder1.build();
            }
        }
    }

    /**
     * Implements StorageCleaner.delete: namespace and uri go to engine.delete unchanged, and the
     * reply is parsed as a DeleteResult. Unlike the other operations, this method is not final.
     */
    @Override
    public DeleteResult delete(final String namespace, final String uri) {
        final byte[] bytes = this.engine.delete(namespace, uri);
        final ProtoRegistry extensionRegistryLite = oa7.a;
        if (bytes == null) {
            Log.e("IcingSearchEngineUtils", "Received null DeleteResultProto from native.");
            final MessageLite2 builder0 = DeleteResult.newBuilder();
            final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
            statusBuilder.setInternalCode();
            builder0.copyOnWrite();
            ((DeleteResult) builder0.instance).setStatus((ErrorStatus) statusBuilder.build());
            return (DeleteResult) builder0.build();
        } else {
            try {
                return DeleteResult.parseFrom(bytes, oa7.a);
            } catch (InvalidProtocolBufferException e) {
                Log.e("IcingSearchEngineUtils", "Error parsing DeleteResultProto.", e);
                final MessageLite2 builder1 = DeleteResult.newBuilder();
                final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
                statusBuilder.setInternalCode();
                builder1.copyOnWrite();
                ((DeleteResult) builder1.instance).setStatus((ErrorStatus) statusBuilder.build());
                return (DeleteResult) builder1.build();
            }
        }
    }

    /**
     * Takes no input. Parses engine.r's reply as a StorageInfoResult, with the same null and
     * parse-failure fallback as batchPut.
     */
    public final StorageInfoResult getStorageInfo() {
        byte[] bytes = this.engine.r();
        final ProtoRegistry extensionRegistryLite = oa7.a;
        if (bytes == null) {
            Log.e("IcingSearchEngineUtils", "Received null StorageInfoResultProto from native.");
            final MessageLite2 builder0 = StorageInfoResult.newBuilder();
            final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
            statusBuilder.setInternalCode();
            builder0.copyOnWrite();
            ((StorageInfoResult) builder0.instance).setStatus((ErrorStatus) statusBuilder.build());
            return (StorageInfoResult) builder0.build();
        } else {
            try {
                return StorageInfoResult.parseFrom(bytes, oa7.a);
            } catch (InvalidProtocolBufferException e) {
                Log.e("IcingSearchEngineUtils", "Error parsing GetOptimizeInfoResultProto.", e);
                final MessageLite2 builder1 = StorageInfoResult.newBuilder();
                final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
                statusBuilder.setInternalCode();
                builder1.copyOnWrite();
                ((StorageInfoResult) builder1.instance).setStatus((ErrorStatus) statusBuilder.build());
                return (StorageInfoResult) builder1.build();
            }
        }
    }

    /**
     * Takes no input and parses engine.s's reply as an InitializeResult. The fallback status
     * covers only a null or unparseable reply; any status inside successfully parsed bytes is
     * returned as the engine wrote it.
     */
    public final InitializeResult initialize() {
        final byte[] bytes = this.engine.s();
        final ProtoRegistry extensionRegistryLite = oa7.a;
        if (bytes == null) {
            Log.e("IcingSearchEngineUtils", "Received null InitializeResult from native.");
            final MessageLite2 builder0 = InitializeResult.newBuilder();
            final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
            statusBuilder.setInternalCode();
            builder0.copyOnWrite();
            ((InitializeResult) builder0.instance).setStatus((ErrorStatus) statusBuilder.build());
            return (InitializeResult) builder0.build();
        } else {
            try {
                return InitializeResult.parseFrom(bytes, oa7.a);
            } catch (InvalidProtocolBufferException e) {
                Log.e("IcingSearchEngineUtils", "Error parsing InitializeResultProto.", e);
                final MessageLite2 builder1 = InitializeResult.newBuilder();
                final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
                statusBuilder.setInternalCode();
                builder1.copyOnWrite();
                ((InitializeResult) builder1.instance).setStatus((ErrorStatus) statusBuilder.build());
                return (InitializeResult) builder1.build();
            }
        }
    }

    /**
     * Takes no input. engine.v's reply becomes an OptimizeResult, or the status-only fallback when
     * it is null or cannot be parsed.
     */
    public final OptimizeResult optimize() {
        final byte[] bytes = this.engine.v();
        final ProtoRegistry extensionRegistryLite = oa7.a;
        if (bytes == null) {
            Log.e("IcingSearchEngineUtils", "Received null OptimizeResultProto from native.");
            final MessageLite2 builder0 = OptimizeResult.newBuilder();
            final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
            statusBuilder.setInternalCode();
            builder0.copyOnWrite();
            ((OptimizeResult) builder0.instance).setStatus((ErrorStatus) statusBuilder.build());
            return (OptimizeResult) builder0.build();
        } else {
            try {
                return OptimizeResult.parseFrom(bytes, oa7.a);
            } catch (InvalidProtocolBufferException e) {
                Log.e("IcingSearchEngineUtils", "Error parsing OptimizeResultProto.", e);
                final MessageLite2 builder1 = OptimizeResult.newBuilder();
                final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
                statusBuilder.setInternalCode();
                builder1.copyOnWrite();
                ((OptimizeResult) builder1.instance).setStatus((ErrorStatus) statusBuilder.build());
                return (OptimizeResult) builder1.build();
            }
        }
    }

    /**
     * Only the field a of persistType is passed to engine.z, so a null persistType throws
     * NullPointerException before the engine is called.
     */
    public final PersistToDiskResult persistToDisk(kob persistType) {
        byte[] bytes = this.engine.z(persistType.a);
        final ProtoRegistry extensionRegistryLite = oa7.a;
        if (bytes == null) {
            Log.e("IcingSearchEngineUtils", "Received null PersistToDiskResultProto from native.");
            final MessageLite2 builder0 = PersistToDiskResult.newBuilder();
            final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
            statusBuilder.setInternalCode();
            builder0.copyOnWrite();
            ((PersistToDiskResult) builder0.instance).setStatus((ErrorStatus) statusBuilder.build());
            return (PersistToDiskResult) builder0.build();
        } else {
            try {
                return PersistToDiskResult.parseFrom(bytes, oa7.a);
            } catch (InvalidProtocolBufferException e) {
                Log.e("IcingSearchEngineUtils", "Error parsing PersistToDiskResultProto.", e);
                final MessageLite2 builder1 = PersistToDiskResult.newBuilder();
                final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
                statusBuilder.setInternalCode();
                builder1.copyOnWrite();
                ((PersistToDiskResult) builder1.instance).setStatus((ErrorStatus) statusBuilder.build());
                return (PersistToDiskResult) builder1.build();
            }
        }
    }

    /**
     * Serializes the given GenericDocumentProto for engine.A and parses the reply as a PutResult,
     * falling back to a status-only PutResult on a null or unparseable reply.
     */
    public final PutResult setSchema(final GenericDocumentProto document) {
        final byte[] bytes = this.engine.A(document.toByteArray());
        final ProtoRegistry extensionRegistryLite = oa7.a;
        if (bytes == null) {
            Log.e("IcingSearchEngineUtils", "Received null PutResultProto from native.");
            final MessageLite2 builder0 = PutResult.newBuilder();
            final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
            statusBuilder.setInternalCode();
            builder0.copyOnWrite();
            ((PutResult) builder0.instance).setStatus((ErrorStatus) statusBuilder.build());
            return (PutResult) builder0.build();
        } else {
            try {
                return PutResult.parseFrom(bytes, oa7.a);
            } catch (InvalidProtocolBufferException e) {
                Log.e("IcingSearchEngineUtils", "Error parsing PutResultProto.", e);
                final MessageLite2 builder1 = PutResult.newBuilder();
                final ErrorStatusBuilder statusBuilder = ErrorStatus.newBuilder();
                statusBuilder.setInternalCode();
                builder1.copyOnWrite();
                ((PutResult) builder1.instance).setStatus((ErrorStatus) statusBuilder.build());
                return (PutResult) builder1.build();
            }
        }
    }
}
