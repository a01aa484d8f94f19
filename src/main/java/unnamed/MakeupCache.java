/*
 * Acts as one adapter class that implements many callback, visitor and mapper interfaces, with
 * each instance holding a single delegate whose runtime type decides which of its methods may be
 * called. The visitor methods append Kotlin-style declarations such as classes, functions,
 * constructors, accessors, type aliases and packages to a StringBuilder through a
 * DescriptorRenderer. The file methods manage a cache whose root directory is the delegate. Writes
 * go through a .tmp file and a .bak backup, restoreBackup repairs or discards that backup before
 * reads and writes, and ensureInCacheDir rejects paths outside the root. Other methods forward
 * gestures to an overlay, fit an action bar view to window insets, settle futures and
 * continuations from network and encoder callbacks, and run time-limited lookups that fall back to
 * fixed strings.
 */
package unnamed;

import kotlin.io.CloseableKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import com.ralbenex.database.bean.MuscleBean;
import com.google.android.gms.common.ConnectionResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import androidx.core.view.WindowInsetsCompat;

/**
 * The interfaces share one delegate field, so an instance can serve only the roles whose casts
 * match the object it was built with. For example, one built around a CompassOverlay can take
 * gestures, but calling appendClass on it throws ClassCastException when the delegate is cast to
 * DescriptorRenderer.
 */
public class MakeupCache
        implements DescriptorVisitor,
                   GestureListener,
                   ConnectionProgressCallbacks,
                   InsetsListener,
                   Callback,
                   AnalyticsEventListener,
                   BufferCallback,
                   AsyncMapper,
                   ConfigHolder,
                   MusclePredicate,
                   CompleterResolver,
                   FailureListener,
                   Mapper {

    /**
     * Set lazily by getInstance while holding the class lock. Once it is set, later getInstance
     * calls return it unchanged, whatever Context they pass.
     */
    public static MakeupCache instance;
    public static MakeupCache fallbackInstance;
    /**
     * Used by the byte constructor as the second factory when the descriptor-based factory cannot
     * be loaded reflectively.
     */
    public static final GeneratedMessageInfoFactory defaultCodec = new GeneratedMessageInfoFactory((byte) 1);
    public static final Object lock = new Object();
    public static final NoOpLogger sharedHelper = new NoOpLogger();

    /**
     * Holds the one collaborator that every role works through: a File cache root, a
     * DescriptorRenderer, a CompassOverlay, a LookupState, a Set, a SessionResult and so on. Each
     * method casts it to the type it needs on every call, so its meaning is fixed by which
     * constructor or factory filled it.
     */
    public Object delegate;

    /**
     * Type code 21 makes the delegate the registered LargeJpegImageQuirk, which getJpegEndOffset
     * relies on. Any other code builds a CompositeMessageFactory instead.
     */
    public MakeupCache(byte type) {
        switch (type) {
            case 21:
                delegate = (LargeJpegImageQuirk) QuirkRegistry.INSTANCE.get(LargeJpegImageQuirk.class);
                break;
            default:
                MessageFactory factory = defaultCodec;
                SchemaCache schemaCache = SchemaCache.INSTANCE;
                try {
                    // Uses the descriptor-based factory when it is on the classpath.
                    Class<?> clazz =
                            Class.forName("com.google.android.icing.protobuf.DescriptorMessageInfoFactory");
                    Method method = clazz.getDeclaredMethod("getInstance");
                    // invoke(null) calls the static getInstance. If the class lookup, the method
                    // lookup, the call or the cast throws, the catch below leaves factory at
                    // defaultCodec.
                    factory = (MessageFactory) method.invoke(null);
                } catch (Exception ignored) {
                }
                // Order matters for a composite: the generated factory comes first and the
                // reflectively loaded factory, or defaultCodec, comes second.
                MessageFactory[] factories = new MessageFactory[] {GeneratedMessageInfoFactory.INSTANCE,
                                                                   factory};

                delegate = new CompositeMessageFactory();
                ((CompositeMessageFactory) delegate).factories = factories;
                Charset utf8 = ProtoInternal.UTF_8;
                break;
        }
    }

    public MakeupCache() {}

    /**
     * Resolves a leftover "<name>.bak" next to file. With no backup it does nothing. If both
     * exist, the current file is kept and the backup is deleted. If only the backup exists, it is
     * renamed back to the file name. For example, a write that stopped after moving
     * "materials.json" to "materials.json.bak" is rolled back here before the next read.
     */
    public static void restoreBackup(File file) {

        File backupFile = new File(file.getParentFile(), ProtoMethods.concat(file.getName(), ".bak"));
        if (backupFile.exists()) {
            if (file.exists()) {
                // When both copies exist, the current file wins and the backup is discarded. A
                // failed delete is reported through checkFailed rather than left silently.
                if (!backupFile.delete()) {
                    LogUtils.checkFailed("Check failed.");
                }
                return;
            } else if (!backupFile.renameTo(file)) {
                LogUtils.checkFailed("Check failed.");
                return;
            }
        }
    }

    /**
     * Lazy singleton guarded by the class monitor, the same lock clearVendorIds takes. On first
     * use it also creates and stores the shared MultiCallback and makes it this instance's
     * delegate, so clearVendorIds on the returned object works against that MultiCallback.
     */
    public static final MakeupCache getInstance(Context paramContext) {
        synchronized (MakeupCache.class) {
            MakeupCache cacheInstance = instance;
            if (cacheInstance == null) {
                cacheInstance = new MakeupCache();
                MultiCallback object = MultiCallback.instance;
                if (object == null) {
                    object = new MultiCallback(paramContext);
                    MultiCallback.instance = object;
                }
                cacheInstance.delegate = object;
                // Called only for its side effect with the same Context; the returned value is
                // discarded.
                TypedDelegate.getInstance(paramContext);
                instance = cacheInstance;
            }
            return cacheInstance;
        }
    }

    /**
     * Writes one line to standard error in the form "<timestamp>: logging error [<log site>]:
     * <message>", then flushes it so it appears at once.
     */
    public static void printLogRecord(String errorMessage, LogData logRecord) {
        StringBuilder builder = new StringBuilder();
        // Nanoseconds are turned into the milliseconds Date expects. For example,
        // 1,700,000,000,000,000,000 ns becomes 1,700,000,000,000 ms.
        Date date = new Date(logRecord.timestampNanos / 1000000L);
        // A new SimpleDateFormat is built on each call because instances of that class are not
        // thread-safe to share.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        builder.append(simpleDateFormat.format(date));
        builder.append(": logging error [");
        LogSite loggingContext = logRecord.logSite;
        // The log site is checked before anything is printed. Without one, checkFailed is called
        // and nothing reaches standard error, though the timestamp has already gone into the local
        // builder.
        if (loggingContext != null) {
            LogSiteFormatter.appendLogSite(1, loggingContext, builder);
            StringBuilder errorBuilder = builder.append("]: ").append(errorMessage);
            System.err.println(errorBuilder);
            System.err.flush();
        } else {
            LogUtils.checkFailed("cannot request log site information prior to postProcess()");
        }
    }

    /**
     * Delegates name rendering to the renderer and passes true as its last argument. The Unit
     * return satisfies the visitor's Object result.
     */
    @Override
    public Object appendNamedSymbol(NameSymbol n, Object obj) {
        StringBuilder builder = (StringBuilder) obj;
        DescriptorRenderer renderer = (DescriptorRenderer) delegate;
        renderer.renderNameSymbol(n, builder, true);
        return Unit.INSTANCE;
    }

    @Override
    public Object appendSetter(PropertySetter setter, Object obj) {
        appendAccessor(setter, (StringBuilder) obj, "setter");
        return Unit.INSTANCE;
    }

    /**
     * A user scroll takes manual control: userControl is switched on and auto-rotate and
     * auto-center are switched off before the move, so neither automatic mode undoes it. update
     * and invalidate then recompute and redraw the view.
     */
    @Override
    public void setScrollPosition(float horizontal, float vertical, float scale) {
        CompassOverlay overlay = (CompassOverlay) delegate;
        overlay.userControl.enabled = true;

        overlay.autoRotate.enabled = false;
        overlay.autoCenter.enabled = false;
        overlay.setScrollPosition(horizontal, vertical, scale);
        overlay.update();

        overlay.view.invalidate();
    }

    /**
     * Uses the same hand-over to manual control as setScrollPosition, then calls the overlay's
     * scrollTo with the two offsets.
     */
    @Override
    public void scrollTo(float horizontal, float vertical) {
        CompassOverlay overlay = (CompassOverlay) delegate;
        overlay.userControl.enabled = true;
        overlay.autoRotate.enabled = false;
        overlay.autoCenter.enabled = false;
        overlay.scrollTo(horizontal, vertical);
        overlay.update();
        overlay.view.invalidate();
    }

    /**
     * Renders "package <escaped.fq.name>" and, in debug mode, adds " in context of <module>".
     * renderer.getClass() only forces a null check.
     */
    @Override
    public Object appendPackageFragment(PackageFragment fragment, Object o) {
        StringBuilder sb = (StringBuilder) o;
        DescriptorRenderer renderer = (DescriptorRenderer) delegate;

        renderer.getClass();
        PackageFqName packageName = fragment.fqName;
        sb.append(renderer.keyword("package"));
        QualifiedName qualifiedName = packageName.qualifiedName;
        qualifiedName.getClass();
        List segments = QualifiedName.pathSegments(qualifiedName);

        // The path segments are joined, then escaped as a whole so segments that need quoting stay
        // readable.
        String packageNameStr = renderer.escape(NameSegments.joinSegments(segments));

        // The root package has an empty name, so it renders as the bare keyword "package" with no
        // trailing space.
        if (packageNameStr.length() > 0) {
            sb.append(" ");
            sb.append(packageNameStr);
        }

        if (renderer.options.isDebugMode()) {
            StringBuilder sb2 = sb.append(" in context of ");
            renderer.renderClassifier(fragment.module, sb2, false);
        }

        return Unit.INSTANCE;
    }

    /**
     * Reports the failure to the encoder with code 0 and a fixed message, keeping the original
     * throwable as the cause.
     */
    @Override
    public void onInputBufferError(Throwable obj) {
        ((EncoderState) delegate).onError(0, "Unable to acquire InputBuffer.", obj);
    }

    @Override
    public Object appendVariable(PropertyDescriptorBase yg, Object o) {
        StringBuilder builder = (StringBuilder) o;
        DescriptorRenderer descriptorRenderer = (DescriptorRenderer) delegate;
        descriptorRenderer.renderVariable(yg, builder);
        return Unit.INSTANCE;
    }

    /**
     * Stores the future as the list state's single result and returns a debug description such as
     * "ListFuture[unnamed.MakeupCache@1a2b]".
     */
    @Override
    public Object setFutureResult(ManagedFuture future) {
        ListFutureState listFutureState = (ListFutureState) delegate;
        String errorMessage = "The result can only set once!";
        // The result may be set only once. A second call fails here before the stored future can
        // be overwritten.
        AutoPageUi.requireTrueOrFail(errorMessage, listFutureState.result == null);
        listFutureState.result = future;
        String objectDescription = "ListFuture[" + this + "]";
        return objectDescription;
    }

    @Override
    public void logAnalyticsEvent(Bundle bundle) {
        // Goes through two casts: the delegate must be an AnalyticsProvider that is also an
        // AnalyticsEventLogger. The bundle is logged with the two fixed strings shown.
        AnalyticsProvider eventAnalyticsProvider = (AnalyticsProvider) delegate;
        AnalyticsEventLogger logger = (AnalyticsEventLogger) eventAnalyticsProvider;
        logger.logEvent("clx", "_ae", bundle);
    }

    /**
     * Fits the u view to the system window insets when its layout params support margins. It sets
     * left and right margins from the part of the navigation insets not covered by the content
     * area, passes the remaining offsets to the view, and may consume the top inset before the
     * result goes to ViewHelperCache.applyInsets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int oldInsetTop = windowInsets.getInsetTop();
        androidx.appcompat.app.b appCompatDelegate = (androidx.appcompat.app.b) delegate;
        // Begins equal to oldInsetTop and changes only when the top inset is consumed below.
        // Comparing the two later decides whether a new insets object has to be built.
        int newInsetTop = windowInsets.getInsetTop();

        ViewGroup actionBarContainer = appCompatDelegate.u;
        // Without a container, or with layout params lacking margins, the insets pass through
        // unchanged.
        if (actionBarContainer != null
                && actionBarContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams =
                    (ViewGroup.MarginLayoutParams) appCompatDelegate.u.getLayoutParams();
            // Becomes true only inside the shown branch. A hidden container therefore never has
            // its layout params reset.
            boolean needsMarginUpdate = false;

            if (appCompatDelegate.u.isShown()) {
                // The two Rects are allocated once on first use and stored on the delegate, so
                // later inset passes reuse them without allocating.
                if (appCompatDelegate.t1 == null) {
                    appCompatDelegate.t1 = new Rect();
                    appCompatDelegate.u1 = new Rect();
                }
                Rect insetRect = appCompatDelegate.t1;
                Rect contentRect = appCompatDelegate.u1;
                // Fills insetRect from the current system window insets. The content-area
                // computation below reads it, and the view offsets after that read it again.
                insetRect.set(windowInsets.getInsetLeft(),
                              windowInsets.getInsetTop(),
                              windowInsets.getInsetRight(),
                              windowInsets.getInsetBottom());

                // The navigation insets are read once here and compared against the content area
                // below.
                EdgeInsets navigationInsets = windowInsets.impl.getInsets(2);
                ViewGroup viewGroup = appCompatDelegate.A;
                int sdkIntVersion = Build.VERSION.SDK_INT;
                needsMarginUpdate = true;
                // API 29 and later use the helper directly. Older releases fall back to the hidden
                // View method reached through reflection.
                if (sdkIntVersion >= 29) {
                    BlendModeHelper.computeSystemWindowInsets(viewGroup, insetRect, contentRect);
                } else {
                    final String tag = "ViewUtils";
                    final String methodName = "computeFitSystemWindows";

                    // The method is looked up reflectively only once.
                    if (!ViewUtilsCompat.initialized) {
                        // The flag is set before the lookup, so a missing method is looked up and
                        // logged only once per process. After that the method stays null and is
                        // skipped.
                        ViewUtilsCompat.initialized = true;
                        try {
                            ViewUtilsCompat.computeFitSystemWindowsMethod =
                                    View.class.getDeclaredMethod(methodName, Rect.class, Rect.class);
                            if (!ViewUtilsCompat.computeFitSystemWindowsMethod.isAccessible()) {
                                ViewUtilsCompat.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException ignored) {
                            Log.d(tag, "Could not find method " + methodName + ". Oh well.");
                        }
                    }

                    Method computeFitSystemWindowsMethod = ViewUtilsCompat.computeFitSystemWindowsMethod;
                    // When the method is missing or its call throws, contentRect keeps its
                    // previous values, which are all zero right after allocation.
                    if (computeFitSystemWindowsMethod != null) {
                        try {
                            computeFitSystemWindowsMethod.invoke(viewGroup, insetRect, contentRect);
                        } catch (Exception e) {
                            Log.d(tag, "Could not invoke " + methodName, e);
                        }
                    }
                }

                int contentLeft = contentRect.left;
                int contentTop = contentRect.top;
                int contentRight = contentRect.right;
                int contentBottom = contentRect.bottom;

                // Each side is clamped at zero. For example, a left navigation inset of 48 with a
                // content left of 0 gives 48, but with a content left of 60 it gives 0 rather than
                // -12.
                EdgeInsets adjustedInsets =
                        EdgeInsets.of(Math.max(0, navigationInsets.left - contentLeft),
                                      Math.max(0, navigationInsets.top - contentTop),
                                      Math.max(0, navigationInsets.right - contentRight),
                                      Math.max(0, navigationInsets.bottom - contentBottom));

                int realRight = adjustedInsets.right;
                int realLeft = adjustedInsets.left;
                int marginLeft = marginParams.leftMargin;

                // Equal margins cancel the update, which saves a setLayoutParams call and the
                // relayout it triggers when nothing changed.
                if (marginLeft == realLeft && marginParams.rightMargin == realRight) {
                    needsMarginUpdate = false;
                } else {
                    marginParams.leftMargin = realLeft;
                    marginParams.rightMargin = realRight;
                }

                ActionBarContextView contextView = appCompatDelegate.u;
                // The view's u and w values get the inset left and right minus the margins just
                // applied, and v gets the raw top inset. k() is called after all three are set.
                contextView.u = insetRect.left - realLeft;
                contextView.v = insetRect.top;
                contextView.w = insetRect.right - realRight;
                contextView.k();

                // When the N flag is false and a top inset exists, the top inset is reported as
                // consumed by setting it to zero for the insets passed on.
                if (!appCompatDelegate.N && insetRect.top > 0) {
                    newInsetTop = 0;
                }
            }

            // Reassigning the layout params is what makes the changed margins take effect.
            if (needsMarginUpdate) {
                appCompatDelegate.u.setLayoutParams(marginParams);
            }
        }

        WindowInsetsCompat modifiedWindowInsets = windowInsets;
        // A new insets object is built only when the top was consumed. Otherwise the original
        // instance is passed on as it is.
        if (oldInsetTop != newInsetTop) {
            modifiedWindowInsets = windowInsets.replaceInsets(
                    windowInsets.getInsetLeft(),
                    newInsetTop,
                    windowInsets.getInsetRight(),
                    windowInsets.getInsetBottom());
        }
        return ViewHelperCache.applyInsets(view, modifiedWindowInsets);
    }

    @Override
    public void setScale(float vertical, float horizontal, float scale) {
        CompassOverlay overlay = (CompassOverlay) delegate;
        overlay.userControl.enabled = true;
        overlay.autoRotate.enabled = false;
        overlay.autoCenter.enabled = false;
        overlay.setScale(vertical, horizontal, scale);
        overlay.update();

        overlay.view.invalidate();
    }

    /**
     * Renders a constructor declaration. It writes annotations, visibility, member flags, the
     * "constructor" keyword when needed, an optional class name with type parameters, the value
     * parameters, an optional ": this(...)" delegation for secondary constructors, and type
     * parameter constraints.
     */
    @Override
    public Object appendConstructor(ConstructorDescriptor constructor, Object o) {
        boolean isPrimaryConstructor = constructor.isPrimary;
        StringBuilder sb = (StringBuilder) o;
        DescriptorRenderer renderer = (DescriptorRenderer) delegate;

        renderer.getClass();
        renderer.renderAnnotations(sb, constructor, null);

        RendererOptions options = renderer.options;
        boolean renderModifiers;

        // Visibility is written when the options force it or the class is not sealed.
        // renderModifiers records whether renderVisibility reported writing anything.
        if (options.alwaysRenderVisibility()
                || constructor.getConstructedClass().getModality() != Modality.SEALED) {
            DescriptorVisibility visibility = constructor.getVisibility();
            visibility.getClass();
            renderModifiers = renderer.renderVisibility(visibility, sb);
        } else {
            renderModifiers = false;
        }

        renderer.renderMemberFlags(constructor, sb);

        PaintBackendBase alwaysRenderOption = options.alwaysRenderModifiersOption;
        // The keyword is needed when the option forces modifiers, when the constructor is
        // secondary, or when a visibility was printed. A public primary constructor therefore
        // renders without it.
        boolean shouldRenderKeyword =
                (Boolean) alwaysRenderOption.value || !isPrimaryConstructor || renderModifiers;

        if (shouldRenderKeyword) {
            sb.append(renderer.keyword("constructor"));
        }

        ClassDescriptor constructedClass = constructor.getContainingDeclaration();
        constructedClass.getClass();

        // In this mode the constructor is shown under its class name, as "constructor
        // Foo<T>(...)", instead of by its parameters alone.
        if (options.secondaryConstructorsAsPrimary()) {
            if (shouldRenderKeyword) {
                sb.append(" ");
            }
            renderer.renderClassifier(constructedClass, sb, true);
            renderer.renderTypeParameters(constructor.getTypeParameters(), sb, false);
        }

        List valueParameters = constructor.getValueParameters();
        valueParameters.getClass();
        renderer.renderValueParameters((Collection) valueParameters, constructor.hasSynthesizedParameterNames(), sb);

        PaintBackendBase delegationOption = options.renderConstructorDelegation;
        // Delegation is shown only for secondary constructors, and only when the class has a
        // primary constructor to delegate to.
        if ((Boolean) delegationOption.value && !isPrimaryConstructor) {
            ClassConstructor primaryConstructor = constructedClass.getPrimaryConstructor();
            if (primaryConstructor != null) {
                List parameters = primaryConstructor.getValueParameters();
                parameters.getClass();

                // Parameters without a default value and without vararg are passed to this(...)
                ArrayList filteredList = new ArrayList<>();
                // Only primary parameters with no default value and no vararg are listed, because
                // they are the ones the delegation call must supply.
                for (Object parameter : (Iterable) parameters) {
                    ValueParameter valueParameter = (ValueParameter) (VariableDescriptor) parameter;
                    if (!valueParameter.declaresDefaultValue() && valueParameter.varargElementType == null) {
                        filteredList.add(parameter);
                    }
                }

                // For example, primary parameters (a: Int, b: Int = 0, vararg c: String) give " :
                // this(a)". If every parameter has a default or is a vararg, nothing is appended.
                if (!filteredList.isEmpty()) {
                    sb.append(" : ");
                    sb.append(renderer.keyword("this"));
                    sb.append(CollectionUtils.joinToString(filteredList, ", ", "(", ")", 0,
                            SelectorFunction.parameterRenderer, 24));
                }
            }
        }

        if (options.secondaryConstructorsAsPrimary()) {
            renderer.renderTypeParameterConstraints(sb, constructor.getTypeParameters());
        }

        return Unit.INSTANCE;
    }

    /**
     * The delegate is the cache root File. Each remote config gets the subdirectory named by its
     * directoryName, and getClass() forces a null check on the config.
     */
    public File getCacheDirectory(Response1 makeupRemoteConfig) {
        makeupRemoteConfig.getClass();
        File dir = new File((File) this.delegate, makeupRemoteConfig.directoryName);
        return dir;
    }

    /**
     * Deletes the "images" tree of the config's cache directory. The directory is checked against
     * the cache root first, and a missing directory is skipped.
     */
    public void clearImageCache(Response1 makeupRemoteConfig) {
        List configs = CollectionUtils2.listOf(makeupRemoteConfig);
        Iterator configIterator = configs.iterator();

        while (configIterator.hasNext()) {
            Response1 config = (Response1) configIterator.next();

            File imageCacheDir = new File(this.getCacheDirectory(config), "images");
            this.ensureInCacheDir(imageCacheDir);

            if (imageCacheDir.exists()) {
                // Bottom-up order visits a directory's contents before the directory, so files are
                // removed before the parents that hold them.
                FileTreeWalker walker = new FileTreeWalker(imageCacheDir, WalkDirection.BOTTOM_UP);
                FileTreeIterator iterator = new FileTreeIterator(walker);

                boolean all = true;
                boolean good;
                while (iterator.hasNext()) {
                    File it = (File) iterator.next();
                    // A delete counts as failed only when the file still exists afterwards, so an
                    // entry that vanished in the meantime is treated as removed.
                    if (!it.delete() && it.exists()) {
                        good = false;
                    } else {
                        good = true;
                    }
                    all = all && good;
                }

                // Every entry is attempted before a failure is reported. The report names the
                // images directory, and the method stops there.
                if (!all) {
                    StringUtils3.reportFailure(imageCacheDir, "Cannot delete ");
                    return;
                }
            }
        }

    }

    /**
     * Moves tmpFile into place over file using the same .bak protocol as writeFileAtomically, but
     * for a temporary file the caller has already written. Both paths must be inside the cache
     * root, and a missing parent directory is created first.
     */
    public void replaceFile(File file, File tmpFile) {

        file.getClass();
        this.ensureInCacheDir(file);
        this.ensureInCacheDir(tmpFile);
        File parentDir = file.getParentFile();
        parentDir.getClass();

        if (!parentDir.isDirectory()) {
            File parent = file.getParentFile();
            parent.getClass();

            if (!parent.mkdirs()) {
                LogUtils.checkFailed("Check failed.");
                return;
            }
        }

        // Repairs any backup left by an earlier interrupted swap before this swap makes its own.
        restoreBackup(file);
        File backupFile = new File(file.getParentFile(), ProtoMethods.concat(file.getName(), ".bak"));
        // Leaving the done block means success. Leaving the failed block falls through to the
        // IllegalStateException. The labeled breaks replace a chain of nested ifs.
        done:
        {
            failed:
            {
                try {
                    if (file.exists()) {
                        // The current file is moved aside first, so a failed rename of the
                        // temporary file still leaves the old content recoverable from .bak.
                        boolean result = file.renameTo(backupFile);
                        if (!result) {
                            break failed;
                        }
                    }

                    // The backup is deleted only after the new file is in place. If that delete
                    // fails, the swap is still treated as failed.
                    boolean renamed = tmpFile.renameTo(file);
                    if (renamed) {
                        if (backupFile.exists()) {
                            renamed = backupFile.delete();

                            if (renamed) {
                                break done;
                            }
                            break failed;
                        }
                        break done;
                    }
                    break failed;
                } finally {
                    // Runs on every path. After a failed step, a missing file with its .bak
                    // present is restored, and after success a backup that could not be deleted is
                    // removed.
                    restoreBackup(file);
                }
            }
            // Reached only by a break out of the failed block. Success jumps over it through break
            // done.
            throw new IllegalStateException("Check failed.");
        }
    }

    // warpFace (the face-warp engine's cache) is in FaceWarpCache.

    public int getJpegEndOffset(byte[] imageData) {
        // Finds where a JPEG's data really ends, but only when the quirk is registered and the
        // device brand matches the checked string with its upper-cased model in
        // LargeJpegImageQuirk.a, or e() returns true, or the data is larger than 10,000,000 bytes.
        // In every other case the full length is returned, and the byte array is not scanned.
        if ((LargeJpegImageQuirk) this.delegate != null
                && ("Samsung".equalsIgnoreCase(Build.BRAND)
                        && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))
                        || LargeJpegImageQuirk.e()
                        || imageData.length > 10000000)) {
            int offset = 2; // Start after SOI (Start of Image marker 0xFFD8)

            // Each segment header is at least four bytes: 0xFF, a marker type and a two-byte
            // length. The loop stops at the first position that is not 0xFF, or when fewer than
            // four bytes remain.
            while (offset + 4 <= imageData.length && imageData[offset] == (byte) 0xFF) {
                // The length is big-endian and counts its own two bytes. For example, bytes 0x00
                // 0x10 give 16.
                int markerLength = (imageData[offset + 2] & 0xff) << 8 | imageData[offset + 3] & 0xff;

                // SOS (Start of Scan) marker
                if (imageData[offset + 1] == (byte) 0xDA) {
                    // Iterate from SOS marker to find EOI marker (0xFFD9)
                    for (int i = offset + 2; i + 2 <= imageData.length; i++) {
                        if (imageData[i] == (byte) 0xFF && imageData[i + 1] == (byte) 0xD9) {
                            return i + 2; // position right after the EOI marker
                        }
                    }
                    return imageData.length; // Return full length if EOI marker is not found
                }

                // Skips the two marker bytes plus the segment length. For example, a segment at
                // offset 2 with length 16 moves offset to 20.
                offset += markerLength + 2;
            }

            return imageData.length; // Return full length if no SOS marker found
        }
        return imageData.length;
    }

    /**
     * Builds "images/covers/<name>.png" for thumbnails or "images/textures/<name>.png" for
     * textures under the config's cache directory. Both arguments are null-checked with
     * getClass().
     */
    public File getTextureFile(Response1 makeupRemoteConfig, String url, boolean isThumbnail) {
        makeupRemoteConfig.getClass();
        url.getClass();

        StringBuilder pathBuilder = new StringBuilder();
        String folder = "images/";
        String kind = isThumbnail ? "covers" : "textures";

        String fileName = UrlNames.fileNameOf(url);
        // For example, a thumbnail whose fileNameOf result is "lip01" maps to
        // "images/covers/lip01.png".
        String path = pathBuilder.append(folder).append(kind).append('/').append(fileName).append(".png").toString();
        return new File(this.getCacheDirectory(makeupRemoteConfig), path);
    }

    /**
     * The message and the stack trace are logged as two separate entries at the same level and
     * tag. A null message or a null error skips its entry, so both being null logs nothing.
     */
    public void logWithStackTrace(String tag, LogLevel level, String message, Throwable error) {
        if (message != null) {
            BitmapUtils.log(level, tag, message);
        }

        if (error != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // printStackTrace includes the cause chain. flush makes sure the StringWriter holds
            // everything before it is read.
            error.printStackTrace(pw);
            pw.flush();
            String trace = sw.toString();
            trace.getClass();
            BitmapUtils.log(level, tag, trace);
        }

    }

    /**
     * The delegate must be a KeyPathKey. It is returned as stored, without copying.
     */
    @Override
    public KeyPathKey getConfig() {
        KeyPathKey keyPathKey = (KeyPathKey) this.delegate;
        return keyPathKey;
    }

    /**
     * Returns the whole file as bytes, or null when the path is not a regular file. The path is
     * checked against the cache root, and an interrupted write is repaired from its backup before
     * reading.
     */
    public byte[] readFileBytes(File file) throws IOException {
        this.ensureInCacheDir(file);
        // Restoring first means a file whose content sits only in .bak is read from its restored
        // copy rather than reported missing.
        restoreBackup(file);
        if (!file.isFile()) {
            file = null;
        }

        if (file != null) {
            FileInputStream stream = new FileInputStream(file);
            Throwable failure = null;
            byte[] buffer;

            try {
                long length = file.length();
                // A Java array cannot hold more than Integer.MAX_VALUE elements. Larger files fail
                // up front with OutOfMemoryError instead of overflowing the int cast.
                if (length > 2147483647L) {
                    throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                }
                int size = (int) length;
                buffer = new byte[size];
                int offset = 0; // Start writing at the beginning of the buffer
                int remaining = size; // Remaining bytes to read

                // Read the known length of bytes into the buffer
                while (remaining > 0) {
                    int read = stream.read(buffer, offset, remaining);
                    if (read < 0) {
                        break; // End of stream reached
                    }
                    remaining -= read;
                    offset += read;
                }

                // When the stream ends early, the buffer is trimmed to the bytes actually read.
                // For example, a 100-byte length with only 80 readable bytes returns an 80-byte
                // array.
                if (remaining > 0) {
                    // The file was shorter than expected, keep what was read
                    buffer = Arrays.copyOf(buffer, offset);
                } else {
                    // One extra read shows whether the file grew after length() was taken. A
                    // result of -1 means the buffer already holds everything.
                    int nextByte = stream.read(); // The file may have grown while reading
                    if (nextByte != -1) {
                        ExposedByteArrayOutputStream output = new ExposedByteArrayOutputStream(8193);
                        output.write(nextByte);

                        // Copy the rest of the input stream to the output buffer
                        Streams.copy(stream, output);

                        // For example, a length of 100 that grew to 150 gives one probe byte plus
                        // 49 copied bytes, so output.size() is 50 and totalSize is 150. A negative
                        // sum means the int addition overflowed.
                        int totalSize = output.size() + size;
                        if (totalSize < 0) {
                            throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                        }

                        byte[] extraBytes = output.getBuffer();
                        buffer = Arrays.copyOf(buffer, totalSize);
                        // Appends output.size() bytes taken from the start of the output's backing
                        // array, placing them right after the first size bytes.
                        ArrayUtils.copyInto(size, extraBytes, 0, buffer, output.size());
                    }
                }
            } catch (Throwable error) {
                failure = error;
                throw error;
            } finally {
                // Closes the stream on every path. When a failure is pending, an exception from
                // close is added to it instead of replacing it.
                CloseableKt.closeFinally(stream, failure);
            }
            return buffer;
        }

        return null;
    }

    /**
     * Reads json/materials.json from the config's cache directory. It returns null when the file
     * is absent, and otherwise a MaterialsResult of update time and payload decoded as UTF-8.
     */
    public MaterialsResult readMaterials(Response1 makeupRemoteConfig) throws IOException {
        makeupRemoteConfig.getClass();
        StringBuilder pathBuilder = new StringBuilder();
        String folder = "json/";
        String fileName = "materials.json";
        String path = pathBuilder.append(folder).append(fileName).toString();
        File materialsFile = new File(this.getCacheDirectory(makeupRemoteConfig), path);
        byte[] bytes = this.readFileBytes(materialsFile);
        String json;
        if (bytes != null) {
            Charset charset = Charsets.UTF_8;
            json = new String(bytes, charset);
        } else {
            json = null;
        }

        if (json == null) {
            return null;
        } else {
            JsonObj jsonObject = JsonReaderUtil.parse(json).asObject();
            // Files written by writeMaterials wrap the data as {"updateTime": ..., "payload":
            // ...}. A file without a "payload" key is returned whole as the payload with a null
            // update time.
            if (jsonObject.members.containsKey("payload")) {
                String updateTime = "updateTime";
                String payload = "payload";

                JsonValue le = jsonObject.get(updateTime);
                // A missing key and an explicit JSON null both give a null update time.
                String updatedTime = le != null ? !(le instanceof JsonNullValue) ? le.getAsString() : null : null;

                String payloadString = jsonObject.get(payload).getAsString();
                return new MaterialsResult(updatedTime, payloadString);
            } else {
                return new MaterialsResult(null, json);
            }
        }
    }

    /**
     * Throws unless the file's canonical path lies under the cache root. Canonical paths resolve
     * "..", so "root/images/../../etc" cannot pass the check.
     */
    public void ensureInCacheDir(File file) {
        try {
            // The trailing separator stops a sibling such as "/data/cache2/x" from matching a root
            // of "/data/cache". The root itself, with no separator after it, does not match
            // either.
            String prefix = ((File) this.delegate).getCanonicalPath() + File.separator;
            String filePath = file.getCanonicalPath();
            filePath.getClass();
            if (StringUtils4.startsWith(filePath, prefix, false)) {
                return;
            }
            LogUtils.requireFailed("Outside makeup cache");
        } catch (Throwable error) {
            // Rethrows whatever failed unchecked, including the IOException that getCanonicalPath
            // may throw and whatever requireFailed raises.
            throw sneakyThrow(error);
        }
    }

    /**
     * Applies the inner mapper and wraps the Iterable it returns in a FlattenedIterable, so each
     * mapped item can expand into several results.
     */
    @Override
    public Object map(Object obj) {
        Object apply = ((Mapper) delegate).map(obj);

        // A null result fails here with a clear message instead of later inside the flattening.
        Objects.requireNonNull(apply, "The mapper returned a null Iterable");

        Iterable iterable = (Iterable) apply;

        return new FlattenedIterable(iterable, (byte) 6);
    }

    /**
     * Renders a function signature. The prefix of context receivers, annotations, visibility,
     * modality and modifiers is followed by "fun", type parameters and receiver, then the name,
     * value parameters, suffix, optional return type and type parameter constraints.
     */
    public void appendFunction(Annotator function, StringBuilder sb) {
        DescriptorRenderer renderer = (DescriptorRenderer) delegate;

        RendererOptions options = renderer.options;

        // With startFromName, everything before the name is skipped, including "fun", the type
        // parameters and the receiver.
        if (!options.startFromName()) {
            // With startFromDeclarationKeyword, the modifiers are dropped but "fun", the type
            // parameters and the receiver are still written.
            if (!options.startFromDeclarationKeyword()) {
                List receiverTypes = function.getContextReceiverParameters();
                receiverTypes.getClass();
                renderer.renderContextReceivers(sb, receiverTypes);

                renderer.renderAnnotations(sb, function, null);

                DescriptorVisibility visibility = function.getVisibility();
                visibility.getClass();
                renderer.renderVisibility(visibility, sb);

                renderer.renderModalityFlag(function, sb);

                if (options.includeAdditionalModifiers()) {
                    renderer.renderExpect(function, sb);
                }

                renderer.renderSpecialFlags(function, sb);

                if (options.includeAdditionalModifiers()) {
                    // "operator" and "infix" are shown only when no overridden function has them already
                    boolean isOperatorOnly = false;
                    // An operator that overrides another operator does not repeat the keyword
                    // unless the options force modifiers. For example, plus overriding an operator
                    // plus prints without "operator".
                    if (function.isOperator()) {
                        Collection overridden = function.getOverriddenDescriptors();
                        overridden.getClass();
                        boolean overridesOperator = false;
                        for (Object item : overridden) {
                            if (((Annotator) item).isOperator()) {
                                overridesOperator = true;
                                break;
                            }
                        }
                        isOperatorOnly = !overridesOperator || options.alwaysRenderModifiers();
                    }

                    boolean isInfixOnly = false;
                    if (function.isInfix()) {
                        Collection overridden = function.getOverriddenDescriptors();
                        overridden.getClass();
                        boolean overridesInfix = false;
                        for (Object item : overridden) {
                            if (((Annotator) item).isInfix()) {
                                overridesInfix = true;
                                break;
                            }
                        }
                        isInfixOnly = !overridesInfix || options.alwaysRenderModifiers();
                    }

                    // Modifier order is fixed as tailrec, suspend, inline, infix, operator.
                    // Without the additional-modifiers option only suspend is written.
                    renderer.appendModifier(sb, function.isTailrec(), "tailrec");
                    renderer.appendModifier(sb, function.isSuspend(), "suspend");
                    renderer.appendModifier(sb, function.isInline(), "inline");
                    renderer.appendModifier(sb, isInfixOnly, "infix");
                    renderer.appendModifier(sb, isOperatorOnly, "operator");
                } else {
                    renderer.appendModifier(sb, function.isSuspend(), "suspend");
                }

                renderer.renderMemberFlags(function, sb);

                if (options.verbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }

            // Render "fun" keyword
            sb.append(renderer.keyword("fun"));
            sb.append(" ");

            // Render type parameters
            List typeParameters = function.getTypeParameters();
            typeParameters.getClass();
            renderer.renderTypeParameters(typeParameters, sb, true);

            // Render receiver type
            renderer.renderReceiverType(function, sb);
        }

        // Render the name of the function
        renderer.renderClassifier(function, sb, true);

        // Render the value parameters of the function
        List valueParameters = function.getValueParameters();
        valueParameters.getClass();
        renderer.renderValueParameters((Collection) valueParameters, function.hasSynthesizedParameterNames(), sb);

        renderer.renderSuffix(function, sb);

        // Render the return type
        KotlinType returnType = function.getReturnType();
        PaintBackendBase withoutReturnType = options.withoutReturnType;
        // With withoutReturnType set, nothing is written. When unitReturnType is off and the type
        // is known, a Unit return is left out, so "fun f(): Unit" renders as "fun f()". When the
        // option is on, ": Unit" is written.
        if (!(Boolean) withoutReturnType.value) {
            PaintBackendBase unitReturnType = options.unitReturnType;
            // The else branch also catches a null return type and prints ": [NULL]" in its place.
            if (!(Boolean) unitReturnType.value && returnType != null) {
                if (!TypeUtils.isConstructedFrom(returnType, BuiltInNames.UNIT)) {
                    sb.append(": ");
                    sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
                }
            } else {
                sb.append(": ");
                sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
            }
        }

        // Render type parameter constraints
        List constraintTypeParameters = function.getTypeParameters();
        constraintTypeParameters.getClass();
        renderer.renderTypeParameterConstraints(sb, constraintTypeParameters);
    }

    /**
     * Chooses the accessor form by the ordinal of the renderer's mode. Ordinal 0 writes the expect
     * marker and "<getter|setter> for <property>", ordinal 1 renders it as a full function through
     * appendFunction, ordinal 2 writes nothing, and any other ordinal calls noBranch.
     */
    public void appendAccessor(PropertyAccessorDescriptor accessor, StringBuilder sb, String accessorName) {
        DescriptorRenderer renderer = (DescriptorRenderer) delegate;
        int mode = renderer.options.mode().ordinal();
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    return;
                }
                WhenErrors.noBranch();
                return;
            }
            appendFunction(accessor, sb);
            return;
        }
        renderer.renderExpect(accessor, sb);
        sb.append(accessorName.concat(" for "));
        renderer.renderVariable(accessor.correspondingProperty, sb);
    }

    /**
     * Writes bytes to file so that a crash leaves either the old or the new content recoverable.
     * The data is written to "<name>.tmp" and synced, the current file is moved to "<name>.bak",
     * the temporary file is renamed into place, and the backup is deleted.
     */
    public void writeFileAtomically(File file, byte[] fileData) {
        try {
            this.ensureInCacheDir(file);
            File parentDir = file.getParentFile();
            parentDir.getClass();

            if (!parentDir.isDirectory()) {
                File parent = file.getParentFile();
                parent.getClass();
                if (!parent.mkdirs()) {
                    LogUtils.checkFailed("Check failed.");
                    return;
                }
            }

            // The temporary and backup files sit in the same directory as the target, so the
            // renames stay within one file system.
            File tmpFile = new File(file.getParentFile(), ProtoMethods.concat(file.getName(), ".tmp"));
            File backupFile = new File(file.getParentFile(), ProtoMethods.concat(file.getName(), ".bak"));
            // Clears any earlier backup first, so the rename to .bak below does not run into a
            // leftover file.
            restoreBackup(file);

            try {
                FileOutputStream fileTmpOutputStream = new FileOutputStream(tmpFile);
                Throwable failure = null;

                try {
                    fileTmpOutputStream.write(fileData);
                    // sync forces the bytes to storage before the rename makes them visible under
                    // the real name. Without it, a crash could leave a renamed but empty or
                    // partial file.
                    fileTmpOutputStream.getFD().sync();
                } catch (Throwable error) {
                    failure = error;
                    throw error;
                } finally {
                    CloseableKt.closeFinally(fileTmpOutputStream, failure);
                }

                // The old file is moved aside before the new one takes its name, so the previous
                // content stays in .bak until the swap succeeds.
                if (file.exists() && !file.renameTo(backupFile)) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!tmpFile.renameTo(file)) {
                    throw new IllegalStateException("Check failed.");
                }
                if (backupFile.exists() && !backupFile.delete()) {
                    throw new IllegalStateException("Check failed.");
                }
            } finally {
                // Cleanup runs on every path. A leftover .tmp file is removed, and if the swap
                // failed midway, restoreBackup renames .bak back to the file.
                tmpFile.delete();
                restoreBackup(file);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Writes the message inside two tags for the same field number, passing 3 before the schema
     * writes the message's fields and 4 after. Swapping or dropping either tag changes the encoded
     * output.
     */
    public void writeMessageField(int fieldNumber, Object value, MessageSchema schema) {
        ProtoWriter protoWriter = (ProtoWriter) delegate;
        com.google.android.icing.protobuf.a_2 message = (com.google.android.icing.protobuf.a_2) value;

        protoWriter.writeTag(fieldNumber, 3);
        schema.writeTo(message, protoWriter.wrapper);
        protoWriter.writeTag(fieldNumber, 4);
    }

    /**
     * Stores the payload with its update time as JSON in json/materials.json through
     * writeFileAtomically, in the wrapped form that readMaterials unpacks. updateTime must not be
     * null, while a null value reaches addProperty as it is.
     */
    public void writeMaterials(Response1 makeupRemoteConfig, String updateTime, String value) {
        updateTime.getClass();

        JsonObj jsonObject = new JsonObj();
        jsonObject.addProperty("updateTime", updateTime);
        jsonObject.addProperty("payload", value);

        StringBuilder pathBuilder = new StringBuilder();
        String folder = "json/";
        String name = "materials.json";

        String fileName = pathBuilder.append(folder).append(name).toString();

        File cacheDir = getCacheDirectory(makeupRemoteConfig);
        File materialsFile = new File(cacheDir, fileName);

        String jsonString = jsonObject.toString();
        Charset charSet = Charsets.UTF_8;

        byte[] bytesData = jsonString.getBytes(charSet);
        bytesData.getClass();

        writeFileAtomically(materialsFile, bytesData);
    }


    /**
     * Removes the two stored vendor-scoped keys from the MultiCallback delegate. It holds the
     * class monitor, the same lock getInstance uses, so the removal does not overlap with
     * getInstance creating the shared instance.
     */
    public void clearVendorIds(){
        synchronized (MakeupCache.class){
            MultiCallback multiCallback = (MultiCallback) this.delegate;
            multiCallback.remove("vendor_scoped_gpid_v2_id");
            multiCallback.remove("vendor_scoped_gpid_v2_creation_time");
        }
    }

    @Override
    public Object appendName(NamedDeclaration declaration, Object o) {
        StringBuilder sb = (StringBuilder) o;

        sb.append(declaration.getName());

        return Unit.INSTANCE;
    }

    /**
     * Fetches a signal, runs GpidLookup on it and waits up to a timeout for the resulting string.
     * On timeout it falls back to a still-valid cached value, or to the string "17" with counter
     * 56 incremented. An execution failure gives "3" and an interruption gives "". The timer is
     * stopped and the executor released on every exit.
     */
    public String getGpid(Context appContext) {
        try {
            LookupState lookupState = (LookupState) this.delegate;
            DelayedExecutor executors = lookupState.executor;
            boolean preferNonCancellable = lookupState.nonCancellable;
            ScreenDataProvider resultCounters = lookupState.counters;
            long gpidCreationTimeInMillis = lookupState.creationTimeMs;

            // A cached value may still be used if it is not older than the allowed age
            boolean existingGpid = lookupState.hasCachedValue
                    && System.currentTimeMillis() - gpidCreationTimeInMillis <= lookupState.cacheTtlMs;

            TimerHandle gpidLookupTimer = resultCounters.startTimer(3);

            SignalSource signalSource = lookupState.signalSource;

            // With nonCancellable set, the fetch future is wrapped with Futures.nonCancellable
            // before transformAsync chains GpidLookup on it and IdentityFunction is passed as the
            // last argument.
            FutureResult gpTask = Futures.transformAsync(
                    preferNonCancellable
                            ? Futures.nonCancellable(signalSource.fetch())
                            : signalSource.fetch(),
                    new GpidLookup(lookupState, appContext, (byte) 15),
                    IdentityFunction.INSTANCE
            );

            String gpid;
            try {
                gpidLookupTimer.start();
                // A valid cache allows the shorter wait because a fallback exists. For example,
                // with a TTL of 60,000 ms and a value created 30,000 ms ago, shortTimeoutMs is
                // used.
                long timeoutDuration = existingGpid ? lookupState.shortTimeoutMs : lookupState.timeoutMs;
                gpid = (String) gpTask.get(timeoutDuration, TimeUnit.MILLISECONDS);
            } catch (TimeoutException timeoutException) {
                // With nonCancellable set, the timed-out future is cancelled without interrupting
                // it.
                if (preferNonCancellable) {
                    gpTask.cancel(false);
                }

                // Falls back to the value the cached clock gives for the creation time. Without a
                // valid cache, the timeout is counted and "17" is returned.
                if (existingGpid) {
                    Clock clock = (Clock) lookupState.cachedGpid.get();
                    gpid = clock.valueAt(gpidCreationTimeInMillis);
                } else {
                    resultCounters.increment(56);
                    gpid = Integer.toString(17);
                }
            } catch (ExecutionException executionException) {
                // The wrapped cause is recorded when present, otherwise the ExecutionException
                // itself.
                Throwable cause = executionException.getCause();
                gpidLookupTimer.recordError(cause != null ? cause : executionException);
                gpid = Integer.toString(3);
            } catch (InterruptedException interruptedException) {
                // The interrupt flag is set again so callers further up can still see the
                // interruption.
                Thread.currentThread().interrupt();
                gpidLookupTimer.recordError(interruptedException);
                gpid = "";
            } catch (Throwable throwable) {
                gpidLookupTimer.recordError(throwable);
                throw throwable;
            } finally {
                // Stopping the timer and releasing the executor in finally means the
                // unexpected-Throwable path, which rethrows, also cleans up.
                gpidLookupTimer.stop();
                executors.release();
            }

            return gpid;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * On success it calls client.h with null and client.t(). On failure it passes the result to
     * the client's p listener, if one is set, and otherwise drops it.
     */
    @Override
    public void onReportServiceBinding(ConnectionResult connectionResult) {
        boolean success = connectionResult.isSuccess();
        com.google.android.gms.common.internal.a_2 client = (com.google.android.gms.common.internal.a_2) delegate;
        if (success) {
            client.h(null, client.t());
            return;
        }
        ConnectionFailedListener listener = client.p;
        if (listener != null) {
            listener.onConnectionFailed(connectionResult);
        }
    }

    @Override
    public Object appendGetter(PropertyGetterDescriptor getter, Object o) {
        appendAccessor(getter, (StringBuilder) o, "getter");
        return Unit.INSTANCE;
    }

    /**
     * Follows the same fetch, transform and timed-wait pattern as getGpid, with TokenLookup
     * carrying the context, view and string, timer 5 and no cached fallback. A timeout increments
     * counter 58 and returns "17", an execution failure gives "3" and an interruption gives "".
     */
    public String getTokenWithView(Context context, View view, String str) {
        try {
            LookupState lookupState = (LookupState) delegate;

            DelayedExecutor executors = lookupState.executor;
            ScreenDataProvider resultCounters = lookupState.counters;
            TimerHandle timer = resultCounters.startTimer(5);
            FutureResult source;
            boolean nonCancellable = lookupState.nonCancellable;
            SignalSource signalSource = lookupState.signalSource;
            if (nonCancellable) {
                source = Futures.nonCancellable(signalSource.fetch());
            } else {
                source = signalSource.fetch();
            }

            FutureResult fetchInfoFuture = Futures.transformAsync(source,
                    new TokenLookup(lookupState, context, str, view, (byte) 8), IdentityFunction.INSTANCE);

            String tokenValue;
            try {
                timer.start();
                long timeoutInterval = lookupState.timeoutMs;
                TimeUnit millisUnit = TimeUnit.MILLISECONDS;

                tokenValue = (String) fetchInfoFuture.get(timeoutInterval, millisUnit);
            } catch (TimeoutException unused) {
                if (nonCancellable) {
                    fetchInfoFuture.cancel(false);
                }
                resultCounters.increment(58);
                tokenValue = Integer.toString(17);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    cause = e;
                }

                timer.recordError(cause);
                tokenValue = Integer.toString(3);
            } catch (InterruptedException e2) {
                Thread.currentThread().interrupt();
                timer.recordError(e2);
                tokenValue = "";
            } catch (Throwable th) {
                timer.recordError(th);

                throw th;
            } finally {
                timer.stop();
                executors.release();
            }
            return tokenValue;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Renders one value parameter, passing true for both flag arguments of renderValueParameter.
     */
    @Override
    public Object appendProperty(ValueParameter parameter, Object o) {
        StringBuilder sb = (StringBuilder) o;
        DescriptorRenderer renderer = (DescriptorRenderer) delegate;
        renderer.renderValueParameter(parameter, true, sb, true);
        return Unit.INSTANCE;
    }

    /**
     * Hands the touch event to the signal provider held in the touch holder's reference.
     */
    public void forwardTouchEvent(MotionEvent event) {
        LookupState lookupState = (LookupState) this.delegate;
        TouchSignalHolder holder = lookupState.touchSignals;

        SignalProvider provider = (SignalProvider) holder.providerRef.get();
        // When the reference yields no provider, the event is dropped and counter 54 is
        // incremented.
        if (provider == null) {
            holder.counters.increment(54);
            return;
        }
        provider.onTouch(event);
    }

    /**
     * Tests whether the bean's class name is in the delegate Set and returns the boxed Boolean at
     * once. The continuation goes unused because the check never suspends.
     */
    @Override
    public Object matchesMuscleClass(Object item, Continuation continuation) {
        MuscleBean muscleBean = (MuscleBean) item;
        return ((Set) this.delegate).contains(muscleBean.getClassName());
    }

    /**
     * A transport failure fails the session result with the throwable. Both arguments are
     * null-checked first.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        call.getClass();
        throwable.getClass();
        ((SessionResult) this.delegate).fail(throwable);
    }

    /**
     * Completes the session result with the parsed body.
     */
    @Override
    public void onResponse(Call call, Response response) {
        SessionResult sessionResult = (SessionResult) this.delegate;
        call.getClass();
        response.getClass();
        Object body = response.body();
        // Success needs both a 2xx status and a non-null body. A 204 with an empty body therefore
        // fails with an HttpException that wraps the response.
        if (response.isSuccessful() && body != null) {
            sessionResult.complete(body);
            return;
        }
        sessionResult.fail(new HttpException(response));
    }

    /**
     * Queues an input buffer as end of stream, stamped with the encoder's current uptime, then
     * attaches a listener for its input future that runs on the encoder executor.
     */
    @Override
    public void onSuccess(Object obj) {
        QueuedBuffer queuedBuffer = (QueuedBuffer) obj;
        EncoderState encoderState = (EncoderState) this.delegate;
        long timestamp = encoderState.timeSource.uptimeUs();
        EncoderState bufferEncoder = queuedBuffer.encoderState;
        // The buffer's own encoder adjusts the timestamp unless its noTimestampAdjustment flag is
        // set.
        if (!bufferEncoder.noTimestampAdjustment) {
            timestamp = bufferEncoder.adjustTimestamp(timestamp);
        }
        // A buffer that was already submitted or cancelled is reported through checkFailed and not
        // queued again.
        if (queuedBuffer.submitted.get()) {
            LogUtils.checkFailed("The buffer is submitted or canceled.");
            return;
        }
        // Negative presentation times are rejected before they are stored on the buffer.
        AutoPageUi.requireTrue(timestamp >= 0L);
        queuedBuffer.presentationTime = timestamp;
        AtomicBoolean atomicBoolean = queuedBuffer.submitted;
        if (!atomicBoolean.get()) {
            queuedBuffer.endOfStream = true;
            ManagedFuture settableFuture = queuedBuffer.result;
            Buffer byteBuffer = queuedBuffer.buffer;

            // getAndSet claims the buffer atomically, so the buffer is queued at most once even if
            // another thread submits it at the same moment.
            if (!atomicBoolean.getAndSet(true)) {
                try {
                    // Queues the byte range from position to limit, with flag 4 when endOfStream
                    // is set and 0 otherwise. The settable future gets null on success, or the
                    // IllegalStateException from the codec.
                    queuedBuffer.codec.queueInputBuffer(queuedBuffer.bufferIndex, byteBuffer.position(),
                            byteBuffer.limit(), queuedBuffer.presentationTime, queuedBuffer.endOfStream ? 4 : 0);
                    settableFuture.setValue(null);
                } catch (IllegalStateException e) {
                    settableFuture.setException(e);
                }
            }
            // The listener is attached on the encoder's executor, so its callback runs there
            // rather than on the calling thread.
            Future2 listenableFuture = FutureUtils.toListenable(queuedBuffer.inputFuture);
            TypedDelegate callback = new TypedDelegate(this, (byte) 15);
            SurfaceSource executor = encoderState.executor;
            listenableFuture.addListener(new Listener(listenableFuture, callback, (byte) 0), executor);
            return;
        }
        LogUtils.checkFailed("The buffer is submitted or canceled.");

    }

    /**
     * Renders "typealias Name<T> = UnderlyingType" after annotations, visibility and the expect
     * marker. Captured type parameters are rendered right after the declared ones.
     */
    @Override
    public Object appendTypeAlias(TypeAliasDescriptor typeAlias, Object o) {
        StringBuilder sb = (StringBuilder) o;
        DescriptorRenderer renderer = (DescriptorRenderer) delegate;

        renderer.getClass();

        // Render annotations and modifiers
        renderer.renderAnnotations(sb, typeAlias, null);

        DescriptorVisibility visibility = typeAlias.visibility;
        visibility.getClass();
        renderer.renderVisibility(visibility, sb);

        renderer.renderExpect(typeAlias, sb);

        // Render the "typealias" keyword
        sb.append(renderer.keyword("typealias"));
        sb.append(" ");

        renderer.renderClassifier(typeAlias, sb, true);

        // Render type parameters
        renderer.renderTypeParameters(typeAlias.getDeclaredTypeParameters(), sb, false);

        renderer.renderCapturedTypeParameters(typeAlias, sb);

        // Append equals sign and the underlying type
        sb.append(" = ").append(renderer.renderType(typeAlias.getUnderlyingType()));

        return Unit.INSTANCE;
    }

    /**
     * Renders a type parameter by its name, passing true as the renderer's final argument.
     */
    @Override
    public Object appendTypeParameter(TypeParameterDescriptor descriptor, Object o) {
        StringBuilder sb = (StringBuilder) o;
        DescriptorRenderer renderer = (DescriptorRenderer) this.delegate;
        renderer.renderClassifier(descriptor, sb, true);
        return Unit.INSTANCE;
    }

    /**
     * Adapts the visitor's Object argument to appendFunction's StringBuilder and returns Unit.
     */
    @Override
    public Object renderFunction(Annotator function, Object o) {
        appendFunction(function, (StringBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Renders a class header. It writes context receivers, annotations, visibility, modality and
     * modifiers, the kind keyword, the name or anonymous-object text, type parameters, the primary
     * constructor, supertypes and constraints. For example, a public data class gives "data class
     * Point(...) : Base".
     */
    @Override
    public Object appendClass(ClassDescriptor descriptor, Object o) {
        StringBuilder sb = (StringBuilder) o;
        DescriptorRenderer renderer = (DescriptorRenderer) this.delegate;
        RendererOptions options = renderer.options;

        boolean isEnumEntry = descriptor.getKind() == ClassKind.ENUM_ENTRY;

        if (!options.startFromName()) {
            List contextReceivers = descriptor.getContextReceivers();
            contextReceivers.getClass();
            renderer.renderContextReceivers(sb, contextReceivers);

            renderer.renderAnnotations(sb, descriptor, null);

            // Enum entries are written without a visibility.
            if (!isEnumEntry) {
                DescriptorVisibility visibility = descriptor.getVisibility();
                visibility.getClass();
                renderer.renderVisibility(visibility, sb);
            }

            // Modality is left out where it is implied: abstract for interfaces and final for
            // singletons such as objects.
            if ((descriptor.getKind() != ClassKind.INTERFACE || descriptor.getModality() != Modality.ABSTRACT)
                    && (!descriptor.getKind().isSingleton() || descriptor.getModality() != Modality.FINAL)) {
                Modality modality = descriptor.getModality();
                modality.getClass();
                renderer.renderModality(modality, sb, DescriptorRenderer.isEffectivelyFinal(descriptor));
            }

            renderer.renderExpect(descriptor, sb);

            // Each modifier needs both the option enabling it and the matching property on the
            // class.
            renderer.appendModifier(sb, options.modifiers().contains(RendererModifier.INNER) && descriptor.isInner(), "inner");
            renderer.appendModifier(sb, options.modifiers().contains(RendererModifier.DATA) && descriptor.isData(), "data");
            renderer.appendModifier(sb, options.modifiers().contains(RendererModifier.INLINE) && descriptor.isInline(), "inline");
            renderer.appendModifier(sb, options.modifiers().contains(RendererModifier.VALUE) && descriptor.isValue(), "value");
            renderer.appendModifier(sb, options.modifiers().contains(RendererModifier.FUN) && descriptor.isFun(), "fun");

            String keyword;
            if (descriptor.isCompanionObject()) {
                keyword = "companion object";
            } else {
                // Kind ordinals 0 to 5 map to keywords. An unknown ordinal hits the no-branch
                // error and returns null instead of Unit.
                int ordinal = descriptor.getKind().ordinal();
                if (ordinal == 0) {
                    keyword = "class";
                } else if (ordinal == 1) {
                    keyword = "interface";
                } else if (ordinal == 2) {
                    keyword = "enum class";
                } else if (ordinal == 3) {
                    keyword = "enum entry";
                } else if (ordinal == 4) {
                    keyword = "annotation class";
                } else if (ordinal == 5) {
                    keyword = "object";
                } else {
                    WhenErrors.noBranch();
                    return null;
                }
            }
            sb.append(renderer.keyword(keyword));
        }

        // Named classes are written by their classifier name. Anonymous objects take the branch
        // below instead.
        if (!DescriptorChecks.isAnonymousObject(descriptor)) {
            if (!options.startFromName()) {
                DescriptorRenderer.appendSpace(sb);
            }
            renderer.renderClassifier(descriptor, sb, true);
        } else {
            // With renderCompanionObjectName set, the text names the containing declaration after
            // "of ", and "companion object" is added first only in startFromName mode.
            PaintBackendBase companionNameOption = options.renderCompanionObjectName;
            if ((Boolean) companionNameOption.value) {
                if (options.startFromName()) {
                    sb.append("companion object");
                }
                DescriptorRenderer.appendSpace(sb);
                Declaration container = descriptor.getContainingDeclaration();
                if (container != null) {
                    sb.append("of ");
                    Name containerName = container.getName();
                    containerName.getClass();
                    sb.append(renderer.renderName(containerName, false));
                }
            }
            // The anonymous name is written only in verbose mode or when it differs from
            // SpecialNames.ANONYMOUS.
            if (options.verbose() || !Intrinsics.areEqual(descriptor.getName(), SpecialNames.ANONYMOUS)) {
                if (!options.startFromName()) {
                    DescriptorRenderer.appendSpace(sb);
                }
                Name name = descriptor.getName();
                name.getClass();
                sb.append(renderer.renderName(name, true));
            }
        }

        // Enum entries stop after the name. Type parameters, constructor, supertypes and
        // constraints are written only for other kinds.
        if (!isEnumEntry) {
            List typeParameters = descriptor.getDeclaredTypeParameters();
            typeParameters.getClass();
            renderer.renderTypeParameters(typeParameters, sb, false);

            renderer.renderCapturedTypeParameters(descriptor, sb);

            // Singletons have no primary constructor to show. For other classes it is rendered
            // only when the option asks for it and one exists.
            if (!descriptor.getKind().isSingleton()) {
                PaintBackendBase primaryConstructorOption = options.classWithPrimaryConstructor;
                if ((Boolean) primaryConstructorOption.value) {
                    ConstructorDescriptor primaryConstructor = descriptor.getPrimaryConstructor();
                    if (primaryConstructor != null) {
                        sb.append(" ");
                        renderer.renderAnnotations(sb, primaryConstructor, null);
                        DescriptorVisibility visibility = primaryConstructor.getVisibility();
                        visibility.getClass();
                        renderer.renderVisibility(visibility, sb);
                        sb.append(renderer.keyword("constructor"));
                        List valueParameters = primaryConstructor.getValueParameters();
                        valueParameters.getClass();
                        renderer.renderValueParameters((Collection) valueParameters,
                                primaryConstructor.hasSynthesizedParameterNames(), sb);
                    }
                }
            }

            PaintBackendBase withoutSuperTypes = options.withoutSuperTypes;
            if (!(Boolean) withoutSuperTypes.value && !TypeUtils.isNothing(descriptor.getDefaultType())) {
                Collection supertypes = descriptor.getTypeConstructor().getSupertypes();
                supertypes.getClass();
                // Supertypes are omitted when the list is empty or holds only Any or Any?, so a
                // plain class does not render as ": Any".
                if (!supertypes.isEmpty()
                        && (supertypes.size() != 1 || !TypeUtils.isAnyOrNullableAny((KotlinType) supertypes.iterator().next()))) {
                    DescriptorRenderer.appendSpace(sb);
                    sb.append(": ");
                    CollectionUtils.joinTo((Iterable) supertypes, sb, ", ", null, null,
                            new SupertypeRenderer(renderer, (byte) 1), 60);
                }
            }

            renderer.renderTypeParameterConstraints(sb, typeParameters);
        }

        return Unit.INSTANCE;
    }

    /**
     * Works like appendPackageFragment but uses the keyword "package-fragment", and in debug mode
     * adds " in " followed by the containing declaration instead of the module.
     */
    @Override
    public Object appendPackageFragmentDescriptor(PackageFragmentDescriptor fragment, Object o) {
        StringBuilder sb = (StringBuilder) o;
        DescriptorRenderer renderer = (DescriptorRenderer) delegate;
        renderer.getClass();

        PackageFqName fqName = fragment.fqName;
        sb.append(renderer.keyword("package-fragment"));

        QualifiedName qualifiedName = fqName.qualifiedName;
        qualifiedName.getClass();
        List segments = QualifiedName.pathSegments(qualifiedName);
        String packageNameStr = renderer.escape(NameSegments.joinSegments(segments));

        if (packageNameStr.length() > 0) {
            sb.append(" ");
            sb.append(packageNameStr);
        }

        if (renderer.options.isDebugMode()) {
            StringBuilder message = sb.append(" in ");
            renderer.renderClassifier(fragment.getContainingDeclaration(), message, false);
        }

        return Unit.INSTANCE;
    }

    /**
     * A failed task resumes the waiting coroutine with false instead of an exception, so the
     * caller sees failure as a plain result.
     */
    @Override
    public void onFailure(Exception error) {
        ((CancellableContinuation) delegate).resumeWith(Boolean.FALSE);
    }

    /**
     * Applies the function at once on the calling thread and wraps its result in an
     * already-completed future.
     */
    @Override
    public Future2 apply(Object obj) {
        Function1Like function = (Function1Like) this.delegate;
        return FutureUtils.immediate(function.apply(obj));
    }

    /**
     * The client must not be null. It becomes the delegate that onReportServiceBinding uses.
     */
    public MakeupCache(com.google.android.gms.common.internal.a_2 client) {
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    /**
     * getClass() rejects a null overlay at construction, before any gesture callback can use it.
     */
    public MakeupCache(CompassOverlay overlay) {
        overlay.getClass();
        this.delegate = overlay;
    }

    /**
     * Accepts any delegate without checks. A type mismatch shows up only as a ClassCastException
     * when a method casts the delegate.
     */
    public MakeupCache(Object delegate) {
        this.delegate = delegate;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // without being declared. The method never returns normally, and its return type only lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
