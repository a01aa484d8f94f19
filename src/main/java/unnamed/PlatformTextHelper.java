/*
 * Puts many unrelated roles into one class. The byte kind is fixed at construction and decides
 * what the two untyped slots, primary and secondary, hold. Each typed constructor sets its own
 * kind and fills the slots. Methods cast the slots to the types their role expects, so a method
 * only works on an instance built by the matching constructor. Roles include an EditText helper, a
 * seek bar drawable styler (kind 1), an image request adjuster, an annotation argument
 * deserializer (kind 6), a document builder (kind 26), a float override table (kind 25), a
 * checksummed asset block reader and a reflective instance-creator lookup. The document setters
 * return secondary, which the kind 26 constructor points at the instance itself so calls can be
 * chained.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.Collections;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.Metadata;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import androidx.appsearch.safeparcel.GenericDocumentParcel;
import androidx.appsearch.safeparcel.PropertyParcel;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;
import com.ralbenex.account.virtualfragment.AgreementRoute;
import com.zalnero.removal.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import com.ralbenex.commont.source.FileSource;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

// Multipurpose helper; the role of an instance is selected by kind.
public class PlatformTextHelper implements Mapper2, ComposeCallbacks, ResultListener, SettingsCallback {
    /**
     * Attribute ids that applyStyle reads for kind 1: index 0 yields the indeterminate drawable
     * and index 1 the progress drawable, so the array order must match the getDrawable indexes
     * there.
     */
    public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Role selector; it is final, and the switches in toString, applyStyle and the byte
     * constructor branch on it, so a kind must agree with the objects held in primary and
     * secondary.
     */
    public final byte kind;
    /**
     * First untyped slot, typed by kind: for example the EditText for EditText kinds, the
     * MetadataBuilder for kind 26, the defaults function for kind 25 and the uid string for kind
     * 3.
     */
    public Object primary;
    /**
     * Second untyped slot, usually companion state for primary: the ToggleState or
     * ComposerFlagHolder for EditText kinds, the SparseFloatMap for kind 25, the instance itself
     * for kind 26, and for kind 1 the first bitmap that roundDrawableCorners meets.
     */
    public Object secondary;
    /**
     * Shared ByteHolder that the FileHolder constructor stores in secondary; it is created once,
     * in the static initializer.
     */
    public static final ByteHolder DEFAULT_INSTANCE;

    /**
     * Resumes the continuation in primary with the String from the BlendState in secondary, but
     * only when the result carries an ErrorInfo whose code is 0. A null error record or any other
     * code resumes with null.
     */
    @Override
    public void onComplete(ResultHolder result) {
        ErrorInfo error;
        boolean success = (error = result.error) != null && error.code == 0;
        ResultContinuation continuation = (ResultContinuation) primary;
        if (success) {
            BlendState blendState = (BlendState) secondary;
            continuation.resumeWith((String) blendState.value);
        } else {
            continuation.resumeWith(null);
        }
    }

    @Override
    public void onDispose() {
    }

    /**
     * Only kinds 28 and 16 have their own text. Kind 28 prints its File and Metadata in an
     * options-style format whose other fields are fixed at null, and kind 16 prints its Map. Every
     * other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 28:
                return "OutputFileOptions{mFile=" + String.valueOf((File) primary) + ", mContentResolver=null, mSaveCollection=null, mContentValues=null, mOutputStream=null, mMetadata=" + String.valueOf((Metadata) secondary) + "}";
            case 16:
                return ((Map) primary).toString();
            default:
                return super.toString();
        }
    }

    static {
        // Runs before any instance can be built, so the FileHolder constructor always finds this
        // holder set.
        DEFAULT_INSTANCE = new ByteHolder((byte) 1);
    }

    /**
     * Unlisted kinds: kind 13 (the whiten colour history) is in WhitenColorHistory.
     */
    public PlatformTextHelper(byte kind) {
        // Kind 15 and every unlisted kind leave both slots null. Kind 21 gets two OrderedSets,
        // kind 23 two LinkedHashMaps (registerEntry uses primary), and kind 27 the RateLimiter and
        // Throttle that compute reads.
        this.kind = kind;
        switch (kind) {
            case 15:
                return;
            case 21:
                this.primary = new OrderedSet(true);
                this.secondary = new OrderedSet(true);
                return;
            case 23:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            case 27:
                // compute asks this limiter first and passes the Throttle's limit of 6 to the
                // fallback when the limiter yields more than six entries.
                this.primary = new RateLimiter(100.0f);
                this.secondary = new Throttle(6);
                return;
            default: {
                // Kind 13, the whiten brush's colour history: in unnamed/WhitenColorHistory.java.
                return;
            }
        }
    }

    /**
     * Generic constructor for kinds that have no typed one. It makes no checks, so the caller must
     * supply slot objects of the types that the kind's methods cast to.
     */
    public PlatformTextHelper(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 2 stores the FileHolder in primary and the shared DEFAULT_INSTANCE in secondary.
     */
    public PlatformTextHelper(FileHolder fileHolder) {
        this.kind = 2;
        this.primary = fileHolder;
        this.secondary = DEFAULT_INSTANCE;
    }

    /**
     * Kind 5 chooses the secondary holder from the API level and ImeVersion.legacyMode.
     */
    public PlatformTextHelper(EditorHost editorHost) {
        this.kind = 5;
        this.primary = editorHost;
        // On API 28 and above without legacy mode, secondary becomes FallbackHolder(2, true); on
        // API 26 or 27 without legacy mode it becomes SourceElement(0). Every other case,
        // including API 25 and below and any legacy mode, falls through to FallbackHolder(2,
        // false).
        int i2 = Build.VERSION.SDK_INT;
        Object holder;
        if (i2 >= 26) {
            if (!ImeVersion.legacyMode) {
                holder = i2 != 26 && i2 != 27 ? new FallbackHolder((byte) 2, true) : new SourceElement((byte) 0);
                this.secondary = holder;
                return;
            }
        } else {
            boolean legacyMode = ImeVersion.legacyMode;
        }
        holder = new FallbackHolder((byte) 2, false);
        this.secondary = holder;
    }

    /**
     * Kind 6 pairs the type-system context with the descriptor source that deserializeAnnotation
     * and isValueOfExpectedType read. The getClass calls throw a NullPointerException early if
     * either argument is null.
     */
    public PlatformTextHelper(TypeSystemContext context, ClassDescriptorSource descriptorSource) {
        this.kind = 6;
        context.getClass();
        descriptorSource.getClass();
        this.primary = context;
        this.secondary = descriptorSource;
    }

    /**
     * Kind 1 keeps the seek bar; secondary stays null until roundDrawableCorners records the first
     * bitmap it rounds.
     */
    public PlatformTextHelper(AbsSeekBar absSeekBar) {
        this.kind = 1;
        this.primary = absSeekBar;
    }

    /**
     * Kind 22 builds the text-watching ToggleState and installs a shared editable factory. Any
     * other kind passed here stores a ComposerFlagHolder instead and registers no watcher.
     */
    public PlatformTextHelper(EditText editText, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 22: {
                this.primary = editText;
                ToggleState toggleState = new ToggleState(editText);
                this.secondary = toggleState;
                // The ToggleState must be registered as a text watcher on the field so that it
                // sees each edit.
                editText.addTextChangedListener(toggleState);
                // Double-checked creation: the unlocked null test skips the lock once the factory
                // exists, and the second test under EditorSupport.lock stops two threads from each
                // building a factory.
                if (EditorSupport.factory == null) {
                    Object obj = EditorSupport.lock;
                    synchronized (obj) {
                        if (EditorSupport.factory == null) {
                            EditorSupport editorSupport = new EditorSupport();
                            try {
                                // Looks up DynamicLayout's ChangeWatcher class without
                                // initialising it. If the lookup throws, watcherClass is left
                                // unchanged and the factory is still published.
                                EditorSupport.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditorSupport.class.getClassLoader());
                            } catch (Throwable unused) {
                            }
                            EditorSupport.factory = editorSupport;
                        }
                    }
                }
                // Every kind 22 field receives the same factory instance.
                editText.setEditableFactory(EditorSupport.factory);
                return;
            }
            default:
                this.primary = editText;
                this.secondary = new ComposerFlagHolder(editText);
                return;
        }
    }

    /**
     * Kind 0 resolves the input method manager lazily, on the first getInputMethodManager call.
     */
    public PlatformTextHelper(View view) {
        this.kind = 0;
        this.primary = view;
        ViewHolderLambda initializer = new ViewHolderLambda(this, (byte) 27);
        // LazyThreadSafetyMode.NONE adds no synchronisation, so the first read has to come from a
        // single thread.
        this.secondary = LazyMode2.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * Kind 19 keeps the Context and a PlatformCheck built from it; createRenderers hands that same
     * PlatformCheck to both the video and the audio renderer.
     */
    public PlatformTextHelper(Context context) {
        this.kind = 19;
        this.primary = context;
        this.secondary = new PlatformCheck(context);
    }

    /**
     * Kind 20 null-checks only the callback; the owner may be null.
     */
    public PlatformTextHelper(StateOwner owner, StateCallback callback) {
        this.kind = 20;
        callback.getClass();
        this.primary = owner;
        this.secondary = callback;
    }

    /**
     * Kind 3 stores the slots in reverse argument order: the uid goes into primary and the
     * database manager into secondary, which is where apply reads them.
     */
    public PlatformTextHelper(UserDbManager userDbManager, String uid) {
        this.kind = 3;
        this.secondary = userDbManager;
        this.primary = uid;
    }

    /**
     * Kind 4 gives secondary a fresh Controller, which agreementPage passes to the dialog content.
     */
    public PlatformTextHelper(SettingsLambda settingsLambda) {
        this.kind = 4;
        this.primary = settingsLambda;
        this.secondary = new Controller((byte) 12);
    }

    /**
     * Kind 25 keeps the defaults function in primary and starts with an empty override map. Row -1
     * of that map holds default overrides, and every other row holds per-row overrides.
     */
    public PlatformTextHelper(Function2 defaultValues) {
        this.kind = 25;
        this.primary = defaultValues;
        SparseFloatMap empty = SparseMapDefaults.empty;
        this.secondary = new SparseFloatMap();
    }

    /**
     * Kind 26 starts a document. StringUtil.requireAll checks the three identifiers, a
     * creationTimestamp of -1 marks the time as unset until buildDocument, ttl and score start at
     * 0, and the property map starts empty.
     */
    public PlatformTextHelper(String namespace, String id, String schemaType) {
        this.kind = 26;
        StringUtil.requireAll(namespace, id, schemaType);
        // Pointing secondary at this lets the fluent setters return secondary and keep chaining on
        // the same builder.
        this.secondary = this;
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        metadataBuilder.namespace = namespace;
        metadataBuilder.id = id;
        metadataBuilder.schemaType = schemaType;
        metadataBuilder.creationTimestamp = -1L;
        metadataBuilder.ttlMillis = 0L;
        metadataBuilder.score = 0;
        metadataBuilder.properties = new PropertyMap(0);
        this.primary = metadataBuilder;
    }

    /**
     * Kind 28 holds an output File plus a Metadata whose mirrored flag starts false; toString
     * prints both.
     */
    public PlatformTextHelper(File file) {
        this.kind = 28;
        this.primary = file;
        Metadata metadata = new Metadata();
        metadata.mirrored = false;
        this.secondary = metadata;
    }

    /**
     * Rejects only the empty string; a name made of spaces passes this check.
     */
    public static void checkPropertyName(String str) {
        if (!str.isEmpty()) {
            return;
        }
        LogUtils.illegalArgument("Property name cannot be blank.");
    }

    /**
     * Checks decoded bytes against the block's expected size and then its expected hash. The size
     * check runs first, so an array of the wrong length is reported as a failed requirement, not
     * as a hash mismatch.
     */
    public static void verifyDecoded(NamedBlock namedBlock, byte[] bArr) throws IOException, NoSuchAlgorithmException {
        if (bArr.length == namedBlock.decodedSize) {
            if (GraphicsUtils.hash(bArr).equals(namedBlock.decodedHash)) {
                return;
            }
            LogUtils.illegalState("Beauty decoded bytes mismatch: ".concat(namedBlock.name));
            return;
        }
        LogUtils.illegalArgument("Failed requirement.");
    }

    /**
     * Returns a readable reason why a class cannot be constructed, or null when it is neither an
     * interface nor abstract. The interface test must come first because an interface's modifiers
     * also carry the abstract bit.
     */
    public static String describeNonInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName() + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class";
        }
        return null;
    }

    /**
     * Starts from the view's context when the target wraps a view, and from the request's context
     * otherwise. It then unwraps ContextWrapper layers until it finds a LifecycleHolder, and
     * returns null when it reaches a context that is not a wrapper. Example: a holder wrapped
     * twice is found after two getBaseContext calls.
     */
    public static ActivityLifecycle getLifecycle(ImageRequestScope imageRequestScope) {
        Context baseContext;
        ViewTarget viewTarget = imageRequestScope.target;
        if (viewTarget instanceof ViewHolderTarget) {
            baseContext = ((ViewHolderTarget) viewTarget).getView().getContext();
        } else {
            baseContext = imageRequestScope.getContext();
        }
        while (!(baseContext instanceof LifecycleHolder)) {
            if (!(baseContext instanceof ContextWrapper)) {
                return null;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        return ((LifecycleHolder) baseContext).getLifecycle();
    }

    /**
     * Non-hardware configs are always allowed. A hardware config needs the allowHardware option
     * set, and when the target is a view, that view must be detached or hardware accelerated; an
     * attached software-rendered view is the one case refused.
     */
    public static boolean isHardwareAllowed(ImageRequestScope imageRequestScope, Bitmap.Config config) {
        if (ColorHelper.isHardware(config)) {
            if ((Boolean) ComposeHolder.read(imageRequestScope, ImageOptionKeys.allowHardware)) {
                ViewTarget viewTarget = imageRequestScope.target;
                if (!(viewTarget instanceof ViewHolderTarget)) {
                    return true;
                }
                View view = ((ViewHolderTarget) viewTarget).getView();
                if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * secondary must be the list of NamedBlocks and primary the ByteSource. The method finds the
     * single format-0 block with the given name, reads its verified compressed bytes, inflates
     * them into a buffer of exactly decodedSize bytes, then checks those bytes against the
     * expected size and hash.
     */
    public byte[] readZlibEntry(String str) throws IOException, NoSuchAlgorithmException {
        Iterator it = ((ArrayList) secondary).iterator();
        int offset = 0;
        NamedBlock namedBlock = null;
        boolean found = false;
        // The search continues past the first match, so a second format-0 block with the same name
        // is rejected rather than ignored; blocks of other formats with that name are skipped.
        while (it.hasNext()) {
            NamedBlock namedBlock2 = (NamedBlock) it.next();
            if (namedBlock2.name.equals(str) && namedBlock2.format == 0) {
                if (!found) {
                    namedBlock = namedBlock2;
                    found = true;
                    continue;
                }
                LogUtils.illegalArgument("Collection contains more than one matching element.");
                return null;
            }
        }
        if (found) {
            byte[] compressed = readVerifiedBlock(namedBlock);
            int size = namedBlock.decodedSize;
            // decodedSize must lie in 1..40,000,000, which bounds the allocation below; zero and
            // negative sizes are rejected.
            if (1 <= size && size < 40000001) {
                Inflater inflater = new Inflater();
                byte[] decoded;
                try {
                    inflater.setInput(compressed);
                    decoded = new byte[size];
                    int inflated;
                    // Inflates into the remaining space until the buffer is full or the stream
                    // ends. Example: with size 10, a first call giving 6 bytes and a second giving
                    // 4 leaves offset at 10 and the loop stops.
                    for (; offset < size && !inflater.finished(); offset += inflated) {
                        inflated = inflater.inflate(decoded, offset, size - offset);
                        // A call that yields no bytes means more input or a dictionary would be
                        // needed, so it is treated as a truncated stream; this also keeps the loop
                        // from spinning forever.
                        if (inflated <= 0) {
                            throw new IllegalArgumentException("Truncated beauty zlib stream");
                        }
                    }
                    // The stream must fill the buffer exactly, be finished and leave no unread
                    // compressed input, so extra bytes after the zlib end are rejected too.
                    if (offset != size || !inflater.finished() || inflater.getRemaining() != 0) {
                        throw new IllegalArgumentException("Invalid beauty zlib stream size");
                    }
                } catch (DataFormatException e) {
                    throw new IllegalArgumentException("Invalid beauty zlib stream", e);
                } finally {
                    // end frees the Inflater's native memory on every path, including the
                    // exceptions thrown above.
                    inflater.end();
                }
                // Hashes the inflated bytes as a second check, after the compressed block's own
                // hash check.
                verifyDecoded(namedBlock, decoded);
                return decoded;
            }
            LogUtils.illegalArgument("Failed requirement.");
            return null;
        }
        ErrorReporter.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Wraps the platform InputConnection in a SearchResult bound to the EditText of the helper
     * reached through the ComposerFlagHolder. A null connection stays null and an existing
     * SearchResult is returned as is, so wrappers never nest.
     */
    public SearchResult createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        ComposerFlagHolder flagHolder = (ComposerFlagHolder) this.secondary;
        InputConnection wrapped;
        if (inputConnection == null) {
            wrapped = null;
        } else {
            PlatformTextHelper helper = (PlatformTextHelper) flagHolder.helper;
            wrapped = !(inputConnection instanceof SearchResult) ? new SearchResult(editorInfo, inputConnection, (EditText) helper.primary) : inputConnection;
        }
        return (SearchResult) wrapped;
    }

    /**
     * Builds the final ImageRequest from the scope. It picks a bitmap config that the device and
     * the transformations can handle, and stores only the extras that differ from what the scope
     * already reads.
     */
    public ImageRequest prepareImageRequest(ImageRequestScope imageRequestScope, Options2 options2) {
        Context context = imageRequestScope.getContext();
        ScaleSetting scale = imageRequestScope.scale;
        PrecisionSetting precision = imageRequestScope.precision;
        String str = imageRequestScope.cacheKey;
        FileSource fileSource = imageRequestScope.fileSource;
        CachePolicy memoryCachePolicy = imageRequestScope.memoryCachePolicy;
        CachePolicy diskCachePolicy = imageRequestScope.diskCachePolicy;
        CachePolicy networkCachePolicy = imageRequestScope.networkCachePolicy;
        OptionKey configKey = ImageOptionKeys.bitmapConfig;
        Bitmap.Config config = (Bitmap.Config) ComposeHolder.read(imageRequestScope, configKey);
        OptionKey conversionKey = ImageOptionKeys.allowConversion;
        boolean booleanValue = (Boolean) ComposeHolder.read(imageRequestScope, conversionKey);
        OptionKey transformationsKey = RequestOptionKeys.transformations;
        boolean configSupported;
        // When transformations are present, the config must be one of BitmapConfigs.supported;
        // with no transformations, any config passes.
        if (!((List) ComposeHolder.read(imageRequestScope, transformationsKey)).isEmpty()) {
            Bitmap.Config[] supported = BitmapConfigs.supported;
            configSupported = ArrayFills.contains((Bitmap.Config) ComposeHolder.read(imageRequestScope, configKey), supported);
        } else {
            configSupported = true;
        }
        boolean hardwareUsable;
        // A hardware config is usable only when isHardwareAllowed agrees and the Predicate in
        // secondary can allocate for these options; non-hardware configs are always usable here.
        if (ColorHelper.isHardware((Bitmap.Config) ComposeHolder.read(imageRequestScope, configKey))
                && (!isHardwareAllowed(imageRequestScope, (Bitmap.Config) ComposeHolder.read(imageRequestScope, configKey))
                || !((Predicate) secondary).canAllocate(options2))) {
            hardwareUsable = false;
        } else {
            hardwareUsable = true;
        }
        // Either failure falls back to ARGB_8888. Example: HARDWARE requested for an attached view
        // that is not hardware accelerated makes hardwareUsable false, so ARGB_8888 is written
        // into the extras.
        if (!configSupported || !hardwareUsable) {
            config = Bitmap.Config.ARGB_8888;
        }
        // Conversion stays allowed only when it was requested, no transformations apply and the
        // config is not ALPHA_8.
        boolean allowConversion = booleanValue
                && ((List) ComposeHolder.read(imageRequestScope, transformationsKey)).isEmpty()
                && config != Bitmap.Config.ALPHA_8;
        // Merges the default extras with the request's own extras, then copies the result into a
        // mutable map for the overrides below.
        LinkedHashMap h = CapacityCalc.merge(imageRequestScope.defaults.extras.values, imageRequestScope.extras.values);
        Map linkedHashMap = new LinkedHashMap<>(h);
        // The config and conversion entries are written only when they differ from the values read
        // from the scope.
        if (config != (Bitmap.Config) ComposeHolder.read(imageRequestScope, configKey)) {
            if (config != null) {
                linkedHashMap.put(configKey, config);
            } else {
                linkedHashMap.remove(configKey);
            }
        }
        if (allowConversion != ((Boolean) ComposeHolder.read(imageRequestScope, conversionKey)).booleanValue()) {
            linkedHashMap.put(conversionKey, allowConversion);
        }
        // The extras are wrapped as unmodifiable over a fresh copy, so later changes to
        // linkedHashMap cannot reach the request.
        ComposeHolder2 composeHolder22 = new ComposeHolder2(Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap)));
        return new ImageRequest(context, options2, scale, precision, str, fileSource, memoryCachePolicy, diskCachePolicy, networkCachePolicy, composeHolder22);
    }

    /**
     * Converts one serialised annotation argument into a constant value. The IS_UNSIGNED flag
     * selects unsigned types for byte, short, int and long. Integers are narrowed by Java casts,
     * so an intValue of 300 read as a byte becomes 44.
     */
    public ConstantValue convertAnnotation(KotlinType expectedType, ValueMessage4 value, ArrayContext nameResolver) {
        value.getClass();
        nameResolver.getClass();
        boolean booleanValue = ZeroMarker.IS_UNSIGNED.get(value.flags);
        ValueType type = value.getType();
        // A null type maps to -1 and reaches the default branch, which throws
        // IllegalStateException naming both the value type and the expected type.
        switch (type == null ? -1 : ValueTypeSwitchMap.$SwitchMap$unnamed$ValueType[type.ordinal()]) {
            case 1: {
                byte b = (byte) (int) value.intValue;
                if (booleanValue) {
                    return new ByteArg(b);
                }
                return new ByteCastExpr(b);
            }
            case 2: {
                Character character = (char) (int) value.intValue;
                return new CharArg(character);
            }
            case 3: {
                short s = (short) (int) value.intValue;
                if (booleanValue) {
                    return new ShortArg(s);
                }
                return new ShortCastExpr(s);
            }
            case 4: {
                int i = (int) value.intValue;
                if (booleanValue) {
                    return new UnsignedIntValue(i);
                }
                return new IntArg(i);
            }
            case 5: {
                long j2 = value.intValue;
                if (booleanValue) {
                    return new ULongValue(j2);
                }
                return new LongArg(j2);
            }
            case 6:
                return new FloatArg(value.floatValue);
            case 7:
                return new DoubleConstant(value.doubleValue);
            case 8: {
                // Any nonzero intValue reads as true.
                Boolean flag = value.intValue != 0L;
                return new BooleanTypeProvider(flag);
            }
            case 9:
                // Strings, like the class ids and enum entry names below, are stored as indexes
                // into the nameResolver's string table.
                return new StringArg(nameResolver.getString(value.stringValue));
            case 10: {
                ClassIdentifier classId = TypeUtils.classId(nameResolver, value.classId);
                // The class literal keeps its array dimension count alongside the class id.
                int dimensions = value.arrayDimensionCount;
                return new ClassLiteralValue(classId, dimensions);
            }
            case 11: {
                ClassIdentifier classId = TypeUtils.classId(nameResolver, value.classId);
                Identifier entryName = Identifier.of(nameResolver.getString(value.enumValueId));
                return new EnumTypeResolver(classId, entryName);
            }
            case 12: {
                AnnotationValue annotationValue = value.annotation;
                annotationValue.getClass();
                // Nested annotations recurse through deserializeAnnotation with the same name
                // resolver.
                AnnotationClassValue annotation = deserializeAnnotation(annotationValue, nameResolver);
                return new AnnotationArg((Object) annotation);
            }
            case 13: {
                List elements = value.arrayElements;
                elements.getClass();
                Iterable iterable = (Iterable) elements;
                // Presizes the list from the element count, using 10 when the iterable does not
                // report a size.
                ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                for (ValueMessage4 element : (Iterable<ValueMessage4>) iterable) {
                    // Each element is converted against the built-ins default type rather than the
                    // array's element type; only the array as a whole is tagged with expectedType.
                    SimpleKotlinType elementType = ((TypeSystemContext) this.primary).builtIns().defaultType();
                    element.getClass();
                    arrayList.add(convertAnnotation(elementType, element, nameResolver));
                }
                return new ArrayArg(arrayList, expectedType);
            }
            default: {
                String message = ("Unsupported annotation argument type: " + value.getType() + " (expected " + expectedType + ")").toString();
                throw new IllegalStateException(message);
            }
        }
    }

    /**
     * Sets the builder's creation time. buildDocument replaces the time only while it is still -1,
     * so any explicit value, including 0, is kept.
     */
    public PlatformTextHelper creationTimestamp(long j) {
        ((MetadataBuilder) primary).creationTimestamp = j;
        return (PlatformTextHelper) secondary;
    }

    /**
     * Reaches the ToggleState through the helper held by the ComposerFlagHolder in secondary.
     * Nothing happens when the flag already matches. On a change, any registered initCallback is
     * first removed from ImeDebugger's callbacks under its write lock, and enabling also applies
     * the debugger's current load state to the field.
     */
    public void enable(boolean z) {
        ToggleState toggleState = (ToggleState) ((PlatformTextHelper) ((ComposerFlagHolder) secondary).helper).secondary;
        if (toggleState.enabled != z) {
            if (toggleState.initCallback != null) {
                ImeDebugger a = ImeDebugger.get();
                InitCallback initCallback = toggleState.initCallback;
                a.getClass();
                Preconditions2.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = a.lock;
                // unlock sits in finally so that an exception from remove cannot leave the write
                // lock held.
                reentrantReadWriteLock.writeLock().lock();
                try {
                    a.callbacks.remove(initCallback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            toggleState.enabled = z;
            if (z) {
                ToggleState.applyState(toggleState.editText, ImeDebugger.get().getLoadState());
            }
        }
    }

    /**
     * Each typed put fills only its own PropertyParcel slot and stores the parcel under the
     * property name. After the name, the slot order is strings, longs, doubles, booleans, byte
     * arrays, documents, embeddings. Booleans need no element null check because primitives cannot
     * be null.
     */
    public PlatformTextHelper putBooleanArray(String str, boolean... zArr) {
        str.getClass();
        checkPropertyName(str);
        MetadataBuilder metadataBuilder = (MetadataBuilder) primary;
        metadataBuilder.getClass();
        PropertyParcel propertyParcel = new PropertyParcel(str, null, null, null, zArr, null, null, null, null);
        metadataBuilder.properties.put(str, propertyParcel);
        return (PlatformTextHelper) secondary;
    }

    /**
     * Every element is checked before anything is stored, so a null at index 2 is reported with
     * that index and the property is not written.
     */
    public PlatformTextHelper putByteArrays(String str, byte[]... bArr) {
        str.getClass();
        bArr.getClass();
        checkPropertyName(str);
        for (int i = 0; i < bArr.length; i++) {
            if (bArr[i] == null) {
                LogUtils.illegalArgument(StringUtil.indexMessage(i, "The byte[] at ", " is null."));
                return null;
            }
        }
        MetadataBuilder metadataBuilder = (MetadataBuilder) primary;
        metadataBuilder.getClass();
        PropertyParcel propertyParcel = new PropertyParcel(str, null, null, null, null, bArr, null, null, null);
        metadataBuilder.properties.put(str, propertyParcel);
        return (PlatformTextHelper) secondary;
    }

    /**
     * Only each Document's parcel is stored, so the parcel array matches documents index by index.
     * A null element stops the method before anything is stored.
     */
    public void putDocumentArray(String str, Document... documents) {
        str.getClass();
        documents.getClass();
        checkPropertyName(str);
        GenericDocumentParcel[] genericDocumentParcelArr = new GenericDocumentParcel[documents.length];
        for (int i = 0; i < documents.length; i++) {
            Document document = documents[i];
            if (document == null) {
                LogUtils.illegalArgument(StringUtil.indexMessage(i, "The document at ", " is null."));
                return;
            }
            genericDocumentParcelArr[i] = document.parcel;
        }
        MetadataBuilder metadataBuilder = (MetadataBuilder) primary;
        metadataBuilder.getClass();
        PropertyParcel propertyParcel = new PropertyParcel(str, null, null, null, null, null, genericDocumentParcelArr, null, null);
        metadataBuilder.properties.put(str, propertyParcel);
    }

    /**
     * Primitive arrays need no element checks; only the name is checked, and only for emptiness.
     */
    public void putDoubleArray(String str, double... dArr) {
        str.getClass();
        checkPropertyName(str);
        MetadataBuilder metadataBuilder = (MetadataBuilder) primary;
        metadataBuilder.getClass();
        PropertyParcel propertyParcel = new PropertyParcel(str, null, null, dArr, null, null, null, null, null);
        metadataBuilder.properties.put(str, propertyParcel);
    }

    /**
     * Uses the same element null scan as the other object-array setters and reports the index of
     * the first null.
     */
    public void putEmbeddingArray(String str, EmbeddingVector... vectors) {
        str.getClass();
        vectors.getClass();
        checkPropertyName(str);
        for (int i = 0; i < vectors.length; i++) {
            if (vectors[i] == null) {
                LogUtils.illegalArgument(StringUtil.indexMessage(i, "The EmbeddingVector at ", " is null."));
                return;
            }
        }
        MetadataBuilder metadataBuilder = (MetadataBuilder) primary;
        metadataBuilder.getClass();
        PropertyParcel propertyParcel = new PropertyParcel(str, null, null, null, null, null, null, vectors, null);
        metadataBuilder.properties.put(str, propertyParcel);
    }

    public void putLongArray(String str, long... jArr) {
        str.getClass();
        checkPropertyName(str);
        MetadataBuilder metadataBuilder = (MetadataBuilder) primary;
        metadataBuilder.getClass();
        PropertyParcel propertyParcel = new PropertyParcel(str, null, jArr, null, null, null, null, null, null);
        metadataBuilder.properties.put(str, propertyParcel);
    }

    public void putStringArray(String str, String... strArr) {
        str.getClass();
        checkPropertyName(str);
        for (int i = 0; i < strArr.length; i++) {
            if (strArr[i] == null) {
                LogUtils.illegalArgument(StringUtil.indexMessage(i, "The String at ", " is null."));
                return;
            }
        }
        MetadataBuilder metadataBuilder = (MetadataBuilder) primary;
        metadataBuilder.getClass();
        PropertyParcel propertyParcel = new PropertyParcel(str, strArr, null, null, null, null, null, null, null);
        metadataBuilder.properties.put(str, propertyParcel);
    }

    /**
     * Sets the value for key i2 in row i and reports whether the stored overrides changed. If the
     * value equals the current one, nothing changes and the result is false. If it differs from
     * the default, it is stored in row i and the result is true. If it equals the default, the row
     * entry is removed and the result says whether an entry existed.
     */
    public boolean updateFloatValue(float f, int i, int i2) {
        SparseFloatMap sparseFloatMap = (SparseFloatMap) secondary;
        if (getFloatValue(i, i2) != f) {
            if (f != getDefaultValueFor(i2)) {
                Object b = sparseFloatMap.get(i);
                if (b == null) {
                    int initialCapacity = FloatEntryDefaults.initialCapacity;
                    b = new FloatEntryList();
                    sparseFloatMap.put(i, b);
                }
                ((FloatEntryList) b).put(f, i2);
                return true;
            }
            // Example with defaults of 0: updateFloatValue(2.5, 7, 3) creates row 7 holding 3 ->
            // 2.5 and returns true. A later updateFloatValue(0, 7, 3) removes key 3, finds row 7
            // empty, drops the row and returns true.
            FloatEntryList floatEntryList = (FloatEntryList) sparseFloatMap.get(i);
            if (floatEntryList != null) {
                boolean b2 = floatEntryList.contains(i2);
                floatEntryList.remove(i2);
                FloatEntryList floatEntryList2 = (FloatEntryList) sparseFloatMap.get(i);
                // Empty rows are removed so that getFloatValue falls straight through to the
                // defaults and the map keeps no dead rows.
                if (floatEntryList2 != null && floatEntryList2.size == 0) {
                    sparseFloatMap.remove(i);
                }
                return b2;
            }
        }
        return false;
    }

    /**
     * Overrides the default for key i; overrides live in row -1. Setting the value back to the
     * function's computed default removes the override and drops row -1 once it is empty. Any
     * other value is stored, and row -1 is created on first use.
     */
    public void updateDefaultFloat(float f, int i) {
        SparseFloatMap sparseFloatMap = (SparseFloatMap) secondary;
        FloatEntryList floatEntryList = (FloatEntryList) sparseFloatMap.get(-1);
        if (f == computeDefault(i)) {
            if (floatEntryList != null) {
                floatEntryList.remove(i);
            }
            FloatEntryList floatEntryList2 = (FloatEntryList) sparseFloatMap.get(-1);
            if (floatEntryList2 != null && floatEntryList2.size == 0) {
                sparseFloatMap.remove(-1);
            }
            return;
        }
        Object b = sparseFloatMap.get(-1);
        if (b == null) {
            int initialCapacity = FloatEntryDefaults.initialCapacity;
            b = new FloatEntryList();
            sparseFloatMap.put(-1, b);
        }
        ((FloatEntryList) b).put(f, i);
    }

    /**
     * Rejects negative ttl values; 0 is accepted and is also the value the kind 26 constructor
     * starts with.
     */
    public PlatformTextHelper setTtlMillis(long j) {
        if (j >= 0) {
            MetadataBuilder metadataBuilder = (MetadataBuilder) primary;
            if (j >= 0) {
                metadataBuilder.ttlMillis = j;
                return (PlatformTextHelper) secondary;
            }
            metadataBuilder.getClass();
            LogUtils.illegalArgument("Document ttlMillis cannot be negative.");
            return null;
        }
        LogUtils.illegalArgument("Document ttlMillis cannot be negative.");
        return null;
    }

    /**
     * Rebuilds progress-style drawables with rounded corners. Layer lists are rebuilt layer by
     * layer, recursing into each child, bitmaps become rounded shapes, and every other drawable is
     * returned unchanged.
     */
    public Drawable roundDrawableCorners(Drawable drawable, boolean z) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArr2 = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                // Only layers carrying one of these two ids are wrapped in a ClipDrawable, so
                // their visible part follows the drawable level.
                drawableArr2[i] = roundDrawableCorners(layerDrawable.getDrawable(i), id == 16908301 || id == 16908303);
            }
            LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr2);
            // A new LayerDrawable starts without the source's per-layer ids, gravity, size and
            // insets, so each of these is copied back by index.
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
                layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
                layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
                layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
                layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
                layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
                layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
                layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
                layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
            }
            return layerDrawable2;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is kept in secondary; later calls leave it unchanged.
            if (((Bitmap) secondary) == null) {
                secondary = bitmap;
            }
            // Eight radii, an x and a y for each of the four corners, all set to 5 pixels.
            float[] fArr = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(fArr, null, null));
            // The shader repeats the bitmap across the width and extends its edge rows vertically
            // instead of tiling them.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Copies the source's color filter so that any tint survives the replacement.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            return z ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        }
        return drawable;
    }

    /**
     * Downgrades a hardware bitmap config to ARGB_8888 when the Predicate in secondary reports
     * hardware bitmaps unavailable. In that case it returns a new request with the same fields and
     * the patched extras; otherwise it returns the same request instance.
     */
    public ImageRequest validateImageRequest(ImageRequest imageRequest) {
        boolean z;
        ComposeHolder2 composeHolder2 = imageRequest.extras;
        OptionKey configKey = ImageOptionKeys.bitmapConfig;
        if (ColorHelper.isHardware((Bitmap.Config) ComposeHolder.readFrom(imageRequest, configKey)) && !((Predicate) secondary).isAvailable()) {
            composeHolder2.getClass();
            Map m = CapacityCalc.toMutableMap(composeHolder2.values);
            Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
            if (config2 != null) {
                m.put(configKey, config2);
            } else {
                m.remove(configKey);
            }
            composeHolder2 = new ComposeHolder2(Collections.unmodifiableMap(new LinkedHashMap(m)));
            z = true;
        } else {
            z = false;
        }
        if (z) {
            Context context = imageRequest.context;
            Options2 options2 = imageRequest.options;
            ScaleSetting scale = imageRequest.scale;
            PrecisionSetting precision = imageRequest.precision;
            String str = imageRequest.cacheKey;
            FileSource fileSource = imageRequest.fileSource;
            CachePolicy memoryCachePolicy = imageRequest.memoryCachePolicy;
            CachePolicy diskCachePolicy = imageRequest.diskCachePolicy;
            CachePolicy networkCachePolicy = imageRequest.networkCachePolicy;
            return new ImageRequest(context, options2, scale, precision, str, fileSource, memoryCachePolicy, diskCachePolicy, networkCachePolicy, composeHolder2);
        }
        return imageRequest;
    }

    /**
     * Loads the user record keyed by the uid in primary through the manager's mapper. The argument
     * is ignored, and a missing record yields a fresh empty record rather than null.
     */
    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        TelsaTecUserTabelDO record = ((UserDbManager) secondary).mapper.load(TelsaTecUserTabelDO.class, (String) primary);
        if (record != null) {
            return record;
        }
        return new TelsaTecUserTabelDO();
    }

    /**
     * Lets the PolicyHolder in primary handle the invalidation first. If there is no holder, or it
     * returns null or IGNORED, the scope and value are appended as a pair to the pending list in
     * secondary and SCHEDULED is returned. Any other answer is passed through unchanged.
     */
    @Override
    public ResultCode invalidate(UpdateScope scope, Object obj) {
        ResultCode resultCode;
        PolicyHolder policyHolder = (PolicyHolder) primary;
        if (policyHolder == null) {
            policyHolder = null;
        }
        ResultCode ignored = ResultCode.IGNORED;
        if (policyHolder == null || (resultCode = policyHolder.invalidate(scope, obj)) == null) {
            resultCode = ignored;
        }
        if (resultCode == ignored) {
            PendingHolder pendingHolder = (PendingHolder) secondary;
            pendingHolder.pending = CollectionUtils.plus((Collection) pendingHolder.pending, new ObjectPair2(scope, obj));
            return ResultCode.SCHEDULED;
        }
        return resultCode;
    }

    /**
     * Uses the RateLimiter's result unless it has more than six entries; in that case
     * LayoutFallback builds the result from i, the Throttle's limit and j. Example: seven entries
     * trigger the fallback, exactly six do not.
     */
    @Override
    public List compute(Density2 density2, int i, int j) {
        List list;
        List result = list = ((RateLimiter) primary).compute(density2, i, j);
        if (((ArrayList) list).size() > 6) {
            return LayoutFallback.create(i, ((Throttle) secondary).limit, j);
        }
        return result;
    }

    @Override
    public void onRead(Object obj) {
    }

    /**
     * Composable screen for one agreement document. A full-width column with a background holds a
     * title bar, whose text depends on the route type, and a box that fills the remaining height
     * with the dialog content. The changed bitmask carries per-parameter change state so that an
     * unchanged recomposition can skip.
     */
    public void agreementPage(Alignment2 modifier, AgreementRoute candidate, Composer composer, int changed) {
        int _changed;
        modifier.getClass();
        candidate.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-951481004);

        // When the caller has not already reported a parameter's state, the composer compares it
        // with the last value and records changed or unchanged in that parameter's bits. modifier,
        // candidate and this each get their own group of bits.
        if ((changed & 6) == 0) {
            _changed = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            _changed = changed;
        }
        if ((changed & 48) == 0) {
            _changed |= ((changed & 64) == 0 ? composer2.changed(candidate) : composer2.changedInstance(candidate)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            _changed |= ((changed & 512) == 0 ? composer2.changed(this) : composer2.changedInstance(this)) ? 256 : 128;
        }

        // The composer decides from these bits whether the body runs; otherwise skipToGroupEnd
        // keeps the earlier output.
        if (composer2.shouldExecute((_changed & 147) != 146, _changed & 1)) {
            int type = candidate.getType();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = PaddingModifiers.combine(BackgroundModifier.background(SizeModifiers.fillWidth(companion, 1.0f), ColorValue.background, ColorPair.defaultShape), modifier);
            MeasurePolicy columnLayoutPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.top, Alignment.Companion.getStart(), composer2, 0);
            int i4Composition = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMerged = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            ComposeUiNode.Companion.getClass();
            // A node is created on first composition and reused afterwards. Its measure policy,
            // composition locals, key hash and modifier are then set, and the node stays open
            // until a matching endNode call.
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            NodeFactory nodeFactory = CompositionLocalsKt.nodeConstructor;
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer2, policyKey, columnLayoutPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer2, localMapKey, compositionLocalMap);
            Integer valueOf = i4Composition;
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer2, hashKey, valueOf);
            ComposeSlot.reconcile(composer2);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer2, modifierKey, modifierMerged);
            // Title text by route type: 0 user agreement, 1 privacy policy, 2 personal-information
            // collection, 3 third-party sharing. Any other type keeps the user agreement text.
            int i8 = R.string.setting_user_agreement;

            if (type != 0) {
                if (type == 1) {
                    i8 = R.string.setting_privacy_policy;
                } else if (type == 2) {
                    i8 = R.string.setting_pi_collection;
                } else if (type == 3) {
                    i8 = R.string.setting_third_shared_inventory;
                }
            }

            // The back action is rebuilt only when this helper changed or nothing was remembered,
            // so the same lambda instance otherwise survives recompositions.
            boolean changedThis = (_changed & 896) == 256 || ((_changed & 512) != 0 && composer2.changedInstance(this));
            Object rememberedAction = composer2.rememberedValue();
            if (changedThis || rememberedAction == EmptyKeys.empty) {
                rememberedAction = new SettingsLambda(this, (byte) 9);
                composer2.updateRememberedValue(rememberedAction);
            }

            ColorPair.titleBar(null, i8, (Function0) rememberedAction, composer2, 0, 1);

            // Second node: a box that fills the remaining height, nested inside the column.
            androidx.compose.ui.Modifier weightedModifier = SizeModifiers.fillHeight(new BorderStroke(1.0f, true), 1.0f);
            MeasurePolicy boxLayoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i5Composition = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMerged2 = ComposedModifierKt.materializeModifier(composer2, weightedModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, policyKey, boxLayoutPolicy);
            ComposeSlot.set(composer2, localMapKey, compositionLocalMap2);
            StringUtil.setCompositeHash(i5Composition, composer2, hashKey, composer2);
            ComposeSlot.set(composer2, modifierKey, modifierMerged2);
            // Passes the route type and the Controller from secondary, so this screen needs an
            // instance built by the kind 4 constructor.
            AiCoreTipDialogs.show(ClipModifiers.clip(SizeModifiers.fillWidth(companion, 1.0f)), type, (Controller) secondary, composer2, 518);
            // The two endNode calls close the box first and then the column, matching the two
            // startReusableNode calls.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // When the runtime returns a scope, the ScopeBlock lets it run this function again with
        // the same modifier, route and flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeBlock(this, modifier, candidate, changed, (byte) 3));
        }
    }

    /**
     * Registers one entry per class key, keeping insertion order. A second registration for the
     * same key is reported through illegalState, and the first entry stays in place.
     */
    public void registerEntry(ClassKey clazz, Function1 create, Function1 update, ComposableLambda content) {
        Map map = (LinkedHashMap) primary;
        if (!map.containsKey(clazz)) {
            map.put(clazz, new EntryHolder(clazz, create, update, content));
            return;
        }
        LogUtils.illegalState(MathUtils.join("An `entry` with the same `clazz` has already been added: ", clazz.describe(), "."));
    }

    /**
     * Finalises the document. An unset creation time (-1) becomes the current wall-clock time,
     * then the metadata fields and a list copy of the property values go into a
     * GenericDocumentParcel. Calling it again reuses the same creation time, because the builder
     * field has already been overwritten.
     */
    public Document buildDocument() {
        MetadataBuilder metadataBuilder = (MetadataBuilder) primary;
        if (metadataBuilder.creationTimestamp == -1L) {
            metadataBuilder.creationTimestamp = System.currentTimeMillis();
        }
        String str = metadataBuilder.namespace;
        String str2 = metadataBuilder.id;
        String str3 = metadataBuilder.schemaType;
        long j = metadataBuilder.creationTimestamp;
        long j2 = metadataBuilder.ttlMillis;
        int i = metadataBuilder.score;
        Collection collectionProperties = metadataBuilder.properties.values();
        ArrayList arrayList = new ArrayList<>(collectionProperties);
        GenericDocumentParcel genericDocumentParcel = new GenericDocumentParcel(str, str2, str3, j, j2, i, arrayList, null);
        return new Document(genericDocumentParcel);
    }

    /**
     * Creates an empty marker file, named by primary, inside the FileHolder's directory. An
     * existing file is left as is, and an IOException is only logged, so callers get no failure
     * signal.
     */
    public void createMarkerFile() {
        String str = (String) primary;
        try {
            new File((File) ((FileHolder) secondary).directory, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + str, e);
        }
    }

    /**
     * Assembles renderers in a fixed order: one video, one audio, one text, four metadata, then
     * two more. The PlatformCheck from the kind 19 constructor is shared by the video and audio
     * renderers.
     */
    public Renderer[] createRenderers(Handler handler, Listener5 videoListener, Listener5 audioListener, Listener5 textOutput, Listener5 metadataOutput) {
        ArrayList arrayList = new ArrayList<>();
        Context context = (Context) primary;
        ConfigBuilder configBuilder = new ConfigBuilder(context);
        PlatformCheck platformCheck = configBuilder.platformCheck = (PlatformCheck) secondary;
        // Video config: a 5000 ms joining time and a limit of 50 dropped frames.
        configBuilder.joiningTimeMs = 5000;
        configBuilder.handler = handler;
        configBuilder.listener = videoListener;
        configBuilder.droppedFrameLimit = 50;
        boolean z = configBuilder.built;
        boolean z2 = true;
        StateChecks.checkState(!z);
        Handler handler2 = configBuilder.handler;
        // The handler and the listener must be set together. Here both are set, so handler must be
        // non-null, which the looper reads below also require.
        StateChecks.checkState((handler2 == null && configBuilder.listener == null) || (handler2 != null && configBuilder.listener != null));
        configBuilder.built = true;
        arrayList.add(new Renderer9(configBuilder));
        HolderTwo holderTwo = new HolderTwo(context, (byte) 1);
        StateChecks.checkState(!holderTwo.built);
        holderTwo.built = true;
        // Audio-side defaults: a coordinator is created if none exists. When no Loader1 was
        // preset, one is built from a Loader2 and a sink, and defaults are created for whichever
        // of those is missing.
        if (((AdCoordinator) holderTwo.coordinator) == null) {
            holderTwo.coordinator = new AdCoordinator();
        }
        Loader1 loader1 = (Loader1) holderTwo.loader1;
        Loader2 loader2 = (Loader2) holderTwo.loader2;
        if (loader1 == null) {
            if (loader2 == null) {
                holderTwo.loader2 = new Loader2(context, (byte) 0);
            }
            if (((Sink1) holderTwo.sink) == null) {
                holderTwo.sink = Sink1.defaultSink;
            }
            Builder1 builder = new Builder1(context);
            Holder holder = context != null ? null : (Holder) holderTwo.holder;
            Context context2 = (Context) builder.context;
            if (context2 == null) {
                builder.holder = holder;
            }
            Loader2 loader22 = (Loader2) (builder.loader = (Loader2) holderTwo.loader2);
            builder.sink = (Sink1) holderTwo.sink;
            if (loader22 == null) {
                builder.loader = new Loader2(context2, (byte) 0);
            }
            holderTwo.loader1 = new Loader1(builder);
        } else {
            // A preset Loader1 is accepted only when neither a Loader2 nor a sink was also set.
            StateChecks.checkState(loader2 == null);
            StateChecks.checkState((Sink1) holderTwo.sink != null ? false : z2);
        }
        Provider1 provider = new Provider1(holderTwo);
        Context context3 = (Context) primary;
        arrayList.add(new Renderer5(context3, platformCheck, handler, audioListener, provider));
        // The text and metadata renderers deliver their output on the handler's looper.
        Looper looper = handler.getLooper();
        arrayList.add(new Renderer6(textOutput, looper));
        Looper looper1 = handler.getLooper();
        // Four separate metadata renderers share the same output listener.
        for (int i = 0; i < 4; i++) {
            arrayList.add(new Renderer7(metadataOutput, looper1));
        }
        arrayList.add(new Renderer8());
        arrayList.add(new Renderer9b(new Renderer10(context)));
        return (Renderer[]) arrayList.toArray(new Renderer[0]);
    }

    /**
     * Resolves the annotation class, then matches each serialised argument by name to the
     * parameters of the class's single constructor. Unknown names are dropped, and values whose
     * converted type fails isValueOfExpectedType become ErrorValue entries naming the actual and
     * expected types. No arguments, an error class, a non-annotation class or the lack of exactly
     * one constructor each give an empty map.
     */
    public AnnotationClassValue deserializeAnnotation(AnnotationValue proto, ArrayContext nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        ClassIdentifier classId = TypeUtils.classId(nameResolver, proto.classIdIndex);
        Type2 annotationClass = ClassLookup.findClass((TypeSystemContext) primary, classId, (ClassDescriptorSource) secondary);
        Map map;
        if (proto.arguments.size() != 0 && !EmptyList.isError(annotationClass)) {
            int flags = TypeUtils2.flags;
            if (TypeUtils2.isKind(annotationClass, AnnotationKind.ANNOTATION_CLASS)) {
                Collection collection = annotationClass.getConstructors();
                collection.getClass();
                ClassMemberScope constructor = (ClassConstructor) CollectionUtils.singleOrNull((Iterable) collection);
                if (constructor != null) {
                    List annotationParameterDecls = constructor.getValueParameters();
                    annotationParameterDecls.getClass();
                    Iterable iterable = (Iterable) annotationParameterDecls;
                    int capacity = CapacityCalc.mapCapacity(CollectionUtils2.sizeOrDefault(iterable, 10));
                    // Sized from the parameter count, with a floor of 16 buckets.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object obj : iterable) {
                        linkedHashMap.put(((NamedDeclaration) (Named) obj).getName(), obj);
                    }
                    List argumentList = proto.arguments;
                    argumentList.getClass();
                    Iterable iterable2 = (Iterable) argumentList;
                    ArrayList arrayList = new ArrayList<>();
                    for (ArgumentRef argument : (Iterable<ArgumentRef>) iterable2) {
                        argument.getClass();
                        Named parameter = (Named) linkedHashMap.get(Identifier.of(nameResolver.getString(argument.nameIndex)));
                        Object obj2 = null;
                        if (parameter != null) {
                            Identifier other = Identifier.of(nameResolver.getString(argument.nameIndex));
                            KotlinType type = ((TypedHolder3) parameter).getType();
                            type.getClass();
                            ValueMessage4 argumentValue = argument.value;
                            argumentValue.getClass();
                            ConstantValue converted = convertAnnotation(type, argumentValue, nameResolver);
                            if (isValueOfExpectedType(converted, type, argumentValue)) {
                                obj2 = converted;
                            }
                            if (obj2 == null) {
                                String s = "Unexpected argument value: actual type " + argumentValue.getType()
                                        + " != expected type " + type;
                                obj2 = new ErrorValue(s);
                            }
                            // Each kept argument is stored as a name-value pair, which toMap then
                            // turns into the argument map.
                            obj2 = new ObjectPair2(other, obj2);
                        }
                        if (obj2 != null) {
                            arrayList.add(obj2);
                        }
                    }
                    map = CapacityCalc.toMap(arrayList);
                } else {
                    map = EmptyMaps.empty;
                }
            } else {
                map = EmptyMaps.empty;
            }
        } else {
            map = EmptyMaps.empty;
        }
        SimpleKotlinType defaultType = annotationClass.getDefaultType();
        SourceElement sourceElement = DefaultKeyHolder.noSource;
        return new AnnotationClassValue(defaultType, map, sourceElement);
    }

    /**
     * Posts a Runner carrying the stats to the handler in primary; with no handler, the
     * notification is dropped.
     */
    public void notifyListener(Sink2 playbackStats) {
        synchronized (playbackStats) {
        }
        Handler handler = (Handler) primary;
        if (handler != null) {
            handler.post(new Runner(this, playbackStats, (byte) 5));
        }
    }

    /**
     * Checks that a converted constant matches its expected type. A class literal passes when the
     * expected type has no class descriptor or is the class named by QualifierCodes.kClass. Arrays
     * are checked element by element, and every other value needs an exact type match.
     */
    public boolean isValueOfExpectedType(ConstantValue value, KotlinType expectedType, ValueMessage4 proto) {
        TypeSystemContext context = (TypeSystemContext) primary;
        ValueType type = proto.getType();
        int index;
        if (type == null) {
            index = -1;
        } else {
            index = ValueTypeSwitchMap.$SwitchMap$unnamed$ValueType[type.ordinal()];
        }
        if (index != 10) {
            if (index != 13) {
                return TypeChecks.areEqual(value.getType(context), expectedType);
            }
            // The converted value must be an ArrayValue with the same length as the serialised
            // array; otherwise failWith reports it.
            if (value instanceof ArrayValue) {
                Object localArrayValue = ((ArrayValue) value).values;
                if (((List) localArrayValue).size() == proto.arrayElements.size()) {
                    // If expectedType has no element type, it is not an array type, so the check
                    // fails.
                    KotlinType localKotlinType = context.builtIns().arrayElementType(expectedType);
                    if (localKotlinType == null) {
                        return false;
                    }
                    IntRange localRange = CollectionUtils2.indices((Collection) localArrayValue);
                    // An empty array passes without any element checks.
                    if (localRange instanceof Collection && ((Collection) localRange).isEmpty()) {
                        return true;
                    }
                    Iterator localIterator = localRange.iterator();
                    ConstantValue localItemValue;
                    ValueMessage4 localItemProto;
                    // Walks the indexes in order and stops at the first element that fails the
                    // recursive check. Example: for three elements where the second fails, the
                    // method returns false after two checks.
                    do {
                        if (!((IntRangeIterator) localIterator).hasNext) {
                            return true;
                        }
                        int localInt = ((IntIterator) localIterator).nextInt();
                        localItemValue = (ConstantValue) ((List) localArrayValue).get(localInt);
                        localItemProto = (ValueMessage4) proto.arrayElements.get(localInt);
                        localItemProto.getClass();
                    } while (isValueOfExpectedType(localItemValue, localKotlinType, localItemProto));
                    return false;
                }
            }
            PlatformCompat.failWith(value, "Deserialized ArrayValue should have the same number of elements as the original array value: ");
            return false;
        }
        Annotated descriptor = expectedType.typeConstructor().declarationDescriptor();
        Type2 classType;
        if (descriptor instanceof Type2) {
            classType = (Type2) descriptor;
        } else {
            classType = null;
        }
        if (classType == null) {
            return true;
        }
        Identifier root = DescriptorUtils.root;
        if (DescriptorUtils.isClass(classType, QualifierCodes.kClass)) {
            return true;
        }
        return false;
    }

    /**
     * Reads length bytes at offset from the ByteSource in primary. A short read is a failed
     * requirement, and a wrong hash is reported together with the block name. readZlibEntry and
     * decodeWebP both read blocks through this method.
     */
    public byte[] readVerifiedBlock(NamedBlock namedBlock) throws IOException, NoSuchAlgorithmException {
        String name = namedBlock.name;
        ByteSource byteSource = (ByteSource) this.primary;
        int offset = namedBlock.offset;
        int length = namedBlock.length;
        byte[] bytes = byteSource.read(offset, length);
        if (bytes.length == length) {
            if (GraphicsUtils.hash(bytes).equals(namedBlock.blockHash)) {
                return bytes;
            }
            LogUtils.illegalState("Beauty block hash mismatch: ".concat(namedBlock.name));
            return null;
        }
        LogUtils.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * The first call runs the lazy lookup set up by the kind 0 constructor; later calls return the
     * cached manager.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) secondary).getValue();
    }

    /**
     * Number-only listeners and listeners that are already wrapped are returned unchanged, so
     * repeated calls never wrap twice. Null stays null, and every other listener gets a
     * KeyListenerWrapper.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        if (keyListener instanceof KeyListenerWrapper) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new KeyListenerWrapper(keyListener);
    }

    // getSnapshotList (kind 13's) is in unnamed/WhitenColorHistory.java.

    public ImageResult decodeWebP(NamedBlock block) throws IOException, NoSuchAlgorithmException {
        // Decodes a non-zlib block stored as a lossless WebP image. The channel planes are stacked
        // vertically, so the WebP height is max(1, channelMode) times the block height; for
        // example, mode 4 with height 10 gives a 40-row image. Mode 0 keeps the decoded bitmap.
        // Other modes copy the pixels out, interleave the planes into one RGBA buffer, verify it
        // and optionally check the border rows.
        BorderColorSpec border = block.borderSpec;
        int mode = block.channelMode;
        int height = block.height;
        int width = block.width;
        // Format 0 marks zlib blocks, which readZlibEntry handles instead.
        if (block.format == 0) {
            LogUtils.illegalArgument("Failed requirement.");
            return null;
        }
        byte[] readBlock = readVerifiedBlock(block);
        int imageHeight = Math.max(1, mode) * height;
        // 25 bytes is the smallest file that holds the 12-byte RIFF header, the 8-byte chunk
        // header, the signature byte and the 4-byte size field. The width and the stacked height
        // must each fit the 14-bit WebP size fields, so they must lie in 1..16384.
        if (readBlock.length < 25 || 1 > width || width >= 16385 || 1 > imageHeight || imageHeight >= 16385) {
            LogUtils.illegalArgument("Failed requirement.");
            return null;
        }
        byte[] bArr = ArrayFills.copyOfRange(0, 4, readBlock);
        Charset charset = Charsets.ascii;
        // The RIFF size at offset 4 excludes the first 8 bytes, so that size plus 8 must equal the
        // block length.
        if (new String(bArr, charset).equals("RIFF") && ValueMessage.readUInt32(4, readBlock) + 8L == readBlock.length) {
            byte[] bArr1 = ArrayFills.copyOfRange(8, 16, readBlock);
            if (new String(bArr1, charset).equals("WEBPVP8L")) {
                long chunkSize = ValueMessage.readUInt32(16, readBlock);
                // The chunk must end the file, including the pad byte that odd sizes get: a chunk
                // size of 101 needs 20 + 101 + 1 = 122 bytes. Byte 20 must be 47, the lossless
                // signature byte.
                if (20L + chunkSize + (chunkSize & 1L) == readBlock.length && readBlock[20] == 47) {
                    long packedInfo = ValueMessage.readUInt32(21, readBlock);
                    // In the packed field, the low 14 bits hold width minus 1 and the next 14 bits
                    // hold height minus 1. The top three bits are the version and must be 0.
                    if (packedInfo >> 29 == 0L && (packedInfo & 16383L) + 1L == width && ((packedInfo >> 14) & 16383L) + 1L == imageHeight) {
                        if (mode == 0) {
                            TypedHolder holder = new TypedHolder(GraphicsUtils2.decodeWebp(width, imageHeight, readBlock), (byte) 5);
                            // If verification throws, the holder is released before the error is
                            // rethrown.
                            try {
                                verifyDecoded(block, holder.toBytes());
                                return new ImageResult(width, height, holder, null);
                            } catch (Throwable e1) {
                                holder.release();
                                throw e1;
                            }
                        }
                        Bitmap bitmap = GraphicsUtils2.decodeWebp(width, imageHeight, readBlock);
                        int byteCount;
                        byte[] bArr2;
                        try {
                            int bitmapWidth = bitmap.getWidth();
                            // Four bytes per pixel are assumed; the bitmap is recycled in finally
                            // whether or not the copy succeeds.
                            byteCount = bitmap.getHeight() * bitmapWidth * 4;
                            bArr2 = new byte[byteCount];
                            bitmap.copyPixelsToBuffer(ByteBuffer.wrap(bArr2));
                        } finally {
                            bitmap.recycle();
                        }
                        // The copied size must equal the stacked image size at four bytes per
                        // pixel.
                        if (byteCount == imageHeight * width * 4) {
                            if (mode != 0) {
                                // i6 is the number of pixels per plane and planeSize the number of
                                // bytes per plane; plane p starts at p * planeSize in the stacked
                                // buffer.
                                int i6 = width * height;
                                int planeSize = i6 * 4;
                                byte[] bArr3 = new byte[planeSize];
                                // Mode 4 takes the first byte of the same pixel from each of four
                                // planes. Example: width 2 and height 1 give a planeSize of 8, so
                                // pixel 1 reads bytes 4, 12, 20 and 28.
                                if (mode == 4) {
                                    for (int i7 = 0; i7 < i6; i7++) {
                                        int i8 = i7 * 4;
                                        bArr3[i8] = bArr2[i8];
                                        bArr3[i8 + 1] = bArr2[planeSize + i8];
                                        bArr3[i8 + 2] = bArr2[i6 * 8 + i8];
                                        bArr3[i8 + 3] = bArr2[i6 * 12 + i8];
                                    }
                                } else {
                                    // Other modes repeat plane 0's first byte into the first three
                                    // channels. The fourth channel is 255 for mode 1 and otherwise
                                    // the first byte of the same pixel in plane 1.
                                    for (int i9 = 0; i9 < i6; i9++) {
                                        int i10 = i9 * 4;
                                        bArr3[i10] = bArr2[i10];
                                        bArr3[i10 + 1] = bArr2[i10];
                                        bArr3[i10 + 2] = bArr2[i10];
                                        bArr3[i10 + 3] = mode == 1 ? (byte) -1 : bArr2[i10 + planeSize];
                                    }
                                }
                                bArr2 = bArr3;
                            }
                            verifyDecoded(block, bArr2);
                            // With a border spec, every pixel in the first and last rows must
                            // match the spec's four channel values exactly.
                            if (border != null) {
                                border.validate(width, height);
                                if (bArr2.length != width * height * 4) {
                                    LogUtils.illegalArgument("Failed requirement.");
                                    return null;
                                }
                                for (int i11 = 0; i11 < width; i11++) {
                                    for (int i12 = 0; i12 < 4; i12++) {
                                        if ((bArr2[i11 * 4 + i12] & 255) != border.channel(i12)) {
                                            LogUtils.illegalArgument("Failed requirement.");
                                            return null;
                                        }
                                        if ((bArr2[((height - 1) * width + i11) * 4 + i12] & 255) != border.channel(i12)) {
                                            LogUtils.illegalArgument("Failed requirement.");
                                            return null;
                                        }
                                    }
                                }
                            }
                            return new ImageResult(width, height, new ByteBufferHolder(bArr2), border);
                        }
                        LogUtils.illegalArgument("Failed requirement.");
                        return null;
                    }
                    LogUtils.illegalArgument("WebP dimensions/version mismatch");
                    return null;
                }
                LogUtils.illegalArgument("Failed requirement.");
                return null;
            }
            LogUtils.illegalArgument("Failed requirement.");
            return null;
        }
        LogUtils.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Kind 1 reads the indeterminate and progress drawables from the style and installs rounded
     * copies. Any other kind treats primary as an EditText and passes one style flag to enable.
     */
    public void applyStyle(AttributeSet attributeSet, int i) {
        boolean z = true;

        switch (kind) {
            case 1: {
                AbsSeekBar absSeekBar = (AbsSeekBar) primary;
                TypedArrayHelper attributes = TypedArrayHelper.obtain(absSeekBar.getContext(), attributeSet, PROGRESS_ATTRS, i);
                Drawable indeterminateDrawable = attributes.getDrawable(0);
                if (indeterminateDrawable != null) {
                    // Animation frames are rebuilt one by one with rounding and clipping. Level
                    // 10000 is the top of the drawable level range, so the clipped frames show in
                    // full.
                    if (indeterminateDrawable instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) indeterminateDrawable;
                        int numberOfFrames = animationDrawable.getNumberOfFrames();
                        AnimationDrawable animationDrawable2 = new AnimationDrawable();
                        animationDrawable2.setOneShot(animationDrawable.isOneShot());
                        for (int i2 = 0; i2 < numberOfFrames; i2++) {
                            Drawable frame = animationDrawable.getFrame(i2);
                            frame = roundDrawableCorners(frame, true);
                            frame.setLevel(10000);
                            animationDrawable2.addFrame(frame, animationDrawable.getDuration(i2));
                        }
                        animationDrawable2.setLevel(10000);
                        indeterminateDrawable = animationDrawable2;
                    }
                    absSeekBar.setIndeterminateDrawable(indeterminateDrawable);
                }
                Drawable progressDrawable = attributes.getDrawable(1);
                if (progressDrawable != null) {
                    // The outer progress drawable itself is not clipped; inside
                    // roundDrawableCorners, only its inner layers with the matching ids are.
                    absSeekBar.setProgressDrawable(roundDrawableCorners(progressDrawable, false));
                }
                // Recycled only after both reads, since both drawables have been fetched by then.
                attributes.recycle();
                return;
            }
            default: {
                TypedArray obtainStyledAttributes = ((EditText) primary).getContext().obtainStyledAttributes(attributeSet, AttrStyleables.editTextAttrs, i, 0);
                boolean enabled;
                try {
                    // The flag defaults to true when the attribute at index 14 is absent, and the
                    // array is recycled even if the read throws.
                    enabled = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : z;
                } finally {
                    obtainStyledAttributes.recycle();
                }
                enable(enabled);
                return;
            }
        }
    }

    /**
     * Chooses how to create instances of a type. Explicit registrations are checked first, then
     * EnumSet and EnumMap factories, then an accessible no-argument constructor, then default
     * collection and map classes. If none applies, the result is an error provider, or a
     * last-resort creator when z is true.
     */
    public ValueProvider createInstanceCreator(TypeSource typeSource, boolean z) {
        Type localType = typeSource.getType();
        Class clazz = typeSource.rawType;
        Map creators = (Map) primary;
        // An entry in primary for the exact type or for the raw class ends the lookup through
        // PlatformCompat.fail.
        Object registered = creators.get(localType);
        CollectionBuilder builder = null;
        if (registered != null) {
            PlatformCompat.fail();
            return null;
        }
        if (creators.get(clazz) != null) {
            PlatformCompat.fail();
            return null;
        }
        EnumFactory enumFactory;
        if (EnumSet.class.isAssignableFrom(clazz)) {
            enumFactory = new EnumFactory(localType, (byte) 1);
        } else if (clazz == EnumMap.class) {
            enumFactory = new EnumFactory(localType, (byte) 0);
        } else {
            enumFactory = null;
        }
        if (enumFactory != null) {
            return enumFactory;
        }
        // Runs the filter list in secondary before any reflective constructor access.
        FilterChecks.validate((List) secondary);
        ValueProvider provider;
        // Abstract classes skip the constructor lookup. A missing no-argument constructor also
        // leaves provider null, so the collection and map defaults are tried next.
        if (Modifier.isAbstract(clazz.getModifiers())) {
            provider = null;
        } else {
            try {
                Constructor execDiagram = clazz.getDeclaredConstructor((Class[]) null);
                ReflectionAccessor execDiagramInfo = ReflectionCache.accessor;
                String executionSummary;
                try {
                    execDiagram.setAccessible(true);
                    executionSummary = null;
                } catch (Exception diagramInfo) {
                    // If setAccessible fails, the failure text becomes an ErrorProvider message,
                    // so the lookup still returns a provider that carries the explanation.
                    executionSummary = "Failed making constructor '" + ReflectionCache.describe(execDiagram) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + diagramInfo.getMessage() + ReflectionCache.hint(diagramInfo);
                }
                if (executionSummary != null) {
                    provider = new ErrorProvider(executionSummary, (byte) 4);
                } else {
                    provider = new ConstructorProvider(execDiagram, (byte) 15);
                }
            } catch (NoSuchMethodException e) {
                provider = null;
            }
        }
        if (provider != null) {
            return provider;
        }
        // Picks the first listed default class that fits the requested type: a plain Collection or
        // a List gets ArrayList, a Set gets LinkedHashSet, a SortedSet gets TreeSet, and a Queue
        // or Deque gets ArrayDeque.
        if (Collection.class.isAssignableFrom(clazz)) {
            if (clazz.isAssignableFrom(ArrayList.class)) {
                builder = new CollectionBuilder((byte) 19);
            } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
                builder = new CollectionBuilder((byte) 20);
            } else if (clazz.isAssignableFrom(TreeSet.class)) {
                builder = new CollectionBuilder((byte) 21);
            } else if (clazz.isAssignableFrom(ArrayDeque.class)) {
                builder = new CollectionBuilder((byte) 22);
            }
        } else if (Map.class.isAssignableFrom(clazz)) {
            // Map gets LinkedHashMap, SortedMap or NavigableMap gets TreeMap, ConcurrentMap gets
            // ConcurrentHashMap, and ConcurrentNavigableMap gets ConcurrentSkipListMap.
            if (clazz.isAssignableFrom(LinkedHashMap.class)) {
                builder = new CollectionBuilder((byte) 23);
            } else if (clazz.isAssignableFrom(TreeMap.class)) {
                builder = new CollectionBuilder((byte) 24);
            } else if (clazz.isAssignableFrom(ConcurrentHashMap.class)) {
                builder = new CollectionBuilder((byte) 25);
            } else if (clazz.isAssignableFrom(ConcurrentSkipListMap.class)) {
                builder = new CollectionBuilder((byte) 26);
            }
        }
        if (builder != null) {
            return builder;
        }
        String executionSummary = describeNonInstantiable(clazz);
        if (executionSummary != null) {
            return new ErrorProvider(executionSummary, (byte) 4);
        }
        // Without z, the lookup ends with an error provider; with z, it returns a
        // ConstructorProvider for the raw class as a last resort.
        if (!z) {
            String message = "Unable to create instance of " + clazz
                    + "; Register an InstanceCreator or a TypeAdapter for this type.";
            return new ErrorProvider(message, (byte) 4);
        }
        return new ConstructorProvider(clazz, (byte) 16);
    }

    /**
     * Asks the defaults function in primary for key i; the result may be any Number and is
     * narrowed to float.
     */
    public float computeDefault(int i) {
        return ((Number) ((Function2) primary).invoke(Integer.valueOf(i))).floatValue();
    }

    /**
     * Row -1 is the default row, so reading it returns the default for i2. Other rows fall back to
     * the default when the row or the key is missing.
     */
    public float getFloatValue(int i, int i2) {
        if (i == -1) {
            return getDefaultValueFor(i2);
        }
        SparseFloatMap sparseFloatMap = (SparseFloatMap) secondary;
        FloatEntryList floatEntryList = (FloatEntryList) sparseFloatMap.get(i);
        if (floatEntryList == null) {
            return getDefaultValueFor(i2);
        }
        int d = floatEntryList.indexOf(i2);
        return d >= 0 ? floatEntryList.values[d] : getDefaultValueFor(i2);
    }

    /**
     * A row -1 override wins over the function; without one, the function's value is used.
     * Example: if the function returns 1 for every key and row -1 holds 4 -> 0.5, key 4 gives 0.5
     * and key 5 gives 1.
     */
    public float getDefaultValueFor(int i) {
        SparseFloatMap sparseFloatMap = (SparseFloatMap) secondary;
        FloatEntryList floatEntryList = (FloatEntryList) sparseFloatMap.get(-1);
        if (floatEntryList == null) {
            return computeDefault(i);
        }
        int d = floatEntryList.indexOf(i);
        return d >= 0 ? floatEntryList.values[d] : computeDefault(i);
    }
}
