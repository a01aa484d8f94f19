/*
 * Mixes a Compose screen fragment with split-APK name parsing and coroutine launch helpers.
 * WatermarkHueContent emits a fixed-height box holding a title/value row and an angle slider, and
 * its value text follows the slider's state. The launch helpers build a combined context, pick a
 * lazy or eager coroutine object by start mode, and start it, with $default variants filling
 * omitted arguments from a bit mask. runBlockingWithContext switches a suspending block onto a new
 * context, running it in place when possible or dispatching it and reporting suspension otherwise.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.UndispatchedCoroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;

import java.io.File;

import kotlinx.coroutines.DispatchException;

import sun.misc.Unsafe;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class CoroutineUtilsKt {
    /**
     * Composable lambdas are created once in the static block with fixed group keys, so they are
     * shared across every composition.
     */
    public static final ComposableLambda watermarkHueKey;
    public static final ComposableLambda splitNameKey;

    static {
        watermarkHueKey = new ComposableLambda(1189084596, new ComposeSlotLambda((byte) 20), false);
        splitNameKey = new ComposableLambda(959159892, new ComposeSlotLambda((byte) 21), false);
    }

    public static final void WatermarkHueContent(Modifier modifier, AngleRangeSlider slider, androidx.compose.runtime.internal.ComposableLambda composableLambda3, Composer composer, int changed) {
        slider.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-239661033);
        // Adds change bits for the slider (32 changed, 16 same) and the content lambda (256
        // changed, 128 same) to the caller's flags.
        int dirty = changed | (composerImpl.changed(slider) ? 32 : 16) | (composerImpl.changedInstance(composableLambda3) ? 256 : 128);
        // Skips the body and jumps to the group end only when the flags report both tracked
        // arguments unchanged and the composer allows skipping.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int shifted = dirty << 9;
            int sliderChanged = shifted & 0x70000 | (6 | dirty << 3 & 0x380 | 0xe000 & shifted);
            // Padding of 21 on top and 7 at the bottom keeps the slider clear of the text row
            // drawn above it inside the same 44-high box.
            PaddingValues sliderPadding = PaddingModifiers.paddingValues(0.0F, 21.0F, 0.0F, 7.0F, 5);
            Modifier boxModifier = SizeModifiers.height(modifier, 44.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            UiNodes.companion.getClass();
            // Emits the box node. A node is created on first composition and reused afterwards,
            // and the measure policy, composition locals, key hash and modifier are then applied
            // in that order.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocalMap, boxLocals);
            Integer boxedKeyHash = boxKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setCompositeKeyHash, boxedKeyHash);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, boxMaterialized);
            Modifier emptyModifier = Modifier.Companion;
            // Full-width row with 3 of vertical padding; space-between arrangement pushes the
            // title to the start and the value to the end.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 3.0F, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(composerImpl, setLocalMap, rowLocals);
            KeyHashUpdater.setCompositeKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, rowMaterialized);
            // The value label starts as the slider's mapping of the current value and is then kept
            // up to date by a producer keyed on the same state object.
            ObservableState valueState = slider.valueState();
            Object initialLabel = slider.invoke(valueState.getValue());
            DerivedValueLambda labelProducer = new DerivedValueLambda(valueState, slider, null, (byte) 14);
            ValueState labelState = StateProducers.produceState(initialLabel, valueState, EmptyCoroutineContext.INSTANCE, labelProducer, composerImpl, 0);
            String title = StringResources_androidKt.stringResource(R.string.watermark_hue, composerImpl, 0);
            long titleSize = TextUnitKt.getSp(11);
            TextComponents.text(title, null, Colors.fromRgba(15, 23, 42, 204), null, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960,
                    0, 262122);
            String value = (String) labelState.getValue();
            long valueSize = TextUnitKt.getSp(11);
            TextComponents.text(value, null, Colors.fromRgba(15, 23, 42, 204), null, valueSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    24960, 0, 262122);
            // Closes the row, so the slider emitted next becomes a sibling of the row inside the
            // box.
            composerImpl.endNode();
            // Slider flags are rebuilt from the caller's flags shifted into the slider's parameter
            // positions.
            AngleSliders.slider(SizeKt.fillMaxSize(emptyModifier, 1.0F), slider, sliderPadding, composableLambda3, null, null, composerImpl, sliderChanged >> 3 & 0x70 | 6 | sliderChanged >> 6 & 0x1c00, 48);
            // Closes the box node opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the group is restartable, recomposition re-invokes this function with the same
        // arguments through the stored lambda.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda5(modifier, slider, composableLambda3, changed, (byte) 3));
        }
    }

    /**
     * Maps a split APK file name to a split name, or returns null after logging for non-.apk
     * files. Traces: "base-master.apk" and "base-main_2.apk" give "", "base-xxhdpi.apk" gives
     * "config.xxhdpi", "feature-master.apk" gives "feature", and "feature-en.apk" gives
     * "feature.config.en".
     */
    public static String splitNameFromApk(File file) {
        if (!file.getName().endsWith(".apk")) {
            LogUtils.warn("Non-apk found in splits directory.");
            return null;
        }
        // Strips an optional underscore-number suffix together with the extension, so
        // "base-en_3.apk" becomes "base-en".
        String replaceFirst = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
        if (replaceFirst.equals("base-master") || replaceFirst.equals("base-main")) {
            return "";
        }
        if (replaceFirst.startsWith("base-")) {
            return replaceFirst.replace("base-", "config.");
        }
        // Every hyphen becomes ".config." first; a trailing master or main qualifier is then
        // removed so only the module name remains.
        return replaceFirst.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "");
    }

    /**
     * The context passed to the coroutine comes from MapTileUtils.g applied to the scope and the
     * given context. The start mode must be non-null, because getClass is called on it.
     */
    public static final ConfigLoader2 createLazyCoroutine(CoroutineScope coroutineScope2, CoroutineContext coroutineContext, StartMode coroutineStart, Function2 function2) {
        CoroutineContext newContext = MapTileUtils.g(coroutineScope2, coroutineContext);
        coroutineStart.getClass();
        ConfigLoader2 coroutine;
        // Lazy mode uses an object that holds the block so it can run it later. Other modes build
        // the plain coroutine, which the start call runs at once.
        if (coroutineStart == StartMode.LAZY) {
            coroutine = new CoroutineRunner(newContext, function2);
        } else {
            coroutine = new ConfigLoader2(newContext, true);
        }
        coroutine.start(coroutineStart, coroutine, function2);
        return coroutine;
    }

    /**
     * Bit 1 of mask replaces the context with the empty context and bit 2 replaces the start mode
     * with DEFAULT, matching Kotlin default-argument calls.
     */
    public static ConfigLoader2 createLazyCoroutineDefault$default(CoroutineScope coroutineScope2, CoroutineContext coroutineContext, StartMode coroutineStart, Function2 function2, int mask) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            coroutineStart = StartMode.DEFAULT;
        }
        return createLazyCoroutine(coroutineScope2, coroutineContext, coroutineStart, function2);
    }

    public static final ErrorLoggingScope createDeferredCoroutine(CoroutineScope coroutineScope2, CoroutineContext coroutineContext, StartMode coroutineStart, Function2 function2) {
        CoroutineContext newContext = MapTileUtils.g(coroutineScope2, coroutineContext);
        coroutineStart.getClass();
        ErrorLoggingScope deferredCoroutine;
        if (coroutineStart == StartMode.LAZY) {
            deferredCoroutine = new LazyDeferred(newContext, function2);
        } else {
            deferredCoroutine = new ErrorLoggingScope(newContext, true);
        }
        deferredCoroutine.start(coroutineStart, deferredCoroutine, function2);
        return deferredCoroutine;
    }

    public static ErrorLoggingScope createDeferredCoroutineDefault$default(CoroutineScope coroutineScope2, CoroutineContext coroutineContext, StartMode coroutineStart, Function2 function2, int mask) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            coroutineStart = StartMode.DEFAULT;
        }
        return createDeferredCoroutine(coroutineScope2, coroutineContext, coroutineStart, function2);
    }

    /**
     * Runs function2 under the caller's context combined with coroutineContext and returns either
     * its result or COROUTINE_SUSPENDED. When the context is unchanged, or the element under
     * EmptyRouteValue matches, the block starts undispatched on the current thread. Otherwise it
     * is dispatched and a decision flag settles whether the result is already available.
     */
    public static final Object runBlockingWithContext(CoroutineContext coroutineContext, Function2 function2, Continuation continuation) {
        try {
            Object result;
            CoroutineContext context = continuation.getContext();
            CoroutineContext newContext;
            // The fold with the lambda decides between a plain plus and the merge done by
            // MapTileUtils.f.
            if (!(Boolean) coroutineContext.fold(Boolean.FALSE, new BinaryLambda((byte) 26))) {
                newContext = context.plus(coroutineContext);
            } else {
                newContext = MapTileUtils.f(context, coroutineContext, false);
            }
            // Fails early if the job in the new context is no longer active, before any work
            // starts.
            JobAndXmlHelpers.ensureActive(newContext);
            if (newContext == context) {
                UndispatchedCoroutine scopedCoroutine = new UndispatchedCoroutine(continuation, newContext);
                result = CoroutineBridge.startUndispatched(scopedCoroutine, true, scopedCoroutine, function2);
            } else {
                EmptyRouteValue key = EmptyRouteValue.INSTANCE;
                // Differing elements under this key mean the block cannot simply run in place, so
                // it is created, intercepted and resumed through dispatch.
                if (!Intrinsics.areEqual(newContext.get(key), context.get(key))) {
                    SafeContinuation safeContinuation = new SafeContinuation(continuation, newContext);
                    try {
                        DispatchedTaskUtils.resumeCancellable(ContinuationHelper.intercepted(ContinuationHelper.createCoroutine(safeContinuation, safeContinuation, function2)), Unit.INSTANCE);
                    } catch (Throwable th) {
                        Throwable cause = th;
                        if (cause instanceof DispatchException) {
                            cause = ((DispatchException) cause).a;
                        }
                        safeContinuation.resumeWith(new ErrorResult(cause));
                        throw cause;
                    }
                    Unsafe unsafe;
                    long offset;
                    // Decision 0 means the block has not finished yet. Swapping it to 1 marks the
                    // caller as suspended and returns COROUTINE_SUSPENDED. Decision 2 means the
                    // result already arrived, so it is unboxed and returned, or its failure cause
                    // is thrown. Any other value reaches the "Already suspended" failure.
                    do {
                        unsafe = Unsafe2.UNSAFE;
                        offset = SafeContinuation.decisionOffset;
                        int decision = unsafe.getIntVolatile(safeContinuation, offset);
                        if (decision != 0) {
                            if (decision == 2) {
                                result = StateUnboxing.unbox(safeContinuation.currentState());
                                if (result instanceof FailureResult) {
                                    throw ((FailureResult) result).cause;
                                }
                                return result;
                            }
                            LogUtils.fail("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(safeContinuation, offset, 0, 1));
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // In this branch only the thread-context elements change, so they are installed
                // around the undispatched start and always restored in finally, even when the
                // block throws.
                ContinuationWrapper scopedCoroutine2 = new ContinuationWrapper(continuation, newContext);
                CoroutineContext wrapperContext = scopedCoroutine2.getContext();
                Object previousState = ThreadContexts.updateThreadContext(wrapperContext, null);
                try {
                    result = CoroutineBridge.startUndispatched(scopedCoroutine2, true, scopedCoroutine2, function2);
                } finally {
                    ThreadContexts.restoreThreadContext(wrapperContext, previousState);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a Builder whose constraints come from Constraints.fromDefaults with timeout as the
     * last argument, and returns whatever function1 makes of that builder.
     */
    public static final Object runWithTimeout(long timeout, Function1 function1) {
        Object obj = new Builder();
        ((Builder) obj).constraints = Constraints.fromDefaults(0, 0, 0, 0, 10, timeout);
        return function1.invoke(obj);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
