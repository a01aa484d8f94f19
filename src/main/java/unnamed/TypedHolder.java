/*
 * A multi-purpose holder: the byte type decides what the single value field holds and which of its
 * many interface methods make sense. Most callbacks cast value to the kind their caller stored, so
 * calling a method meant for another type fails with ClassCastException, or NullPointerException
 * when value is null. Constructors either create the value from the type code (camera options,
 * quirk lookups, stores, a concurrent map, a bit reader), take it as given, or derive it (a long
 * array, a compiled bitmap list, a filtered texture). Among the methods, only accept and get
 * branch on type; the rest assume the matching value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;


import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.View;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;
import androidx.compose.ui.graphics.ColorKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import javax.inject.Provider;
import com.ralbenex.commont.event.jump.BaseEvent;
import kotlin.jvm.functions.Function1;

public class TypedHolder implements PixelSource, DataHolder, OnValueChangedListener, ListObserver, TypedProvider, ResultCallback, ValueConsumer, StyleProvider, PageListener, Provider6, BytesDecoder, OnItemChildClickListener2, EventConsumer {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    /**
     * Fixed at construction; selects the value's kind.
     */
    public final byte type;
    /**
     * Mutable: clear and onItemRemoved reset it to null, and bindOnce assigns it only while it is
     * still null.
     */
    public Object value;

    /**
     * Creates the value from the type code; any code not listed gets an AtomicReference holding
     * null.
     */
    public TypedHolder(byte type) {
        this.type = type;
        switch (type) {
            case 6:
                {
                    MutableOptions options = MutableOptions.create();
                    this.value = options;
                    ConfigOption targetClassOption = TargetConfig.TARGET_CLASS;
                    Class targetClass = (Class) options.retrieveOption(targetClassOption, null);
                    if (targetClass != null && !targetClass.equals(UseCaseTarget.class)) {
                        Failures.throwInvalid("Invalid target class configuration for ", this, ": ", targetClass);
                        throw null;
                    }
                    options.insertOption(targetClassOption, UseCaseTarget.class);
                    ConfigOption targetNameOption = TargetConfig.TARGET_NAME;
                    if (options.retrieveOption(targetNameOption, null) == null) {
                        options.insertOption(targetNameOption, UseCaseTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
                    }
                    return;
                }
            case 7:
                {
                    // The value is whatever the camera quirk registry returns for this quirk
                    // class.
                    QuirkSet quirks = CameraQuirkRegistry.QUIRKS;
                    this.value = (CloseCameraDeviceOnCameraGraphCloseQuirk) CameraQuirkRegistry.getQuirks()
                            .get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                    return;
                }
            case 9:
                this.value = new StateStore();
                return;
            case 11:
                this.value = new Animations((byte) 29);
                return;
            case 13:
                {
                    QuirkSet quirks = CameraQuirkRegistry.QUIRKS;
                    this.value = (SmallDisplaySizeQuirk) CameraQuirkRegistry.getQuirks().get(SmallDisplaySizeQuirk.class);
                    return;
                }
            case 22:
                {
                    ValuesStore store = new ValuesStore();
                    this.value = store;
                    if (!store.active) {
                        if (store.entered) {
                            ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.onEnter();
                        store.entered = true;
                    }
                    return;
                }
            case 23:
                this.value = new ConcurrentHashMap<>();
                return;
            case 26:
                this.value = new BitReader();
                return;
            default:
                this.value = new AtomicReference<>(null);
                return;
        }
    }

    public TypedHolder(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 1: for each index 0 to length-1, calls the mapper and keeps the returned encoder's
     * value. Length 0 gives an empty array.
     */
    public TypedHolder(int length, Function1 mapper) {
        this.type = 1;
        long[] values = new long[length];
        for (int i = 0; i < length; i++) {
            values[i] = ((PointEncoder) mapper.invoke(i)).value;
        }
        this.value = values;
    }

    /**
     * Type 15: bit 0 of flags drops the texture. For example, flags 3 stores null, while flags 2
     * keeps the texture.
     */
    public TypedHolder(FuTextureInfo textureInfo, int flags) {
        this.type = (byte) 15;
        FuTextureInfo filtered = (flags & 1) != 0 ? null : textureInfo;
        this.value = filtered;
    }

    /**
     * Type 21 compiles the config into a bitmap list; first and second must be non-null. The head
     * step is applied against the endpoints only when flag value 4 is set, and it is not added to
     * the list. Every step is then compiled in list order, and its request is appended.
     */
    public TypedHolder(SourceConfig config) {
        this.type = (byte) 21;

        DefaultBitmapList bitmaps = new DefaultBitmapList((byte) 0);
        Endpoints endpoints = new Endpoints(Objects.requireNonNull(config.first), Objects.requireNonNull(config.second));

        if ((config.flags & 4) == 4) {
            HeadStep head = config.head;
            // These getClass calls act as null checks, throwing NullPointerException for a missing
            // head, step list or step.
            head.getClass();
            Compiler.applyHead(head, endpoints, false, 6);
        }

        List steps = config.steps;
        steps.getClass();
        Iterator iterator = steps.iterator();
        while (iterator.hasNext()) {
            Step item = (Step) iterator.next();
            item.getClass();
            ProtoRequestD38 request = Compiler.compileItem(item, endpoints, false, 6);

            bitmaps.items.add(request);
        }

        this.value = bitmaps;
    }

    /**
     * Leaves value null; the boolean only distinguishes this signature from the type-only
     * constructor.
     */
    public TypedHolder(byte type, boolean z) {
        this.type = type;
    }

    /**
     * The first provider bound wins. A second bind goes to Assertions3.fail, and the value is
     * never overwritten here.
     */
    public static void bindOnce(TypedHolder holder, TypedProvider provider) {
        if ((TypedProvider) holder.value == null) {
            holder.value = provider;
            return;
        }
        Assertions3.fail();
    }

    /**
     * Always returns a holder of type 0 whose value starts null. A callback tied to it is
     * registered only if the connectivity service exists. If registration throws a
     * RuntimeException, value is reset to null under the class lock, and the caller still gets the
     * holder.
     */
    public static TypedHolder watchDefaultNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
        TypedHolder holder = new TypedHolder((byte) 0, false);
        if (manager != null) {
            DefaultNetworkCallback callback = new DefaultNetworkCallback(holder, (byte) 2);
            try {
                manager.registerDefaultNetworkCallback(callback);
            } catch (RuntimeException e) {
                synchronized (TypedHolder.class) {
                    holder.value = null;
                }
            }
        }
        return holder;
    }

    @Override
    public void closeOnError(Throwable th) {
        try {
            ((sf7) this.value).close();
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; the throw keyword only gives this path an end.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public byte[] getPixels() {
        Bitmap bitmap = (Bitmap) this.value;
        int width = bitmap.getWidth();
        byte[] pixels = new byte[bitmap.getHeight() * width * 4];
        bitmap.copyPixelsToBuffer(ByteBuffer.wrap(pixels));
        return pixels;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 17:
                ((ActionRunnable) this.value).run();
                return;
            case 18:
                ValueConsumer consumer = (ValueConsumer) this.value;
                Objects.requireNonNull(obj, "value is null");
                consumer.accept(new Notification2(obj));
                break;
            default:
                ((Observer) this.value).onNext(obj);
                return;
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void checkSize(int width, int height) {
        Bitmap bitmap = (Bitmap) this.value;
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            TextureUtils.uploadBitmap(bitmap);
            return;
        }
        LogUtils.error("Failed requirement.");
    }

    @Override
    public void onPageChanged(int i) {

    }

    @Override
    public void recycleBitmap() {
        ((Bitmap) this.value).recycle();
    }

    public void onAttach(MediaPeriodInfo2 info) {

    }

    /**
     * Valid indexes are 0 to length-1. For example, index 5 on a five-element array fails with a
     * message built from the index, the length and the labels "index=" and "size=".
     */
    public void checkIndex(int index) {
        if (index >= 0 && index < ((long[]) this.value).length) {
            return;
        }
        Assertions3.failWithMessage(HashCombiner.format(index, ((long[]) this.value).length, "index=", " size="));
    }

    /**
     * Encodes obj as JSON using the stored config's object encoders, value encoders, fallback
     * encoder and skip-nulls setting. The writer is flushed before its text is read, so buffered
     * output reaches the string. An IOException is caught, and whatever was written up to then is
     * returned.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig encoderConfig = (EncoderConfig) this.value;
            JsonDataEncoderContext jsonDataEncoderContext = new JsonDataEncoderContext(stringWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.skipNulls);
            jsonDataEncoderContext.encodeValue(obj);
            jsonDataEncoderContext.ensureActive();
            jsonDataEncoderContext.jsonWriter.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public long getLong(int i) {
        // getLong and setLong both validate through checkIndex before touching the array.
        checkIndex(i);
        return ((long[]) this.value)[i];
    }

    @Override
    public void onItemRemoved(int i) {
        Function1 callback = (Function1) this.value;
        if (callback != null) {
            long packed = ColorKt.Color(i);
            callback.invoke(new ColorValue(packed));
        }
        this.value = null;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((l3a) this.value).invoke();
    }

    @Override
    public void onInserted(int position, int count) {
        ((l3a) this.value).invoke();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.getClass();
        view.getClass();
        OnItemClickListener listener = ((NavigationHelper) this.value).navigationListener;
        if (listener != null) {
            listener.onItemClick(adapter, view, position);
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((l3a) this.value).invoke();
    }

    @Override
    public void onRemoved(int position, int count) {
        ((l3a) this.value).invoke();
    }

    /**
     * This method and the two stride getters all read from the stored image plane.
     */
    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.value).getBuffer();
    }

    public AmazonFireTvCheck getSessionData() {
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    public int getPixelStride2() {
        return ((Image.Plane) this.value).getPixelStride();
    }

    @Override
    public void clear() {
        this.value = null;
    }

    public int getRowStride2() {
        return ((Image.Plane) this.value).getRowStride();
    }

    public DrmSession$DrmSessionException getDrmSessionException() {
        return (DrmSession$DrmSessionException) this.value;
    }

    public int getCount() {
        return 1;
    }

    public UUID getUuid() {
        return UuidConstants.DEFAULT_UUID;
    }

    /**
     * Always logs the error, then posts it on the renderer dispatcher's handler for delivery on
     * that handler's thread. With no handler, the error is only logged.
     */
    public void onAudioSinkError(Exception exc) {
        ErrorUtils2.logErrorWithThrowable("MediaCodecAudioRenderer", "Audio sink error", exc);
        TypedHolder3 eventDispatcher = ((AudioRenderer) this.value).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.primary;
        if (handler != null) {
            handler.post(new CallbackRunnable(eventDispatcher, exc, (byte) 7));
        }
    }

    public void onDetach(MediaPeriodInfo2 info) {

    }

    public void setLong(int i, long newValue) {
        checkIndex(i);
        ((long[]) this.value)[i] = newValue;
    }

    @Override
    public void onItemChildClick(View view, Object data) {
        OnItemChildClickListener2 listener = ((NavigationHelper) this.value).navigationListener;
        if (listener != null) {
            listener.onItemChildClick(view, data);
        }
    }

    @Override
    public void onEvent(BaseEvent event) {
        TypedDelegate delegate = ((Texture) this.value).holder;
        delegate.getClass();
        PipelineHolder pipeline = (PipelineHolder) delegate.delegate;

        SubEvent subEvent = null;
        if (event instanceof SubEvent) {
            subEvent = (SubEvent) event;
        }

        Function2 invoker = new ComposeLambda5(event, (byte) 18);
        synchronized ((AppUtils4) pipeline.extra) {
            if (subEvent != null) {
                pipeline.secondary = subEvent;
            }
            invoker.invoke((Target) pipeline.primary, (Target) pipeline.tertiary);
        }
    }

    @Override
    public DataSourceContract getStyle() {
        return new DataSourceFactory((Animations) this.value);
    }

    @Override
    public void onProgress(int i, float f) {

    }

    @Override
    public void decode(byte[] data, int offset, int length, TwilightCache twilightCache, ChannelHandler channelHandler) {
        BitReader reader = (BitReader) this.value;
        // Loading up to length+offset makes bytesRemaining stop at the end of the given range
        // rather than the array.
        reader.load(length + offset, data);
        reader.setPosition(offset);
        ArrayList cues = new ArrayList();
        while (reader.bytesRemaining() > 0) {
            Preconditions2.checkArgumentWithMessage(reader.bytesRemaining() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = reader.readInt();
            // A header with fewer than 8 bytes left fails the check above instead of reading past
            // the range.
            if (reader.readInt() == 1987343459) {
                CueTemplate cueTemplate = null;
                CharSequence charSequence = null;
                int remaining = boxSize - 8;
                while (remaining > 0) {
                    Preconditions2.checkArgumentWithMessage(remaining >= 8, "Incomplete vtt cue box header found.");
                    int cueBoxSize = reader.readInt();
                    int cueBoxType = reader.readInt();
                    remaining -= 8;
                    int payloadSize = cueBoxSize - 8;
                    byte[] bytes = reader.data;
                    int position = reader.position;
                    String encodingName = Strings2.encodingName;
                    // Each child payload is decoded as UTF-8 at the current position, and then
                    // skipped, so the reader stays aligned with the next child header.
                    String payload = new String(bytes, position, payloadSize, StandardCharsets.UTF_8);
                    reader.skip(payloadSize);
                    remaining -= payloadSize;
                    // One child type carries style settings parsed as CSS into a template, another
                    // carries the text, trimmed before parsing, and unknown children are dropped.
                    // When a type repeats, the later child wins.
                    if (cueBoxType == 1937011815) {
                        CueBuilder cueBuilder = new CueBuilder();
                        WebVttParser.parseCss(payload, cueBuilder);
                        cueTemplate = cueBuilder.build();
                    } else if (cueBoxType == 1885436268) {
                        charSequence = WebVttParser.parseText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box with no text child still yields a cue, with empty text.
                if (charSequence == null) {
                    charSequence = "";
                }
                Cue cue;
                // Styled cues take the text and get their line reset to null before building.
                // Unstyled ones come from a default builder whose result is built again.
                if (cueTemplate != null) {
                    cueTemplate.text = charSequence;
                    cueTemplate.line = null;
                    cue = cueTemplate.build();
                } else {
                    Pattern pattern = WebVttParser.PATTERN;
                    CueBuilder cueBuilder2 = new CueBuilder();
                    cueBuilder2.text = charSequence;
                    cue = cueBuilder2.build().build();
                }
                cues.add(cue);
            } else {
                reader.skip(boxSize - 8);
            }
        }
        // Both time values are Long.MIN_VALUE plus one.
        channelHandler.accept(new RemoteEvent(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 12:
                Provider provider = (TypedProvider) this.value;
                if (provider != null) {
                    return provider.get();
                }
                Assertions3.fail();
                return null;

            default:
                MultiTypeWrapper disposableWrapper = (MultiTypeWrapper) this.value;
                Wrapper wrapper = (Wrapper) disposableWrapper.value;
                wrapper.getClass();
                Unwrapper unwrapper = Unwrapper.INSTANCE;
                return Unwrapper.unwrap(wrapper);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
