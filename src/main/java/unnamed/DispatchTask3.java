/*
 * Runs one of many small deferred actions chosen by a byte code. invoke switches on kind, casts
 * target to the type that case expects, and returns that case's result: Unit.INSTANCE for pure
 * side effects, and null for some unrecognised inputs. The pairing of target and kind is fixed in
 * the constructor, so a mismatched pair surfaces only at invoke, as a ClassCastException. Each
 * instance always performs the same action, but repeated calls repeat side effects or build fresh
 * objects. Any throwable from a case, checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.os.Trace;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.telsatec.impl.TelsaTecConfigLoader;
import com.ralbenex.telsatec.impl.RealTimeConnectionListener;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import jp.co.cyberagent.android.gpuimage.PingPongBitmapPool;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCirclePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHexagonPixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTrianglePixelationFilter;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DispatchTask3 implements Function0 {
    /**
     * Selects the switch branch in invoke; any value without a matching case, such as 9, goes to
     * the default branch, which treats target as a LazyProperty.
     */
    public final byte kind;
    /**
     * Object the chosen case casts and acts on; its expected type differs for each kind.
     */
    public final Object target;

    public DispatchTask3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            Object obj = this.target;
            switch (this.kind) {
                case 0:
                    PixelationProcessor pixelationProcessor = (PixelationProcessor) obj;
                    // Types 0 to 3 map to plain, hexagon, triangle and circle pixelation filters;
                    // any other type yields null, so callers must handle a missing filter.
                    int type = pixelationProcessor.getType();
                    if (type == 0) {
                        return new GPUImagePixelationFilter();
                    }
                    if (type == 1) {
                        return new GPUImageHexagonPixelationFilter();
                    }
                    if (type == 2) {
                        return new GPUImageTrianglePixelationFilter();
                    }
                    if (type != 3) {
                        return null;
                    }
                    return new GPUImageCirclePixelationFilter();
                case 1:
                    LazyFieldHolder lazyFieldHolder = (LazyFieldHolder) obj;
                    ObservableData liveData = new MutableObservableData(0);
                    // The observer is registered right away only on the main looper; from any
                    // other thread, registration is handed to a coroutine on the main dispatcher,
                    // so it may not yet be attached when the caller receives the returned
                    // observable.
                    if (EqualityChecks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        liveData.observeForever(new ObserverAdapter(new LazyHolderAction(lazyFieldHolder, (byte) 0), (byte) 5));
                    } else {
                        BackgroundDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                        MainThreadDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                        BuildersKt.launch(MainDispatcherHolder.INSTANCE, mainDispatcher, CoroutineStart.DEFAULT, new RenderParams(liveData, lazyFieldHolder, null, (byte) 25));
                    }
                    return liveData;
                case 2:
                    ((PendingTask) obj).perform();
                    return Unit.INSTANCE;
                // Case 3 (FaceBeautyOverlay's list of circles) is FaceBeautyOverlay.faceSet.
                // Case 4 (a MaskBitmapTransformation's cache key bytes) is MaskTransformationKey.
                case 5:
                    PolymorphicTypeSerializer polymorphicSerializer = (PolymorphicTypeSerializer) obj;
                    // Builds an open-kind descriptor named kotlinx.serialization.Polymorphic with
                    // no type-parameter descriptors, leaving its element setup to a
                    // DescriptorInitializer that holds the serializer.
                    BuiltSerialDescriptor descriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic", OpenKind.INSTANCE, new SerialDescriptor[0], new DescriptorInitializer(polymorphicSerializer, (byte) 11));
                    ClickHandler clickHandler = polymorphicSerializer.baseClass;
                    // getClass here only forces a null check: a null baseClass throws
                    // NullPointerException before the descriptor is wrapped.
                    clickHandler.getClass();
                    return new ContextualDescriptor(descriptor, clickHandler);
                case 6:
                    return NodeState.resolve((NodeState) obj);
                // Case 7 (all adjust presets in order) is TrackSet.lazyTertiary.
                case 8:
                    ((IdGenerator) obj).getClass();
                    // Each call returns a new random UUID string of 36 characters including
                    // hyphens; the getClass above only rejects a null target.
                    String uuid = UUID.randomUUID().toString();
                    return uuid;
                case 10:
                    return LoadingComposables.create((PullLongLegsView) obj);
                case 11:
                    ModelPipeline modelPipeline = (ModelPipeline) obj;
                    // Each int in cacheStore becomes one PuzzleTab with a matching title and icon,
                    // in list order; for example, [0, 3] gives a layout tab and then a filters
                    // tab.
                    Iterable iterable = (List) modelPipeline.cacheStore;
                    ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                    for (Object obj2 : iterable) {
                        int intValue = ((Number) obj2).intValue();
                        // The fallback string id 0 is never used, because any value outside 0 to 4
                        // reaches the icon branch below and returns before a tab is built.
                        int i3 = intValue == 0 ? R.string.layout : intValue == 1 ? R.string.ratio : intValue == 2 ? R.string.border : intValue == 3 ? R.string.filters : intValue == 4 ? R.string.background : 0;
                        int i4;
                        if (intValue == 0) {
                            i4 = R.drawable.ic_puzzle_layout;
                        } else if (intValue == 1) {
                            i4 = R.drawable.ic_puzzle_ratio;
                        } else if (intValue == 2) {
                            i4 = R.drawable.ic_puzzle_border;
                        } else if (intValue == 3) {
                            i4 = R.drawable.ic_puzzle_filter;
                        } else if (intValue != 4) {
                            // One unknown value abandons the whole list: the case logs and returns
                            // null rather than a partial list, so [0, 7] returns null even though
                            // 0 is valid.
                            LogUtils.logError("type is not found");
                            return null;
                        } else {
                            i4 = R.drawable.ic_puzzle_background;
                        }
                        arrayList2.add(new PuzzleTab(modelPipeline, intValue, i3, i4));
                    }
                    return arrayList2;
                case 12:
                    // True only for a strictly positive value; 0, negative values and NaN all give
                    // false, since any comparison with NaN is false.
                    return Boolean.valueOf(((MutableFloatHolder) obj).getCurrentValue().floatValue() > 0.0f);
                case 13:
                    MultiTouchTracker multiTouchTracker = new MultiTouchTracker();
                    final ShapeContents shapeContents = (ShapeContents) obj;
                    multiTouchTracker.pointerMapper = new FocusRequester(shapeContents, (byte) 27);
                    return multiTouchTracker;
                case 14:
                    ((BackPressHandler) obj).activity.getOnBackPressedDispatcher().c();
                    return Unit.INSTANCE;
                case 15:
                    ContentCountQuery contentCountQuery = (ContentCountQuery) obj;
                    // Wraps only the first query argument in a new one-element array; any further
                    // arguments are dropped.
                    return new String[]{(String) ArrayFills.firstElement(contentCountQuery.queryArgs())};
                case 16:
                    QuickFeaturesTagFragment quickFeaturesTagFragment = (QuickFeaturesTagFragment) obj;
                    UserPreferences userPreferences = new QuickFeaturesPreferences(quickFeaturesTagFragment);
                    Object marker = PreferenceDelegate.marker;
                    int defaultValue = ValueConstants.defaultValue;
                    // The delegate reads from the MMKV store opened with id user, so every
                    // preferences object built here uses that same store.
                    MMKV mmkv = MMKV.mmkvWithID("user");
                    UserIdProvider userIdProvider = new UserIdProvider((byte) 10);
                    userPreferences.gvm$delegate = new PreferenceDelegate(mmkv, userIdProvider, (byte) 27);
                    return userPreferences;
                case 17:
                    MediaSelectionManager mediaSelectionManager = (MediaSelectionManager) obj;
                    ActivityHolder activityHolder = mediaSelectionManager.host;
                    ActivityCompanion companion = BaseActivity.companion;
                    // The picker is launched only when access is not yet granted; when access is
                    // granted, this case does nothing but return Unit.
                    if (!AccessState.isGranted()) {
                        EventReporter.DEFAULT.report("\u7f16\u8f91\u60a8\u7684\u7167\u7247-\u6240\u6709\u6309\u94ae", null);
                        HostRef hostRef = HostRefs.weakOf(activityHolder);
                        PickerLauncher launcher = new MediaPickerLauncher(hostRef);
                        launcher.listener = new TaskConsumer(mediaSelectionManager, (byte) 8);
                        ((MediaPickerLauncher) launcher).launchPicker();
                    }
                    return Unit.INSTANCE;
                case 18:
                    TaggedHolder2 taggedHolder2 = (TaggedHolder2) obj;
                    // primary is cleared first; then secondary is taken and nulled before it is
                    // invoked, so that callback runs at most once, even if this path is reached
                    // again from inside it.
                    taggedHolder2.primary = null;
                    Function0 function0 = (Function0) taggedHolder2.secondary;
                    if (function0 != null) {
                        taggedHolder2.secondary = null;
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
                case 19:
                    PositionDispatcher positioned = (PositionDispatcher) obj;
                    // pending is cleared before dispatch, so a value stored in it during dispatch
                    // is not wiped afterwards.
                    positioned.pending = null;
                    // The finally block makes sure endSection pairs with beginSection even when
                    // dispatch throws, keeping trace sections balanced.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positioned.dispatch();
                        return Unit.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                case 20:
                    TelsaTecConfigLoader telsaTecConfigLoader = (TelsaTecConfigLoader) obj;
                    return new RealTimeConnectionListener(telsaTecConfigLoader);
                case 21:
                    ReplacementBitmapProxy replacementBitmapProxy = (ReplacementBitmapProxy) obj;
                    RectF rectF = new RectF();
                    replacementBitmapProxy.replacement.getBounds(rectF);
                    Snapshot snapshot = replacementBitmapProxy.replacementBean;
                    // Negative insets grow the rectangle: padding is added on every side, plus
                    // half the border width when style is 0. For example, bounds 0,0,100,100 with
                    // padding 4 and border width 6 give -7,-7,107,107.
                    rectF.inset(-snapshot.padding, -snapshot.padding);
                    if (snapshot.style == 0) {
                        rectF.inset((-snapshot.borderWidth) / 2.0f, (-snapshot.borderWidth) / 2.0f);
                    }
                    return rectF;
                case 22:
                    ReshapeRenderTask reshapeRenderTask = (ReshapeRenderTask) obj;
                    OffScreenGLSurfaceHelper helper = (OffScreenGLSurfaceHelper) reshapeRenderTask.inputFlow.getValue();
                    // A new PingPongBitmapPool is installed on the helper before it is handed to
                    // ReshapeInput, replacing whatever pool the helper held before this call.
                    helper.setBitmapPool(new PingPongBitmapPool());
                    return new ReshapeInput(helper, new BodyShapingFilter(reshapeRenderTask.conflateCache), (Bitmap) reshapeRenderTask.config.getValue());
                case 23:
                    ResourceRootScanner scanner = (ResourceRootScanner) obj;
                    ClassLoader scannerLoader = scanner.classLoader;
                    FileSystemAccess fileSystem = scanner.fileSystem;
                    // Resources under the empty name give the class loader's root locations; only
                    // file URLs become directory roots, and others are skipped.
                    Enumeration<URL> resources = scannerLoader.getResources("");
                    Iterable list2 = Collections.list(resources);
                    ArrayList<ErrorEvent> arrayList3 = new ArrayList();
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        ErrorEvent directoryRoot;
                        if (EqualityChecks.areEqual(url.getProtocol(), "file")) {
                            String separator = FilePath.SEPARATOR;
                            URI uri = url.toURI();
                            directoryRoot = new ErrorEvent(fileSystem, FilePaths.of(new File(uri)));
                        } else {
                            directoryRoot = null;
                        }
                        if (directoryRoot != null) {
                            arrayList3.add(directoryRoot);
                        }
                    }
                    Enumeration<URL> resources2 = scannerLoader.getResources("META-INF/MANIFEST.MF");
                    Iterable list3 = Collections.list(resources2);
                    ArrayList<ErrorEvent> arrayList4 = new ArrayList();
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        URL url2 = (URL) it2.next();
                        String spec = url2.toString();
                        ErrorEvent archiveRoot;
                        int separatorIndex;
                        // Only manifest URLs that start with jar:file: and contain a ! become
                        // archive roots; any other URL adds nothing.
                        if (StringMatching.startsWith(spec, "jar:file:", false) && (separatorIndex = StringSearch.indexOf(spec, "!", 0, 6)) != -1) {
                            String separator = FilePath.SEPARATOR;
                            // Dropping the four-character jar: prefix and everything from the !
                            // onward leaves the archive's file URI, so
                            // jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives file:/a/b.jar.
                            URI uri = URI.create(spec.substring(4, separatorIndex));
                            ArchiveFileSystem archive = Archives.openArchive(FilePaths.of(new File(uri)), fileSystem, new EntryPredicate((byte) 1));
                            archiveRoot = new ErrorEvent(archive, ResourceRootScanner.ROOT);
                        } else {
                            archiveRoot = null;
                        }
                        if (archiveRoot != null) {
                            arrayList4.add(archiveRoot);
                        }
                    }
                    // The result combines archive roots with directory roots.
                    return CollectionOps.plus(arrayList4, arrayList3);
                case 24:
                    CancellableCallback cancellableCallback = (CancellableCallback) obj;
                    // state is set to -1 before the cancellable is cancelled and dropped, so code
                    // reading state during cancel already sees -1; finish2 and the listener run
                    // only after that cleanup.
                    cancellableCallback.state.set(-1);
                    Disposable2 disposable2 = cancellableCallback.cancellable;
                    if (disposable2 != null) {
                        disposable2.cancel();
                    }
                    cancellableCallback.cancellable = null;
                    cancellableCallback.finish2();
                    cancellableCallback.notifyStateListener();
                    return Unit.INSTANCE;
                case 25:
                    ((Runnable) obj).run();
                    return Unit.INSTANCE;
                case 26:
                    return ((Callable) obj).call();
                // Case 27 (a search function's list) is FunctionStateFactory.
                case 28:
                    ClassLoader classLoader = (ClassLoader) ((ViewParams) obj).loader;
                    // True only when WindowExtensionsProvider declares a public
                    // getWindowExtensions whose return type is exactly the WindowExtensions class
                    // from the same loader; a missing class or method throws rather than returning
                    // false.
                    Class<?> loadClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method method = loadClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> loadClass2 = classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    return Boolean.valueOf(method.getReturnType().equals(loadClass2) && Modifier.isPublic(method.getModifiers()));
                default:
                    // Any kind without its own case ends here; an unset value logs an error and
                    // yields null instead of calling provide.
                    LazyProperty lazyProperty = (LazyProperty) obj;
                    Delegates delegates = lazyProperty.owner;
                    Object current = lazyProperty.value;
                    if (current != null) {
                        return delegates.provide(lazyProperty, current);
                    }
                    LogUtils.logError("Value should be initialized");
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw is never reached at run time; it only lets
            // the method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions from reflection, resource lookups and callables propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time, and the original
        // throwable object is thrown as it is.
        throw (T) thrown;
    }
}
