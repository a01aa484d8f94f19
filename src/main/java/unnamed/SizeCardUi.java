/*
 * Builds a Jetpack Compose size card and its editor, plus a few lifecycle and atomic-field
 * helpers. SizeCardSection remembers a request gate, a raw size state, a mutex and derived
 * animated sizes, and composes SizeCardPanel only while the animated size has a positive width and
 * height. SizeCardPanel draws a clickable pill labelled by formatSize; clicking sets a remembered
 * flag that opens a dialog, and the dialog content gets the size, the gate, a bitmap holder and
 * both callbacks. SizeEditorPanel lays out width and height DimensionField rows, a ratio-lock
 * toggle, cancel and confirm buttons and a gate overlay around a draft size seeded from panelSize.
 * Sizes travel as packed longs, with width in the high 32 bits and height in the low 32 bits.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LifecycleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Static composables and helpers sit beside instance methods for atomic field updates; being
 * abstract, the instance methods can only run on a subclass instance.
 */
public abstract class SizeCardUi {
    /**
     * One shared zero-length long array that callers can reuse wherever an empty array is needed.
     */
    public static final long[] EMPTY_LONGS = new long[0];

    /**
     * Composes the size card for drawProxy and reports size changes through onSizeChange; each
     * remembered object is read from the composer slot by slot, so the remember blocks must keep
     * this order.
     */
    public static final void SizeCardSection(Function1 onSizeChange, CropDrawProxy drawProxy, Composer $composer, int $changed) {
        // getClass() on each argument is a null check: a null callback or proxy throws
        // NullPointerException before any group is opened.
        onSizeChange.getClass();
        drawProxy.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        // Opens the restart group that endRestartGroup closes at the end; every path between them
        // must leave the groups balanced.
        $composer2.startRestartGroup(-846689574);
        int $dirty;
        // Each parameter has three flag bits in $changed, starting with onSizeChange in the low
        // bits; if the caller gave no verdict there, the composer compares the value itself (by
        // instance when bit 8 is set) and records 4 for changed or 2 for the same.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer2.changed(onSizeChange) : $composer2.changedInstance(onSizeChange)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // drawProxy's flags sit three bits higher, so 32 means changed and 16 means the same, with
        // 0x40 choosing the instance comparison.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer2.changed(drawProxy) : $composer2.changedInstance(drawProxy)) ? 32 : 16;
        }
        // 18 is both parameters flagged "same" (2 | 16) with the force bit clear; only then may
        // the body be skipped, e.g. $dirty = 18 skips while 20 (onSizeChange changed) runs it.
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // An empty slot means first composition, so the gate is created once and kept for as
            // long as this call stays in the tree.
            Object cachedGate = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedGate == empty) {
                cachedGate = new RequestGate();
                $composer2.updateRememberedValue(cachedGate);
            }
            RequestGate requestGate = (RequestGate) cachedGate;
            Object cachedRawSize = $composer2.rememberedValue();
            if (cachedRawSize == empty) {
                // Raw size state starts at a zero FloatUtils and is written later by the proxy
                // callback built below.
                cachedRawSize = SnapshotStateKt.mutableStateOf(new FloatUtils(0L), SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(cachedRawSize);
            }
            ValueState rawSizeState = (ValueState) cachedRawSize;
            // A new zero-valued DelayState is made on each pass and handed to rememberValue
            // together with the size task.
            DelayState targetDiffSize = new DelayState(0L);
            // Set to 1 when onSizeChange is flagged changed (bits equal 4) or an instance check
            // reports a new lambda, so the size task never keeps a stale callback.
            int invalidSizeTask = ($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !$composer2.changedInstance(onSizeChange)) ? 0 : 1;
            Object cachedSizeTask = $composer2.rememberedValue();
            if (invalidSizeTask != 0 || cachedSizeTask == empty) {
                cachedSizeTask = new SuspendTask(onSizeChange, null, (byte) 12);
                $composer2.updateRememberedValue(cachedSizeTask);
            }
            // Yields the animated size whose packed value drives the visibility check and the
            // action lambda below.
            AnimatedValue2 animatedSize = GraphicsUtilsKt.rememberValue($composer2, (Function2) cachedSizeTask, targetDiffSize);
            Object cachedMutex = $composer2.rememberedValue();
            if (cachedMutex == empty) {
                // Created once and shared by the action and done lambdas, so both work against the
                // same mutex.
                cachedMutex = new TransformMutex();
                $composer2.updateRememberedValue(cachedMutex);
            }
            TransformMutex transformMutex = (TransformMutex) cachedMutex;
            int drawProxyBits = $dirty & 0x70;
            // Same rule as for the size task, applied to drawProxy's bits; drawProxyBits is kept
            // because the action lambda checks it again.
            int invalidProxy = drawProxyBits != 32 && (($dirty & 0x40) == 0 || !$composer2.changedInstance(drawProxy)) ? 0 : 1;
            Object cachedProxyCallback = $composer2.rememberedValue();
            if (invalidProxy != 0 || cachedProxyCallback == empty) {
                // Links drawProxy to rawSizeState; it is rebuilt whenever drawProxy changes so the
                // callback never points at an old proxy.
                cachedProxyCallback = new LambdaHandler(drawProxy, rawSizeState, (byte) 1);
                $composer2.updateRememberedValue(cachedProxyCallback);
            }
            Function1 onProxySizeChange = (Function1) cachedProxyCallback;
            ImageLayer3[] stateProperties = CropDrawProxy.stateProperties;
            // Registers the callback keyed on drawProxy.
            RuntimeUtils.rememberSingle(drawProxy, onProxySizeChange, $composer2);
            Object cachedDrawSize = $composer2.rememberedValue();
            if (cachedDrawSize == empty) {
                // The derived draw size reads drawProxy, animatedSize and rawSizeState; it is
                // created only on first composition and then read from the slot.
                cachedDrawSize = DerivedStates.derivedOf(new SwitchRunnable3(drawProxy, animatedSize, rawSizeState, (byte) 13));
                $composer2.updateRememberedValue(cachedDrawSize);
            }
            AnimatedValue2 animatedDrawSize = (AnimatedValue2) cachedDrawSize;
            Object cachedScope = $composer2.rememberedValue();
            if (cachedScope == empty) {
                // The coroutine scope is remembered, so lambdas that launch work share one scope
                // tied to this composition.
                cachedScope = RuntimeUtils.rememberScope($composer2);
                $composer2.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            // The Android Context comes from the composition local and is captured by the action
            // lambda.
            Context context = (Context) $composer2.consume(CompositionLocals2.localContext);
            // Only show the panel once the animated size has a positive width and height.
            if ((int) (((DelayState) animatedSize.getValue()).packedValue >> 32) > 0
                    && (int) (((DelayState) animatedSize.getValue()).packedValue & 0xffffffffL) > 0) {
                // The two branches use different replace-group keys so the composer can tell the
                // shown and hidden states apart.
                $composer2.startReplaceGroup(618670468);
                // The panel is given the derived draw size, not the animated size used in the
                // visibility check.
                long animatedDrawSize2 = ((DelayState) animatedDrawSize.getValue()).packedValue;
                boolean invalidAction = $composer2.changedInstance(coroutineScope) | $composer2.changedInstance(context) | $composer2.changed(animatedSize);
                // The action is rebuilt when the scope, context, animated size or drawProxy
                // change; drawProxyBits equal to 32 means the caller already marked drawProxy
                // changed.
                boolean invalidAction2 = (drawProxyBits == 32 || ($dirty & 0x40) != 0 && $composer2.changedInstance(drawProxy)) | invalidAction;
                Object cachedAction = $composer2.rememberedValue();
                if (invalidAction2 || cachedAction == empty) {
                    // Captures everything an action needs: scope, proxy, mutex, gate, context and
                    // animated size.
                    cachedAction = new MaskPanelLambda(coroutineScope, drawProxy, transformMutex, requestGate, context, animatedSize, (byte) 4);
                    $composer2.updateRememberedValue(cachedAction);
                }
                Function1 doOnAction = (Function1) cachedAction;
                boolean invalidDone = $composer2.changedInstance(coroutineScope);
                Object cachedDone = $composer2.rememberedValue();
                if (invalidDone || cachedDone == empty) {
                    // The done callback depends on the gate, scope and mutex, but only a new scope
                    // forces a rebuild, as gate and mutex are created once.
                    cachedDone = new SwitchRunnable3(requestGate, coroutineScope, transformMutex, (byte) 14);
                    $composer2.updateRememberedValue(cachedDone);
                }
                // Passes a null modifier; SizeCardPanel ignores that argument on a full run and
                // puts in its own empty modifier.
                SizeCardPanel(null, animatedDrawSize2, requestGate, doOnAction, (Function0) cachedDone, $composer2, 384);
                $composer2.endReplaceGroup();
            } else {
                // An empty group keeps the slot table the same shape when the panel is hidden,
                // e.g. while the width is still 0.
                $composer2.startReplaceGroup(621324936);
                $composer2.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previous output is kept as it is.
            $composer2.skipToGroupEnd();
        }
        // A non-null scope update means this group can be invalidated; its block re-runs
        // SizeCardSection with the same arguments and flags.
        ScopeUpdate scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PanelRecomposer5(onSizeChange, drawProxy, $changed, (byte) 17);
        }
    }

    /**
     * Draws the collapsed pill showing panelSize and, while its flag is set, a dialog with the
     * editor content.
     */
    public static final void SizeCardPanel(ModifierChain modifier, long panelSize, RequestGate requestGate, Function1 onSizeChange, Function0 onSizeDone, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1147047688);
        // The modifier slot is always flagged 6 and requestGate is never compared here, so only
        // panelSize and the two callbacks add verdicts of their own.
        int $dirty = $changed | 6 | ($composer2.changedLong(panelSize) ? 32 : 16) | ($composer2.changedInstance(onSizeChange) ? 2048 : 1024)
                | ($composer2.changedInstance(onSizeDone) ? 16384 : 8192);
        ModifierChain defaultModifier;
        // 9362 is every parameter's "same" bit (2, 16, 128, 1024, 8192) with the force bit clear;
        // requestGate's 128 can only come from the caller's flags.
        if ($composer2.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            Object cachedExpanded = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedExpanded == empty) {
                // The expanded flag starts false; the pill's click lambda toggles it and the
                // dialog branch reads it.
                cachedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(cachedExpanded);
            }
            ValueState showExpandedCard = (ValueState) cachedExpanded;
            Modifier emptyModifier = Modifier.Companion;
            // Collapsed pill: 30 high, at most 170 wide but filling width up to that cap, with a
            // circle-shaped background.
            ModifierChain collapsedBackground = BackgroundModifier.background(
                    SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(SizeModifiers.height(emptyModifier, 30.0F), 0.0F, 170.0F, 1), 1.0F),
                    ColorKt.Color(4292532954L), ShapeKt.circleShape);
            Object cachedToggle = $composer2.rememberedValue();
            if (cachedToggle == empty) {
                // Created once, since it only captures the remembered flag, which never changes
                // identity.
                cachedToggle = new VisibilityLambda(showExpandedCard, (byte) 19);
                $composer2.updateRememberedValue(cachedToggle);
            }
            ModifierChain innerModifier = PurchaseComponentsKt.clickable(28, (Function0) cachedToggle, collapsedBackground, null, null, null, false);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            // The 64-bit compound key hash is folded to an int because the node's key-hash setter
            // takes an Integer.
            int compositeKeyHash = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, innerModifier);
            UiNodeFactory.Companion.getClass();
            // On first composition a new layout node is created; after that the existing node is
            // reused and only its properties are updated.
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            // Measure policy, locals and key hash are set before reconcile, and the modifier after
            // it; the other node blocks in this class follow the same order.
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile($composer2);
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Label text, e.g. a packed size of 0 reads "1*1" because formatSize clamps each side
            // to 1; weight 1 pushes the icon to the row's end.
            TextComposables.text(formatSize(panelSize), StringUtil.weight(1.0F, true, PaddingModifiers.padding(emptyModifier, 32.0F, 0.0F, 0.0F, 0.0F, 14)),
                    ColorTokens2.textColor, null, SurfaceUtils.sp(14), null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, $composer2,
                    24576, 0, 261096);
            // Trailing 20-unit icon with 12 units of end padding, tinted with the shared tint
            // colour.
            ImagePainterKt.image(SearchImageKt.defaultIcon(), null, SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), 20.0F),
                    PackedColor.tint, $composer2, 3504, 0);
            // Closes the pill row before the dialog, so the dialog is not a child of the row.
            $composer2.endNode();
            Object cachedBitmaps = $composer2.rememberedValue();
            if (cachedBitmaps == empty) {
                // Remembered outside the expanded branch, so the same holder is kept while the
                // dialog is closed and opened again, as long as the panel stays composed.
                cachedBitmaps = new BitmapListHolder();
                $composer2.updateRememberedValue(cachedBitmaps);
            }
            BitmapListHolder bmpState = (BitmapListHolder) cachedBitmaps;
            // The dialog exists only while the flag is true; closing it drops the whole replace
            // group and every value remembered inside it.
            if ((Boolean) showExpandedCard.getValue()) {
                $composer2.startReplaceGroup(-936494728);
                WeakHashMap viewCache = ViewCache.instances;
                InsetsValue insets = LocalInsets.current($composer2).insets;
                Density2 density = (Density2) $composer2.consume(ImeConstants.localDensity);
                // Rebuilt when insets, density or the holder change, so the loader works with
                // current layout metrics.
                boolean invalidLoader = $composer2.changed(insets) | $composer2.changed(density) | $composer2.changedInstance(bmpState);
                Object cachedLoader = $composer2.rememberedValue();
                if (invalidLoader || cachedLoader == empty) {
                    SuspendTask loader = new SuspendTask(insets, density, bmpState, null, (byte) 10);
                    $composer2.updateRememberedValue(loader);
                    cachedLoader = loader;
                }
                // Keyed on the constant NoValue singleton, so the key never changes while the
                // dialog stays open.
                RuntimeUtils.launchedEffect($composer2, (Function2) cachedLoader, NoValue.INSTANCE);
                Object cachedEnableInput = $composer2.rememberedValue();
                if (cachedEnableInput == empty) {
                    // Both flags sit inside the dialog group, so they start false again each time
                    // the dialog opens.
                    cachedEnableInput = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    $composer2.updateRememberedValue(cachedEnableInput);
                }
                ValueState enableInput = (ValueState) cachedEnableInput;
                Object cachedInputFocused = $composer2.rememberedValue();
                if (cachedInputFocused == empty) {
                    cachedInputFocused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    $composer2.updateRememberedValue(cachedInputFocused);
                }
                ValueState inputFocused = (ValueState) cachedInputFocused;
                boolean invalidDismiss = $composer2.changedInstance(bmpState);
                Object cachedDismiss = $composer2.rememberedValue();
                if (invalidDismiss || cachedDismiss == empty) {
                    // The dismiss action captures the holder and both dialog-local flags and is
                    // rebuilt only when the holder changes.
                    cachedDismiss = new SwitchRunnable3(bmpState, enableInput, inputFocused, (byte) 15);
                    $composer2.updateRememberedValue(cachedDismiss);
                }
                // The content lambda is wrapped with a fixed key so the composer can track it
                // across passes; PanelContent gets the size, gate, holder, both callbacks and the
                // three flags.
                Offsets.dialog((Function0) cachedDismiss, null, ComposeAppUtilsHelper.composableLambda(-1679567738,
                        new PanelContent(panelSize, requestGate, bmpState, onSizeDone, onSizeChange, enableInput, inputFocused, showExpandedCard), $composer2),
                        $composer2, 384, 2);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-935247350);
                $composer2.endReplaceGroup();
            }
            // On a full run the default empty modifier is used; on a skip the caller's modifier is
            // kept, and the restart block gets whichever one applied.
            defaultModifier = emptyModifier;
        } else {
            $composer2.skipToGroupEnd();
            defaultModifier = modifier;
        }
        ScopeUpdate scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PanelRecomposer16(defaultModifier, panelSize, requestGate, onSizeChange, onSizeDone, $changed);
        }
    }

    /**
     * Editor for a draft width and height: two DimensionField rows, a ratio-lock toggle, cancel
     * and confirm buttons, and the gate overlay on top.
     */
    public static final void SizeEditorPanel(long panelSize, RequestGate requestGate, BitmapListHolder bmpState, Function0 onSizeDone, Function1 onSizeChange,
            ValueState showExpandedCard$delegate, ValueState inputFocused$delegate, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1933899784);
        // Flags for the first five parameters come from comparisons here; the two delegate states
        // only carry the caller's flags.
        int $dirty = $changed | ($composer2.changedLong(panelSize) ? 4 : 2) | ($composer2.changed(requestGate) ? 32 : 16) | ($composer2.changed(bmpState) ? 256 : 128)
                | ($composer2.changedInstance(onSizeDone) ? 2048 : 1024) | ($composer2.changedInstance(onSizeChange) ? 16384 : 8192);
        // 599186 is the "same" bit of all seven parameters with the force bit clear, so the body
        // is skipped only when nothing changed and no force was asked for.
        if ($composer2.shouldExecute(($dirty & 0x92493) != 599186, $dirty & 1)) {
            // The defaults block holds no defaults; it only lets a forced restart skip to the end
            // of that section.
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.defaultsInvalid()) {
                $composer2.skipToGroupEnd();
            }
            $composer2.endDefaults();
            // The focus manager comes from a composition local and is used by the release,
            // next-field, done and confirm lambdas.
            ConfigHelper configHelper = (ConfigHelper) $composer2.consume(ImeConstants.localFocusManager);
            // Rebuilt when bmpState's flags or an instance check say it changed, or when the focus
            // manager instance changes.
            boolean invalidRelease = (($dirty & 0x380 ^ 0x180) > 256 && $composer2.changedInstance(bmpState) || ($dirty & 0x180) == 256)
                    | $composer2.changedInstance(configHelper);
            Object cachedRelease = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalidRelease || cachedRelease == empty) {
                cachedRelease = new LambdaHandler(bmpState, configHelper, (byte) 2);
                $composer2.updateRememberedValue(cachedRelease);
            }
            // Registers the release callback keyed on the bitmap holder.
            RuntimeUtils.rememberSingle(bmpState, (Function1) cachedRelease, $composer2);
            Object cachedRatioLocked = $composer2.rememberedValue();
            if (cachedRatioLocked == empty) {
                // The ratio lock starts locked; the lock box toggles it and both commit lambdas
                // read it.
                cachedRatioLocked = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(cachedRatioLocked);
            }
            ValueState ratioLocked = (ValueState) cachedRatioLocked;
            Object cachedDraftSize = $composer2.rememberedValue();
            if (cachedDraftSize == empty) {
                // The draft is seeded from panelSize only once; after that the sync task and the
                // commit lambdas write it.
                cachedDraftSize = SnapshotStateKt.mutableStateOf(new DelayState(panelSize), SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(cachedDraftSize);
            }
            ValueState draftSizeState = (ValueState) cachedDraftSize;
            // A new wrapper of panelSize serves as the effect key for the sync task.
            DelayState editorAnchor = new DelayState(panelSize);
            int sizeBits = $dirty & 0xe;
            // sizeBits equal to 4 means panelSize is flagged changed; the sync task and both
            // commit lambdas are then rebuilt with the new size.
            int invalidSync = sizeBits == 4 ? 1 : 0;
            Object cachedSync = $composer2.rememberedValue();
            if (invalidSync != 0 || cachedSync == empty) {
                cachedSync = new TimedRequest(panelSize, draftSizeState, null, (byte) 1);
                $composer2.updateRememberedValue(cachedSync);
            }
            RuntimeUtils.launchedEffect($composer2, (Function2) cachedSync, editorAnchor);
            Object cachedWidthInteraction = $composer2.rememberedValue();
            // If the slot is empty the tracker comes from rememberInteraction; each field gets its
            // own tracker, which is also used to watch its focus.
            InteractionTracker draftWidthInteraction = (InteractionTracker) (cachedWidthInteraction == empty
                    ? MFBeanConstants.rememberInteraction($composer2) : cachedWidthInteraction);
            Object cachedHeightInteraction = $composer2.rememberedValue();
            InteractionTracker draftHeightInteraction = (InteractionTracker) (cachedHeightInteraction == empty
                    ? MFBeanConstants.rememberInteraction($composer2) : cachedHeightInteraction);
            Object cachedWidthHolder = $composer2.rememberedValue();
            if (cachedWidthHolder == empty) {
                // Separate holders for width and height input, passed to the input lambdas and
                // then to confirm.
                cachedWidthHolder = new BitmapListHolder();
                $composer2.updateRememberedValue(cachedWidthHolder);
            }
            BitmapListHolder widthInputHolder = (BitmapListHolder) cachedWidthHolder;
            Object cachedHeightHolder = $composer2.rememberedValue();
            if (cachedHeightHolder == empty) {
                cachedHeightHolder = new BitmapListHolder();
                $composer2.updateRememberedValue(cachedHeightHolder);
            }
            BitmapListHolder heightInputHolder = (BitmapListHolder) cachedHeightHolder;
            // The outer box aligns children top-start; its later children are drawn over earlier
            // ones, which puts the gate overlay above the column.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer2, emptyModifier);
            UiNodeFactory.Companion.getClass();
            $composer2.startNode();
            boolean inserting = $composer2.getInserting();
            Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer2.createNode(layoutNode);
            } else {
                $composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set($composer2, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set($composer2, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set($composer2, setKeyHash, keyHash);
            ComposeSlot.reconcile($composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set($composer2, setModifier, boxModifier);
            // The editor body fills the width and sits on the surface colour with 14-unit rounded
            // corners.
            ModifierChain bgModifier = BackgroundModifier.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), PackedColor.surface, ShapeKt.rounded(14.0F));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer2, 48);
            int compositeKeyHash1 = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap localMap1 = $composer2.getCurrentCompositionLocalMap();
            Modifier bgModifierCn = ComposedModifierKt.materializeModifier($composer2, bgModifier);
            // The same layout-node constructor is reused for every nested node; each startNode
            // here needs a matching endNode below.
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(layoutNode);
            } else {
                $composer2.useNode();
            }
            ComposeSlot.set($composer2, setMeasurePolicy, columnPolicy);
            ComposeSlot.set($composer2, setLocalMap, localMap1);
            StringUtil.updateKeyHash(compositeKeyHash1, $composer2, setKeyHash, $composer2);
            ComposeSlot.set($composer2, setModifier, bgModifierCn);
            // The controls row has 30 units of padding at the start and end and 28 at the top.
            ModifierChain controlsRowModifier = RowModifiers.decorate(PaddingModifiers.padding(emptyModifier, 30.0F, 28.0F, 30.0F, 0.0F, 8));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, $composer2, 48);
            int compositeKeyHash2 = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier controlsRow = ComposedModifierKt.materializeModifier($composer2, controlsRowModifier);
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(layoutNode);
            } else {
                $composer2.useNode();
            }
            ComposeSlot.set($composer2, setMeasurePolicy, rowPolicy);
            ComposeSlot.set($composer2, setLocalMap, localMap2);
            StringUtil.updateKeyHash(compositeKeyHash2, $composer2, setKeyHash, $composer2);
            ComposeSlot.set($composer2, setModifier, controlsRow);
            WeightModifierFactory weightModifierFactory = WeightModifierFactory.INSTANCE;
            // Weight 1 on each field lets the width and height rows share the space left beside
            // the lock box.
            ModifierChain inputRowModifier = weightModifierFactory.applyWeight(emptyModifier, 1.0F);
            Object cachedWidthPointer = $composer2.rememberedValue();
            if (cachedWidthPointer == empty) {
                // The width field's pointer and focus lambdas capture showExpandedCard$delegate;
                // the height field's capture inputFocused$delegate.
                cachedWidthPointer = new PointerInputHandler2(showExpandedCard$delegate, (byte) 1);
                $composer2.updateRememberedValue(cachedWidthPointer);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedWidthPointer;
            NoValue unitKey = NoValue.INSTANCE;
            // Keyed on the constant NoValue singleton, so the pointer handler is installed once
            // and not restarted.
            ModifierChain inputRowModifierCn = PointerInputs.pointerInput(inputRowModifier, unitKey, handler);
            Object cachedWidthFocus = $composer2.rememberedValue();
            if (cachedWidthFocus == empty) {
                cachedWidthFocus = new StateSetter(showExpandedCard$delegate, (byte) 12);
                $composer2.updateRememberedValue(cachedWidthFocus);
            }
            ModifierChain inputRow = JobAndXmlHelpers.appendModifier(inputRowModifierCn, (Function1) cachedWidthFocus);
            boolean invalidWidthNext = $composer2.changedInstance(configHelper);
            Object cachedWidthNext = $composer2.rememberedValue();
            if (invalidWidthNext || cachedWidthNext == empty) {
                // The width field's action lambda depends on the focus manager, so it is rebuilt
                // when that instance changes.
                cachedWidthNext = new TaskDispatcher2(configHelper, showExpandedCard$delegate, (byte) 27);
                $composer2.updateRememberedValue(cachedWidthNext);
            }
            Function0 updateWidth = (Function0) cachedWidthNext;
            // Width is the high 32 bits of the draft, e.g. packed 0x0000006400000032 gives 100
            // here and 50 for height.
            int widthValue = (int) (((DelayState) draftSizeState.getValue()).packedValue >> 32);
            boolean invalidWidthInput = $composer2.changedInstance(widthInputHolder);
            Object cachedWidthInput = $composer2.rememberedValue();
            if (invalidWidthInput || cachedWidthInput == empty) {
                cachedWidthInput = new StateUpdater2(widthInputHolder, (byte) 1);
                $composer2.updateRememberedValue(cachedWidthInput);
            }
            Function1 onWidthInput = (Function1) cachedWidthInput;
            // The byte selects the variant: width commits use 2, height commits use 1; both
            // capture panelSize, ratioLocked and the draft.
            int invalidWidthCommit = sizeBits == 4 ? 1 : 0;
            Object cachedWidthCommit = $composer2.rememberedValue();
            if (invalidWidthCommit != 0 || cachedWidthCommit == empty) {
                SizeUpdateLambda widthCommit = new SizeUpdateLambda(panelSize, ratioLocked, draftSizeState, (byte) 2);
                $composer2.updateRememberedValue(widthCommit);
                cachedWidthCommit = widthCommit;
            }
            // The width field gets the label "W:", the shared interaction tracker, the action, the
            // current width and both lambdas.
            DimensionField(inputRow, draftWidthInteraction, updateWidth, "W:", widthValue, onWidthInput, (Function1) cachedWidthCommit, $composer2, 3120);
            Alignment center = Alignment.Companion.getCenter();
            Object cachedLockToggle = $composer2.rememberedValue();
            if (cachedLockToggle == empty) {
                // Created once, since it only captures the remembered ratio-lock state.
                cachedLockToggle = new VisibilityLambda(ratioLocked, (byte) 18);
                $composer2.updateRememberedValue(cachedLockToggle);
            }
            // The clickable lock area fills the row height with 14 units of horizontal padding,
            // giving a target larger than the 24-unit icon.
            ModifierChain rowModifier = SizeKt.fillMaxHeight(
                    PaddingModifiers.paddingSymmetric(PurchaseComponentsKt.clickable(28, (Function0) cachedLockToggle, emptyModifier, null, null, null, false), 14.0F, 0.0F, 2),
                    1.0F);
            MeasurePolicy lockPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int compositeKeyHash3 = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier lockModifier = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(layoutNode);
            } else {
                $composer2.useNode();
            }
            ComposeSlot.set($composer2, setMeasurePolicy, lockPolicy);
            ComposeSlot.set($composer2, setLocalMap, localMap3);
            StringUtil.updateKeyHash(compositeKeyHash3, $composer2, setKeyHash, $composer2);
            ComposeSlot.set($composer2, setModifier, lockModifier);
            ModifierChain buttonModifier = SizeModifiers.size(emptyModifier, 24.0F);
            // The icon follows the lock state: the lock drawable while ratioLocked is true, the
            // unlock drawable otherwise.
            CacheStateIcons.drawTaggedBox(IconResources.loadPainter(((Boolean) ratioLocked.getValue()).booleanValue() ? R.drawable.icon_lock_ratio
                    : R.drawable.icon_unlock_ratio, $composer2, 0), null, buttonModifier, null, null, 0.0F, null, $composer2, PainterBase.$stable | 0x1b0,
                    120);
            // Closes the lock box, so the height field becomes the next child of the controls row.
            $composer2.endNode();
            ModifierChain heightRowModifier = weightModifierFactory.applyWeight(emptyModifier, 1.0F);
            Object cachedHeightPointer = $composer2.rememberedValue();
            if (cachedHeightPointer == empty) {
                cachedHeightPointer = new PointerInputHandler2(inputFocused$delegate, (byte) 2);
                $composer2.updateRememberedValue(cachedHeightPointer);
            }
            ModifierChain heightRowModifierCn = PointerInputs.pointerInput(heightRowModifier, unitKey, (PointerInputEventHandler) cachedHeightPointer);
            Object cachedHeightFocus = $composer2.rememberedValue();
            if (cachedHeightFocus == empty) {
                cachedHeightFocus = new StateSetter(inputFocused$delegate, (byte) 13);
                $composer2.updateRememberedValue(cachedHeightFocus);
            }
            ModifierChain heightRow = JobAndXmlHelpers.appendModifier(heightRowModifierCn, (Function1) cachedHeightFocus);
            boolean invalidHeightNext = $composer2.changedInstance(configHelper);
            Object cachedHeightNext = $composer2.rememberedValue();
            if (invalidHeightNext || cachedHeightNext == empty) {
                cachedHeightNext = new FocusAction(configHelper, (byte) 0);
                $composer2.updateRememberedValue(cachedHeightNext);
            }
            Function0 updateHeight = (Function0) cachedHeightNext;
            // Height is the low 32 bits of the same draft value, masked so the sign bit of the
            // high half cannot leak in.
            int heightValue = (int) (((DelayState) draftSizeState.getValue()).packedValue & 0xffffffffL);
            boolean invalidHeightInput = $composer2.changedInstance(heightInputHolder);
            Object cachedHeightInput = $composer2.rememberedValue();
            if (invalidHeightInput || cachedHeightInput == empty) {
                cachedHeightInput = new StateUpdater2(heightInputHolder, (byte) 0);
                $composer2.updateRememberedValue(cachedHeightInput);
            }
            Function1 onHeightInput = (Function1) cachedHeightInput;
            int invalidHeightCommit = sizeBits == 4 ? 1 : 0;
            Object cachedHeightCommit = $composer2.rememberedValue();
            if (invalidHeightCommit != 0 || cachedHeightCommit == empty) {
                SizeUpdateLambda heightCommit = new SizeUpdateLambda(panelSize, ratioLocked, draftSizeState, (byte) 1);
                $composer2.updateRememberedValue(heightCommit);
                cachedHeightCommit = heightCommit;
            }
            // The height field mirrors the width field but uses "H:", its own tracker, the
            // focus-action lambda and the height holder.
            DimensionField(heightRow, draftHeightInteraction, updateHeight, "H:", heightValue, onHeightInput, (Function1) cachedHeightCommit, $composer2, 3120);
            // Closes the controls row; the divider and buttons that follow are children of the
            // column.
            $composer2.endNode();
            Dividers.horizontal(PaddingModifiers.padding(emptyModifier, 0.0F, 30.0F, 0.0F, 0.0F, 13), 0.0F, ColorKt.Color(4292861919L), $composer2, 390, 2);
            // Focus states are read from the same trackers the fields use; the confirm lambda
            // captures them.
            ValueState widthFocused = InteractionStates.observeFocus(draftWidthInteraction, $composer2, 6);
            ValueState heightFocused = InteractionStates.observeFocus(draftHeightInteraction, $composer2, 6);
            // The button row fills the width at a fixed 50 units; each button takes weight 1,
            // split by a vertical divider.
            ModifierChain buttonRowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 50.0F);
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, $composer2, 48);
            int compositeKeyHash4 = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier buttonRow = ComposedModifierKt.materializeModifier($composer2, buttonRowModifier);
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(layoutNode);
            } else {
                $composer2.useNode();
            }
            ComposeSlot.set($composer2, setMeasurePolicy, buttonRowPolicy);
            ComposeSlot.set($composer2, setLocalMap, localMap4);
            StringUtil.updateKeyHash(compositeKeyHash4, $composer2, setKeyHash, $composer2);
            ComposeSlot.set($composer2, setModifier, buttonRow);
            // 2048 in the onSizeDone bits means the caller flagged it changed; the cancel lambda
            // is then rebuilt.
            int invalidCancel = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedCancel = $composer2.rememberedValue();
            if (invalidCancel != 0 || cachedCancel == empty) {
                cachedCancel = new ValueChangeLambda(onSizeDone, (byte) 23);
                $composer2.updateRememberedValue(cachedCancel);
            }
            ButtonHelper.textButton((Function0) cachedCancel, weightModifierFactory.applyWeight(emptyModifier, 1.0F), false, null, null, null,
                    ComposableSingletons7.cancelContent, $composer2, 805306368, 508);
            Dividers.vertical(null, 0.0F, ColorKt.Color(4292861919L), $composer2, 384, 3);
            // Confirm reads the focus states, focus manager, both holders and onSizeChange, so a
            // change to any of them rebuilds it.
            boolean invalidConfirm = $composer2.changed(widthFocused) | $composer2.changed(heightFocused) | $composer2.changedInstance(configHelper)
                    | $composer2.changedInstance(widthInputHolder) | $composer2.changedInstance(heightInputHolder) | ((0xe000 & $dirty) == 16384);
            Object cachedConfirm = $composer2.rememberedValue();
            if (invalidConfirm || cachedConfirm == empty) {
                // Captures every piece confirm needs: the focus manager, both delegate flags, both
                // holders, the callback, both focus states and the draft size.
                ContentRefresher confirm = new ContentRefresher(configHelper, showExpandedCard$delegate, inputFocused$delegate, widthInputHolder,
                        heightInputHolder, onSizeChange, widthFocused, heightFocused, draftSizeState);
                $composer2.updateRememberedValue(confirm);
                cachedConfirm = confirm;
            }
            ButtonHelper.textButton((Function0) cachedConfirm, weightModifierFactory.applyWeight(emptyModifier, 1.0F), false, null, null, null,
                    ComposableSingletons7.confirmContent, $composer2, 805306368, 508);
            // The first endNode closes the button row and the second closes the column, leaving
            // the overlay as the box's second child.
            $composer2.endNode();
            $composer2.endNode();
            // Shifting $dirty right by 3 moves requestGate's flags (0x70) into the first-parameter
            // slot (0xe) expected by render.
            GateOverlay.render(requestGate, BoxScopeInstance.INSTANCE.align(emptyModifier, center), ComposableSingletons7.overlayContent, $composer2,
                    $dirty >> 3 & 0xe | 0x180);
            // Closes the outer box opened at the start of the body.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block carries all seven arguments and the original flags so the composer
            // can re-run this editor by itself.
            scopeUpdate.block = new PanelRecomposer6(panelSize, requestGate, bmpState, onSizeDone, onSizeChange, showExpandedCard$delegate,
                    inputFocused$delegate, $changed);
        }
    }

    /**
     * One labelled numeric field that keeps its own text state, resynced from sizeValue whenever
     * the caller passes a new value.
     */
    public static final void DimensionField(ModifierChain pane, InteractionTracker interactionSource, Function0 doOnAction, String label, int sizeValue,
            Function1 updateDelayState, Function1 integerField, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(669187178);
        // interactionSource and label are never compared; their flags come only from the caller.
        int $dirty = $changed | ($composer2.changed(pane) ? 4 : 2) | ($composer2.changedInstance(doOnAction) ? 256 : 128)
                | ($composer2.changed(sizeValue) ? 16384 : 8192) | ($composer2.changedInstance(updateDelayState) ? 131072 : 65536)
                | ($composer2.changedInstance(integerField) ? 1048576 : 524288);
        // Zero constant used below as the "no change" value for the text-change lambda.
        int unchanged = 0;
        if ($composer2.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            Object cachedText = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedText == empty) {
                // The text is seeded once from sizeValue, e.g. 120 becomes "120"; later updates
                // come from the sync effect and the change lambda.
                cachedText = SnapshotStateKt.mutableStateOf(String.valueOf(sizeValue), SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(cachedText);
            }
            ValueState value = (ValueState) cachedText;
            Integer sizeKey = sizeValue;
            int sizeBits = 0xe000 & $dirty;
            // 16384 in the sizeValue bits means the size is flagged changed, so the sync task is
            // rebuilt to carry the new number.
            int invalidSync = sizeBits == 16384 ? 1 : 0;
            Object cachedSync = $composer2.rememberedValue();
            if (invalidSync != 0 || cachedSync == empty) {
                cachedSync = new SizeTextUpdater(sizeValue, value, null);
                $composer2.updateRememberedValue(cachedSync);
            }
            // Keyed on the boxed sizeValue, so the key tracks each new size from the caller.
            RuntimeUtils.launchedEffect($composer2, (Function2) cachedSync, sizeKey);
            ModifierChain pane2 = SizeModifiers.fillMaxWidth(pane, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            int compositeKeyHash = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, pane2);
            UiNodeFactory.Companion.getClass();
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile($composer2);
            ComposeSlot.set($composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            long textColor = ColorTokens2.textColor;
            // The label is drawn at 14 sp in the shared text colour ahead of the input.
            TextComposables.text(label, null, textColor, null, SurfaceUtils.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 24582, 0, 262122);
            String newText = (String) value.getValue();
            ModifierChain inputModifier = PaddingModifiers.padding(Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            // The focus-change lambda captures sizeValue and integerField, so it is rebuilt when
            // either is flagged changed.
            int invalidFocus = ((0x380000 & $dirty) == 1048576 ? 1 : 0) | (sizeBits == 16384 ? 1 : 0);
            Object cachedFocus = $composer2.rememberedValue();
            if (invalidFocus != 0 || cachedFocus == empty) {
                cachedFocus = new SizeFieldCallback(sizeValue, integerField, value, (byte) 3);
                $composer2.updateRememberedValue(cachedFocus);
            }
            // The input has 8 units of start padding, fills the rest of the row, is 34 units high,
            // and has a 1-unit border with 6-unit rounded corners.
            ModifierChain fieldModifier = BorderOptions.border(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(ClickableHelper.onFocusChange(inputModifier, (Function1) cachedFocus), 1.0F), 34.0F), 1.0F,
                    ColorKt.Color(4293783021L), ShapeKt.rounded(6.0F));
            // The text style is the default style with the shared colour and 14 sp applied.
            OverflowMode textStyle = OverflowMode.copyOf(OverflowMode.DEFAULT, textColor, SurfaceUtils.sp(14), null, null, 0L, 0L, 0L, null, null, 16744444);
            FontWeightHolder g = FontWeightHolder.DEFAULT;
            FontWeightHolder keyboardOptions = FontWeightHolder.create(3, 7, 115);
            int invalidDone = ($dirty & 0x380) == 256 ? 1 : 0;
            Object cachedDone = $composer2.rememberedValue();
            if (invalidDone != 0 || cachedDone == empty) {
                // Wraps doOnAction as a one-argument handler; it is rebuilt only when doOnAction
                // is flagged changed (256).
                cachedDone = new ValueChangeLambda2(doOnAction, (byte) 1);
                $composer2.updateRememberedValue(cachedDone);
            }
            Function1 doOnDone = (Function1) cachedDone;
            // The same handler is passed for all six arguments, so each of those keyboard actions
            // runs doOnAction.
            ThemeOverrides keyboardActions = new ThemeOverrides(doOnDone, doOnDone, doOnDone, doOnDone, doOnDone, doOnDone);
            int invalidChange = ($dirty & 0x70000) == 131072 ? 1 : unchanged;
            Object cachedChange = $composer2.rememberedValue();
            if (invalidChange != 0 || cachedChange == empty) {
                // Edits go through this lambda with updateDelayState and the local text state; it
                // is rebuilt only when updateDelayState is flagged changed.
                cachedChange = new ConditionalSetter(updateDelayState, value, (byte) 3);
                $composer2.updateRememberedValue(cachedChange);
            }
            // The caller's interactionSource is passed in, so SizeEditorPanel's focus observers
            // track this exact field.
            TextFieldHelper.basicTextField(newText, (Function1) cachedChange, fieldModifier, false, textStyle, keyboardOptions, keyboardActions, false, 1, 0, null,
                    null, interactionSource, null, ComposableSingletons7.fieldDecoration, $composer2, 805306368, 199680, 23832);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PanelRecomposer15(pane, interactionSource, doOnAction, label, sizeValue, updateDelayState, integerField, $changed);
        }
    }

    // SizeBadge and SizeBadgeDefault (the round icon badge of the editors' toolbars) are in IconBadge.java.

    public static final LifecycleScopeProvider lifecycleScopeOf(LifecycleHolder holder) {
        // Fails fast with NullPointerException on a null holder.
        holder.getClass();
        return LifecycleKt.getCoroutineScope(holder.getLifecycle());
    }

    /** Formats a packed width/height pair as "W*H", clamping each side to at least 1. */
    public static final String formatSize(long packedSize) {
        // An arithmetic shift takes the high half; the int cast keeps its sign, so a negative
        // width stays negative until clamped.
        int width = (int) (packedSize >> 32);
        int height = (int) (packedSize & 0xffffffffL);
        // Both sides are clamped to at least 1, e.g. width 0 and height 240 give "1*240", and a
        // negative height also becomes 1.
        return (width < 1 ? 1 : width) + "*" + (height >= 1 ? height : 1);
    }

    /**
     * lazySet is an ordered write that may become visible to other threads later than a volatile
     * set would.
     */
    public void setWaiterThread(WaiterNode waiter, Thread thread) {
        AtomicFieldUpdaters.waiterThread.lazySet(waiter, thread);
    }

    /**
     * Links a waiter to the next node with the same ordered lazySet write, so no full volatile
     * barrier is paid.
     */
    public void setWaiterNext(WaiterNode waiter, WaiterNode next) {
        AtomicFieldUpdaters.waiterNext.lazySet(waiter, next);
    }

    // The compare-and-set loops retry only while the field still holds the expected value.
    public boolean compareAndSetWaiters(FutureImpl future, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater waiters = AtomicFieldUpdaters.waiters;
        // compareAndSet fails either because another value is present, which returns false, or
        // without a change, which the loop retries while the field still holds expect.
        do {
            if (waiters.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (waiters.get(future) == expect);
        return false;
    }

    /**
     * Same retry rule as for waiters, applied to the listener list head.
     */
    public boolean compareAndSetListeners(FutureBase future, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater listeners = AtomicFieldUpdaters.listeners;
        do {
            if (listeners.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (listeners.get(future) == expect);
        return false;
    }

    public WaiterNode getAndSetWaiters(FutureBase future) {
        // Putting in the tombstone and taking the old head lets one caller claim the whole waiter
        // list; later compare-and-set calls that expect the old head then fail.
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        return (WaiterNode) AtomicFieldUpdaters.waiters.getAndSet(future, tombstone);
    }

    public ListenerNode getAndSetListeners(FutureBase future) {
        // Claims the listener list the same way: the old head is returned and any later
        // compare-and-set expecting it fails against the tombstone.
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        return (ListenerNode) AtomicFieldUpdaters.listeners.getAndSet(future, tombstone);
    }

    /**
     * Swaps the value only if it still equals expect; true means this call installed update, false
     * means another value was already there.
     */
    public boolean compareAndSetValue(FutureImpl future, Object expect, Object update) {
        AtomicReferenceFieldUpdater value = AtomicFieldUpdaters.value;
        do {
            if (value.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (value.get(future) == expect);
        return false;
    }
}
