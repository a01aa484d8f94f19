/*
 * Bundles many unrelated callback and adapter roles into one class: each instance carries a byte
 * tag and a single target object, and each interface method casts target to the type it needs and
 * forwards to it. The constructors pick the tag and build or store the target, so a method only
 * works on an instance built for it; calling queueInput on an instance holding a RecyclerView
 * fails with a ClassCastException. Where one interface method has several behaviours (supply,
 * handleEvent, writeOutput), the tag chooses the branch. The longest paths are parse, which routes
 * JSON config entries to handlers or listeners, and parseId3Tag, which scans an input for ID3 tags
 * and decodes the first one it finds.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.spinner.CustomSpinner;
import com.google.android.gms.internal.ads.zzbie;
import com.zalnero.removal.R;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONObject;

/**
 * Constructors must set kind and target together, because the methods trust the tag to describe
 * what target holds and cast without checking.
 */
public final class TypedHolder2 implements Mapper2, SpinnerChangeListener, Provider6, CodecInputQueue, WebViewProviderFactory, ValueSupplier6, SpeedChangeListener, SampleDataConsumer, ServiceConnectionCallbacks, EventHandler, Source6, JsonValueConverter, FeatureListProvider {
    /**
     * Branch selector read by supply, handleEvent and writeOutput; fixed once a constructor has
     * run.
     */
    public final byte kind;
    /**
     * The wrapped object that each method casts to its own expected type; the byte constructor
     * leaves it null for tags it does not populate.
     */
    public Object target;

    @Override
    public Object supply() {
        // Tag 15 forwards to a wrapped supplier; every other tag expects a ContextModule and
        // builds a fresh ContextClient around its held context on each call.
        switch (kind) {
            case 15:
                return ((ValueSupplier6) target).supply();
            default: {
                Context context = ((AppContextHolder) ((ContextModule) target).contextHolder).context;
                return new ContextClient(context);
            }
        }
    }

    @Override
    public void handleEvent(Object o) {
        // Tag 24 is the one set by the RouteSelector constructor, so target is then a
        // JsEngineConfig; tags other than 24 and 28 fall to the default branch and expect a
        // ListenerCallback argument with a ConfigUpdate target.
        switch(kind) {
            case 24:
                ProxyInfo config = (ProxyInfo) o;
                AdLogger2.logDebug("Getting a new session for JS Engine.");
                // getClass() dereferences config, so a null event throws NullPointerException here
                // before any engine is built or the callback runs.
                config.getClass();
                EventForwarder2 jsEngine = new EventForwarder2(config);
                SessionCallback callback = (SessionCallback) ((JsEngineConfig) target).sessionCallback;
                callback.accept(jsEngine);
                break;
            case 28:
                PlaybackListener2 delegate = (PlaybackListener2) o;
                delegate.onTrackUpdated(
                        (TrackInfo) target);
                break;
            default:
                ListenerCallback listener = (ListenerCallback) o;
                listener.onEvent((ConfigUpdate) target);
        }
    }

    /**
     * Tag 26 holder whose target is a ServiceGraph assembled from the component's providers; the
     * component's fields are read only here, so they must be set before this constructor runs.
     */
    public TypedHolder2(AdsComponent component) {
        kind = 26;
        SdkConstantsProvider toErrorMapperProvider = component.sdkConstantsProvider;
        // The SDK constants provider is wrapped in a DependencyFactory tagged 22 before being
        // handed to the graph.
        DependencyFactory mapperFactory = new DependencyFactory(toErrorMapperProvider, (byte) 22);
        ContextHolder4 contextHolder = component.contextHolder;
        ServiceModule serviceModule = component.serviceModule;
        DoubleCheckProvider cachedProvider = component.cachedProvider;
        DoubleCheckProvider scopedProvider = component.scopedProvider;
        DoubleCheckProvider sharedProvider = component.sharedProvider;
        target = new ServiceGraph(contextHolder, serviceModule, mapperFactory, cachedProvider, scopedProvider, sharedProvider);
    }

    public TypedHolder2(MatrixConsumer effect, TraceProxy tracingProxy) {
        kind = 17;
        target = effect;
    }

    public TypedHolder2(RouteSelector iDVProviderFactory, JsEngineConfig config) {
        kind = 24;
        target = config;
        // The null check runs after both fields are set, so a null factory still makes the
        // constructor throw NullPointerException.
        Objects.requireNonNull(iDVProviderFactory);
    }

    public TypedHolder2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public TypedHolder2(View view) {
        kind = 8;
        // On API level 30 and above the view is wrapped in a ViewHelper tagged 6 whose view field
        // is then set again explicitly; older releases get a Binding with the same tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewHelper pooledStateExecutor = new ViewHelper(view, (byte) 6);
            pooledStateExecutor.view = view;
            this.target = pooledStateExecutor;
        } else {
            this.target = new Binding(view, (byte) 6);
        }
    }

    public TypedHolder2(UUID uuid, int widevineMode, byte[] schemeData, UUID[] keySetIds) {
        kind = 1;
        this.target = uuid;
    }

    public TypedHolder2(byte kind) {
        this.kind = kind;
        // Tags 13 and 19 create the targets that getVelocity and parseId3Tag cast to; tag 5 starts
        // an empty insertion-ordered set, while tag 7 and any unlisted tag leave target null.
        switch(kind) {
            case 5:
                target = new LinkedHashSet();
                return;
            case 7:
                return;
            case 13:
                target = new SplitSessionStore((byte) 1);
                return;
            case 19:
                // This 10-byte array is the peek window that parseId3Tag slides over its input.
                target = new ParsableByteArray(10);
                return;
            default:
                // The reshape option list (the kind BodyStateHolder makes, 4, falls here) and its
                // createOption stand in BodyStateHolder.kt (its bodies and createOption).
                return;
        }
    }

    // createOption (the reshape options' factory) stands in BodyStateHolder.kt.

    @Override
    public Object parse(Object data) {
        // Target must be a SignalUpdater and data a ResultPair whose payload holds the entries.
        // Each entry reaches at most one consumer: every handler branch ends with continue, so a
        // key with a registered handler never reaches the listener map, even when the handler
        // ignores the value.
        SignalUpdater updater = (SignalUpdater) target;
        ResultPair result = (ResultPair) data;
        ConfigHandlerRegistry registry = updater.registry;
        for (ConfigEntry entry : (ArrayList<ConfigEntry>) result.payload.entries) {
            Map handlers = (Map) registry.handlers;
            String key = entry.key;
            JSONObject value = entry.value;
            // A null value fails both this check and the listener check, so that entry is dropped
            // entirely.
            if (handlers.containsKey(key) && value != null) {
                ConfigHandler handler = (ConfigHandler) handlers.get(key);
                byte handlerKind = handler.kind;
                int npaState = -1;
                switch (handlerKind) {
                    case 0: {
                        FeatureFlag flag = FeatureFlags.SIGNAL_CONFIG_FLAG;
                        // Handler kind 0 stores the JSON only when the signal config flag reads
                        // true; otherwise the entry is dropped without falling through to
                        // listeners.
                        if (!(Boolean) AdServices.instance.flagReader.read(flag)) {
                            continue;
                        }
                        com.google.android.gms.internal.ads.k signals = (com.google.android.gms.internal.ads.k) handler.target;
                        // The value is written while holding the signals object's monitor; the
                        // continue inside the block releases it on leaving.
                        synchronized (signals) {
                            signals.p = value;
                            continue;
                        }
                    }
                    case 1: {
                        // Each of the three keys is optional and handled on its own; a missing
                        // key, or a level that no enum constant matches, leaves that tier
                        // untouched. optInt falls back to -1 for a non-numeric value, so
                        // "AvailableMemoryTier": "high" only matches a tier whose level is -1.
                        boolean hasMemoryTier = value.has("AvailableMemoryTier");
                        AdvertisedMemoryTier advertised = null;
                        if (hasMemoryTier) {
                            int tierValue = value.optInt("AvailableMemoryTier", -1);
                            MemoryTier[] memoryTiers = MemoryTier.values();
                            int count = memoryTiers.length;
                            int index = 0;
                            // Linear search: the loop stops at the first constant whose level
                            // equals tierValue, or sets memoryTier to null once index reaches
                            // count, then breaks either way.
                            while (true) {
                                MemoryTier memoryTier;
                                if (index < count) {
                                    memoryTier = memoryTiers[index];
                                    if (memoryTier.level != tierValue) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    memoryTier = null;
                                }
                                if (memoryTier != null) {
                                    ((DevicePerformanceInfo) handler.target).memoryTier.set(memoryTier);
                                }
                                break;
                            }
                        }
                        if (value.has("AvailableProcessorTier")) {
                            int tierValue = value.optInt("AvailableProcessorTier", -1);
                            ProcessorTier[] processorTiers = ProcessorTier.values();
                            int count = processorTiers.length;
                            int index = 0;
                            // Same search as for the memory tier, applied to processor tiers.
                            while (true) {
                                ProcessorTier processorTier;
                                if (index < count) {
                                    processorTier = processorTiers[index];
                                    if (processorTier.level != tierValue) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    processorTier = null;
                                }
                                if (processorTier != null) {
                                    ((DevicePerformanceInfo) handler.target).processorTier.set(processorTier);
                                }
                                break;
                            }
                        }
                        if (value.has("AdvertisedMemoryTier")) {
                            int tierValue = value.optInt("AdvertisedMemoryTier", -1);
                            for (AdvertisedMemoryTier candidate : AdvertisedMemoryTier.values()) {
                                if (candidate.level == tierValue) {
                                    advertised = candidate;
                                    break;
                                }
                            }
                            if (advertised != null) {
                                DevicePerformanceInfo info = (DevicePerformanceInfo) handler.target;
                                // Under the info object's lock the advertised tier is set in
                                // memory and its level written to the "admob" shared preferences,
                                // so the two change together; apply() commits the write
                                // asynchronously.
                                synchronized (info) {
                                    info.advertisedMemoryTier.set(advertised);
                                    info.context.getSharedPreferences("admob", 0).edit()
                                            .putInt("advertised_memory_tier", advertised.level).apply();
                                }
                            }
                        }
                        continue;
                    }
                    default: {
                        // Every other handler kind gets a state and timestamp: optLong gives 0 for
                        // a missing timestamp, and npaState stays -1 when "npa_reset" is true,
                        // otherwise becoming 1 or 0 from "npa". Example: {"npa": true,
                        // "timestamp": 5} calls update(1, 5), while {"npa_reset": true} calls
                        // update(-1, 0).
                        long timestamp = value.optLong("timestamp");
                        if (!value.optBoolean("npa_reset")) {
                            npaState = value.optBoolean("npa") ? 1 : 0;
                        }
                        ((NpaStateStore) ((NpaStateHolder) handler.target).store).update(npaState, timestamp);
                        continue;
                    }
                }
            }
            // Reached only when no handler is registered for the key; each top-level JSON member
            // is copied in string form into a fresh map for the listener, so nested objects arrive
            // as JSON text.
            Map listeners = (Map) registry.listeners;
            if (listeners.containsKey(key) && value != null) {
                ConfigListener listener = (ConfigListener) listeners.get(key);
                HashMap map = new HashMap<>();
                Iterator<String> keys = value.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    String text = value.optString(name);
                    if (text != null) {
                        map.put(name, text);
                    }
                }
                listener.onConfig(map);
            }
        }
        // The same ResultPair is returned unchanged, so the call can sit in a transformation chain
        // after its side effects.
        return result;
    }

    @Override
    public Object apply(Object t) {
        // The single argument is wrapped as a one-element array for the combiner; a null result
        // becomes a NullPointerException with the given message instead of being passed on.
        Object apply = ((CombinerHolder) target).combiner.apply(new Object[]{t});
        Objects.requireNonNull(apply, "The combiner returned a null value");
        return apply;
    }

    /**
     * Target must be a MediaCodec; the input is queued at offset 0 of the given buffer index, with
     * crypto details taken from the holder's cryptoInfo.
     */
    @Override
    public void queueSecureInput(int index, CryptoInfoHolder info, long presentationTimeUs, int flags) {
        ((MediaCodec)target).queueSecureInputBuffer(index,0,info.cryptoInfo,presentationTimeUs,flags);
    }

    @Override
    public void setCodecParameters(Bundle params) {
        ((MediaCodec) target).setParameters(params);
    }

    /**
     * The factory's raw result is wrapped as a WebViewProviderBoundaryInterface through
     * BoundaryInterfaceReflectionUtil; the four getters below do the same for their own boundary
     * types.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webview));
    }

    /**
     * Argument order differs from MediaCodec.queueInputBuffer: the timestamp comes first here and
     * is moved to fourth place, with the offset fixed at 0.
     */
    @Override
    public void queueInput(long presentationTimeUs, int index, int size, int flags) {
        ((MediaCodec)this.target).queueInputBuffer(index,0,size,presentationTimeUs,flags);
    }

    @Override
    public void writeOutput(long presentationTimeUs, ParsableByteArray parsableByteArray) {
        // Tag 20 treats target as SEI reader state; any other tag assumes caption reader state and
        // passes its outputs as a SampleOutput array.
        switch(kind) {
            case 20:
                MiscHelpers.parseSeiMessages(presentationTimeUs, parsableByteArray, ((SeiReaderState)target).outputs);
                break;
            default:
                CaptionReaderState cea608InfoFrame = ((CaptionReaderState)target);
                MiscHelpers.handleCcData(presentationTimeUs, parsableByteArray, (SampleOutput[]) cea608InfoFrame.outputs);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void setSpeed(float speed) {
        // Speeds are compared by exact float equality; an unchanged value returns early, so
        // applyFrameRateLegacy(false) runs only when the hint really changes.
        VideoFrameRateController releaseHelper = ((VideoFrameScheduler)target).releaseHelper;
        if (releaseHelper.frameRateHint == speed) {
            return;
        }
        releaseHelper.frameRateHint = speed;
        releaseHelper.applyFrameRateLegacy(false);
    }

    @Override
    public Object get() {
        // A new InstanceWrapper is built on each call around whatever the wrapped provider
        // returns, so callers get distinct wrappers even when the instance is shared.
        ProvidedInstance instance = (ProvidedInstance) ((Provider6) target).get();
        return new InstanceWrapper(instance);
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(DropDataContentProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getDropDataProvider());
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
    }

    /**
     * maxVelocity packs an x and a y component into one long; failIllegalState is called unless
     * both are strictly positive. The x component goes to the tracker held in delegate and the y
     * component to the one in cache, and the two results are packed back into one long.
     */
    public long getVelocity(long maxVelocity) {
        SplitSessionStore vivoSpeedPointerAcceleration = (SplitSessionStore) target;
        if (!(TimeMathKt.xComponent(maxVelocity) > 0.0f) || !(TimeMathKt.yComponent(maxVelocity) > 0.0f)) {
            FailuresKt.failIllegalState("maximumVelocity should be a positive value. You specified=".concat(TimeMathKt.describe(maxVelocity)));
        }
        return BeautyUtils3.packFloatPair(((AxisVelocityTracker) vivoSpeedPointerAcceleration.delegate).calculateVelocity(TimeMathKt.xComponent(maxVelocity)), ((AxisVelocityTracker) vivoSpeedPointerAcceleration.cache).calculateVelocity(TimeMathKt.yComponent(maxVelocity)));
    }

    /**
     * The stored index is one more than selectedIndex, so choosing the first entry (0) records 1.
     */
    @Override
    public void onSpinnerChanged(int selectedIndex,CustomSpinner customSpinner) {
        ((RegisterFragment)target).expandedSpinnerIndex = selectedIndex + 1;
    }

    /**
     * Target must be a RecyclerView. The child at i, if any, is passed to q and has its animation
     * cleared before removal; removeViewAt still runs when getChildAt returns null.
     */
    public void removeItemAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View child = recyclerView.getChildAt(i);
        if (child != null) {
            recyclerView.q(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Scans the input for ID3 tags, decodes only the first and returns its metadata, or null when
     * none was decoded or the window check fails. Target must be the 10-byte array from the tag 19
     * constructor. totalTagSize sums the full length of every tag seen, and each exit except the
     * window check calls resetSizeCounter and then popLimit with that sum.
     */
    public TagMetadata parseId3Tag(ProtoInputStream protoInputStream, ConfigTypeHandler typeHandler, int maxSearchLimitBytes) throws IOException {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.target;
        int totalTagSize = 0;
        TagMetadata id3Metadata = null;
        // Each pass of the outer loop starts a fresh scan after a complete tag has been counted.
        while (true) {
            // Counts scan steps since the last tag; exceeding maxSearchLimitBytes ends the search.
            int searchLimitBytes = 0;
            while (true) {
                // position and limit always end up 10 apart and are handed to D and C. Every tenth
                // step (remainder 0) the nine bytes at offset 10 are copied back to offset 0 and
                // position restarts at 0. Example: step 3 asks readBytesInto for one byte at
                // offset 12 and uses 3 and 13; step 10 copies bytes 10..18 to 0..8, reads at
                // offset 9 and uses 0 and 10.
                int limit = searchLimitBytes % 10;
                int frameHeaderSize = 10;
                int position;
                if (limit == 0) {
                    if (searchLimitBytes != 0) {
                        byte[] data = parsableByteArray.a;
                        System.arraycopy(data, 10, data, 0, 9);
                    }
                    position = 0;
                } else {
                    position = limit;
                }
                int bytesPeeked;
                // The first step reads a full 10 bytes; each later step reads one new byte at the
                // window's end.
                if (searchLimitBytes == 0) {
                    bytesPeeked = 10;
                } else {
                    bytesPeeked = 1;
                }
                try {
                    byte[] data = parsableByteArray.a;
                    limit += 10;
                    protoInputStream.readBytesInto(limit - bytesPeeked, bytesPeeked, data);
                } catch (EOFException e) {
                    protoInputStream.resetSizeCounter();
                    protoInputStream.popLimit(totalTagSize);
                    return id3Metadata;
                }
                parsableByteArray.D(position);
                parsableByteArray.C(limit);
                // Reports a failure when B() is under 3; the capacity term 17 covers the
                // "position=" and ", limit=" literals, 9 and 8 characters long.
                if (parsableByteArray.B() < 3) {
                    int currentPosition = parsableByteArray.b;
                    int currentLimit = parsableByteArray.c;
                    int positionLength = String.valueOf(currentPosition).length();
                    int limitLength = String.valueOf(currentLimit).length();
                    Assertions3.reportFailure(MiscUtils3.appendFormattedPair(currentPosition, currentLimit, "position=", ", limit=", new StringBuilder(positionLength + 17 + limitLength)));
                    return null;
                }
                int signature = parsableByteArray.M();
                parsableByteArray.b -= 3;
                // 4801587 is the "ID3" marker as a 24-bit value
                if (signature == 4801587) {
                    parsableByteArray.E(3);
                    int majorVersion = parsableByteArray.I();
                    // Only versions 2 to 4 are accepted; a matching signature with any other
                    // version falls through to the next scan step like a non-match.
                    if (majorVersion >= 2 && majorVersion <= 4) {
                        parsableByteArray.D(position);
                        int tagStart = parsableByteArray.b;
                        parsableByteArray.E(6);
                        int tagBodySize = parsableByteArray.g();
                        // The added 10 is the header length, so a body of 100 bytes gives
                        // tagLength 110.
                        int tagLength = tagBodySize + 10;
                        // When the input reports a position other than -1, a tag whose body would
                        // run past it is skipped with a warning and the search ends; 59 is the
                        // combined length of the two message literals.
                        if (protoInputStream.getPosition() != -1L && protoInputStream.getTotalBytesRead() + tagBodySize > protoInputStream.getPosition()) {
                            long inputLength = protoInputStream.getPosition();
                            int length = String.valueOf(tagLength).length();
                            int length2 = String.valueOf(inputLength).length();
                            CommonUtils2.logWarning("Id3Peeker", new StringBuilder(length + 59 + length2).append("Skipping ID3 tag with tagLength=").append(tagLength).append(" greater than input length=").append(inputLength).toString());
                            protoInputStream.resetSizeCounter();
                            protoInputStream.popLimit(totalTagSize);
                            return id3Metadata;
                        }
                        decode: {
                            // Only the first tag is decoded: its 10 header bytes are copied from
                            // the window and its body read after them into a new array. Every
                            // later tag instead goes to popLimit with its body size.
                            if (id3Metadata == null) {
                                byte[] tagData = new byte[tagLength];
                                System.arraycopy(parsableByteArray.a, tagStart, tagData, 0, 10);
                                protoInputStream.readBytesInto(10, tagBodySize, tagData);
                                ArrayList frames = new ArrayList<>();
                                ParsableByteArray tagBuffer = new ParsableByteArray(tagData, tagLength);
                                TagHeader header;
                                // Any header problem sets header to null, which leaves this tag's
                                // result null while totalTagSize still grows.
                                readHeader: {
                                    if (tagBuffer.B() < 10) {
                                        CommonUtils2.logWarning("Id3Decoder", "Data too short to be an ID3 tag");
                                        header = null;
                                    } else {
                                        int headerSignature = tagBuffer.M();
                                        if (headerSignature == 4801587) {
                                            int version = tagBuffer.I();
                                            if (version >= 2 && version <= 4) {
                                                tagBuffer.E(1);
                                                int flags = tagBuffer.I();
                                                int framesSize = tagBuffer.g();
                                                if (version == 2) {
                                                    // A version 2 tag with bit 0x40 set is rejected, as
                                                    // the warning states.
                                                    if ((flags & 0x40) != 0) {
                                                        CommonUtils2.logWarning("Id3Decoder",
                                                                "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                                        header = null;
                                                        break readHeader;
                                                    }
                                                } else if (version == 3) {
                                                    // For version 3 with bit 0x40, an extended header
                                                    // size read with b() is given to E, and that size
                                                    // plus 4 is taken from framesSize; a size of 6
                                                    // reduces it by 10.
                                                    if ((flags & 0x40) != 0) {
                                                        int extendedHeaderSize = tagBuffer.b();
                                                        tagBuffer.E(extendedHeaderSize);
                                                        framesSize -= extendedHeaderSize + 4;
                                                    }
                                                } else if (version == 4) {
                                                    // Version 4 reads the extended size with g(), gives
                                                    // E that size minus 4 and subtracts the whole size;
                                                    // bit 0x10 then removes another 10 bytes from
                                                    // framesSize.
                                                    if ((flags & 0x40) != 0) {
                                                        int extendedHeaderSize = tagBuffer.g();
                                                        tagBuffer.E(extendedHeaderSize - 4);
                                                        framesSize -= extendedHeaderSize;
                                                    }
                                                    if ((flags & 0x10) != 0) {
                                                        framesSize -= 10;
                                                    }
                                                    version = 4;
                                                }
                                                // Bit 0x80 marks the tag unsynchronized only below
                                                // version 4.
                                                boolean unsynchronized = version < 4 && (flags & 0x80) != 0;
                                                header = new TagHeader(version, unsynchronized, framesSize);
                                            } else {
                                                // 46 is the length of the message literal.
                                                int versionLength = String.valueOf(version).length();
                                                LogHelper.appendAndWarn(new StringBuilder(versionLength + 46),
                                                        "Skipped ID3 tag with unsupported majorVersion=", version,
                                                        "Id3Decoder");
                                                header = null;
                                            }
                                        } else {
                                            CommonUtils2.logWarning("Id3Decoder",
                                                    "Unexpected first three bytes of ID3 tag header: 0x"
                                                    .concat(String.format("%06X", Integer.valueOf(headerSignature))));
                                            header = null;
                                        }
                                    }
                                }
                                if (header != null) {
                                    int headerVersion = header.majorVersion;
                                    int framesStart = tagBuffer.b;
                                    if (headerVersion == 2) {
                                        // Version 2 frames use 6-byte headers; versions 3 and 4
                                        // keep 10.
                                        frameHeaderSize = 6;
                                    }
                                    boolean isUnsynchronized = header.unsynchronized;
                                    int framesLength = header.framesSize;
                                    if (isUnsynchronized) {
                                        // With unsynchronization set, framesLength becomes
                                        // whatever removeUnsynchronization returns before C is
                                        // given framesStart plus that length.
                                        framesLength = FrameDecoding.removeUnsynchronization(framesLength, tagBuffer);
                                    }
                                    tagBuffer.C(framesStart + framesLength);
                                    boolean unsignedIntFrameSize;
                                    // Frames are first validated with the flag false; a version 4
                                    // tag that fails gets a second try with true, and passing it
                                    // makes decodeFrame run with unsignedIntFrameSize set. Failing
                                    // both discards this tag's metadata; 45 is the message literal
                                    // length.
                                    if (!FrameDecoding.validateFrames(tagBuffer, headerVersion, frameHeaderSize, false)) {
                                        if (headerVersion != 4 || !FrameDecoding.validateFrames(tagBuffer, 4, frameHeaderSize, true)) {
                                            int versionLength = String.valueOf(headerVersion).length();
                                            LogHelper.appendAndWarn(new StringBuilder(versionLength + 45),
                                                    "Failed to validate ID3 tag with majorVersion=", headerVersion, "Id3Decoder");
                                            id3Metadata = null;
                                            break decode;
                                        }
                                        unsignedIntFrameSize = true;
                                    } else {
                                        unsignedIntFrameSize = false;
                                    }
                                    // Frames are decoded while B() reports at least one frame
                                    // header's worth; frames for which decodeFrame returns null
                                    // are dropped.
                                    while (tagBuffer.B() >= frameHeaderSize) {
                                        TagFrame frame = FrameDecoding.decodeFrame(headerVersion, tagBuffer, unsignedIntFrameSize, typeHandler);
                                        if (frame != null) {
                                            frames.add(frame);
                                        }
                                    }
                                    id3Metadata = new TagMetadata(frames);
                                } else {
                                    id3Metadata = null;
                                }
                            } else {
                                protoInputStream.popLimit(tagBodySize);
                            }
                        }
                        // Counted for decoded and passed-over tags alike; the break then ends the
                        // inner loop and a new scan begins.
                        totalTagSize += tagLength;
                        break;
                    }
                } else if (MpegHeaderUtil.getFrameSize(parsableByteArray.H()) != -1) {
                    protoInputStream.resetSizeCounter();
                    protoInputStream.popLimit(totalTagSize);
                    return id3Metadata;
                }
                if (searchLimitBytes == 0) {
                    // A(20) is called once, after the first full read and before any one-byte read
                    // lands at offset 10 or above.
                    parsableByteArray.A(20);
                }
                // With a maxSearchLimitBytes of 0 only the first window is checked, since the
                // counter becomes 1 straight away.
                if (++searchLimitBytes > maxSearchLimitBytes) {
                    protoInputStream.resetSizeCounter();
                    protoInputStream.popLimit(totalTagSize);
                    return id3Metadata;
                }
            }
        }
    }

    /**
     * Runs under renderer.lock: the result of u() is stored as cacheService when a client exists,
     * and a DeadObjectException is logged and followed by disconnect. notifyAll runs after both
     * the success and that failure path, so threads waiting on the lock wake either way.
     */
    @Override
    public void onConnected() {
        WarpRenderer renderer = (WarpRenderer) target;
        synchronized (renderer.lock) {
            try {
                com.google.android.gms.common.internal.a_2 client = (CacheServiceClient) renderer.client;
                if (client != null) {
                    renderer.cacheService = (zzbie) client.u();
                }
            } catch (DeadObjectException e) {
                int level = AdLogger2.level;
                AdLogger2.logError("Unable to obtain a cache service instance.", e);
                ((WarpRenderer) target).disconnect();
            }
            ((WarpRenderer) target).lock.notifyAll();
        }
    }

    /**
     * Clears the cached service under the same lock and wakes waiters, so they see null instead of
     * the previous service.
     */
    @Override
    public void onConnectionSuspended(int i) {
        WarpRenderer renderer = (WarpRenderer) target;
        synchronized (renderer.lock) {
            renderer.cacheService = null;
            renderer.lock.notifyAll();
        }
    }

    /**
     * The feature names come back as a plain String array, returned directly with no
     * boundary-interface wrapping.
     */
    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    /**
     * Each call wraps the target byte array in a new ByteArraySource.
     */
    @Override
    public MediaSourceDelegate getSource() {
        AtomicInteger counter = SourceCounters.counter;
        ByteArraySource source = new ByteArraySource((byte[]) target);
        return source;
    }
}
