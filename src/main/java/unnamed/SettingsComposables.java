/*
 * Compose UI for a settings screen with a dialog-driven tooltip, along with card, guide-page and
 * action composables and a lookup of an owner object in the view tree. Each composable compares
 * its arguments with the previous composition and packs the results into a changed bitmask. It
 * skips its body when every argument reports unchanged, then gives the composer an update object
 * holding its arguments. SettingsScreen emits a centered box holding TooltipIcon, shown only while
 * the DialogHandle is visible, and InfoRow. Both get the same handle and one remembered Boolean
 * visibility state. Lambdas and coroutine scopes are stored in the slot table once and rebuilt
 * only when their key arguments change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

import com.zalnero.removal.R;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class SettingsComposables {

    /**
     * Built once when the class loads, from ComposeScreenLambda variant 10 under a fixed key, and
     * shared by every reader of the field.
     */
    public static final ComposableLambda DefaultSpec;

    static {
        ComposeScreenLambda lambda = new ComposeScreenLambda((byte) 10);
        DefaultSpec = new ComposableLambda(-1636649619, lambda, false);
    }

    /**
     * Layout of changed: bit 0 forces execution, then each argument takes three bits starting at
     * bit 1 (offsetCalculator 1-3, composableLambda 4-6, dialogHandle 7-9, and so on). In a slot,
     * 4 means different and 2 means same. A slot the caller left zero is filled here by comparing
     * the argument with the value stored in the slot table.
     */
    public static final void SettingsScreen(OffsetCalculator offsetCalculator, ComposableLambda composableLambda, final DialogHandle dialogHandle, boolean z, boolean z2, ComposableLambda composableLambda2, Composer composer, final int changed) {
        int changedFlags2;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1221877520);
        if ((changed & 6) == 0) {
            changedFlags2 = (impl.changed(offsetCalculator) ? 4 : 2) | changed;
        } else {
            changedFlags2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags2 |= impl.changedInstance(composableLambda) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 is dialogHandle's stability bit: when it is set, the handle is compared by
            // instance identity instead of equals before the slot gets 256 (different) or 128
            // (same).
            changedFlags2 |= ((changed & 0x200) == 0 ? impl.changed(dialogHandle) : impl.changedInstance(dialogHandle)) ? 256 : 128;
        }
        int i4 = changed & 0xc00;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        if (i4 == 0) {
            changedFlags2 |= impl.changed(modifierCompanion) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Constant arguments (null here, false below) still occupy slots 4 and 7, so every
            // later argument keeps its three-bit position.
            changedFlags2 |= impl.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            changedFlags2 |= impl.changed(z) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            changedFlags2 |= impl.changed(z2) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            changedFlags2 |= impl.changed(false) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            changedFlags2 |= impl.changedInstance(composableLambda2) ? 67108864 : 33554432;
        }
        // 38347922 is the "same" bit (2 shifted by 3k) of all nine slots, and the mask adds bit 0.
        // The masked value equals it only when every slot reports same and nothing forces
        // execution, and only then is the body skipped.
        if (impl.shouldExecute((changedFlags2 & 38347923) != 38347922, changedFlags2 & 1)) {
            Object value = impl.rememberedValue();
            Object markerVar = Composer.Companion.getEmpty();
            // The Empty sentinel means this slot has never been written, so the scope is created
            // on the first composition and the same instance is read back on every recomposition.
            if (value == markerVar) {
                value = ComposeRuntimeHelper.rememberScope(impl);
                impl.updateRememberedValue(value);
            }
            final CoroutineScope scope = (CoroutineScope) value;
            Object value2 = impl.rememberedValue();
            if (value2 == markerVar) {
                // Visibility flag shared by TooltipIcon and InfoRow. It starts false and, being
                // remembered, keeps its value across recompositions of this group.
                value2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(value2);
            }
            final MutableState visibleState = (MutableState) value2;

            // Box layout using boxMeasurePolicy
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Hash, composition locals and materialized modifier are read before the node starts,
            // because they are written into the node right after it is created or reused.
            int compositeKeyHash = CompositeKeys.currentHash(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifier.materialize(impl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            impl.startNodeUpdate();
            // A layout node is created only while the composer is inserting, on this group's first
            // composition. Otherwise the existing node is reused and its measure policy, locals
            // and modifier are written again through ComposeSlot.set.
            if (impl.getInserting()) {
                impl.createNode(CompositionLocal.LayoutNodeFactory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetDensity(), locals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is rewritten only on insertion or when the stored value
            // differs from the current hash.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                Enums.updateNodeKey(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier);

            // TooltipIcon is emitted only while the handle reports visible. The else branch opens
            // an empty group with its own key, so the two states keep separate slot-table
            // structure.
            if (dialogHandle.isVisible()) {
                impl.startReplaceableGroup(-1891243071);
                // Each argument's slot is moved to TooltipIcon's layout. For example,
                // (changedFlags2 >> 3) & 112 moves dialogHandle from bits 7-9 to bits 4-6, and
                // (changedFlags2 << 15) & 3670016 moves composableLambda from bits 4-6 to bits
                // 19-21. 196608 pre-fills the visibilityState slot, so TooltipIcon does not
                // compare it again.
                TooltipIcon(offsetCalculator, dialogHandle, scope, z, visibleState, composableLambda, impl, (changedFlags2 & 14) | 196608 | ((changedFlags2 >> 3) & 112) | ((changedFlags2 >> 6) & 896) | ((changedFlags2 << 15) & 3670016));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-1890863476);
                impl.endReplaceGroup();
            }
            // InfoRow's flags are remapped the same way. z2 moves from bits 19-21 to 1-3 (>> 18),
            // the Modifier slot from 10-12 to 13-15 (<< 3) and composableLambda2 from 25-27 to
            // 16-18 (>> 9). 384 pre-fills the visibilityState slot.
            InfoRow(z2, dialogHandle, visibleState, composableLambda2, impl, (changedFlags2 >> 18) & 14 | 384 | ((changedFlags2 >> 3) & 112) | ((changedFlags2 >> 12) & 7168) | ((changedFlags2 << 3) & 57344) | ((changedFlags2 >> 9) & 458752));
            // Closes the box node, so the box holds both TooltipIcon and InfoRow.
            impl.endNode();

            // The callback is rebuilt when dialogHandle's slot reports different (256), or when
            // its stability bit 512 is set and an identity check finds a new instance. Otherwise
            // the remembered callback is reused.
            boolean z3 = (changedFlags2 & 896) == 256 || ((changedFlags2 & 512) != 0 && impl.changedInstance(dialogHandle));
            Object obj2 = impl.rememberedValue();
            if (z3 || obj2 == markerVar) {
                obj2 = new AspectRatioCallback(dialogHandle, (byte) 1);
                impl.updateRememberedValue(obj2);
            }
            // The remembered AspectRatioCallback is passed to rememberSingle with dialogHandle as
            // its key.
            ComposeRuntimeHelper.rememberSingle(dialogHandle, (Function1) obj2, impl);
        } else {
            // Nothing changed and nothing forced execution, so the composer keeps this group's
            // previous output.
            impl.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, the scope gets an object
        // holding every argument and the caller's original changed value, so this group can be
        // recomposed on its own.
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScreenArgsUpdate(offsetCalculator, composableLambda, dialogHandle, z, z2, composableLambda2, changed));
        }
    }

    /**
     * Slots compared here are modifier2 (bits 1-3), changedFlags2 (bits 7-9) and function0 (bits
     * 10-12). The j2 slot (bits 4-6) is covered by mask 1171 but only filled from i, so skipping
     * needs the caller to report j2 as same.
     */
    public static final void ContentCard(Modifier modifier2, final long j2, final int changedFlags2, final Function0 function0, Composer composer, final int i) {
        int changedFlags;
        // getClass() acts as a null check, so a null modifier or callback throws
        // NullPointerException before any group is started.
        modifier2.getClass();
        function0.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1238686046);
        changedFlags = i | ((impl.changed(modifier2) ? 4 : 2) | (impl.changed(changedFlags2) ? 256 : 128) | (impl.changedInstance(function0) ? 2048 : 1024));

        if (impl.shouldExecute((changedFlags & 1171) != 1170, changedFlags & 1)) {
            ComposeContentFactory composeContentFactory = PaddingDefaults.smallPadding;
            ResolvedColors resolvedColors = PaddingDefaults.resolveColors(ColorPalette.Default, PackedColor.White, 0L, 0L, impl, 12);
            // Scaffold gets function0's slot in its slot 0 ((>> 9) & 14, from bits 10-12) and
            // modifier2's slot in its slot 1 ((<< 3) & 112). The body lambda captures
            // changedFlags2 and j2 and is created under a fixed key.
            ScaffoldComposables.Scaffold(function0, modifier2, false, DpValue.Default, resolvedColors, null, null, null, ComposableLambda2.create(-1606611090, new ContentCardBlock(changedFlags2, j2), impl), impl, (changedFlags >> 9 & 14) | 805306368 | (changedFlags << 3 & 112), 484);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ContentCardUpdate(modifier2, j2, changedFlags2, function0, i));
        }
    }

    /**
     * Shows the guide overlay for highlightState. While its visibilityState is false, only an
     * empty group is emitted. Otherwise a background bound to a remembered DispatchLambda comes
     * first, then the page chosen by highlightState.pageIndex: 0 gives the counter pages, 1 the
     * splash page, and any other value an empty group.
     */
    public static final void ToggleOption(final int pageIndex, final GuideHighlightState highlightState, Composer composer, final int changed) {
        int changedFlags2;
        highlightState.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2032880497);
        if ((changed & 6) == 0) {
            changedFlags2 = (impl.changed(Modifier.Companion) ? 4 : 2) | changed;
        } else {
            changedFlags2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags2 |= impl.changed(pageIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // As in SettingsScreen, bit 0x200 switches the highlightState comparison from equals
            // to instance identity.
            changedFlags2 |= ((changed & 0x200) == 0 ? impl.changed(highlightState) : impl.changedInstance(highlightState)) ? 256 : 128;
        }
        if (impl.shouldExecute((changedFlags2 & 147) != 146, changedFlags2 & 1)) {
            MutableState visibilityState = highlightState.visibilityState;
            if (((Boolean) visibilityState.getValue()).booleanValue()) {
                impl.startReplaceableGroup(1791106733);
                // The DispatchLambda is rebuilt when highlightState's slot reports different
                // (256). It is also rebuilt when the stability bit 512 is set and identity
                // comparison reports a change, or on first composition.
                boolean changed2 = (changedFlags2 & 896) == 256;
                boolean z = !changed2 && (changedFlags2 & 512) != 0 && impl.changedInstance(highlightState);
                Object value = impl.rememberedValue();
                Object markerVar = Composer.Companion.getEmpty();
                if (changed2 || z || value == markerVar) {
                    value = new DispatchLambda(highlightState, (byte) 0);
                    impl.updateRememberedValue(value);
                }
                // The dispatch lambda goes in as the background's callback. 0, 1 and false are
                // passed through as given.
                BackgroundModifier2.Background(0, 1, impl, (Function0) value, false);

                // Each page branch opens a replaceable group under its own key. Switching
                // pageIndex therefore discards the old page's slots instead of reusing them for
                // the new page.
                int intValue = ((Number) highlightState.pageIndex.getValue()).intValue();
                if (intValue != 0) {
                    if (intValue != 1) {
                        impl.startReplaceableGroup(1792090611);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceableGroup(1791197005);
                        GuideUiHelpers.GuideSplashPage(pageIndex, highlightState, impl, (changedFlags2 & 126) | 512 | (changedFlags2 & 896));
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.startReplaceableGroup(1791442587);
                    // The counter comes from the remembered LazyInitializer2 factory and is held
                    // by rememberSaveableState with highlightState as its only key. The factory is
                    // built once because it captures only a constant.
                    Object[] keys = {highlightState};
                    Object value2 = impl.rememberedValue();
                    if (value2 == markerVar) {
                        value2 = new LazyInitializer2((byte) 17);
                        impl.updateRememberedValue(value2);
                    }
                    CounterHolder counter = (CounterHolder) BundleUtilsKt.rememberSaveableState(keys, (Function0) value2, impl);

                    // The pageIndex argument, not highlightState.pageIndex, chooses between the
                    // pointer-bound view (argument 0) and GuideBody (any other value). Both read
                    // the same saved counter.
                    if (pageIndex == 0) {
                        impl.startReplaceableGroup(1791613118);
                        int intValue2 = counter.getIntValue();
                        // The update callback is rebuilt when the counter object changes. The two
                        // branches use different CounterLambda variants (2 and 3) over the same
                        // counter.
                        boolean z3 = impl.changed(counter) || false;
                        Object value3 = impl.rememberedValue();
                        if (z3 || value3 == markerVar) {
                            value3 = new CounterLambda(counter, (byte) 2);
                            impl.updateRememberedValue(value3);
                        }
                        QueueDrainObserver.bindPointerHandler(highlightState, intValue2, (Function1) value3, impl, (changedFlags2 & 14) | 64 | ((changedFlags2 >> 3) & 112));
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceableGroup(1791801567);
                        int intValue3 = counter.getIntValue();
                        boolean z5 = impl.changed(counter) || false;
                        Object value4 = impl.rememberedValue();
                        if (z5 || value4 == markerVar) {
                            value4 = new CounterLambda(counter, (byte) 3);
                            impl.updateRememberedValue(value4);
                        }
                        GuideComposables.GuideBody(highlightState, intValue3, (Function1) value4, impl, (changedFlags2 & 14) | 64 | ((changedFlags2 >> 3) & 112));
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(1792096563);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new DelegatingBlockLambda(pageIndex, highlightState, changed, (byte) 0));
        }
    }

    /**
     * Slots are viewModel (bits 1-3) and callback (bits 4-6). With mask 19 against 18, an
     * unchanged viewModel (2) and callback (16) give 18, so the body is skipped.
     */
    public static final void ActionSection(PuzzleViewModel viewModel, Function0 callback, Composer composer, int i) {
        int changedFlags;
        viewModel.getClass();
        callback.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1712971085);
        changedFlags = i | ((impl.changedInstance(viewModel) ? 4 : 2) | (impl.changedInstance(callback) ? 32 : 16));
        if (impl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            boolean changed = (changedFlags & 14) == 4;
            // The non-short-circuit | calls impl.changed(viewModel) on every composition. The
            // ScaledPairOp is rebuilt whenever the slot says different (4) or the stored viewModel
            // differs.
            boolean z = changed | impl.changed(viewModel);
            Object value = impl.rememberedValue();
            Object markerVar = Composer.Companion.getEmpty();
            if (z || value == markerVar) {
                value = new ScaledPairOp();
                impl.updateRememberedValue(value);
            }
            ScaledPairOp pair = (ScaledPairOp) value;
            boolean changed2 = (changedFlags & 14) == 4;
            boolean z3 = changed2 || impl.changedInstance(viewModel);
            Object value2 = impl.rememberedValue();
            if (z3 || value2 == markerVar) {
                // The action bound to viewModel is rebuilt under the same condition, so it always
                // refers to the current view model.
                value2 = new PuzzleStateAction(viewModel, (byte) 8);
                impl.updateRememberedValue(value2);
            }

            // 3072 pre-fills Surface's slot 3, the Colors.Defaults argument.
            SurfaceComposable.Surface(pair, (Function0) value2, null, Colors.Defaults, impl, 3072, 4);

            // The coroutine body that captures callback is rebuilt only when callback's slot
            // reports different (32). It is then given to rememberDerivedSingle with Unit as its
            // key.
            boolean z5 = (changedFlags & 112) == 32;
            Object value3 = impl.rememberedValue();
            if (z5 || value3 == markerVar) {
                value3 = new DelayedInvokeCoroutine(callback, null, (byte) 2);
                impl.updateRememberedValue(value3);
            }
            ComposeRuntimeHelper.rememberDerivedSingle(impl, (Function2) value3, Unit.INSTANCE);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposableLambdaFactoryRow(viewModel, callback, i, (byte) 24));
        }
    }

    /**
     * Follows ContentCard, but uses a fixed translucent-style background color passed to
     * resolveColors, hands j2 to the body lambda and forwards composeContentFactory to Scaffold.
     * Only modifier2 and function0 are compared here.
     */
    public static final void HighlightCard(Modifier modifier2, final long j2, final ComposeContentFactory composeContentFactory, final Function0 function0, Composer composer, final int i) {
        int changedFlags2;
        modifier2.getClass();
        function0.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-86679476);
        changedFlags2 = i | ((impl.changed(modifier2) ? 4 : 2) | (impl.changedInstance(function0) ? 2048 : 1024));

        if (impl.shouldExecute((changedFlags2 & 1171) != 1170, changedFlags2 & 1)) {
            ComposeContentFactory composeContentFactory2 = PaddingDefaults.smallPadding;
            long l = ColorKt.Color(872415231);
            long whiteColor = PackedColor.White;
            ResolvedColors resolvedColors = PaddingDefaults.resolveColors(l, whiteColor, 0L, 0L, impl, 12);
            // 12582912 (0xC00000) pre-fills Scaffold's slot 7, the composeContentFactory argument,
            // so Scaffold does not compare it.
            ScaffoldComposables.Scaffold(function0, modifier2, false, DpValue.Default, resolvedColors, null, null, composeContentFactory, ComposableLambda2.create(485963836, new MultiTypeLambda(j2, (byte) 1), impl), impl, (changedFlags2 >> 9 & 14) | 805306368 | ((changedFlags2 << 3) & 112) | 12582912, 356);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ContentLambda24(modifier2, j2, composeContentFactory, function0, i, (byte) 1));
        }
    }

    /**
     * Slots are offset 1-3, handle 4-6 (bit 64 is its stability bit), a constant null 7-9, scope
     * 10-12, isVisible 13-15, visibilityState 16-18 and content 19-21.
     */
    public static final void TooltipIcon(OffsetCalculator offset, DialogHandle handle, CoroutineScope scope, boolean isVisible, MutableState visibilityState, ComposableLambda content, Composer composer, int changed) {
        int changedFlags;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1413720282);

        if ((changed & 6) == 0) {
            changedFlags = (impl.changed(offset) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= ((changed & 64) == 0 ? impl.changed(handle) : impl.changedInstance(handle)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= impl.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedFlags |= impl.changedInstance(scope) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changedFlags |= impl.changed(isVisible) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            changedFlags |= impl.changed(visibilityState) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            changedFlags |= impl.changedInstance(content) ? 1048576 : 524288;
        }

        // 599186 is the "same" bit of all seven slots, so the body is skipped only when every slot
        // reports same and bit 0 is clear.
        if (impl.shouldExecute((changedFlags & 599187) != 599186, changedFlags & 1)) {
            String description = StringResources_androidKt.stringResource(R.string.tooltip_description, impl, 0);

            // The click action is rebuilt when the null slot, the handle, the scope instance or
            // visibilityState reports a change. z6 compares the whole 0x70000 field with 131072,
            // so the value 196608 pre-filled by SettingsScreen never counts as a change.
            boolean changed2 = (changedFlags & 896) == 256;
            boolean z4 = ((changedFlags & 112) == 32) || ((changedFlags & 64) != 0 && impl.changedInstance(handle)) ? true : false;
            // changedInstance(scope) is called on every composition, even when an earlier key
            // already forces the rebuild.
            boolean z5 = impl.changedInstance(scope);
            boolean z6 = (458752 & changedFlags) == 131072;

            Object value = impl.rememberedValue();
            if (changed2 || z4 || z5 || z6 || value == Composer.Companion.getEmpty()) {
                value = new SwitchRunnable3(handle, scope, visibilityState, (byte) 6);
                impl.updateRememberedValue(value);
            }

            // The Surface shape carries isVisible with SecureFlagMode.Inherit. The content lambda
            // gets the resolved description and the caller's content, and 3072 pre-fills Surface's
            // slot 3 for that lambda.
            SurfaceComposable.Surface(offset, (Function0) value, new SurfaceShape(isVisible, SecureFlagMode.Inherit, true),
                ComposableLambda2.create(-1287705660, new TooltipContent(description, content, (byte) 0), impl), impl,
                (changedFlags & 14) | 3072, 0x0);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new TooltipIconUpdate(offset, handle, scope, isVisible, visibilityState, content, changed, (byte) 2));
        }
    }

    /**
     * Slots are showInfoIcon 1-3, handle 4-6, visibilityState 7-9, constant false 10-12, Modifier
     * 13-15 and content 16-18. 74898 is the "same" pattern for all six.
     */
    public static final void InfoRow(boolean showInfoIcon, DialogHandle handle, MutableState visibilityState, ComposableLambda content, Composer composer, int changed) {
        int changedFlags;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1873232064);

        if ((changed & 6) == 0) {
            changedFlags = (impl.changed(showInfoIcon) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= ((changed & 64) == 0 ? impl.changed(handle) : impl.changedInstance(handle)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= impl.changed(visibilityState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedFlags |= impl.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changedFlags |= impl.changed(Modifier.Companion) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            changedFlags |= impl.changedInstance(content) ? 131072 : 65536;
        }

        if (impl.shouldExecute((changedFlags & 74899) != 74898, changedFlags & 1)) {
            // The coroutine scope is created on the first composition and reused afterwards. The
            // label action and input handler below both capture it.
            Object value = impl.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = ComposeRuntimeHelper.rememberScope(impl);
                impl.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;

            String tooltipLabel = StringResources_androidKt.stringResource(R.string.tooltip_label, impl, 0);

            Modifier baseModifier = Modifier.Companion;

            // Tooltip interactions are attached only when the info icon is shown
            if (showInfoIcon) {
                // Two clickable modifiers keyed on handle are chained in this order, with
                // ActionStateLambda variants 0 and 1.
                baseModifier = ClickableKt.clickable(baseModifier, handle, new ActionStateLambda(handle, (byte) 0));
                baseModifier = ClickableKt.clickable(baseModifier, handle, new ActionStateLambda(handle, (byte) 1));
            }
            if (showInfoIcon) {
                // The label action combines the resolved tooltipLabel with the scope and handle
                // and is attached as a custom modifier element.
                LabelScopeLambda labelAction = new LabelScopeLambda(tooltipLabel, scope, handle, (byte) 11);
                baseModifier = baseModifier.then(new LambdaModifierElement(labelAction));
            }
            if (showInfoIcon) {
                // With the icon shown, an input handler over scope and handle is added, then a
                // state callback over handle and visibilityState. With the icon hidden, the flag
                // shared with TooltipIcon is set back to false during composition.
                baseModifier = CallbackModifiers.withStateCallback(InputModifiers.withInputHandler(baseModifier, new ScopeHandleLambda(scope, handle, (byte) 7)), new HandleStateLambda(handle, visibilityState, (byte) 22));
            } else {
                visibilityState.setValue(Boolean.FALSE);
            }

            // Box layout around the content
            MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = CompositeKeys.currentHash(impl);
            CompositionLocalMap locals1 = impl.getCurrentCompositionLocalMap();
            // The modifier chain built above is materialized here, so it applies only to this box
            // node.
            Modifier rowModifier = ComposedModifier.materialize(impl, baseModifier);
            ComposeUiNode.Companion.getClass();
            impl.startNodeUpdate();
            if (impl.getInserting()) {
                impl.createNode(CompositionLocal.LayoutNodeFactory);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetDensity(), locals1);
            Function2 setCompositeKeyHash1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                Enums.updateNodeKey(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash1);
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);

            // (changedFlags >> 15) & 14 moves content's slot from bits 16-18 to bits 1-3 for the
            // call that emits content inside the box.
            StringUtil.invokeAndSetFlag((changedFlags >> 15) & 14, content, impl, true);

        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new InfoRowUpdate(showInfoIcon, handle, visibilityState, content, changed));
        }
    }

    /**
     * Walks from view up through its ancestors and returns the first EditorHost stored under the
     * view_tree_lifecycle_owner tag. Tags of any other type are ignored, and null is returned once
     * a parent is not a View, as at the hierarchy root.
     */
    public static final EditorHost findLifecycleOwner(View view) {
        // A null view throws NullPointerException here, so the loop's null test only ends the
        // upward walk.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            EditorHost owner = (tag instanceof EditorHost) ? (EditorHost) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewTreeUtils.getParent(view);
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return null;
    }
}
