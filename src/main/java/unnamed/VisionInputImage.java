/*
 * Wraps an input image either as a Bitmap, recorded with format -1, or as a ByteBuffer with given
 * width and height, recorded with format 17, and keeps the dimensions. fromBitmap builds the
 * wrapper and then logs one construction metric through logInputImageMetrics. That method fetches
 * a shared StatsHolder, rate-limits the event and dispatches it as an EventTask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import android.graphics.Bitmap;
import android.os.SystemClock;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;

public final class VisionInputImage {

    public volatile ByteBuffer buffer;

    public volatile Bitmap bitmap;

    public final int width;

    public final int height;

    public final int format;

    public static VisionInputImage fromBitmap(Bitmap bitmap) {
        // Timing starts before construction, so the logged elapsed time covers building the
        // wrapper.
        long startUptimeMs = SystemClock.elapsedRealtime();
        VisionInputImage inputImage = new VisionInputImage(bitmap);
        logInputImageMetrics(
                -1,
                1,
                bitmap.getHeight(),
                bitmap.getWidth(),
                bitmap.getAllocationByteCount(),
                startUptimeMs);
        return inputImage;
    }

    public static void logInputImageMetrics(
            int format, int inputType, int height, int width, int byteSize, long startUptimeMs) {
        StatsHolder statsHolder;
        // The registry is created lazily under the ComposeHelpers3 class lock; the inner block
        // takes the same lock again, which Java's reentrant monitors allow.
        synchronized (ComposeHelpers3.class) {
            StatsKey statsKey = new StatsKey();
            synchronized (ComposeHelpers3.class) {
                LazyRegistry registry = ComposeHelpers3.registry;
                if (registry == null) {
                    registry = new LazyRegistry((byte) 0);
                    ComposeHelpers3.registry = registry;
                }
                statsHolder = (StatsHolder) registry.get(statsKey);
            }
        }
        long instantiationDurationMs = SystemClock.elapsedRealtime() - startUptimeMs;
        EventKind eventKind = EventKind.INPUT_IMAGE_CONSTRUCTION;
        FlowChannel flowChannel = statsHolder.channel;
        long nowUptime = SystemClock.elapsedRealtime();
        HashMap lastLoggedTimestampMap = statsHolder.lastLogged;
        // Throttles this event kind per holder: it is sent only when none was logged before or
        // more than 30000 ms have passed. Logged at 10,000 ms, a call at 35,000 is skipped (25,000
        // elapsed) and one at 40,001 is sent; the timestamp is stored before the event is built.
        if (lastLoggedTimestampMap.get(eventKind) == null
                || nowUptime - (Long) lastLoggedTimestampMap.get(eventKind) > 30000) {
            lastLoggedTimestampMap.put(eventKind, nowUptime);

            InputImageEvent inputImageEvent = new InputImageEvent();
            // fromBitmap passes format -1 and input type 1, so its events carry BITMAP for both
            // format and source type; an unlisted format becomes UNKNOWN_FORMAT and any input type
            // outside 1 to 4 becomes ANDROID_MEDIA_IMAGE.
            inputImageEvent.format =
                    format == -1
                            ? ImageFormatType.BITMAP
                            : format == 17
                            ? ImageFormatType.NV21
                            : format == 842094169
                            ? ImageFormatType.YV12
                            : format == 16
                            ? ImageFormatType.NV16
                            : format == 35
                            ? ImageFormatType.YUV_420_888
                            : ImageFormatType.UNKNOWN_FORMAT;
            inputImageEvent.sourceType =
                    inputType == 1
                            ? SourceType.BITMAP
                            : inputType == 2
                            ? SourceType.BYTEARRAY
                            : inputType == 3
                            ? SourceType.BYTEBUFFER
                            : inputType == 4
                            ? SourceType.FILEPATH
                            : SourceType.ANDROID_MEDIA_IMAGE;
            // Masking clears the sign bit so these fields are never negative: 100 stays 100, while
            // -1 becomes 2147483647.
            inputImageEvent.byteCount = byteSize & Integer.MAX_VALUE;
            inputImageEvent.height = height & Integer.MAX_VALUE;
            inputImageEvent.width = width & Integer.MAX_VALUE;
            inputImageEvent.elapsedTime = instantiationDurationMs & Long.MAX_VALUE;
            inputImageEvent.flags = 0;

            ImageEventPayload imageEventPayload = new ImageEventPayload(inputImageEvent);
            TaskQueue builder = new TaskQueue((byte) 28);
            builder.payload = imageEventPayload;
            MetricsEvent metricsEvent = new MetricsEvent(builder);
            // The client name comes from the channel when it is connected, otherwise from
            // ProcessNames for the holder's name.
            String clientName =
                    flowChannel.isConnected()
                            ? (String) flowChannel.current()
                            : ProcessNames.INSTANCE.nameFor(statsHolder.name);
            EventTask task = new EventTask(statsHolder, metricsEvent, clientName, (byte) 3);
            EnumMapper.dispatch(task, 1);
        }
    }

    public VisionInputImage(Bitmap bitmap) {
        Intrinsics.checkNotNull(bitmap);
        this.bitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        format = -1;
    }

    /**
     * Requires the buffer limit to exceed width times height, e.g. more than 8 bytes for 4 by 2,
     * and rewinds it so reads start at position 0; bitmap stays null for this form.
     */
    public VisionInputImage(ByteBuffer buffer, int width, int height) {
        Intrinsics.checkNotNull(buffer);
        this.buffer = buffer;
        Checks.requireTrueWithMessage(
                buffer.limit() > width * height,
                "Image dimension, ByteBuffer size and format don't match. Please check if the"
                        + " ByteBuffer is in the decalred format.");
        ((Buffer) buffer).rewind();
        this.width = width;
        this.height = height;
        format = 17;
    }
}
