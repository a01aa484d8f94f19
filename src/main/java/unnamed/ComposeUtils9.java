/*
 * Compose helpers for a player overlay and a column of three watermark controls, plus a hash-run
 * lookup, a lazily created shared BitmapUtils2 and a user-unlock check. PlayerOverlay remembers a
 * nullable View state, a setter for it, a scope handle and two default control handlers, then
 * calls OverlayContainer, which binds the player and its callbacks to that View once the state
 * holds one. Each composable packs per-argument change bits, skips its body when every argument is
 * marked unchanged, and on exit gives its restart scope a callback object holding its arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionBase;

import android.content.Context;
import android.os.UserManager;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeUtils9 {
    public static final HorizontalBias negativeOne = new HorizontalBias(-1.0F);
    public static final HorizontalBias positiveOne = new HorizontalBias(1.0F);
    /**
     * volatile lets the double-checked locking in ensureInstance publish a fully built
     * BitmapUtils2 to other threads.
     */
    public static volatile BitmapUtils2 instance;

    /**
     * i carries the caller's change bits in one 3-bit slot per argument: player at 0x6, modifier
     * at 0x30, onDoubleTap at 0x180, onControlsEnabled at 0xc00, onControlsDisabled at 0x6000 and
     * onError at 0x30000. i1 is a default mask. A slot the caller left at 0 is filled here by
     * asking the composer: 4 for changed, 2 for unchanged, shifted into that slot.
     */
    public static final void OverlayContainer(PlayerImpl player, Modifier modifier, Function1 onDoubleTap, Function2 onControlsEnabled, Function2 onControlsDisabled, Function1 onError, Composer composer, int i, int i1) {
        ComposerImpl that = (ComposerImpl) composer;
        that.startScope(25948461);
        int i2;
        if ((i & 6) == 0) {
            i2 = (that.changedRef(player) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= that.changedValue(modifier) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= that.changedRef(onDoubleTap) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= that.changedRef(onControlsEnabled) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= that.changedRef(onControlsDisabled) ? 16384 : 8192;
        }
        // Bit 0x20 of i1 marks onError as defaulted. Its slot is then set to 0x30000 without any
        // comparison, and the body swaps in a remembered default.
        int i3 = i1 & 0x20;
        Function1 onError2;
        if (i3 != 0) {
            i2 |= 0x30000;
            onError2 = onError;
        } else if ((0x30000 & i) == 0) {
            onError2 = onError;
            i2 |= that.changedRef(onError) ? 131072 : 65536;
        } else {
            onError2 = onError;
        }
        boolean z = true;
        // 0x12493 covers the force bit plus the low bit of each of the six slots, and 74898 is
        // that mask without the force bit. The body therefore runs unless all six arguments are
        // marked unchanged (2) and the force bit is clear. Example: player marked 4 clears its 0x2
        // bit, so the masked value differs and the body runs.
        if (that.shouldExecute((i2 & 0x12493) != 74898, i2 & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // When onError is defaulted, it is replaced by a MediaDbTask of kind 20 that is
            // created on the first run and then reused.
            if (i3 != 0) {
                Object remember = that.readRemembered();
                if (remember == empty) {
                    remember = new MediaDbTask((byte) 20);
                    that.storeRemembered(remember);
                }
                onError2 = (Function1) remember;
            }
            // The View state starts as null and is kept for the life of this scope. A StateSetter
            // over it, created once, is passed to FontSelectorWithState as its last function.
            Object stateHolder = that.readRemembered();
            if (stateHolder == empty) {
                stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                that.storeRemembered(stateHolder);
            }
            StateCell state = (StateCell) stateHolder;
            // The onDoubleTap wrapper is rebuilt only when that argument's slot reads 4<<6, which
            // is 256. Otherwise the first wrapper created is reused.
            int invalid = (i2 & 0x380) == 256 ? 1 : 0;
            Object wrapper = that.readRemembered();
            if (invalid != 0 || wrapper == empty) {
                wrapper = new TypedFunctionWrapper(onDoubleTap, (byte) 16);
                that.storeRemembered(wrapper);
            }
            Function1 produceState = (Function1) wrapper;
            Object task = that.readRemembered();
            if (task == empty) {
                task = new MediaDbTask((byte) 21);
                that.storeRemembered(task);
            }
            Function1 function1 = (Function1) task;
            Object setter = that.readRemembered();
            if (setter == empty) {
                setter = new StateSetter(state, (byte) 2);
                that.storeRemembered(setter);
            }
            // Only the modifier's change bits (i2 & 0x70) are carried into FontSelectorWithState's
            // flags; 0x6180 and the trailing 8 are fixed.
            FontComposables.FontSelectorWithState(produceState, modifier, function1, null, (Function1) setter, that, i2 & 0x70 | 0x6180, 8);
            View value = (View) state.getValue();
            // The two branches use different replace-group keys. With no View yet, an empty group
            // is emitted and nothing is bound.
            if (value == null) {
                that.startReplaceGroup(-63030198);
                that.endReplaceGroup();
            } else {
                that.startReplaceGroup(-63030197);
                // Bitwise | makes every changedRef call run on each pass, with none skipped by
                // short-circuit. The handler is rebuilt when player or the View changes or
                // onError's slot reads 4<<15, which is 131072.
                boolean isChanged = that.changedRef(player) | (0x70000 & i2) == 131072 | that.changedRef(value);
                Object rememberAction = that.readRemembered();
                if (isChanged || rememberAction == empty) {
                    rememberAction = new MultiActionHandler(player, onError2, value);
                    that.storeRemembered(rememberAction);
                }
                RuntimeUtils.bindView(value, player, (Function1) rememberAction, that);
                // z is always true here, so the last term is true exactly when onControlsEnabled's
                // slot reads 2048. The registrar is rebuilt if player or the View changes, or if
                // either control callback is marked changed (16384 for onControlsDisabled).
                boolean isChanged2 = that.changedRef(player) | that.changedRef(value) | (0xe000 & i2) == 16384 | ((i2 & 0x1c00) != 2048 ? false : z);
                Object rememberAction2 = that.readRemembered();
                View view;
                Object handlerRegistrar;
                if (!isChanged2 && rememberAction2 != empty) {
                    view = value;
                    handlerRegistrar = rememberAction2;
                } else {
                    handlerRegistrar = new RetouchCoroutine(player, view = value, onControlsEnabled, onControlsDisabled, null, (byte) 10);
                    that.storeRemembered(handlerRegistrar);
                }
                RuntimeUtils.bindViewHandlers(view, player, (Function2) handlerRegistrar, that);
                that.endReplaceGroup();
            }
        } else {
            that.skipScope();
        }
        // A null scope means there is nothing to restart. Otherwise the restarter receives the
        // caller's original i and i1, together with onError2, which may be the remembered default.
        EventDispatcher3 scope = that.endScope();
        if (scope != null) {
            scope.callback = new OverlayRestarter(player, modifier, onDoubleTap, onControlsEnabled, onControlsDisabled, onError2, i, i1);
        }
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test keeps two
     * threads that both saw null from each creating one.
     */
    public static void ensureInstance() {
        if (instance == null) {
            synchronized (ComposeUtils9.class) {
                if (instance == null) {
                    instance = new BitmapUtils2((byte) 29);
                }
            }
            return;
        }
    }

    /**
     * Emits one full-width column node holding three watermark controls. Each control reads its
     * current level from watermarkController (opacityFlow, alphaState, colorFlow) and gets a
     * WatermarkSetter of kind 0, 1 or 2 over that controller.
     */
    public static final void ListItemContent(int i, int i1, Composer composer, WatermarkStyleController watermarkController) {
        ComposerImpl that = (ComposerImpl) composer;
        that.startScope(-1903970965);
        // The controller's bits go in slot 0xe and i's bits in slot 0x70, and i1 is ORed in
        // without checking whether those slots were already filled.
        int i2 = (that.changedRef(watermarkController) ? 4 : 2) | i1 | (that.changed(i) ? 32 : 16);
        // 0x13 covers the force bit and the low bit of both slots, and 18 is 0x12. The body is
        // skipped only when controller and i are both marked unchanged (2 and 16) and the force
        // bit is clear.
        if (that.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // Only i == 1 gets the 20-unit spaced arrangement. Any other value uses
            // ItemSpacings.start.
            ItemSpacing spacing = i == 1 ? new SpacedItemSpacing(20.0F, true, new WindowCallbacks((byte) 12)) : ItemSpacings.start;
            Modifier emptyModifier = Modifier.Companion;
            // Of the four padding numbers, only the second depends on i: 16 when i is 1 and 0
            // otherwise. The others are 20, 20 and 30.
            Modifier paddingFromNav = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 20.0F, i == 1 ? 16.0F : 0.0F, 20.0F, 30.0F, 0);
            ColumnMeasurePolicy2 helper = ThemeDefaults2.remember(spacing, Alignment.Companion.getStart(), that, 0);
            int hashCode = Long.hashCode(that.compoundKey);
            CompositionLocalMap defaultProvider = that.getCurrentCompositionLocalMap();
            Modifier paneState = ComposedModifierKt.materializeModifier(that, paddingFromNav);
            UiNodeFactory.COMPANION.getClass();
            // On first composition a new node is created from ComposeUiNode's constructor. On
            // later passes the existing node is reused and its properties are set again.
            that.startNode();
            if (that.getInserting()) {
                that.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                that.reuseNode();
            }
            // Measure policy, composition locals and key hash are set before reconcile, and the
            // modifier after it. The node stays open until endNode so the three controls below
            // become its children.
            ComposeSlot.set(that, ComposeUiNode.Companion.getSetMeasurePolicy(), helper);
            ComposeSlot.set(that, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), defaultProvider);
            Integer valueOf = hashCode;
            ComposeSlot.set(that, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(that);
            ComposeSlot.set(that, ComposeUiNode.Companion.getSetModifier(), paneState);
            Modifier opacityModifier = SizeModifiers.fillFraction(emptyModifier, 1.0F);
            OpacityLevel opacity = (OpacityLevel) watermarkController.opacityFlow.getValue();
            int i3 = i2 & 0xe;
            // If the controller's slot already reads 4, the && stops and changedRef is not called.
            // Otherwise changedRef decides. The same test guards each of the four remembered
            // objects.
            int isChanged = i3 != 4 && !that.changedRef(watermarkController) ? 0 : 1;
            Object rememberAction = that.readRemembered();
            Object empty = Composer.Companion.getEmpty();
            if (isChanged != 0 || rememberAction == empty) {
                rememberAction = new WatermarkSetter(watermarkController, (byte) 0);
                that.storeRemembered(rememberAction);
            }
            ReslicableStateMap.angleRangeSlider(opacityModifier, opacity, (Function3) rememberAction, that, 6);
            Modifier alphaModifier = SizeModifiers.fillFraction(emptyModifier, 1.0F);
            AlphaLevel alpha = (AlphaLevel) watermarkController.alphaState.getValue();
            int isChanged2 = i3 != 4 && !that.changedRef(watermarkController) ? 0 : 1;
            Object oneArgFunctionImpl = that.readRemembered();
            if (isChanged2 != 0 || oneArgFunctionImpl == empty) {
                oneArgFunctionImpl = new WatermarkSetter(watermarkController, (byte) 1);
                that.storeRemembered(oneArgFunctionImpl);
            }
            CoroutineUtilsKt.WatermarkHueContent(alphaModifier, alpha, (Function3) oneArgFunctionImpl, that, 6);
            Modifier colorModifier = SizeModifiers.fillFraction(emptyModifier, 1.0F);
            ColorLevel color = (ColorLevel) watermarkController.colorFlow.getValue();
            int isChanged3 = i3 != 4 && !that.changedRef(watermarkController) ? 0 : 1;
            Object triFunction = that.readRemembered();
            if (isChanged3 != 0 || triFunction == empty) {
                triFunction = new WatermarkSetter(watermarkController, (byte) 2);
                that.storeRemembered(triFunction);
            }
            UiHelpers.saturationWatermark(colorModifier, color, (Function3) triFunction, that, 6);
            int isChanged4 = i3 != 4 && !that.changedRef(watermarkController) ? 0 : 1;
            Object invoker = that.readRemembered();
            if (isChanged4 != 0 || invoker == empty) {
                invoker = new StartupFlowContinuation(watermarkController, null, (byte) 0);
                that.storeRemembered(invoker);
            }
            // The remembered StartupFlowContinuation follows the same rebuild rule as the setters
            // and is passed together with the controller to rememberDerivedSingle.
            RuntimeUtils.rememberDerivedSingle(that, (Function2) invoker, watermarkController);
            that.endNode();
        } else {
            that.skipScope();
        }
        EventDispatcher3 s = that.endScope();
        if (s != null) {
            // The restarter receives the controller and the caller's i and i1 unchanged.
            s.callback = new SliderPanelRestarter(watermarkController, i, i1, (byte) 0);
        }
    }

    /**
     * Builds the remembered inputs that OverlayContainer needs and calls it once: the View state,
     * a StateSetter of kind 1 over it as onDoubleTap, a scope handle, a ScopeLauncher as onError,
     * and two singleton control handlers.
     */
    public static final void PlayerOverlay(PlayerImpl player, Modifier modifier, int i, Composer composer, int i1) {
        ComposerImpl that = (ComposerImpl) composer;
        that.startScope(12998269);
        // 0x180 is always ORed into i's slot, so i itself is never compared.
        int i2 = (that.changedRef(player) ? 4 : 2) | i1 | (that.changedValue(modifier) ? 32 : 16) | 0x180;
        // Because 0x180 always supplies the 0x80 bit, this reduces to: run unless player (2) and
        // modifier (16) are both marked unchanged and the force bit is clear.
        if (that.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            that.startReplaceGroup(684642547);
            Object stateHolder = that.readRemembered();
            Object empty = Composer.Companion.getEmpty();
            if (stateHolder == empty) {
                stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                that.storeRemembered(stateHolder);
            }
            StateCell state = (StateCell) stateHolder;
            Object setter = that.readRemembered();
            if (setter == empty) {
                setter = new StateSetter(state, (byte) 1);
                that.storeRemembered(setter);
            }
            Function1 onDoubleTap = (Function1) setter;
            Object scopeHolder = that.readRemembered();
            if (scopeHolder == empty) {
                scopeHolder = RuntimeUtils.createScope(that);
                that.storeRemembered(scopeHolder);
            }
            ScopeHandle scope = (ScopeHandle) scopeHolder;
            boolean changed = that.changedRef(scope);
            Object launcher = that.readRemembered();
            // The launcher is rebuilt whenever the remembered scope handle changes. Since that
            // handle is created only once, in practice this happens on the first run.
            if (changed || launcher == empty) {
                launcher = new ScopeLauncher(scope, state, false, (byte) 6);
                that.storeRemembered(launcher);
            }
            Function1 onError = (Function1) launcher;
            // Both default handlers are singletons, stored on the first run and read back
            // afterwards.
            Object enableHandler = that.readRemembered();
            if (enableHandler == empty) {
                enableHandler = DefaultEnableHandler.INSTANCE;
                that.storeRemembered(enableHandler);
            }
            Function2 onControlsEnabled = (Function2) (FunctionBase) enableHandler;
            Object disableHandler = that.readRemembered();
            if (disableHandler == empty) {
                disableHandler = DefaultDisableHandler.INSTANCE;
                that.storeRemembered(disableHandler);
            }
            // 0x6d80 equals 0x180 | 0xc00 | 0x6000, so OverlayContainer skips its own checks for
            // onDoubleTap and both control handlers. The player and modifier bits come from i2.
            // onError's slot stays 0, so OverlayContainer compares it, and the default mask 0
            // keeps this onError.
            OverlayContainer(player, modifier, onDoubleTap, onControlsEnabled, (Function2) (FunctionBase) disableHandler, onError, that, i2 & 0xe | 0x6d80 | i2 & 0x70, 0);
            that.endReplaceGroup();
            // After a run, i becomes 1, and PlayerViewRestarter receives 1 rather than the
            // caller's value.
            i = 1;
        } else {
            that.skipScope();
        }
        EventDispatcher3 restartScope = that.endScope();
        if (restartScope != null) {
            restartScope.callback = new PlayerViewRestarter(player, modifier, i, i1);
        }
    }

    /**
     * Returns the index in values of an entry with hash i that equals obj, or a negative number
     * when there is none. Entries sharing a hash sit next to each other in hashes, so a hit from
     * the search is widened into that run.
     */
    public static final int indexOfValue(ImmutableStringSet immutableStringSet, Object obj, int i) {
        int size = immutableStringSet.size;
        // An empty set returns -1 without searching.
        if (size == 0) {
            return -1;
        }
        int binarySearchInt;
        try {
            // An IndexOutOfBoundsException during the search is turned into a
            // concurrent-modification error.
            binarySearchInt = UiUtils.binarySearchInt(size, i, immutableStringSet.hashes);
        } catch (IndexOutOfBoundsException e) {
            WindowCallbacks.throwConcurrentModification();
            return 0;
        }
        // A negative search result, meaning no hash matched, is returned as is. A hit whose value
        // equals obj is returned directly.
        if (binarySearchInt < 0 || Intrinsics.areEqual(obj, immutableStringSet.values[binarySearchInt])) {
            return binarySearchInt;
        }
        int i3;
        // Scans forward while hashes still equal i. On a miss, i3 ends one past the last index in
        // the run.
        for (i3 = binarySearchInt + 1; i3 < size && immutableStringSet.hashes[i3] == i; i3++) {
            if (Intrinsics.areEqual(obj, immutableStringSet.values[i3])) {
                return i3;
            }
        }
        // Then scans backward from just before the search hit, again only while hashes equal i.
        binarySearchInt--;
        for (; binarySearchInt >= 0 && immutableStringSet.hashes[binarySearchInt] == i; binarySearchInt--) {
            if (Intrinsics.areEqual(obj, immutableStringSet.values[binarySearchInt])) {
                return binarySearchInt;
            }
        }
        // Example: hashes [3,5,5,7], i = 5, and obj matches neither 5. The forward scan stops at
        // i3 = 3, so the result is ~3 = -4.
        return ~i3;
    }

    /**
     * Asks the system UserManager whether the current user is unlocked.
     */
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
