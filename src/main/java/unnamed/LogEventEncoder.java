/*
 * Serializes a ResultHolder4 into an EncoderContext as four named fields, each described by a
 * FieldDescriptor that carries a protobuf tag. The descriptors are built once in the static block
 * and shared through the singleton INSTANCE. encode then writes source, items, metadata and label
 * in tag order 1 to 4.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements Accessor {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor windowField;
    public static final FieldDescriptor logSourceMetricsField;
    public static final FieldDescriptor globalMetricsField;
    public static final FieldDescriptor appNamespaceField;

    static {
        // Each descriptor pairs a field name with a property map from the ProtobufTag class to a
        // tag number; the numbers identify the fields in the encoded output, so renumbering them
        // changes the format that readers see.
        ProtobufTagImpl windowTag = new ProtobufTagImpl(1);
        HashMap windowProperties = new HashMap<>();
        windowProperties.put(ProtobufTag.class, windowTag);
        windowField = new FieldDescriptor("window", LogUtil.unmodifiableCopy(windowProperties));
        ProtobufTagImpl logSourceMetricsTag = new ProtobufTagImpl(2);
        HashMap logSourceMetricsProperties = new HashMap<>();
        logSourceMetricsProperties.put(ProtobufTag.class, logSourceMetricsTag);
        logSourceMetricsField = new FieldDescriptor("logSourceMetrics", LogUtil.unmodifiableCopy(logSourceMetricsProperties));
        ProtobufTagImpl globalMetricsTag = new ProtobufTagImpl(3);
        HashMap globalMetricsProperties = new HashMap<>();
        globalMetricsProperties.put(ProtobufTag.class, globalMetricsTag);
        globalMetricsField = new FieldDescriptor("globalMetrics", LogUtil.unmodifiableCopy(globalMetricsProperties));
        ProtobufTagImpl appNamespaceTag = new ProtobufTagImpl(4);
        HashMap appNamespaceProperties = new HashMap<>();
        appNamespaceProperties.put(ProtobufTag.class, appNamespaceTag);
        appNamespaceField = new FieldDescriptor("appNamespace", LogUtil.unmodifiableCopy(appNamespaceProperties));
    }

    @Override
    public final void encode(Object input, Object of) throws IOException {
        // These casts fail with ClassCastException if the encoder is handed any other types.
        ResultHolder4 log = (ResultHolder4)input;
        EncoderContext ctx = (EncoderContext)of;

        ctx.add(windowField, log.source);
        ctx.add(logSourceMetricsField, log.items);
        ctx.add(globalMetricsField, log.metadata);
        ctx.add(appNamespaceField, log.label);
    }
}
