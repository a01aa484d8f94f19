/*
 * Encodes a message built from a loader's task queue and sends it through a transport runtime. The
 * constructor initializes the runtime with the context, asks it for a factory tied to the shared
 * Encoding, and keeps the transport behind a LazyProvider. onReady clears the loader's operation
 * state and installs a new handler on its queue. It then encodes the message into a byte buffer
 * with the encoder registered for TripleHolder and sends the bytes at very low priority.
 */
package unnamed;


import android.content.Context;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogTransport implements ResultCallback14 {
    public final LogConfig logConfig;
    public final LazyProvider transport;

    public LogTransport(Context context, LogConfig logConfig) {
        this.logConfig = logConfig;
        Encoding encoding = Encoding.INSTANCE;
        TransportRuntime.initialize(context);
        TransportClient transportFactory = TransportRuntime.getInstance().newFactory(encoding);
        if (Encoding.SUPPORTED_ENCODINGS.contains(new EncodingName("json"))) {
            new LazyProvider(new TransportFactoryProvider(transportFactory, (byte) 0));
        }
        // onReady obtains the transport from this provider on each call, through get().
        this.transport = new LazyProvider(new TransportFactoryProvider(transportFactory, (byte) 1));
    }

    @Override
    public final void onReady(KeysetHandle adLoader) {
        Transport transportInstance = (Transport) this.transport.get();
        AppInitializer3 appInitializer = AppInitializer3.INSTANCE;
        TaskQueue taskQueue = (TaskQueue) adLoader.queue;
        ((OperationState) adLoader.state).cancelled = false;
        OperationState state = (OperationState) adLoader.state;
        state.completed = Boolean.FALSE;
        taskQueue.handler = new OperationHandler(state);
        byte[] bytes;
        try {
            PrivacyManager.ensureInstance();
            TripleHolder message = new TripleHolder(taskQueue);
            EncoderConfig config = new EncoderConfig((byte) 1);
            // registerConverters fills this config, and the encoder then works on HashMap copies
            // of its object and value encoder maps.
            appInitializer.registerConverters(config);
            HashMap objectEncoders = new HashMap<>(config.objectEncoders);
            HashMap valueEncoders = new HashMap<>(config.valueEncoders);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ProtoDataEncoder dataEncoder = new ProtoDataEncoder(byteArrayOutputStream, objectEncoders, valueEncoders);
                PlaceholderMarker classEncoder = (ServerResponseHandler) objectEncoders.get(TripleHolder.class);
                // Without a registered encoder for the message class, encoding stops here with
                // EncodingException.
                if (classEncoder == null) {
                    throw new EncodingException("No encoder for ".concat(String.valueOf(TripleHolder.class)));
                }
                classEncoder.encode(message, dataEncoder);
            } catch (IOException e) {
                // whatever was written before the failure is still sent
            }
            bytes = byteArrayOutputStream.toByteArray();
        } catch (UnsupportedEncodingException e2) {
            // The checked UnsupportedEncodingException is rethrown as an unchecked exception, with
            // the original kept as its cause.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e2);
        }
        PrioritizedPayload prioritizedPayload = new PrioritizedPayload(bytes, TaskPriority.VERY_LOW);
        Transporter transporter = (Transporter) transportInstance;
        transporter.send(prioritizedPayload, new Preconditions((byte) 18));
    }
}
