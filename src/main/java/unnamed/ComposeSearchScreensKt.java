/*
 * Builds a search screen with Jetpack Compose. SearchScreen nests an outer column that holds the
 * top bar and a white, weighted column. That inner column starts with a row containing SearchField
 * and a SearchActionBar, followed by a scaffold driven by the search status. SearchScreen reads
 * the query, focus and status from a SearchScaffoldState and gives the field callbacks bound to
 * that state's methods, so edits flow back into it. Each composable records per-parameter change
 * flags, skips its body when nothing changed, and registers a restart lambda. A static
 * key-dispatch helper for pre-API-28 devices caches its reflection lookups in the static fields.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composable screens for search, plus a key-dispatch helper (the colour swatches are
 * ColorSwatchComposables). The static
 * fields cache one-time reflection lookups that dispatchKeyEventCompat shares across all calls.
 */
public abstract class ComposeSearchScreensKt {
    /**
     * Set to true after the first lookup attempt, whether or not it found the method, so a missing
     * method is searched for only once.
     */
    public static boolean menuKeyChecked;
    /**
     * Null either before the first lookup or when the action bar class has no
     * onMenuKeyEvent(KeyEvent); in both cases the menu-key step is skipped.
     */
    public static Method onMenuKeyEventMethod;
    /**
     * Becomes true after the first attempt to find the private Dialog listener field, even if that
     * attempt failed.
     */
    public static boolean dialogListenerChecked;
    /**
     * Made accessible once when found; stays null if Dialog has no mOnKeyListener field, which
     * means no dialog listener is consulted.
     */
    public static Field dialogOnKeyListenerField;

    /**
     * Fills the given modifier with ColorPalette.panelColor. Modifier is the only parameter slot,
     * in bits 1 to 3. When the caller passes changed = 0, the composer is asked and the slot gets
     * 4 (changed) or 2 (same). The body is skipped only when the slot says 2 and the force bit 1
     * is clear.
     */
    public static final void DefaultPanel(Modifier modifier, Composer composer, int changed) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1184268810);
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // dirty & 14 forwards the modifier's three flag bits as they are, because the modifier
            // is also the first argument of drawColoredBox.
            SurfaceUtils.drawColoredBox(modifier, 0.0f, ColorPalette.panelColor, impl, dirty & 14, 2);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        // A scope is returned only when this group can be restarted; the lambda then reruns
        // DefaultPanel with the same modifier and the caller's original flags.
        if (xEndRestartGroup != null) {
            xEndRestartGroup.updateScope(new DefaultPanelUpdate(modifier, changed));
        }
    }

    /**
     * Each parameter owns three flag bits in argument order, starting at bit 1: query uses 2/4/8,
     * focusRequesterHolder 16/32/64, focused 8192/16384/32768, and so on. A slot is queried only
     * when the caller left it 0; otherwise the caller's knowledge is kept. The body wires pointer,
     * focus and toggle modifiers around SearchFieldBox.
     */
    public static final void SearchField(String query, FocusRequesterHolder focusRequesterHolder, Function1 onQueryChange, Callback0 onSearch, boolean focused, Function1 onFocusChange, Callback0 onClear,
            Modifier modifier, Callback2 content, Composer composer, int changed) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-767266532);
        if ((changed & 6) == 0) {
            dirty = (impl.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(focusRequesterHolder) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changedInstance(onSearch) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changed(focused) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= impl.changedInstance(onFocusChange) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= impl.changedInstance(onClear) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= impl.changed(modifier) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= impl.changedInstance(content) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= impl.changed(null) ? 536870912 : 268435456;
        }
        // The mask combines the force bit with the "same" bit (2, 16, 128, …) of all ten slots.
        // The body is skipped only if every slot reports same and force is clear. Example: if only
        // focused changed, its slot holds 16384 and not 8192, so the masked value differs and the
        // body runs.
        if (impl.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            impl.startReplaceGroup(179143103);
            Object objRememberedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction tracker is remembered once inside its own replace group, so it
            // survives recompositions and keeps press state across them.
            InteractionTracker interaction = (InteractionTracker) (objRememberedValue == empty ? MathUtils.rememberInteraction(impl) : objRememberedValue);
            impl.endReplaceGroup();
            // Reading the pressed value here subscribes this composable to it, so a press triggers
            // recomposition.
            boolean pressed = (Boolean) InteractionState.collectPressedState(interaction, impl, 0).getValue();
            FocusController focusController = (FocusController) impl.consume(UiLocals.localFocusManager);
            int focusChangeBits = dirty & 458752;
            // 131072 is the "changed" value (4) of slot 5, onFocusChange. A "same" or static slot
            // reuses the remembered pointer handler.
            boolean focusChangeChanged = focusChangeBits == 131072;
            Object objRememberedValue2 = impl.rememberedValue();
            // Remembered slots are positional, so these rememberedValue reads must happen in the
            // same order on every composition.
            if (focusChangeChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new SearchPointerHandler(onFocusChange, (byte) 1);
                impl.updateRememberedValue(objRememberedValue2);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue2;
            // NoValue.INSTANCE is passed as the key object, so a new handler reaches pointerInput
            // only through the remembered instance rebuilt above.
            Modifier pointerModifier = PointerInputModifiers.pointerInput(modifier, NoValue.INSTANCE, handler);
            int focusedBits = dirty & 57344;
            // 16384 is the changed value of slot 4, focused; the focused-dependent function is
            // rebuilt only then.
            boolean focusedChanged = focusedBits == 16384;
            Object objRememberedValue3 = impl.rememberedValue();
            if (focusedChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ActionDispatcher5((byte) 25, focused);
                impl.updateRememberedValue(objRememberedValue3);
            }
            // The chain is built outward in this order: pointer input, then the focused-dependent
            // function, then the focus requester. Reordering the calls changes which element wraps
            // which.
            Modifier focusModifier = UiHelpers.applyModifier(ModifierHelpers.appendModifier(pointerModifier, (Function1) objRememberedValue3), focusRequesterHolder);
            // This lambda captures both onFocusChange and focused, so a change to either must
            // rebuild it.
            boolean zChanged = focusChangeChanged | focusedChanged;
            Object objRememberedValue4 = impl.rememberedValue();
            if (zChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new FocusChangeLambda(onFocusChange, focused, (byte) 1);
                impl.updateRememberedValue(objRememberedValue4);
            }
            Modifier modifierWithOffset = OffsetModifiers.withOffset(focusModifier, (Function1) objRememberedValue4);
            // A value of 32 means slot 1 changed, so a new holder gets a freshly bound function.
            boolean focusRequesterChanged = (dirty & 112) == 32;
            Object objRememberedValue5 = impl.rememberedValue();
            if (focusRequesterChanged || objRememberedValue5 == empty) {
                objRememberedValue5 = new SwitchFunction4(focusRequesterHolder, (byte) 12);
                impl.updateRememberedValue(objRememberedValue5);
            }
            Modifier modifierToggleable = SwitchHelper.toggleable(modifierWithOffset, false, (Function1) objRememberedValue5);
            // The label closes over query, so it is rebuilt only when slot 0 reports changed,
            // meaning dirty & 14 equals 4.
            boolean queryChanged = (dirty & 14) == 4;
            Object objRememberedValue6 = impl.rememberedValue();
            if (queryChanged || objRememberedValue6 == empty) {
                objRememberedValue6 = new SearchFieldLabel(query, (byte) 4);
                impl.updateRememberedValue(objRememberedValue6);
            }
            Callback0 searchFieldLabel = (Callback0) objRememberedValue6;
            int shifted = dirty >> 6;
            // The flags are remapped to SearchFieldBox's parameter order. onQueryChange and
            // onSearch already sit in slots 2 and 3 (mask 8064). Shifting right by 6 moves onClear
            // from slot 6 to render's slot 4 (57344) and content from slot 8 to render's slot 6
            // (3670016).
            SearchFieldBox.render(modifierToggleable, searchFieldLabel, onQueryChange, onSearch, onClear, interaction, content, impl, dirty & 8064 | shifted & 57344 | shifted & 3670016, 0);
            // True only for a press while unfocused. For example, pressed = true and focused =
            // false gives true; any focused state gives false.
            boolean shouldFocus = !focused && pressed;
            Boolean focusedKey = focused;
            // The non-short-circuit | makes every changed() call run on each pass. Using || could
            // skip a call and shift the composer's slot positions.
            boolean zChanged2 = impl.changed(pressed) | focusedChanged | impl.changed(shouldFocus) | impl.changedInstance(focusController);
            Object objRememberedValue7 = impl.rememberedValue();
            if (zChanged2 || objRememberedValue7 == empty) {
                InputFieldFocusEffect inputFieldFocusEffect = new InputFieldFocusEffect(shouldFocus, focusController, focused, pressed, null);
                impl.updateRememberedValue(inputFieldFocusEffect);
                objRememberedValue7 = inputFieldFocusEffect;
            }
            // The effect is registered with focused as its key object.
            ComposeRuntimeHelper.rememberDerivedSingle(impl, (Callback2) objRememberedValue7, focusedKey);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            // The restart lambda stores the caller's original changed value, not dirty, so the
            // composer is queried again on restart.
            xEndRestartGroup.updateScope(new SearchFieldUpdate(query, focusRequesterHolder, onQueryChange, onSearch, focused, onFocusChange, onClear, modifier, content, changed));
        }
    }

    /**
     * Builds the full screen from a SearchScaffoldState. defaultsFlags bit 8 means topBar was
     * omitted and SearchComposables.defaultHeader should be used.
     */
    public static final void SearchScreen(Modifier modifier, SearchScaffoldState searchScaffoldState, Callback2 topBar, Composer composer, int changed, int defaultsFlags) {
        // Fails fast with a NullPointerException when no state is given.
        searchScaffoldState.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1559051057);
        // Modifier (slot 0) and state (slot 1) are always queried, whatever the caller passed in
        // changed.
        int baseDirty = (impl.changed(modifier) ? 4 : 2) | changed | (impl.changed(searchScaffoldState) ? 32 : 16);
        // 384 sets both bits of slot 2 (128 and 256), so that slot counts as same during the skip
        // check.
        int dirty = baseDirty | 384;
        int topBarDefault = defaultsFlags & 8;
        Callback2 topBarContent;
        if (topBarDefault != 0) {
            // When topBar is defaulted, 3456 also sets slot 3's bits 1024 and 2048. The omitted
            // argument therefore never forces recomposition.
            dirty = baseDirty | 3456;
            topBarContent = topBar;
        } else if ((changed & 3072) == 0) {
            topBarContent = topBar;
            dirty |= impl.changedInstance(topBar) ? 2048 : 1024;
        } else {
            topBarContent = topBar;
        }
        // 1171 covers the force bit and the "same" bits of slots 0 to 3 (2, 16, 128, 1024).
        // Skipping needs all four same bits set and force clear.
        if (impl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (topBarDefault != 0) {
                // The default header is substituted only here. On a skipped pass topBarContent
                // keeps the passed value, and the restart lambda keeps defaultsFlags so a later
                // run substitutes again.
                topBarContent = SearchComposables.defaultHeader;
            }
            // The composition local must hold an Activity; any other value makes this cast throw.
            Activity activity = (Activity) impl.consume(ActivityLocal.current);
            Modifier modifier2FillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            int stateBits = dirty & 112;
            boolean stateChanged = stateBits == 32;
            Object objRememberedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || objRememberedValue == empty) {
                objRememberedValue = new StateAction(searchScaffoldState, (byte) 0);
                impl.updateRememberedValue(objRememberedValue);
            }
            // StateAction(state, 0) is rebuilt only when the state instance changes (slot 1 equal
            // to 32).
            Modifier rootModifier = ApplyLayoutHelpers.applyInteractionDefaults(28, (Callback0) objRememberedValue, modifier2FillMaxWidth, null, null, null, false);
            HorizontalAlignment horizontalStart = Alignments.horizontalStart;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            ColumnPolicy columnPolicy = ColumnMeasurePolicies.of(top, horizontalStart, impl, 0);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            LocalValueMap localValueMap = impl.currentCompositionLocals();
            Modifier materializedModifier = NodeModifiers.materialize(impl, rootModifier);
            UiNodeFactory.companion.getClass();
            // Opens the outer column node: a new node is created while inserting, otherwise the
            // existing one is reused. Then measure policy, locals, key hash and modifier are
            // written in that order.
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalValueMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(impl, setLocalValueMap, localValueMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(impl, setKeyHash, keyHash);
            ComposeSlot.reconcile(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, setModifier, materializedModifier);
            // Invoked inside the outer column before the inner column opens, so the top bar is its
            // first child. dirty >> 9 & 14 moves topBar's slot bits (1024/2048/4096) down to the
            // first slot (2/4/8).
            topBarContent.invoke(impl, dirty >> 9 & 14);
            long white = PackedColor.White;
            BackgroundShape backgroundShape = ColorSchemeProvider.defaultShape;
            Modifier emptyModifier = Modifier.Companion;
            // A weight of 1 with fill true makes the white inner column take all height left under
            // the top bar.
            Modifier weightedModifier = LayoutHelpers.fillWeight(1.0f, true, BackgroundModifiers.background(emptyModifier, white, backgroundShape));
            ColumnPolicy columnPolicy2 = ColumnMeasurePolicies.of(top, horizontalStart, impl, 0);
            int hashCode2 = Long.hashCode(impl.getCompoundKeyHash());
            LocalValueMap localValueMap2 = impl.currentCompositionLocals();
            Modifier materializedModifier2 = NodeModifiers.materialize(impl, weightedModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, columnPolicy2);
            ComposeSlot.set(impl, setLocalValueMap, localValueMap2);
            LayoutHelpers.applyKeyHash(hashCode2, impl, setKeyHash, impl);
            ComposeSlot.set(impl, setModifier, materializedModifier2);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            // The row is 56 high and padded by 18, with its children centred vertically.
            Modifier modifier2Height = SizeModifiers.height(PaddingModifiers.padding(emptyModifier, 18.0f, 0.0f, 0.0f, 0.0f, 14), 56.0f);
            RowPolicy rowPolicy = RowMeasurePolicies.of(Arrangement.INSTANCE.getStart(), verticalCenter, impl, 48);
            int hashCode3 = Long.hashCode(impl.getCompoundKeyHash());
            LocalValueMap localValueMap3 = impl.currentCompositionLocals();
            Modifier materializedModifier3 = NodeModifiers.materialize(impl, modifier2Height);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(impl, setLocalValueMap, localValueMap3);
            LayoutHelpers.applyKeyHash(hashCode3, impl, setKeyHash, impl);
            ComposeSlot.set(impl, setModifier, materializedModifier3);
            Object objRememberedValue2 = impl.rememberedValue();
            // Has no key, so one focus requester is created for this slot's lifetime. The effect
            // below and SearchField share it.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new FocusRequesterHolder();
                impl.updateRememberedValue(objRememberedValue2);
            }
            FocusRequesterHolder focusRequesterHolder = (FocusRequesterHolder) objRememberedValue2;
            Object objRememberedValue3 = impl.rememberedValue();
            if (stateChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new LambdaDispatch(searchScaffoldState, focusRequesterHolder, (byte) 0);
                impl.updateRememberedValue(objRememberedValue3);
            }
            // The effect is keyed on the state and closes over both the state and the focus
            // requester.
            ComposeRuntimeHelper.rememberSingle(searchScaffoldState, (Function1) objRememberedValue3, impl);
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            // Reading queryText and focused here subscribes SearchScreen to them, so the field
            // recomposes with fresh values.
            String str = (String) searchScaffoldState.queryText.getValue();
            Object objRememberedValue4 = impl.rememberedValue();
            if (stateChanged || objRememberedValue4 == empty) {
                // The bound references call the state's changeSearchQuery, changeSearchFocused and
                // resetQuery; they are recreated only when the state instance changes.
                objRememberedValue4 = new DispatchLambda3(1, searchScaffoldState, SearchScaffoldState.class, "changeSearchQuery", "changeSearchQuery(Ljava/lang/String;)V", 0,
                        (byte) 8);
                impl.updateRememberedValue(objRememberedValue4);
            }
            BoundFunction changeSearchQuery = (BoundFunction) objRememberedValue4;
            boolean zBooleanValue = (Boolean) searchScaffoldState.focused.getValue();
            Object objRememberedValue5 = impl.rememberedValue();
            if (stateChanged || objRememberedValue5 == empty) {
                objRememberedValue5 = new DispatchLambda3(1, searchScaffoldState, SearchScaffoldState.class, "changeSearchFocused", "changeSearchFocused(Z)V", 0, (byte) 9);
                impl.updateRememberedValue(objRememberedValue5);
            }
            BoundFunction changeSearchFocused = (BoundFunction) objRememberedValue5;
            Object objRememberedValue6 = impl.rememberedValue();
            if (stateChanged || objRememberedValue6 == empty) {
                objRememberedValue6 = new LambdaDispatcher6(0, searchScaffoldState, SearchScaffoldState.class, "resetQuery", "resetQuery()V", 0, (byte) 2);
                impl.updateRememberedValue(objRememberedValue6);
            }
            BoundFunction resetQuery = (BoundFunction) objRememberedValue6;
            Function1 onQueryChange = (Function1) changeSearchQuery;
            // onSearch also captures the activity, so a different Activity instance rebuilds it.
            boolean zChanged = stateChanged | impl.changedInstance(activity);
            Object objRememberedValue7 = impl.rememberedValue();
            if (zChanged || objRememberedValue7 == empty) {
                objRememberedValue7 = new EffectCallback(searchScaffoldState, activity, (byte) 18);
                impl.updateRememberedValue(objRememberedValue7);
            }
            // SearchField receives a fixed changed mask from here rather than flags derived from
            // dirty.
            SearchField(str, focusRequesterHolder, onQueryChange, (Callback0) objRememberedValue7, zBooleanValue, (Function1) changeSearchFocused, (Callback0) resetQuery, weightModifier,
                    SearchComposables.fieldContent, impl, 905969712);
            int stableFlag = ColorPalette.stableFlag;
            PaletteSpec paletteSpec = ColorPalette.derive(5, 0L, ColorPalette.base);
            Modifier modifierPadding = PaddingModifiers.paddingSymmetric(emptyModifier, 4.0f, 0.0f, 2);
            Object objRememberedValue8 = impl.rememberedValue();
            if (stateChanged || objRememberedValue8 == empty) {
                objRememberedValue8 = new StateAction(searchScaffoldState, (byte) 1);
                impl.updateRememberedValue(objRememberedValue8);
            }
            // The action bar's callback is StateAction(state, 1), rebuilt only with a new state.
            SearchActionBar.show((Callback0) objRememberedValue8, modifierPadding, false, null, paletteSpec, null, SearchComposables.actionContent, impl, 805306416, 492);
            // Closes the row. The two endNode calls further down close the inner and then the
            // outer column, so opens and closes must stay paired.
            impl.endNode();
            WeakHashMap insetsCache = ViewInsetsRegistry.insetsCache;
            InsetsValue insets = ComposeUtils7.rememberViewInsets(impl).ignoringVisibility;
            DensityConverter density = (DensityConverter) impl.consume(UiLocals.localDensity);
            // Uses | again so all three changed() calls run every time; the task is rebuilt when
            // insets, density or state change.
            boolean zChanged2 = impl.changed(insets) | impl.changed(density) | stateChanged;
            Object objRememberedValue9 = impl.rememberedValue();
            if (zChanged2 || objRememberedValue9 == empty) {
                BlockTask blockTask = new BlockTask(insets, density, searchScaffoldState, null, (byte) 4);
                impl.updateRememberedValue(blockTask);
                objRememberedValue9 = blockTask;
            }
            ComposeRuntimeHelper.rememberDerivedSingle(impl, (Callback2) objRememberedValue9, searchScaffoldState);
            // The scaffold takes the current search status as an int and sits in the inner column
            // below the row; its content lambda captures the state and activity.
            ScaffoldLayout2.layout(searchScaffoldState.searchStatus.getIntValue(), null, null, null, null, null,
                    ComposableLambda2.composableLambda(-2023479577, new ComposeContent(searchScaffoldState, activity, (byte) 4), impl), impl, 1572864, 62);
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope xEndRestartGroup = impl.endRestartGroup();
        if (xEndRestartGroup != null) {
            // Stores topBarContent, which equals the passed topBar unless the default was
            // substituted during execution.
            xEndRestartGroup.updateScope(new SearchScreenUpdate(modifier, searchScaffoldState, topBarContent, changed, defaultsFlags));
        }
    }

    /**
     * On API 28 and later, delegates straight to the view's superDispatchKeyEvent. Earlier
     * versions replay the platform's key routing for an Activity, for a Dialog, or else for the
     * given view. A null attachedView2 yields false.
     */
    public static boolean dispatchKeyEventCompat(AttachedView2 attachedView2, View view, Window.Callback callback, KeyEvent keyEvent) {
        DialogInterface.OnKeyListener onKeyListenerInvoke;
        if (attachedView2 == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return attachedView2.superDispatchKeyEvent(keyEvent);
        }
        KeyEvent.DispatcherState noState = null;
        // Starts as true; only the final KeyEvent.dispatch can make it false.
        boolean result = true;
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // Reports the user interaction before any handler sees the key.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KeyEvent.KEYCODE_MENU, so
            // only the menu key reaches the action bar.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    // Look up the action bar's menu key handler once via reflection
                    if (!menuKeyChecked) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        menuKeyChecked = true;
                    }
                    boolean handledByActionBar = false;
                    Method menuKeyMethod = onMenuKeyEventMethod;
                    if (menuKeyMethod != null) {
                        try {
                            // A null return or a thrown invocation error both leave
                            // handledByActionBar false, and the key continues to the window.
                            Object objInvoke = menuKeyMethod.invoke(actionBar, keyEvent);
                            if (objInvoke != null) {
                                handledByActionBar = (Boolean) objInvoke;
                            }
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                    }
                    if (handledByActionBar) {
                        return result;
                    }
                }
            }
            // Each stage runs only if the previous one did not consume the key: the window, then
            // the unhandled-event handlers on the decor view, then KeyEvent.dispatch with the
            // decor view's dispatcher state (null when there is no decor).
            if (!window.superDispatchKeyEvent(keyEvent)) {
                View decorView = window.getDecorView();
                if (!ViewHelperCache.dispatchUnhandled(decorView, keyEvent)) {
                    result = keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : noState, activity);
                }
            }
            return result;
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!dialogListenerChecked) {
                try {
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogOnKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused4) {
                }
                dialogListenerChecked = true;
            }
            Field listenerField = dialogOnKeyListenerField;
            if (listenerField != null) {
                try {
                    // An access failure is treated the same as having no listener.
                    onKeyListenerInvoke = (DialogInterface.OnKeyListener) listenerField.get(dialog);
                } catch (IllegalAccessException unused5) {
                    onKeyListenerInvoke = null;
                }
            } else {
                onKeyListenerInvoke = null;
            }
            // A listener that returns true ends dispatch with true. Otherwise the key follows the
            // same window, unhandled and dispatch chain as for an Activity.
            if (onKeyListenerInvoke == null || !onKeyListenerInvoke.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                Window window = dialog.getWindow();
                if (!window.superDispatchKeyEvent(keyEvent)) {
                    View decorView = window.getDecorView();
                    if (!ViewHelperCache.dispatchUnhandled(decorView, keyEvent)) {
                        result = keyEvent.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : noState, dialog);
                    }
                }
            }
            return result;
        }
        // For other callbacks the view's unhandled handlers run first, when there is a view;
        // superDispatchKeyEvent is tried only if they did not consume the key.
        return (view != null && ViewHelperCache.dispatchUnhandled(view, keyEvent)) || attachedView2.superDispatchKeyEvent(keyEvent);
    }

    /**
     * Appends a DisappearingItemsElement built from the given animator after the existing modifier
     * chain.
     */
    public static final Modifier applyModifier(Modifier modifier2, ItemPlacementAnimator meshLayoutSolver) {
        return modifier2.then(new DisappearingItemsElement(meshLayoutSolver));
    }
}
