package unnamed;

import kotlin.io.CloseableKt;

import android.content.Context;
import android.content.res.AssetManager;
import android.opengl.GLES20;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import androidx.camera.core.ImageCaptureException;

import com.google.android.gms.ads.internal.client.zzcl;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzbhz;
import com.google.android.gms.internal.ads.zzbic;
import com.google.android.gms.internal.ads.zzbie;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestHandler3 implements ListRepository, ChartDataProvider, ProviderSource, ValueSupplier6 {
    /**
     * The six fields take a different type in each role: in the pipeline role request is the
     * stage, loadLatch the name, lock the trigger future, service the stage list, context the
     * input future and databaseName the PipelineContext; in the public-suffix role they hold an
     * AtomicBoolean, the CountDownLatch, the suffix and exception byte chunks and the asset name;
     * the GL roles keep the renderer, texture or mask source, shader program and caches in them.
     */
    public Object request;
    public Object loadLatch;
    public Object databaseName;
    public Object lock;
    public Object service;
    public Object context;

    /**
     * Any variant other than 14 builds the public-suffix loader: an AtomicBoolean set to false, a
     * one-count CountDownLatch that loadDatabase counts down, and the asset name that
     * openAssetStream opens. Variant 14 builds the cache-service client role, where lock is a
     * plain monitor object that initialize, connectService, queryCache and release synchronize on;
     * request stays null and service stays null until connectService creates a client.
     */
    public AdRequestHandler3(byte variant) {
        switch (variant) {
            case 14:
                request = null;
                this.loadLatch = new ComponentRunnable(this, (byte) 29);
                lock = new Object();
                return;
            default:
                request = new AtomicBoolean(false);
                this.loadLatch = new CountDownLatch(1);
                databaseName = "PublicSuffixDatabase.list";
                return;
        }
    }

    /**
     * A key matches when its period uid equals the given one and one of two cases holds: while an
     * ad plays, its ad group and index in group equal the player's; otherwise it must be a content
     * key, with adGroupIndex -1, whose nextAdGroupIndex equals the one passed in. For example,
     * with no ad playing, a key with group -1 and next group 2 matches a nextAdGroupIndex of 2 but
     * not 3.
     */
    public static boolean matchesEntry(MediaPeriodKey key, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        if (!key.periodUid.equals(periodUid)) {
            return false;
        }
        if ((!isPlayingAd || key.adGroupIndex != adGroupIndex || key.adIndexInGroup != adIndexInGroup) && (isPlayingAd || key.adGroupIndex != -1 || key.nextAdGroupIndex != nextAdGroupIndex)) {
            return false;
        }
        return true;
    }

    /**
     * Deletes every GL buffer id listed in the cache entry through the renderer held in
     * handler.request; the entry stays in whatever map holds it, so callers remove it separately,
     * as the eviction loop in drawRegions does. The getClass call makes a null entry fail with
     * NullPointerException before any buffer is touched.
     */
    public static final void releaseBuffers(AdRequestHandler3 handler, LayerCache cache) {
        cache.getClass();
        Iterable buffers = cache.buffers;
        GlRenderer renderer = (GlRenderer) handler.request;
        Iterator it = buffers.iterator();
        while (it.hasNext()) {
            renderer.deleteBuffer(((Number) it.next()).intValue());
        }
    }

    /**
     * Reports a fallback event as a ping: the bundle carries the fixed action name and the
     * caller's flow label, and the send uses the shared runtime's reporter and its version string.
     * The getClass call fails fast when the runtime has no reporter.
     */
    public static void sendNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AdsRuntime runtime = AdsRuntime.instance;
        PingReporter reporter = runtime.reporter;
        String afmaVersion = runtime.versionInfo.afmaVersion;
        reporter.getClass();
        PingReporter.send(context, afmaVersion, bundle, new PingTask(reporter, context, (byte) 9));
    }

    /**
     * Decodes default-argument bits: bit 4 set turns searchProperty off, bit 0x10 replaces isConst
     * with null, bit 0x20 forces movedFromInterface to false, and searchField is always false.
     * Mask 60 (0x3C) sets all three, so such callers search with searchProperty false, null and
     * false; mask 8 leaves all three clear, so searchProperty is true and the given isConst and
     * movedFromInterface pass through.
     */
    public static List loadListDefault(AdRequestHandler3 handler, ProtoContainer container, MemberKey key, Boolean isConst, boolean movedFromInterface, int mask) {
        return handler.loadList(container, key, (mask & 4) == 0, false, (mask & 0x10) != 0 ? null : isConst, (mask & 0x20) != 0 ? false : movedFromInterface);
    }

    /**
     * Finds which known media period key the player is on. The period uid is null and
     * nextAdGroupIndex is -1 when the timeline is empty; while content plays, the next ad group is
     * looked up from the content position, with period filled in as an out-parameter by
     * timeline.period. The entries list is scanned in order and its first match wins; null means
     * nothing matched.
     */
    public static MediaPeriodKey findCurrentEntry(PlayerState player, PeriodList entries, MediaPeriodKey playingEntry, PeriodInfo period) {
        MediaTimeline timeline = player.currentTimeline();
        int periodIndex = player.currentPeriodIndex();
        Object periodUid = timeline.isEmpty() ? null : timeline.uidOfPeriod(periodIndex);
        // The content position in milliseconds goes through TimeUtil.toMicros and then has the
        // period's offset in its window removed: if that gives 5,000,000 for 5000 ms and
        // positionInWindowUs is 1,000,000, the ad group after 4,000,000 is looked up.
        int nextAdGroupIndex = (player.isPlayingAd() || timeline.isEmpty()) ? -1 : timeline.period(periodIndex, period, false).adGroupIndexAfter(TimeUtil.toMicros(player.contentPositionMs()) - period.positionInWindowUs);
        for (int i = 0; i < entries.size(); i++) {
            MediaPeriodKey entry = (MediaPeriodKey) entries.get(i);
            if (matchesEntry(entry, periodUid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInGroup(), nextAdGroupIndex)) {
                return entry;
            }
        }
        // The fallback to playingEntry applies only to an empty list, so a non-empty list with no
        // match yields null even when playingEntry would match.
        if (entries.isEmpty() && playingEntry != null && matchesEntry(playingEntry, periodUid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInGroup(), nextAdGroupIndex)) {
            return playingEntry;
        }
        return null;
    }

    /**
     * Turns a function, constructor or property proto into the member key used to look up stored
     * annotations and constants. Functions and constructors use their JVM method descriptor, and a
     * missing descriptor yields null; any other proto type also yields null. Properties need the
     * JVM property-signature extension; the kind's ordinal then picks the property key itself (1),
     * the getter (2) or the setter (3).
     */
    public static MemberKey resolveKey(ProtoMessage proto, NameTable nameTable, TypeTable typeTable, int kind, boolean isNewVersion) {
        nameTable.getClass();
        if (kind == 0) {
            // Kind 0 is rejected by throwing NullPointerException, so every caller must pass a
            // nonzero kind.
            throw null;
        }
        boolean isFunction = proto instanceof FunctionProto;
        if (isFunction) {
            ExtensionRegistry registry = JvmSignatures.registry;
            MethodDescriptor descriptor = JvmSignatures.methodSignature((FunctionProto) proto, nameTable, typeTable);
            if (descriptor != null) {
                return MemberKeys.fromDescriptor(descriptor);
            }
            return null;
        }
        boolean isConstructor = proto instanceof ConstructorProto;
        if (isConstructor) {
            ConstructorProto constructor = (ConstructorProto) proto;
            ExtensionRegistry registry = JvmSignatures.registry;
            MethodDescriptor descriptor = JvmSignatures.constructorSignature(constructor, nameTable, typeTable);
            if (descriptor != null) {
                return MemberKeys.fromDescriptor(descriptor);
            }
            return null;
        }
        boolean isProperty = proto instanceof PropertyProto;
        if (!isProperty) {
            return null;
        }
        ExtensionKey signatureKey = JvmExtensions.propertySignature;
        signatureKey.getClass();
        PropertySignature signature = (PropertySignature) ProtoExtensions.getExtension((ExtendableProto) proto, signatureKey);
        if (signature == null) {
            return null;
        }
        int ordinal = KindUtil.ordinal(kind);
        if (ordinal == 1) {
            return MemberKeyFactory.forProperty((PropertyProto) proto, nameTable, typeTable, true, true, isNewVersion);
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                return null;
            }
            // Bit 8 of presenceBits must be set before the setter is read; without it the result
            // is null.
            if ((signature.presenceBits & 8) != 8) {
                return null;
            }
            MethodSignature setter = signature.setter;
            setter.getClass();
            String name = nameTable.getString(setter.nameIndex);
            String desc = nameTable.getString(setter.descIndex);
            // Getter and setter keys are the method name followed directly by its descriptor: a
            // setter named setX with descriptor (I)V gives setX(I)V.
            return new MemberKey(name.concat(desc));
        }
        if (!signature.hasGetter()) {
            return null;
        }
        MethodSignature getter = signature.getter;
        getter.getClass();
        String name = nameTable.getString(getter.nameIndex);
        String desc = nameTable.getString(getter.descIndex);
        return new MemberKey(name.concat(desc));
    }

    /**
     * Same undeclared-dependency check as deferred, with the class turned into a QualifiedType
     * first.
     */
    public DeferredValue deferredOf(Class cls) {
        return deferred(QualifiedType.of(cls));
    }

    /**
     * Answers true only for a nested class whose short name is exactly Container and whose loaded
     * binary class carries an annotation mapped to the repeatableContainer class id. Top-level
     * classes, other names and classes the ClassSource cannot find give false. The loop keeps
     * scanning after a match, but the flag only ever goes from false to true.
     */
    public boolean isContainerAnnotated(ClassRef classRef) {
        if (classRef.outerClass() != null && Equality.areEqual(classRef.shortName().asString(), "Container")) {
            BinaryClass binaryClass = BinaryClassFinder.find((ClassSource) this.request, classRef, (MetadataVersion) this.databaseName);
            if (binaryClass != null) {
                LinkedHashSet specialIds = SpecialClassIds.ids;
                Annotation[] declaredAnnotations = binaryClass.klass.getDeclaredAnnotations();
                declaredAnnotations.getClass();
                boolean found = false;
                for (Annotation annotation : declaredAnnotations) {
                    annotation.getClass();
                    if (ClassIds.of(JvmClassMapping.javaClass(JvmClassMapping.annotationClass(annotation))).equals(AnnotationNames.repeatableContainer)) {
                        found = true;
                    }
                }
                if (found) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the asset named by databaseName through the application Context held by
     * PlatformHolder. If the holder is absent or yields no AssetManager, Errors.fail is called
     * with one of two messages chosen by whether Build.FINGERPRINT is null, and null is returned
     * if fail returns. The stream comes back wrapped by IoUtils.buffer; closing it is the caller's
     * job, as loadDatabase does.
     */
    public ByteSource openAssetStream() throws IOException {
        PlatformHolder platform = PlatformHolder.instance;
        PlatformHolder platformHolder = PlatformHolder.instance;
        AndroidPlatformContext platformContext = platformHolder != null ? (AndroidPlatformContext) platformHolder : null;
        Context context = platformContext != null ? platformContext.context() : null;
        AssetManager assets = context != null ? context.getAssets() : null;
        if (assets == null) {
            if (Build.FINGERPRINT == null) {
                Errors.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
                return null;
            }
            Errors.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
            return null;
        }
        InputStream open = assets.open((String) this.databaseName);
        open.getClass();
        return IoUtils.buffer(open);
    }

    /**
     * Builds an argument visitor for one annotation: the class descriptor comes from the
     * ModuleDescriptor in lock and the MissingClasses in service, the results list is handed over
     * as given, and the visitor starts with an empty argument map. This handler is set as both
     * owner and loader.
     */
    public AnnotationArgumentVisitor newInvocation(ClassRef classRef, SourceElement source, List results) {
        ClassDescriptor descriptor = DescriptorLookup.findClass((ModuleDescriptor) this.lock, classRef, (MissingClasses) this.service);
        AnnotationArgumentVisitor visitor = new AnnotationArgumentVisitor(0);
        visitor.owner = this;
        visitor.descriptor = descriptor;
        visitor.classRef = classRef;
        visitor.results = results;
        visitor.source = source;
        visitor.loader = this;
        visitor.arguments = new HashMap<>();
        return visitor;
    }

    /**
     * Annotation classes in SpecialClassIds.ids get no visitor, so loadClassAnnotations skips them
     * and they never reach the results list.
     */
    public AnnotationArgumentVisitor createIfAllowed(ClassRef classRef, AnnotationSource source, List results) {
        if (SpecialClassIds.ids.contains(classRef)) {
            return null;
        }
        return newInvocation(classRef, source, results);
    }

    /**
     * Reads a stored constant or default value for a property. The binary class is looked up with
     * both search flags on, then falls back to the binary class behind a class container's
     * KotlinJvmSource; with neither, null is returned. The class's metadata version sets
     * isNewVersion for key building, the loadLatch mapper yields the class's stored data, and
     * loader picks the value for the key.
     */
    public Object resolveValue(ProtoContainer container, PropertyProto property, int kind, KotlinType type, BiMapper loader) {
        BinaryClass binaryClass = BinaryClassLookup.find(container, true, true, ProtoFlags.isConst.get(property.flags), JvmSignatures.isMovedFromInterface(property), (ClassSource) this.request, (MetadataVersion) this.databaseName);
        if (binaryClass == null) {
            if (container instanceof ClassContainer) {
                SourceElement source = (SourceElement) ((ClassContainer) container).source;
                KotlinJvmSource jvmSource = source instanceof KotlinJvmSource ? (KotlinJvmSource) source : null;
                binaryClass = jvmSource != null ? jvmSource.binaryClass : null;
            } else {
                binaryClass = null;
            }
        }
        if (binaryClass != null) {
            VersionNumber version = (MetadataVersion) binaryClass.header.metadataVersion;
            VersionNumber minimum = VersionConstants.minimumSupported;
            minimum.getClass();
            // isNewVersion is true when the class's metadata version is at least
            // VersionConstants.minimumSupported, compared by major, minor and patch.
            boolean isNewVersion = version.isAtLeast(minimum.major, minimum.minor, minimum.patch);
            MemberKey key = resolveKey(property, (NameTable) container.nameTable, (TypeTable) container.typeTable, kind, isNewVersion);
            if (key != null) {
                Object value = loader.invoke(((Mapper) this.loadLatch).invoke(binaryClass), key);
                if (value != null) {
                    // For an unsigned Kotlin type the signed constant read from the class is
                    // rewrapped as the matching unsigned constant with the same primitive value: a
                    // ByteConstant of -1 becomes a UByteConstant holding byte -1. Other constant
                    // kinds, and every value for signed types, are returned unchanged.
                    if (UnsignedTypes.isUnsigned(type)) {
                        ConstantValue constant = (ConstantValue) value;
                        if (constant instanceof ByteConstant) {
                            return new UByteConstant(((Number) ((ByteConstant) constant).value).byteValue());
                        }
                        if (constant instanceof ShortConstant) {
                            return new UShortConstant(((Number) ((ShortConstant) constant).value).shortValue());
                        }
                        if (constant instanceof IntConstant) {
                            return new UIntConstant(((Number) ((IntConstant) constant).value).intValue());
                        }
                        if (constant instanceof LongConstant) {
                            return new ULongConstant(((Number) ((LongConstant) constant).value).longValue());
                        }
                    }
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Builds a per-position key by appending '@' and the index to the member's signature, so
     * parameter 1 of a method keyed foo(I)V becomes foo(I)V@1; mask 60 applies the defaults
     * described at loadListDefault. A member with no key gives the shared empty list.
     */
    public List loadRepeated(ProtoContainer container, ProtoMessage proto, int kind, int index) {
        MemberKey key = resolveKey(proto, (NameTable) container.nameTable, (TypeTable) container.typeTable, kind, false);
        if (key == null) {
            return EmptyListHolder.instance;
        }
        return loadListDefault(this, container, new MemberKey(key.signature + '@' + index), (Boolean) null, false, 60);
    }

    /**
     * Loads annotations attached to a property's backing or delegate field, or to the property
     * itself for the PROPERTY kind. Field kinds build the field key with 48 and search both
     * property and field classes with the property's const and moved-from-interface flags;
     * PROPERTY builds its key with 40 and uses mask 8, which keeps those flags and searches
     * property classes only.
     */
    public List loadField(ProtoContainer container, PropertyProto property, AnnotatedElementKind kind) {
        TypeTable typeTable = (TypeTable) container.typeTable;
        Boolean isConst = (Boolean) ProtoFlags.isConst.get(property.flags);
        boolean movedFromInterface = JvmSignatures.isMovedFromInterface(property);
        NameTable nameTable = (NameTable) container.nameTable;
        if (kind != AnnotatedElementKind.PROPERTY) {
            MemberKey fieldKey = MemberKeyFactory.forField(property, nameTable, typeTable, 48);
            // A field key containing "$delegate" is accepted only for DELEGATE_FIELD requests, and
            // any other key only for the other field kinds, so backing and delegate fields never
            // share annotations.
            return (fieldKey == null || fieldKey.signature.contains("$delegate") != (kind == AnnotatedElementKind.DELEGATE_FIELD)) ? EmptyListHolder.instance : loadList(container, fieldKey, true, true, isConst, movedFromInterface);
        }
        MemberKey propertyKey = MemberKeyFactory.forField(property, nameTable, typeTable, 40);
        return propertyKey != null ? loadListDefault(this, container, propertyKey, isConst, movedFromInterface, 8) : EmptyListHolder.instance;
    }

    /**
     * Accepts an image for the current capture request. Images that arrive with no current
     * request, or whose tag bundle lacks the request's tag key, are logged and closed at once. A
     * matching image is forwarded with its request to the input's requestConsumer; the request is
     * then cleared, at once for a single output format or only when formatTracker.isComplete()
     * holds. Finally the request's callback is completed unless it was aborted.
     */
    public void onImageCaptured(CapturedImage image) {
        try {
            Threads.checkMainThread();
            if (((CaptureRequestState) this.request) == null) {
                CameraLog.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                image.close();
                return;
            }
            TagBundle tagBundle = image.imageInfo().tagBundle();
            String tagKey = ((CaptureRequestState) this.request).tagKey;
            if (((Integer) tagBundle.tags.get(tagKey)) == null) {
                CameraLog.warn("CaptureNode", "Discarding ImageProxy which was acquired for another request, mCurrentRequest id = " + ((CaptureRequestState) this.request).requestId + ", ImageProxy tagBundle keys = " + tagBundle.tags.keySet());
                image.close();
                return;
            }
            Threads.checkMainThread();
            CaptureInput input = (CaptureInput) this.service;
            input.getClass();
            input.requestConsumer.accept(new RequestWithImage((CaptureRequestState) this.request, image));
            // Kept before the field may be cleared below, so logging and the callback steps still
            // see this request.
            CaptureRequestState current = (CaptureRequestState) this.request;
            OutputConfig outputConfig = (OutputConfig) this.context;
            // With more than one output format the request stays current across several images,
            // each recording its format. Example: with two formats the first image is recorded and
            // the request kept; the second completes the tracker and the request is cleared.
            boolean multipleFormats = outputConfig != null && outputConfig.outputFormats.size() > 1;
            if (multipleFormats) {
                CaptureRequestState state = (CaptureRequestState) this.request;
                if (state != null) {
                    state.formatTracker.record(image.getFormat());
                }
            }
            if (multipleFormats) {
                CaptureRequestState state = (CaptureRequestState) this.request;
                if (state != null && state.formatTracker.isComplete()) {
                    this.request = null;
                }
            } else {
                this.request = null;
            }
            CameraLog.debug("ProcessingRequest", "onImageCaptured: request ID = " + current.requestId);
            // A progress value of -1 skips the final report; any other value is pushed to 100.
            if (current.progress != -1) {
                current.reportProgress(100);
            }
            CaptureCallback callback = current.callback;
            Threads.checkMainThread();
            // An aborted callback is left untouched; otherwise captured is set once and the
            // completer is set to null even if captured was already true.
            if (callback.aborted) {
                return;
            }
            if (!callback.captured) {
                Threads.checkMainThread();
                if (!callback.aborted && !callback.captured) {
                    callback.captured = true;
                }
            }
            callback.completer.set(null);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Makes state the current request. It requires exactly one capture stage and at least one free
     * image slot, both checked through StateChecks on the main thread. A listener bound to this
     * node and state through a DualRef is attached to the capture future and run on the
     * main-thread executor.
     */
    public void startRequest(CaptureRequestState state) {
        Threads.checkMainThread();
        StateChecks.check("only one capture stage is supported.", state.stageIds.size() == 1);
        StateChecks.check("Too many acquire images. Close image to be able to process next.", pendingImageCount() > 0);
        this.request = state;
        FutureHandle captureFuture = state.captureFuture;
        captureFuture.addListener(new FutureCallbackRunnable(captureFuture, new DualRef(this, state), (byte) 0), CameraExecutor.mainThread());
    }

    /**
     * Reads the bundled list: two blocks, each a length read as an int followed by that many
     * bytes; the first goes into lock as the public suffixes and the second into service as the
     * exceptions, inside synchronized(this). If reading fails, closeFinally closes the reader
     * while keeping the original error, which is rethrown. The latch is counted down on success
     * and on failure, so a waiting thread is released even when nothing was stored.
     */
    public void loadDatabase() throws IOException {
        try {
            SuffixListReader reader = new SuffixListReader(openAssetStream());
            ByteChunk publicSuffixes;
            ByteChunk exceptions;
            try {
                publicSuffixes = reader.readBytes(reader.readInt());
                exceptions = reader.readBytes(reader.readInt());
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader, th);
                throw th;
            }
            reader.close();
            synchronized (this) {
                publicSuffixes.getClass();
                this.lock = publicSuffixes;
                exceptions.getClass();
                this.service = exceptions;
            }
        } catch (Throwable th) {
            ((CountDownLatch) this.loadLatch).countDown();
            throw sneakyThrow(th);
        }
        ((CountDownLatch) this.loadLatch).countDown();
    }

    /**
     * Draws textured makeup layers for each tracked face onto target, reusing GPU meshes between
     * calls. Layer keys are interned per face in databaseName (face id to layer name to key pair)
     * so the same ValuePair identifies a layer across calls; service maps each key to its
     * LayerCache and context lists the keys used in this call. The finally block evicts every
     * cache entry and interned key not used and deletes their buffers, even when drawing throws.
     */
    public void drawRegions(GlTexture target, ArrayList faces, Map layersById, int width, int height) {
        try {
            LinkedHashMap keysByFace = (LinkedHashMap) this.databaseName;
            ShaderProgram program = (ShaderProgram) this.lock;
            GlRenderer renderer = (GlRenderer) this.request;
            LinkedHashMap cache = (LinkedHashMap) this.service;
            layersById.getClass();
            ArrayList usedKeys = (ArrayList) this.context;
            usedKeys.clear();
            GlContextState glState = GlState.instance;
            // Standard GL enum values: 3042 is GL_BLEND, 32774 is GL_FUNC_ADD, and 1 and 771 are
            // GL_ONE and GL_ONE_MINUS_SRC_ALPHA for both colour and alpha, the usual
            // premultiplied-alpha over blend.
            GLES20.glEnable(3042);
            GLES20.glBlendEquationSeparate(32774, 32774);
            GLES20.glBlendFuncSeparate(1, 771, 1, 771);
            try {
                Iterator faceIterator = faces.iterator();
                while (faceIterator.hasNext()) {
                    TrackedFace face = (TrackedFace) faceIterator.next();
                    int faceId = face.id;
                    FaceLandmarks landmarks = face.landmarks;
                    // Faces missing from layersById draw nothing; their keys are not added to
                    // usedKeys, so the finally block frees their cached meshes.
                    List layers = (List) layersById.get(faceId);
                    if (layers == null) {
                        layers = EmptyListHolder.instance;
                    }
                    Iterator layerIterator = layers.iterator();
                    while (layerIterator.hasNext()) {
                        MakeupLayer layer = (MakeupLayer) layerIterator.next();
                        float[] points = landmarks.points;
                        layer.getClass();
                        String name = layer.name;
                        float opacity = layer.opacity;
                        LayerStyle style = layer.style;
                        TextureAsset texture = style.texture;
                        // A fully transparent layer is skipped before its key is recorded, so any
                        // cached mesh for it is freed at the end of this call.
                        if (opacity == 0.0F) {
                            continue;
                        }
                        Integer faceKey = faceId;
                        Object keys = keysByFace.get(faceKey);
                        if (keys == null) {
                            LinkedHashMap createdKeys = new LinkedHashMap<>();
                            keysByFace.put(faceKey, createdKeys);
                            keys = createdKeys;
                        }
                        Map keyMap = (Map) keys;
                        Object key = keyMap.get(name);
                        if (key == null) {
                            ValuePair createdKey = new ValuePair(Integer.valueOf(faceId), name);
                            keyMap.put(name, createdKey);
                            key = createdKey;
                        }
                        ValuePair layerKey = (ValuePair) key;
                        usedKeys.add(layerKey);
                        LayerCache entry = (LayerCache) cache.get(layerKey);
                        // The cache entry is reused only if style is the same object, variant,
                        // scale and offset are equal, options are equal, the target size matches
                        // and the landmark points are equal element by element; any difference
                        // rebuilds the geometry.
                        boolean unchanged = false;
                        if (entry != null) {
                            MakeupLayer previous = entry.layer;
                            unchanged = previous.style == style && previous.variant == layer.variant && previous.options.equals(layer.options)
                                    && previous.scale == layer.scale && previous.offset == layer.offset
                                    && entry.width == width && entry.height == height && Arrays.equals(entry.points, points);
                        }
                        if (!unchanged) {
                            LayerMeshData geometry = LayerGeometry.build(layer, points, width, height);
                            // Buffer ids are collected as they are created so the catch block can
                            // delete them if a later step throws.
                            ArrayList buffers = new ArrayList<>();
                            try {
                                Mesh mesh;
                                DualRef vertices = geometry.vertices;
                                if (vertices == null) {
                                    mesh = null;
                                } else {
                                    float[] positions = (float[]) vertices.primary;
                                    int positionBuffer = renderer.createBuffer(positions);
                                    buffers.add(Integer.valueOf(positionBuffer));
                                    int uvBuffer = renderer.createBuffer((float[]) vertices.secondary);
                                    buffers.add(Integer.valueOf(uvBuffer));
                                    ValuePair[] attributes = new ValuePair[2];
                                    attributes[0] = new ValuePair("position", new VertexAttribute(positionBuffer));
                                    attributes[1] = new ValuePair("uv", new VertexAttribute(uvBuffer));
                                    Map attributeMap = MapUtil.mapOf(attributes);
                                    // Positions are x,y pairs, so 8 floats make 4 vertices.
                                    int vertexCount = positions.length / 2;
                                    GlContextState state = GlState.instance;
                                    mesh = new Mesh(attributeMap, vertexCount, 4);
                                }
                                // The points are copied into the entry so the next call compares
                                // against this call's values even if landmarks.points is later
                                // changed in place.
                                float[] pointsCopy = Arrays.copyOf(points, points.length);
                                LayerBounds bounds = geometry.bounds;
                                entry = new LayerCache(layer, pointsCopy, width, height, bounds, mesh, buffers);
                                // The replaced entry's buffers are deleted only after the new
                                // entry is stored, so the map never refers to deleted buffers.
                                LayerCache replaced = (LayerCache) cache.put(layerKey, entry);
                                if (replaced != null) {
                                    Iterator bufferIterator = replaced.buffers.iterator();
                                    while (bufferIterator.hasNext()) {
                                        renderer.deleteBuffer(((Number) bufferIterator.next()).intValue());
                                    }
                                }
                            } catch (Throwable th) {
                                // Buffers created for the failed entry would otherwise leak
                                for (Number buffer : (ArrayList<Number>) buffers) {
                                    renderer.deleteBuffer(buffer.intValue());
                                }
                                throw th;
                            }
                        }
                        // reused is true when this call kept the cached geometry and false when it
                        // was rebuilt.
                        entry.reused = unchanged;
                        Mesh mesh = entry.mesh;
                        // A layer whose geometry had no vertices has a null mesh and is not drawn,
                        // but its entry stays cached and counted as used.
                        if (mesh != null) {
                            GlTexture source = ((TextureLoader) this.loadLatch).load(texture);
                            program.use();
                            program.setTexture("source", source);
                            program.setFloat(opacity, "opacity");
                            // uvScale relates the asset's declared size to the loaded texture's
                            // size: a 512-wide asset in a 1024-wide texture gives 0.5
                            // horizontally.
                            program.setVec2("uvScale", (float) texture.width / source.width, (float) texture.height / source.height);
                            GlRenderer.draw(renderer, program, target, mesh, 8);
                        }
                    }
                }
            } finally {
                // Eviction: cache entries whose key was not used in this call have their buffers
                // deleted and are removed; then unused interned keys are dropped and faces left
                // with no keys are removed, so both maps hold only what was drawn.
                Iterator entries = cache.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    if (!usedKeys.contains(entry.getKey())) {
                        releaseBuffers(this, (LayerCache) entry.getValue());
                        entries.remove();
                    }
                }
                Iterator groups = keysByFace.entrySet().iterator();
                while (groups.hasNext()) {
                    Map group = (Map) ((Map.Entry) groups.next()).getValue();
                    Iterator groupKeys = group.values().iterator();
                    while (groupKeys.hasNext()) {
                        if (!usedKeys.contains(groupKeys.next())) {
                            groupKeys.remove();
                        }
                    }
                    if (group.isEmpty()) {
                        groups.remove();
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Draws a blush for each face with settings and nonzero intensity. Per face, service caches
     * the blush mesh and its GL buffer, keyed on aspect ratio, five shape parameters and the face
     * mask object, and context caches the rendered face-mask texture, keyed on target size and
     * mask. databaseName collects the ids drawn, and after the loop cache entries for any other id
     * are released, deleting their buffer or texture.
     */
    public void drawMaskedFaces(GlTexture target, ArrayList faces, Map settingsById, ViewportSize viewport) {
        LinkedHashMap maskCache = (LinkedHashMap) this.context;
        LinkedHashMap meshCache = (LinkedHashMap) this.service;
        GlRenderer renderer = (GlRenderer) this.request;
        ShaderProgram program = (ShaderProgram) this.lock;
        settingsById.getClass();
        ArrayList activeFaces = (ArrayList) this.databaseName;
        activeFaces.clear();
        for (TrackedFace face : (ArrayList<TrackedFace>) faces) {
            int faceId = face.id;
            FaceLandmarks landmarks = face.landmarks;
            BlushSettings settings = (BlushSettings) settingsById.get(faceId);
            if (settings == null) {
                continue;
            }
            float intensity = settings.intensity;
            if (intensity == 0.0F) {
                continue;
            }
            // The id is recorded before any cache work, so both caches for this face survive the
            // eviction at the end.
            activeFaces.add(Integer.valueOf(faceId));
            FaceMaskProvider maskProvider = (FaceMaskProvider) this.loadLatch;
            float[] maskPoints = landmarks.points;
            float[] points = landmarks.points;
            FaceMask mask = maskProvider.maskFor(faceId, maskPoints);
            // Aspect is width over height, e.g. 1080 by 1920 gives 0.5625; it is part of the mesh
            // cache key because it reshapes the ellipses below.
            float aspect = (float) viewport.width / viewport.height;
            BlushCache cached = (BlushCache) meshCache.get(faceId);
            BlushParams params;
            Mesh mesh;
            // The cached mesh is reused only when aspect and all five parameters are equal and
            // mask is the very same object maskFor returned last time.
            if (cached != null && cached.aspect == aspect && (params = cached.params).horizontalOffset == settings.horizontalOffset
                    && params.verticalOffset == settings.verticalOffset && params.size == settings.size
                    && params.outwardShift == settings.outwardShift && params.rotation == settings.rotation && cached.mask == mask) {
                mesh = cached.mesh;
            } else {
                float horizontalOffset = settings.horizontalOffset;
                float verticalOffset = settings.verticalOffset;
                float blushSize = settings.size;
                float outwardShift = settings.outwardShift;
                float rotation = settings.rotation;
                BlushParams newParams = new BlushParams(horizontalOffset, verticalOffset, blushSize, outwardShift, rotation);
                points.getClass();
                float[] outline = mask.outline;
                // The three points named leftCheek, rightCheek and noseTip are read from the
                // landmark array by fixed index and set the face width, centre and head turn used
                // below.
                Vertex leftCheek = Geometry2D.landmark(234, points);
                Vertex rightCheek = Geometry2D.landmark(454, points);
                Vertex noseTip = Geometry2D.landmark(2, points);
                float rightX = rightCheek.x;
                float leftX = leftCheek.x;
                float dx = rightX - leftX;
                float dy = rightCheek.y - leftCheek.y;
                float dySquared = dy * dy;
                // Face width is the distance between the two cheek points, at least 0.2. Example:
                // cheeks at (-0.4, 0) and (0.4, 0) give dx 0.8 and width 0.8.
                float faceWidth = Math.max(0.2F, (float) Math.sqrt(dx * dx + dySquared));
                float scaledDx = dx * aspect;
                // The vertical shift scales verticalOffset by the cheek distance with dx stretched
                // by aspect: dx 0.8, dy 0, aspect 0.5 and offset 0.1 give 0.4 times 0.1, or 0.04.
                float verticalShift = (float) Math.sqrt(scaledDx * scaledDx + dySquared) * verticalOffset;
                float centerX = (leftX + rightX) * 0.5F;
                // How far the head is turned, from the nose's distance to the face center
                float turn = MathUtil.clamp((Math.abs(noseTip.x - centerX) / Math.max(0.0001F, Math.abs(dx)) - 0.025F) / 0.18F, 0.0F, 1.0F);
                // Worked turn value: nose x 0.1 with centre 0 and dx 0.8 gives 0.125, minus 0.025
                // is 0.1, over 0.18 is about 0.56; ratios under 0.025 give 0 and over 0.205 give
                // 1. aspectFactor limits aspect to the range 0.45 to 1.8.
                float aspectFactor = MathUtil.clamp(aspect, 0.45F, 1.8F);
                ArrayList blushTriangles = new ArrayList<>();
                ValuePair[] anchors = new ValuePair[2];
                // Two anchors, one per side, each a landmark index paired with a base tilt in
                // degrees, -10 and +10, so the two blushes lean in mirrored directions.
                anchors[0] = new ValuePair(Integer.valueOf(205), Float.valueOf(-10.0F));
                anchors[1] = new ValuePair(Integer.valueOf(425), Float.valueOf(10.0F));
                for (ValuePair anchor : (List<ValuePair>) CollectionUtil.listOf(anchors)) {
                    int landmarkIndex = ((Number) anchor.first).intValue();
                    float baseAngle = ((Number) anchor.second).floatValue();
                    Vertex anchorPoint = Geometry2D.landmark(landmarkIndex, points);
                    // The centre moves sideways by horizontalOffset times face width, then outward
                    // from the face centre by outwardShift times face width on whichever side it
                    // lies.
                    float shiftedX = faceWidth * horizontalOffset + anchorPoint.x;
                    float blushX = (shiftedX < centerX ? -1.0F : 1.0F) * faceWidth * outwardShift + shiftedX;
                    float blushY = anchorPoint.y + verticalShift;
                    Vertex center = new Vertex(24, blushX, blushY);
                    // Rotation is applied with opposite sign on each side of the face, then
                    // degrees are converted to radians.
                    double angle = (float) ((baseAngle + (blushX < centerX ? -rotation : rotation)) * 3.141592653589793 / 180.0);
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    // With width 0.8 and size 1, radiusX is 0.176 and radiusY 0.104. Turning
                    // blends the minor radius toward the larger one by up to 55%: at turn 0.56 the
                    // blend is about 0.31, giving about 0.126 before the aspect factor.
                    float radiusX = 0.22F * faceWidth * blushSize;
                    float radiusY = 0.13F * faceWidth * blushSize;
                    float turnBlend = turn * 0.55F;
                    float maxRadius = Math.max(radiusX, radiusY);
                    float semiMajor = MathHelper.mix(maxRadius, radiusX, turnBlend, radiusX);
                    float semiMinor = ((maxRadius - radiusY) * turnBlend + radiusY) * aspectFactor;
                    // Triangle fan of 40 segments around the blush center
                    int segment = 0;
                    while (segment < 40) {
                        // Each segment adds the centre, the point at step i and the point at step
                        // i+1, so one anchor yields 120 vertices and both together 240; step 40
                        // lands on a full turn, closing the fan.
                        blushTriangles.add(center);
                        blushTriangles.add(Geometry2D.ellipsePoint(semiMajor, semiMinor, aspectFactor, center, cos, sin, (float) (segment * 6.283185307179586 / 40.0)));
                        segment++;
                        blushTriangles.add(Geometry2D.ellipsePoint(semiMajor, semiMinor, aspectFactor, center, cos, sin, (float) (segment * 6.283185307179586 / 40.0)));
                    }
                }
                // The outline is a flat x,y array, so 2n floats give n vertices.
                int outlineCount = outline.length / 2;
                ArrayList outlinePoints = new ArrayList<>(outlineCount);
                for (int index = 0; index < outlineCount; index++) {
                    int offset = index * 2;
                    float x = outline[offset];
                    float y = outline[offset + 1];
                    outlinePoints.add(new Vertex(28, x, y));
                }
                // Clip every blush triangle against the face outline
                ArrayList clipped = new ArrayList<>();
                // Start index of the last whole triangle: for 240 vertices it is 237, and the loop
                // steps start by 3 until that triangle is done.
                int lastStart = Progressions.lastElement(0, blushTriangles.size() - 1, 3);
                if (lastStart >= 0) {
                    int start = 0;
                    while (true) {
                        int next = start + 3;
                        List polygon = ListUtil.toMutableList((Iterable) blushTriangles.subList(start, next));
                        // Each triangle is clipped against every outline edge in turn,
                        // Sutherland–Hodgman style; an outline with fewer than three points leaves
                        // triangles unclipped. A vertex counts as inside when its cross value for
                        // the edge is at least -1e-5, a tolerance that keeps vertices lying on the
                        // edge.
                        if (outlinePoints.size() >= 3) {
                            int outlineSize = outlinePoints.size();
                            int edge = 0;
                            while (edge < outlineSize) {
                                Vertex edgeStart = (Vertex) outlinePoints.get(edge);
                                edge++;
                                Vertex edgeEnd = (Vertex) outlinePoints.get(edge % outlinePoints.size());
                                ArrayList kept = new ArrayList<>();
                                if (polygon.isEmpty()) {
                                    break;
                                }
                                Vertex previous = (Vertex) ListUtil.last(polygon);
                                boolean previousInside = Geometry2D.cross(edgeStart, edgeEnd, previous) >= -1e-05F;
                                for (Vertex current : (List<Vertex>) polygon) {
                                    boolean currentInside = Geometry2D.cross(edgeStart, edgeEnd, current) >= -1e-05F;
                                    // An inside vertex after an outside one first adds the
                                    // crossing point; an outside vertex after an inside one adds
                                    // only the crossing, so the polygon is cut along the edge.
                                    if (currentInside) {
                                        if (!previousInside) {
                                            kept.add(Geometry2D.intersect(previous, current, edgeStart, edgeEnd));
                                        }
                                        kept.add(current);
                                    } else if (previousInside) {
                                        kept.add(Geometry2D.intersect(previous, current, edgeStart, edgeEnd));
                                    }
                                    previous = current;
                                    previousInside = currentInside;
                                }
                                polygon = kept;
                            }
                        }
                        // The clipped polygon is fan-triangulated around its first vertex: n
                        // vertices give n-2 triangles, e.g. a pentagon gives 3, and a polygon
                        // reduced to fewer than three vertices adds nothing.
                        int fanEnd = polygon.size() - 1;
                        int corner = 1;
                        while (corner < fanEnd) {
                            clipped.add(polygon.get(0));
                            clipped.add(polygon.get(corner));
                            corner++;
                            clipped.add(polygon.get(corner));
                        }
                        if (start == lastStart) {
                            break;
                        }
                        start = next;
                    }
                }
                FaceRegionIndices firstTail = FaceRegions.firstContourTail;
                FaceRegionIndices firstHead = FaceRegions.firstContourHead;
                firstHead.getClass();
                // Each excluded region is ListSlice(head, 1, 8) of a head index list followed by a
                // tail list; the landmarks at those indices are read from this face.
                ArrayList firstRegion = ListUtil.plus(new ListSlice(firstHead, 1, 8), firstTail);
                FaceRegionIndices secondTail = FaceRegions.secondContourTail;
                FaceRegionIndices secondHead = FaceRegions.secondContourHead;
                secondHead.getClass();
                Iterable regions = (Iterable) CollectionUtil.listOf(new List[]{firstRegion, ListUtil.plus(new ListSlice(secondHead, 1, 8), secondTail)});
                int regionCount = CollectionUtil.sizeOrDefault(regions, 10);
                ArrayList hulls = new ArrayList<>(regionCount);
                for (List region : (Iterable<List>) regions) {
                    Iterable indices = (Iterable) region;
                    int indexCount = CollectionUtil.sizeOrDefault(indices, 10);
                    ArrayList regionPoints = new ArrayList<>(indexCount);
                    for (Number number : (Iterable<Number>) indices) {
                        regionPoints.add(Geometry2D.landmark(number.intValue(), points));
                    }
                    // Regions become convex hulls; a hull with at least three points is pushed
                    // outward by 0.012 along each point's direction from the hull's mean and
                    // hulled again, so the cut-out is a little larger than the landmarks. Example:
                    // a point 0.1 right of the mean moves to 0.112.
                    ArrayList hull = Geometry2D.convexHull(regionPoints);
                    if (hull.size() >= 3) {
                        float sumX = 0.0F;
                        float sumY = 0.0F;
                        for (Vertex vertex : (ArrayList<Vertex>) hull) {
                            sumX += vertex.x;
                            sumY += vertex.y;
                        }
                        float meanX = sumX / hull.size();
                        float meanY = sumY / hull.size();
                        int hullCount = CollectionUtil.sizeOrDefault(hull, 10);
                        ArrayList expanded = new ArrayList<>(hullCount);
                        // Push each hull point slightly away from the centroid
                        for (Vertex vertex : (ArrayList<Vertex>) hull) {
                            float x = vertex.x;
                            float y = vertex.y;
                            float offsetX = x - meanX;
                            float offsetY = y - meanY;
                            float length = Math.max(0.0001F, (float) Math.sqrt(offsetY * offsetY + offsetX * offsetX));
                            float expandedX = offsetX / length * 0.012F + vertex.x;
                            float u = vertex.u;
                            float v = vertex.v;
                            float alpha = vertex.alpha;
                            expanded.add(new Vertex(expandedX, offsetY / length * 0.012F + y, u, v, alpha));
                        }
                        hull = Geometry2D.convexHull(expanded);
                    }
                    hulls.add(hull);
                }
                // Hulls of fewer than three points are dropped; with none left the clipped
                // triangles are used as they are.
                ArrayList validHulls = new ArrayList<>();
                for (Object hull : hulls) {
                    if (((List) hull).size() >= 3) {
                        validHulls.add(hull);
                    }
                }
                float[] vertexData;
                if (validHulls.isEmpty()) {
                    vertexData = Geometry2D.toArray(clipped);
                } else {
                    // Cut the parts of each triangle that fall inside an excluded hull
                    for (List hull : (ArrayList<List>) validHulls) {
                        ArrayList remaining = new ArrayList<>();
                        // Triangles are taken three vertices at a time from the current list, as
                        // in the clipping loop above, and each one ends up either in remaining
                        // whole, split into pieces, or dropped.
                        int lastTriangle = Progressions.lastElement(0, clipped.size() - 1, 3);
                        if (lastTriangle >= 0) {
                            int start = 0;
                            while (true) {
                                int next = start + 3;
                                List triangle = clipped.subList(start, next);
                                Collection hullPoints = (Collection) hull;
                                IndexRange edgeIndices = CollectionUtil.indices(hullPoints);
                                handled: {
                                    // Quick accept: if some hull edge has all three corners on its
                                    // non-positive side, the triangle lies wholly outside that
                                    // convex hull and is kept whole. The labelled continue moves
                                    // to the next edge as soon as one corner is on the positive
                                    // side.
                                    if (!(edgeIndices instanceof Collection) || !((Collection) edgeIndices).isEmpty()) {
                                        Iterator iterator = edgeIndices.iterator();
                                        edges: while (((IndexRangeIterator) iterator).hasMore) {
                                            int edge = ((IndexIterator) iterator).nextInt();
                                            Iterable corners = (Iterable) triangle;
                                            if (!(corners instanceof Collection) || !((Collection) corners).isEmpty()) {
                                                for (Vertex corner : (Iterable<Vertex>) corners) {
                                                    if (Geometry2D.cross((Vertex) hull.get(edge), (Vertex) hull.get((edge + 1) % hull.size()), corner) <= 0.0F) {
                                                        continue;
                                                    }
                                                    continue edges;
                                                }
                                            }
                                            remaining.addAll((Collection) triangle);
                                            break handled;
                                        }
                                    }
                                    // Otherwise the triangle is peeled edge by edge: the part on
                                    // the negative side of an edge is outside the hull, so it is
                                    // fan-triangulated into remaining, and the part on the
                                    // non-negative side is carried to the next edge. What is left
                                    // after the last edge is inside the hull and is dropped.
                                    List piece = ListUtil.toMutableList((Iterable) triangle);
                                    int hullSize = hullPoints.size();
                                    int edge = 0;
                                    while (edge < hullSize) {
                                        if (piece.size() < 3) {
                                            break;
                                        }
                                        Vertex edgeStart = (Vertex) hull.get(edge);
                                        edge++;
                                        Vertex edgeEnd = (Vertex) hull.get(edge % hull.size());
                                        ArrayList nextPiece = new ArrayList<>();
                                        ArrayList keptPart = new ArrayList<>();
                                        Vertex previous = (Vertex) ListUtil.last(piece);
                                        float previousSide = Geometry2D.cross(edgeStart, edgeEnd, previous);
                                        for (Vertex current : (List<Vertex>) piece) {
                                            float currentSide = Geometry2D.cross(edgeStart, edgeEnd, current);
                                            boolean previousNegative = previousSide < 0.0F;
                                            boolean currentNegative = currentSide < 0.0F;
                                            if (previousNegative != currentNegative) {
                                                // The crossing is interpolated at t = previousSide /
                                                // (previousSide - currentSide), clamped to 0..1:
                                                // sides 2 and -1 give t = 2/3, two thirds of the way
                                                // from previous to current. It goes into both parts
                                                // so they share the cut.
                                                Vertex crossing = Geometry2D.lerp(previous, current, MathUtil.clamp(previousSide / (previousSide - currentSide), 0.0F, 1.0F));
                                                nextPiece.add(crossing);
                                                keptPart.add(crossing);
                                            }
                                            if (currentSide >= 0.0F) {
                                                nextPiece.add(current);
                                            } else {
                                                keptPart.add(current);
                                            }
                                            previous = current;
                                            previousSide = currentSide;
                                        }
                                        int fanEnd = keptPart.size() - 1;
                                        int corner = 1;
                                        while (corner < fanEnd) {
                                            remaining.add(keptPart.get(0));
                                            remaining.add(keptPart.get(corner));
                                            corner++;
                                            remaining.add(keptPart.get(corner));
                                        }
                                        piece = nextPiece;
                                    }
                                }
                                if (start == lastTriangle) {
                                    break;
                                }
                                start = next;
                            }
                        }
                        // Each hull works on the output of the previous one, so a triangle
                        // overlapping both regions loses both parts.
                        clipped = remaining;
                    }
                    vertexData = Geometry2D.toArray(clipped);
                }
                int buffer = renderer.createBuffer(vertexData);
                ValuePair[] attributes = new ValuePair[2];
                // One buffer holds every vertex; vertexCount divides by 5, so each vertex is five
                // floats, and 20, 0 and 16 match that layout in bytes (5×4, 0 and 4×4), putting
                // aPosition on the first two floats and aAlpha on the fifth.
                attributes[0] = new ValuePair("aPosition", new VertexAttribute(buffer, 2, 20, 0));
                attributes[1] = new ValuePair("aAlpha", new VertexAttribute(buffer, 1, 20, 16));
                Map attributeMap = MapUtil.mapOf(attributes);
                int vertexCount = vertexData.length / 5;
                GlContextState glState = GlState.instance;
                mesh = new Mesh(attributeMap, vertexCount, 4);
                // The new entry is stored before the old buffer is deleted, so the cache never
                // refers to a deleted buffer.
                meshCache.put(faceId, new BlushCache(mask, aspect, newParams, buffer, mesh));
                if (cached != null) {
                    renderer.deleteBuffer(cached.buffer);
                }
            }
            int width = target.width;
            int height = target.height;
            MaskCache maskEntry = (MaskCache) maskCache.get(faceId);
            MaskCache currentMask;
            // The mask texture is rebuilt only when the target size changes or maskFor returns a
            // different mask object; the old texture is deleted after the replacement is stored.
            if (maskEntry != null && maskEntry.width == width && maskEntry.height == height && maskEntry.mask == mask) {
                currentMask = maskEntry;
            } else {
                MaskRaster raster = MaskRenderer.render(points, width, height, mask, 768);
                GlTexture maskTexture = renderer.createTexture(raster.data, raster.dataWidth, raster.dataHeight);
                currentMask = new MaskCache(mask, width, height, raster.rectX, raster.rectY, raster.rectWidth, raster.rectHeight, maskTexture);
                maskCache.put(faceId, currentMask);
                if (maskEntry != null) {
                    renderer.deleteTexture(maskEntry.texture);
                }
            }
            ColorRgba color = settings.color;
            program.use();
            // The shaders map each vertex's clip position to pixels, flipping y, and then into the
            // mask rectangle: aPosition (0, 0) on a 1000 by 800 image is pixel (500, 400), which
            // in a rect at (400, 300) sized 200 by 200 is mask coordinate (0.5, 0.5). Fragments
            // outside 0..1 get zero coverage.
            program.setVec4("uColor", color.red, color.green, color.blue, color.alpha);
            program.setFloat(intensity, "uIntensity");
            program.setTexture("uFaceMask", currentMask.texture);
            program.setVec2("uImageSize", target.width, target.height);
            program.setVec4("uMaskRect", currentMask.rectX, currentMask.rectY, currentMask.rectWidth, currentMask.rectHeight);
            GlRenderer.draw(renderer, program, target, mesh, 8);
        }
        // Eviction runs after all faces: any id not drawn in this call loses its blush buffer and
        // mask texture, including faces whose intensity dropped to zero.
        Iterator meshEntries = meshCache.entrySet().iterator();
        while (meshEntries.hasNext()) {
            Map.Entry entry = (Map.Entry) meshEntries.next();
            if (!activeFaces.contains(entry.getKey())) {
                BlushCache value = (BlushCache) entry.getValue();
                value.getClass();
                renderer.deleteBuffer(value.buffer);
                meshEntries.remove();
            }
        }
        Iterator maskEntries = maskCache.entrySet().iterator();
        while (maskEntries.hasNext()) {
            Map.Entry entry = (Map.Entry) maskEntries.next();
            if (!activeFaces.contains(entry.getKey())) {
                MaskCache value = (MaskCache) entry.getValue();
                value.getClass();
                renderer.deleteTexture(value.texture);
                maskEntries.remove();
            }
        }
    }

    /**
     * Handles a failed capture for the current request only; failures with another request id, or
     * with no current request, are ignored. Unless aborted, the picture request is retried while
     * remainingRetries is positive, decrementing it; otherwise its callback gets the error. Either
     * way the capture callback is marked done and its completer fails with the error, and a
     * retried request goes to the front of the manager's queue before the next one is issued.
     */
    public void onCaptureFailure(CaptureFailure failure) {
        Threads.checkMainThread();
        CaptureRequestState state = (CaptureRequestState) this.request;
        if (state != null) {
            int requestId = state.requestId;
            if (requestId == failure.requestId) {
                ImageCaptureException error = failure.error;
                CameraLog.error("ProcessingRequest", "onCaptureFailure: request ID = " + requestId, error);
                CaptureCallback callback = state.callback;
                PictureRequest pictureRequest = callback.request;
                Threads.checkMainThread();
                if (callback.aborted) {
                    return;
                }
                Threads.checkMainThread();
                // Example: remainingRetries 1 becomes 0 and the request is retried; the next
                // failure finds 0, so onError is called and no retry follows.
                int retries = pictureRequest.remainingRetries;
                boolean retry = true;
                if (retries <= 0) {
                    retry = false;
                } else {
                    pictureRequest.remainingRetries = retries - 1;
                }
                if (!retry) {
                    Threads.checkMainThread();
                    pictureRequest.callback.onError(error);
                }
                callback.markDone();
                callback.completer.setException(error);
                if (retry) {
                    PictureManager manager = callback.manager;
                    Threads.checkMainThread();
                    CameraLog.info("TakePictureManagerImpl", "Add a new request for retrying.");
                    manager.requests.addFirst(pictureRequest);
                    manager.issueNext();
                }
            }
        }
    }

    /**
     * Rebuilds the map from period keys to timelines. If the period list in loadLatch has entries,
     * each of them is mapped, plus the current entry when the list lacks it; otherwise the
     * playing, reading and current entries are mapped, each skipped when equal to one already
     * mapped. The built map replaces lock and is what applyEntry falls back on next time.
     */
    public void updateState(MediaTimeline timeline) {
        MapBuilder builder = TimelineMap.builder();
        boolean isEmpty = ((PeriodList) this.loadLatch).isEmpty();
        MediaPeriodKey playingEntry = (MediaPeriodKey) this.context;
        MediaPeriodKey currentEntry = (MediaPeriodKey) this.service;
        MediaPeriodKey readingEntry = (MediaPeriodKey) this.databaseName;
        if (!isEmpty) {
            for (int i = 0; i < ((PeriodList) this.loadLatch).size(); i++) {
                applyEntry(builder, (MediaPeriodKey) ((PeriodList) this.loadLatch).get(i), timeline);
            }
            if (!((PeriodList) this.loadLatch).contains(currentEntry)) {
                applyEntry(builder, currentEntry, timeline);
            }
        } else {
            applyEntry(builder, playingEntry, timeline);
            if (!Objects.equals(readingEntry, playingEntry)) {
                applyEntry(builder, readingEntry, timeline);
            }
            if (!Objects.equals(currentEntry, playingEntry) && !Objects.equals(currentEntry, readingEntry)) {
                applyEntry(builder, currentEntry, timeline);
            }
        }
        this.lock = builder.build(true);
    }

    /**
     * Serialises the event fields into a JSON object and wraps it as a call to the configured
     * function name; putOpt leaves out null fields. A JSONException is logged and the object built
     * so far is still used. Example: function f with {"event":"x"} gives
     * f("h5adsEvent",{"event":"x"});
     */
    public String toJsonString() {
        ConfigFlag flag = AdFlags.h5EventFunction;
        String function = (String) AdConfig.instance.flags.get(flag);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("objectId", (Long) this.request);
            jSONObject.put("eventCategory", (String) this.loadLatch);
            jSONObject.putOpt("event", (String) this.lock);
            jSONObject.putOpt("errorCode", (Integer) this.service);
            jSONObject.putOpt("rewardType", (String) this.context);
            jSONObject.putOpt("rewardAmount", (Integer) this.databaseName);
        } catch (JSONException unused) {
            int level = AdLog.level;
            AdLog.warn("Could not convert parameters to JSON.");
        }
        String string = jSONObject.toString();
        int functionLength = String.valueOf(function).length();
        // The 14 counts the characters of ("h5adsEvent", and the extra 2 those of ); so the
        // builder is sized for the whole result.
        int capacity = String.valueOf(string).length() + (functionLength + 14);
        return StringJoin.build(new StringBuilder(capacity + 2), function, "(\"h5adsEvent\",", string, ");");
    }

    /**
     * Stores the application context once; later calls, and a null context, do nothing. Depending
     * on config flags it connects to the cache service at once or registers a ForegroundListener
     * with the app lifecycle; if both flags are false nothing more happens here.
     */
    public void initialize(Context context) {
        if (context == null) {
            return;
        }
        synchronized (this.lock) {
            if (((Context) this.context) != null) {
                return;
            }
            this.context = context.getApplicationContext();
            ConfigFlag connectOnInit = AdFlags.connectOnInit;
            AdConfig config = AdConfig.instance;
            if (((Boolean) config.flags.get(connectOnInit)).booleanValue()) {
                connectService();
            } else {
                ConfigFlag connectOnResume = AdFlags.connectOnResume;
                if (((Boolean) config.flags.get(connectOnResume)).booleanValue()) {
                    ForegroundListener listener = new ForegroundListener(this);
                    AdServices.instance.appLifecycle.addListener(listener);
                }
            }
        }
    }

    /**
     * Starts one native ad load and returns whether it started. A required but missing app id, or
     * a null ad unit id, is rejected by posting a LoadFailureTask to the graph's executor and
     * returning false, so the failure is reported asynchronously. Otherwise it builds the request
     * config, a per-load component graph and an optional timer, starts the loader future and keeps
     * it, wrapped in a TimeoutGuard, in databaseName; results reach the callback through a
     * NativeResultHandler run on the background executor.
     */
    public boolean loadNativeAd(zzm adRequest, String adUnitId, AdLoadOptions options, AdLoadCallback callback) {
        LoaderComponents components = (LoaderComponents) this.service;
        AdEventDispatcher dispatcher = (AdEventDispatcher) components.dispatcher;
        AdGraph graph = (AdGraph) this.loadLatch;
        ConfigFlag prepareFlag = AdFlags.prepareRuntime;
        AdConfig config = AdConfig.instance;
        if (((Boolean) config.flags.get(prepareFlag)).booleanValue()) {
            AdsRuntime.prepare();
        }
        AdDeviceUtils deviceUtils = AdServices.instance.deviceInfo;
        Context context = (Context) this.lock;
        if (AdDeviceUtils.requiresAppId(context) && adRequest.zzs == null) {
            int level = AdLog.level;
            AdLog.error("Failed to load the ad because app ID is missing.");
            graph.executor().execute(new LoadFailureTask(this, (byte) 1));
            return false;
        }
        if (adUnitId == null) {
            int level = AdLog.level;
            AdLog.error("Ad unit ID should not be null for NativeAdLoader.");
            graph.executor().execute(new LoadFailureTask(this, (byte) 0));
            return false;
        }
        boolean testMode = adRequest.zzf;
        TestModeUtil.apply(context, testMode);
        if (((Boolean) config.flags.get(AdFlags.applyTestMode)).booleanValue() && testMode) {
            ((com.google.android.gms.internal.ads.k) ((AdGraphImpl) graph).testModeProvider.zzb()).b(true);
        }
        int adCount = ((NativeLoadOptions) options).adCount;
        Pair[] pairs = new Pair[2];
        // One timestamp serves both timing keys, so both marks record the same instant.
        Long now = System.currentTimeMillis();
        pairs[0] = new Pair<>("api-call", now);
        pairs[1] = new Pair<>("dynamite-enter", now);
        Bundle extras = BundleUtil.bundleOf(pairs);
        AdRequestBuilder builder = (AdRequestBuilder) this.request;
        builder.request = adRequest;
        builder.extras = extras;
        builder.adCount = adCount;
        AdRequestConfig requestConfig = builder.build();
        AdTrace trace = AdTrace.create(context, AdFormats.of(requestConfig), 8, adRequest);
        zzcl correlator = requestConfig.correlator;
        if (correlator != null) {
            dispatcher.attach(correlator);
        }
        AdGraphImpl graphImpl = (AdGraphImpl) graph;
        AdGraphImpl root = graphImpl.root;
        ContextModule contextModule = new ContextModule();
        contextModule.context = context;
        contextModule.config = requestConfig;
        // The module passed to the component is a copy made from the one just filled in.
        ContextModule contextModuleCopy = new ContextModule(contextModule);
        ListenerRegistry listeners = new ListenerRegistry();
        listeners.add(dispatcher, graph.executor());
        ListenerModule listenerModule = new ListenerModule(listeners);
        EventModule eventModule = new EventModule((EventSink) components.eventSink, dispatcher.listener(), (byte) 0);
        EmptyModule emptyModule = new EmptyModule(null, (byte) 19);
        RequestModule requestModule = new RequestModule((byte) 2);
        SignalModule signalModule = new SignalModule((byte) 6);
        NativeComponent component = new NativeComponent(root, emptyModule, eventModule, requestModule, listenerModule, contextModuleCopy, signalModule, null, null);
        LoadTimer timer;
        if (((Boolean) AdFeatures.loadTiming.isEnabled()).booleanValue()) {
            timer = (LoadTimer) component.timerProvider.zzb();
            timer.setFormat(8);
            timer.tagRequest(adRequest.zzp);
            timer.tagOrigin(adRequest.zzm);
        } else {
            timer = null;
        }
        ((LoadCounter) graphImpl.loadCounter.zzb()).increment(1);
        AdExecutor executor = AdExecutors.background;
        Guards.checkNotNull(executor);
        ScheduledExecutorService scheduler = (ScheduledExecutorService) graphImpl.schedulerProvider.zzb();
        LoaderFactory loaderFactory = (LoaderFactory) component.loaderFactoryProvider.zzb();
        AdFuture future = loaderFactory.load(loaderFactory.createRequest());
        this.databaseName = new TimeoutGuard(executor, scheduler, future);
        TimeoutGuard guard = (TimeoutGuard) this.databaseName;
        NativeLoadCallback nativeCallback = (NativeLoadCallback) callback;
        NativeResultHandler resultHandler = new NativeResultHandler((byte) 10, this, nativeCallback, timer, trace, component, false);
        FutureCallbackBridge bridge = new FutureCallbackBridge(guard, resultHandler, false, (byte) 8);
        future.addListener(new ListenerRunnable(future, bridge, (byte) 0), executor);
        return true;
    }

    /**
     * Returns a new handler whose input future is passed through the filter; this handler is
     * unchanged.
     */
    public AdRequestHandler3 withFilter(ResponseFilter filter) {
        return copyWith(new FilterTransform(filter, (byte) 12));
    }

    /**
     * Queries the cache service under lock. With no connected service, or when the remote call
     * throws RemoteException, a result built from null, false, false, 0 and false is returned
     * instead; usesNewApi picks zzf over zze.
     */
    public zzbhz queryCache(zzbic cacheRequest) {
        zzbhz emptyResult;
        synchronized (this.lock) {
            if ((zzbie) this.databaseName != null) {
                try {
                    boolean usesNewApi = ((CacheServiceClient) this.service).usesNewApi();
                    zzbie cacheService = (zzbie) this.databaseName;
                    if (!usesNewApi) {
                        return cacheService.zze(cacheRequest);
                    }
                    return cacheService.zzf(cacheRequest);
                } catch (RemoteException e) {
                    int level = AdLog.level;
                    AdLog.errorWithCause("Unable to call into cache service.", e);
                    return new zzbhz(null, false, false, 0L, false);
                }
            }
            emptyResult = new zzbhz(null, false, false, 0L, false);
        }
        return emptyResult;
    }

    /**
     * Copies every field except the input future, which becomes a transformed future run on the
     * pipeline's transform executor; the copy refers to the same pipeline, stage, name, trigger
     * and stage list objects.
     */
    public AdRequestHandler3 copyWith(AsyncTransform transform) {
        return new AdRequestHandler3((PipelineContext) this.databaseName, this.request, (String) this.loadLatch, (FutureHandle) this.lock, (List) this.service, FutureUtil.transform((FutureHandle) this.context, transform, ((PipelineContext) this.databaseName).transformExecutor));
    }

    /**
     * Tears down the client under lock and does nothing if none exists. Clearing service and
     * databaseName makes queryCache return its empty result and lets connectService create a new
     * client. Binder.flushPendingCommands sends binder commands still pending on this thread.
     */
    public void release() {
        synchronized (this.lock) {
            CacheServiceClient client = (CacheServiceClient) this.service;
            if (client == null) {
                return;
            }
            if (client.k() || ((CacheServiceClient) this.service).c()) {
                ((CacheServiceClient) this.service).j();
            }
            this.service = null;
            this.databaseName = null;
            Binder.flushPendingCommands();
        }
    }

    /**
     * Same copy as copyWith, with the input future bound by a timeout of the given seconds on the
     * pipeline's scheduler; withTimeout(5) gives a five-second limit.
     */
    public AdRequestHandler3 withTimeout(long seconds) {
        return new AdRequestHandler3((PipelineContext) this.databaseName, this.request, (String) this.loadLatch, (FutureHandle) this.lock, (List) this.service, FutureUtil.withTimeout((FutureHandle) this.context, seconds, TimeUnit.SECONDS, ((PipelineContext) this.databaseName).scheduler));
    }

    /**
     * Creates the stage future over the input future. A null name falls back to the stage's own
     * name, which requires the stage to be a NamedStage. The pipeline tracker records the start, a
     * StageEndTask runs when the trigger future completes, and a callback bridge is attached to
     * the new future, both listeners on the direct executor.
     */
    public AdFuture createLoader() {
        PipelineContext pipeline = (PipelineContext) this.databaseName;
        Object stage = this.request;
        String name = (String) this.loadLatch;
        if (name == null) {
            pipeline.getClass();
            name = ((NamedStage) stage).name;
        }
        FutureHandle input = (FutureHandle) this.context;
        AdFuture future = new AdFuture(input, stage, name);
        pipeline.tracker.track(new StageStartTask(future, (byte) 2));
        FutureHandle trigger = (FutureHandle) this.lock;
        StageEndTask endTask = new StageEndTask(this, future, (byte) 9);
        AdExecutor executor = AdExecutors.direct;
        trigger.addListener(endTask, executor);
        FutureCallbackBridge bridge = new FutureCallbackBridge(this, future, false, (byte) 15);
        future.addListener(new ListenerRunnable(future, bridge, (byte) 0), executor);
        return future;
    }

    /**
     * Assembles a ModuleBundle: core, session, tracking and upload are obtained now through get(),
     * while source and service are each wrapped in a new LazyProvider around a ProviderTask and
     * are not obtained here.
     */
    @Override
    public Object get() {
        Object core = ((LazyProvider) this.request).get();
        ClassSource source = (ClassSource) this.loadLatch;
        ProviderTask sourceTask = new ProviderTask(source, (byte) 15);
        LazyProvider sourceProvider = new LazyProvider(sourceTask);
        Object session = ((LazyProvider) this.lock).get();
        LazyProvider serviceProvider = (LazyProvider) this.service;
        ProviderTask serviceTask = new ProviderTask(serviceProvider, (byte) 15);
        LazyProvider wrappedService = new LazyProvider(serviceTask);
        Object tracking = ((LazyProvider) this.context).get();
        Object upload = ((LazyProvider) this.databaseName).get();
        return new ModuleBundle((CoreModule) core, sourceProvider, (SessionModule) session, wrappedService, (TrackingModule) tracking, (UploadModule) upload);
    }

    /**
     * Creates the cache-service client once a context is stored and no client exists; check and
     * assignment both run under lock, so concurrent callers cannot create two clients. The client
     * is stored in service before o() is called on it.
     */
    public void connectService() {
        synchronized (this.lock) {
            if (((Context) this.context) == null || ((CacheServiceClient) this.service) != null) {
                return;
            }
            ProviderTask connectedTask = new ProviderTask(this, (byte) 23);
            ConnectionFailureHandler failureHandler = new ConnectionFailureHandler(this, (byte) 22);
            CacheServiceClient client;
            synchronized (this) {
                client = new CacheServiceClient((Context) this.context, AdServices.instance.looperSource.getLooper(), connectedTask, failureHandler, (byte) 0);
            }
            this.service = client;
            client.o();
        }
    }

    /**
     * Constant initialiser lookup: kind 2 with the constant loader, including the unsigned
     * rewrapping done by resolveValue.
     */
    @Override
    public Object loadPropertyConstant(ProtoContainer container, PropertyProto property, KotlinType type) {
        return resolveValue(container, property, 2, type, ConstantLoaders.constantLoader);
    }

    /**
     * Returns annotations for a member, checking the hasAnnotations flag first so unannotated
     * members need no class lookup. For properties, ordinal 2 uses getterFlags when presence bit
     * 0x100 is set and ordinal 3 uses setterFlags when bit 0x200 is set, else the property's own
     * flags; other proto types use 0. Kind 2 goes to loadField as a PROPERTY request; other kinds
     * resolve a key and look it up with mask 60.
     */
    @Override
    public List loadMemberAnnotations(ProtoContainer container, ProtoMessage proto, int kind) {
        int flags;
        if (kind == 0) {
            throw null;
        }
        if (proto instanceof FunctionProto) {
            flags = ((FunctionProto) proto).flags;
        } else if (proto instanceof ConstructorProto) {
            flags = ((ConstructorProto) proto).flags;
        } else if (proto instanceof PropertyProto) {
            PropertyProto property = (PropertyProto) proto;
            int ordinal = KindUtil.ordinal(kind);
            flags = ordinal != 2 ? ordinal != 3 ? property.flags : (property.presenceBits & 0x200) == 512 ? property.setterFlags : property.flags
                    : (property.presenceBits & 0x100) == 256 ? property.getterFlags : property.flags;
        } else {
            flags = 0;
        }
        if (!((Boolean) ProtoFlags.hasAnnotations.get(flags)).booleanValue()) {
            return EmptyListHolder.instance;
        }
        if (kind == 2) {
            return loadField(container, (PropertyProto) proto, AnnotatedElementKind.PROPERTY);
        }
        MemberKey key = resolveKey(proto, (NameTable) container.nameTable, (TypeTable) container.typeTable, kind, false);
        return key == null ? EmptyListHolder.instance : loadListDefault(this, container, key, (Boolean) null, false, 60);
    }

    /**
     * Deserialises every annotation on the type with the AnnotationDeserializer in context,
     * keeping their order; no annotations gives an empty list.
     */
    @Override
    public ArrayList loadTypeAnnotations(TypeProto type, NameTable nameTable) {
        type.getClass();
        nameTable.getClass();
        List annotations = type.annotations;
        annotations.getClass();
        Iterable iterable = (Iterable) annotations;
        ArrayList arrayList = new ArrayList<>(CollectionUtil.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AnnotationProto annotation = (AnnotationProto) it.next();
            annotation.getClass();
            arrayList.add(((AnnotationDeserializer) this.context).deserialize(annotation, nameTable));
        }
        return arrayList;
    }

    /**
     * Same mapping as loadTypeAnnotations, for a type parameter's annotations.
     */
    @Override
    public ArrayList loadTypeParameterAnnotations(TypeParameterProto typeParameter, NameTable nameTable) {
        typeParameter.getClass();
        nameTable.getClass();
        List annotations = typeParameter.annotations;
        annotations.getClass();
        Iterable iterable = (Iterable) annotations;
        ArrayList arrayList = new ArrayList<>(CollectionUtil.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AnnotationProto annotation = (AnnotationProto) it.next();
            annotation.getClass();
            arrayList.add(((AnnotationDeserializer) this.context).deserialize(annotation, nameTable));
        }
        return arrayList;
    }

    /**
     * Each access kind is checked against its own declared set: context for Set providers,
     * loadLatch for providers, request for direct and class lookups, service for sets and lock for
     * deferred values. A declared type is forwarded to the ProviderSource in databaseName; an
     * undeclared one goes to Failures.raise, and null is returned only if that call returns.
     */
    @Override
    public ValueProvider setProvider(QualifiedType type) {
        if (((Set) this.context).contains(type)) {
            return ((ProviderSource) this.databaseName).setProvider(type);
        }
        Failures.raise("Attempting to request an undeclared dependency Provider<Set<", type, ">>.");
        return null;
    }

    @Override
    public ValueProvider provider(QualifiedType type) {
        if (((Set) this.loadLatch).contains(type)) {
            return ((ProviderSource) this.databaseName).provider(type);
        }
        Failures.raise("Attempting to request an undeclared dependency Provider<", type, ">.");
        return null;
    }

    /**
     * Default-value counterpart of loadPropertyConstant, using kind 3.
     */
    @Override
    public Object loadPropertyDefault(ProtoContainer container, PropertyProto property, KotlinType type) {
        return resolveValue(container, property, 3, type, ConstantLoaders.defaultValueLoader);
    }

    /**
     * Backing-field annotations, skipped when the property's hasAnnotations flag is false.
     */
    @Override
    public List loadBackingFieldAnnotations(ProtoContainer container, PropertyProto property) {
        return !((Boolean) ProtoFlags.hasAnnotations.get(property.flags)).booleanValue() ? EmptyListHolder.instance : (List) loadField(container, property, AnnotatedElementKind.BACKING_FIELD);
    }

    /**
     * Reads annotations straight from the Java class behind a class container, by reflection over
     * its declared annotations. A class without the hasAnnotations flag gives the empty list; a
     * container with no binary class goes to Failures.raiseWith. Each annotation not in the
     * special id set is walked by AnnotationReader into a visitor that was handed arrayList.
     */
    @Override
    public List loadClassAnnotations(ClassContainer container) {
        container.getClass();
        if (!((Boolean) ProtoFlags.hasAnnotations.get(container.classProto.flags)).booleanValue()) {
            return EmptyListHolder.instance;
        }
        SourceElement source = (SourceElement) container.source;
        KotlinJvmSource jvmSource = source instanceof KotlinJvmSource ? (KotlinJvmSource) source : null;
        BinaryClass binaryClass = jvmSource != null ? jvmSource.binaryClass : null;
        if (binaryClass == null) {
            Failures.raiseWith(container.classId.asString(), "Class for loading annotations is not found: ");
            return null;
        }
        ArrayList arrayList = new ArrayList<>(1);
        Annotation[] declaredAnnotations = binaryClass.klass.getDeclaredAnnotations();
        declaredAnnotations.getClass();
        for (Annotation annotation : declaredAnnotations) {
            annotation.getClass();
            Class annotationClass = JvmClassMapping.javaClass(JvmClassMapping.annotationClass(annotation));
            AnnotationArgumentVisitor visitor = createIfAllowed(ClassIds.of(annotationClass), new AnnotationSource(annotation), arrayList);
            if (visitor != null) {
                AnnotationReader.visit(visitor, annotation, annotationClass);
            }
        }
        return arrayList;
    }

    /**
     * Enum entry annotations use a key joined with '#' from the entry name and the class's
     * internal name, looked up with mask 60.
     */
    @Override
    public List loadEntryAnnotations(ProtoContainer container, EnumEntryProto entry) {
        container.getClass();
        String string = ((NameTable) container.nameTable).getString(entry.nameIndex);
        String className = ClassNames.internalName(((ClassContainer) container).classId.asClassName());
        return loadListDefault(this, container, new MemberKey(KindUtil.join('#', string, className)), (Boolean) null, false, 60);
    }

    @Override
    public Object resolve(QualifiedType type) {
        if (((Set) this.request).contains(type)) {
            return ((ProviderSource) this.databaseName).resolve(type);
        }
        Failures.raise("Attempting to request an undeclared dependency ", type, ".");
        return null;
    }

    @Override
    public Set resolveSet(QualifiedType type) {
        if (((Set) this.service).contains(type)) {
            return ((ProviderSource) this.databaseName).resolveSet(type);
        }
        Failures.raise("Attempting to request an undeclared dependency Set<", type, ">.");
        return null;
    }

    /**
     * A null parameter is treated as flags 0, and the hasAnnotations flag on that value decides
     * whether loadRepeated runs.
     */
    @Override
    public List loadParameterAnnotations(ProtoContainer container, ProtoMessage proto, int kind, int index, ValueParameterProto parameter) {
        if (kind == 0) {
            throw null;
        }
        int flags = parameter != null ? parameter.flags : 0;
        return !((Boolean) ProtoFlags.hasAnnotations.get(flags)).booleanValue() ? EmptyListHolder.instance : (List) loadRepeated(container, proto, kind, index);
    }

    @Override
    public ValueProvider providerOf(Class cls) {
        return provider(QualifiedType.of(cls));
    }

    /**
     * The task is built first but invoked only when the parameter's hasAnnotations flag is set;
     * unlike loadParameterAnnotations, parameter must not be null here.
     */
    @Override
    public List loadParameterAnnotationsLazily(ProtoContainer container, ProtoMessage proto, int kind, int index, ValueParameterProto parameter) {
        if (kind == 0) {
            throw null;
        }
        int flags = parameter.flags;
        Thunk loader = new ParameterAnnotationsTask(this, container, proto, kind, index);
        return !((Boolean) ProtoFlags.hasAnnotations.get(flags)).booleanValue() ? EmptyListHolder.instance : (List) loader.invoke();
    }

    @Override
    public List loadReceiverAnnotations(ProtoContainer container, ProtoMessage proto, int kind) {
        if (kind == 0) {
            throw null;
        }
        return loadRepeated(container, proto, kind, proto instanceof ConstructorProto ? ((ConstructorProto) proto).valueParameters.size() : proto instanceof PropertyProto ? ((PropertyProto) proto).valueParameters.size() : 0);
    }

    @Override
    public List loadDelegateFieldAnnotations(ProtoContainer container, PropertyProto property) {
        return !((Boolean) ProtoFlags.hasAnnotations.get(property.flags)).booleanValue() ? EmptyListHolder.instance : (List) loadField(container, property, AnnotatedElementKind.DELEGATE_FIELD);
    }

    @Override
    public DeferredValue deferred(QualifiedType type) {
        if (((Set) this.lock).contains(type)) {
            return ((ProviderSource) this.databaseName).deferred(type);
        }
        Failures.raise("Attempting to request an undeclared dependency Deferred<", type, ">.");
        return null;
    }

    /**
     * Maps an entry to the new timeline when its period uid is still found there, otherwise to the
     * timeline it had in the previous map in lock, and drops it when it had none. Null entries are
     * skipped; lock must already hold a TimelineMap whenever an entry's period is missing, or the
     * lookup fails.
     */
    public void applyEntry(MapBuilder builder, MediaPeriodKey entry, MediaTimeline timeline) {
        if (entry != null) {
            if (timeline.indexOfPeriod(entry.periodUid) != -1) {
                builder.put(entry, timeline);
                return;
            }
            MediaTimeline previousTimeline = (MediaTimeline) ((TimelineMap) this.lock).get(entry);
            if (previousTimeline != null) {
                builder.put(entry, previousTimeline);
            }
        }
    }

    /**
     * On a stream error, closes the channel with the error; only when that close succeeds are
     * items polled into pending until poll returns a ChannelFailed marker, each first passed to
     * ChannelResults.check.
     */
    public void handleError(Throwable th) {
        BufferDeque pending = (BufferDeque) this.databaseName;
        BufferChannel channel = (BufferChannel) this.context;
        if (channel.close(th, false)) {
            // Drain what is still buffered in the channel before reporting it
            Object item = channel.poll();
            while (!(item instanceof ChannelFailed)) {
                ChannelResults.check(item);
                pending.addLast(item);
                item = channel.poll();
            }
            // Drained items reach the listener as one copied list, so clearing pending afterwards
            // leaves the listener's list intact.
            if (!pending.isEmpty()) {
                ((BatchListener) this.loadLatch).invoke(new ArrayList<>(pending));
                pending.clear();
            }
        }
    }

    /**
     * Looks up member annotations by key: the binary class comes from BinaryClassLookup with the
     * given flags, or from a class container's KotlinJvmSource; the loadLatch mapper yields that
     * class's AnnotationsIndex. A missing class or key gives the shared empty list.
     */
    public List loadList(ProtoContainer container, MemberKey key, boolean searchProperty, boolean searchField, Boolean isConst, boolean movedFromInterface) {
        BinaryClass binaryClass = BinaryClassLookup.find(container, searchProperty, searchField, isConst, movedFromInterface, (ClassSource) this.request, (MetadataVersion) this.databaseName);
        if (binaryClass == null) {
            if (container instanceof ClassContainer) {
                SourceElement source = (SourceElement) ((ClassContainer) container).source;
                KotlinJvmSource jvmSource = source instanceof KotlinJvmSource ? (KotlinJvmSource) source : null;
                binaryClass = jvmSource != null ? jvmSource.binaryClass : null;
            } else {
                binaryClass = null;
            }
        }
        List list;
        if (binaryClass != null) {
            list = (List) ((AnnotationsIndex) ((Mapper) this.loadLatch).invoke(binaryClass)).memberAnnotations.get(key);
            if (list != null) {
                return list;
            }
        }
        list = EmptyListHolder.instance;
        return list;
    }

    /**
     * Free slots are the queue capacity minus acquired images, read under the reader's lock.
     * Example: capacity 4 with 4 acquired gives 0, so startRequest's check fails.
     */
    public int pendingImageCount() {
        Threads.checkMainThread();
        StateChecks.check("The ImageReader is not initialized.", (ImageReaderState) this.loadLatch != null);
        ImageReaderState reader = (ImageReaderState) this.loadLatch;
        synchronized (reader.lock) {
            return ((ImageQueue) reader.queue).capacity() - reader.acquired;
        }
    }

    /**
     * Only loadLatch is set, to the name; the other fields stay null.
     */
    public AdRequestHandler3(String name) {
        this.loadLatch = name;
    }

    /**
     * Pipeline stage role; a null pipeline is rejected at once because createLoader, copyWith and
     * withTimeout all read it.
     */
    public AdRequestHandler3(PipelineContext pipeline, Object stage, String name, FutureHandle trigger, List stages, FutureHandle input) {
        Objects.requireNonNull(pipeline);
        this.databaseName = pipeline;
        this.request = stage;
        this.loadLatch = name;
        this.lock = trigger;
        this.service = stages;
        this.context = input;
    }

    /**
     * Blush renderer: compiles the shader pair, then creates the mesh cache in service, the
     * mask-texture cache in context and the list of drawn ids in databaseName.
     */
    public AdRequestHandler3(GlRenderer renderer, FaceMaskProvider maskProvider) {
        this.request = renderer;
        this.loadLatch = maskProvider;
        lock = renderer.compileProgram(new ShaderSource("\n            attribute vec2 aPosition;\n            attribute float aAlpha;\n            uniform vec2 uImageSize;\n            uniform vec4 uMaskRect;\n            varying vec2 vMaskCoord;\n            varying float vAlpha;\n            void main() {\n                gl_Position = vec4(aPosition, 0.0, 1.0);\n                vec2 pixel = vec2(aPosition.x * .5 + .5, .5 - aPosition.y * .5) * uImageSize;\n                vMaskCoord = (pixel - uMaskRect.xy) / uMaskRect.zw;\n                vAlpha = aAlpha;\n            }\n        ",
                "\n            precision highp float;\n            uniform vec4 uColor;\n            uniform float uIntensity;\n            uniform sampler2D uFaceMask;\n            varying vec2 vMaskCoord;\n            varying float vAlpha;\n            void main() {\n                float coverage = 0.0;\n                if (all(greaterThanEqual(vMaskCoord, vec2(0.0))) && all(lessThanEqual(vMaskCoord, vec2(1.0)))) {\n                    coverage = texture2D(uFaceMask, vMaskCoord).r;\n                }\n                gl_FragColor = vec4(uColor.rgb, vAlpha * uIntensity * uColor.a * coverage);\n            }\n        ",
                EmptyMapHolder.instance));
        service = new LinkedHashMap<>();
        context = new LinkedHashMap<>();
        databaseName = new ArrayList<>(4);
    }

    /**
     * Makeup-layer renderer: renderer and loader must be non-null; the layer cache goes in
     * service, the used-key list in context and the interned keys in databaseName.
     */
    public AdRequestHandler3(GlRenderer renderer, TextureLoader textureLoader) {
        renderer.getClass();
        textureLoader.getClass();
        this.request = renderer;
        this.loadLatch = textureLoader;
        this.lock = renderer.compileProgram(new ShaderSource("attribute vec2 position;attribute vec2 uv;uniform vec2 uvScale;varying vec2 coord;void main(){gl_Position=vec4(position,0.0,1.0);coord=uv*uvScale;}",
                "precision mediump float;uniform sampler2D source;uniform float opacity;varying vec2 coord;void main(){gl_FragColor=texture2D(source,coord)*opacity;}",
                EmptyMapHolder.instance));
        service = new LinkedHashMap<>();
        context = new ArrayList<>(8);
        databaseName = new LinkedHashMap<>();
    }

    /**
     * Stores six values as given, field by field; the dependency-gate methods read five of them as
     * declared-type sets and databaseName as the delegate, while get() reads them as providers.
     */
    public AdRequestHandler3(Object request, Object loadLatch, Object lock, Object service, Object context, Object databaseName) {
        this.request = request;
        this.loadLatch = loadLatch;
        this.lock = lock;
        this.service = service;
        this.context = context;
        this.databaseName = databaseName;
    }

    /**
     * Class lookups use the same declared set as resolve. For EventPublisher the value returned is
     * a new RestrictedEventPublisher rather than the instance from the delegate.
     */
    @Override
    public Object resolveClass(Class cls) {
        if (((Set) this.request).contains(QualifiedType.of(cls))) {
            Object instance = ((ProviderSource) this.databaseName).resolveClass(cls);
            if (!cls.equals(EventPublisher.class)) {
                return instance;
            }
            EventPublisher publisher = (EventPublisher) instance;
            return new RestrictedEventPublisher();
        }
        Failures.raise("Attempting to request an undeclared dependency ", cls, ".");
        return null;
    }

    /**
     * Leaves every field null.
     */
    public AdRequestHandler3() {}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the compiler
        // accepts checked exceptions without a throws clause; the RuntimeException return type
        // only lets callers write throw sneakyThrow(th), and the method never returns.
        throw (T) thrown;
    }
}
