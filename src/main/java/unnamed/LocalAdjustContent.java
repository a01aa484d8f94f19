/*
 * Composes the adjust tool's local-adjustment panel. mainContent first composes stateContent,
 * which hosts a popup only while the lock holder has a value. It then composes the card, whose
 * title slot calls resourceList when the adaptive value is 1 and loadingIndicator otherwise.
 * resourceList lays out a white column holding a tab selector with labels remembered from the
 * controller's tabs, and loadingIndicator draws a divider over a tab row. Both read the
 * controller's selected-tab state, so picking a tab recomposes them, and valueContent starts the
 * dismissal effect and shows the popup.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.graphics.Shadow;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;

/**
 * The adjust tool's local-adjustment content: the card with its tabs, the tool list, the loading
 * row and the value sheet (from ComposeHelpers3).
 * The composables follow one pattern: each parameter gets its own changed bits, the body is skipped
 * when nothing changed, and a restart block is registered so the function can re-run by itself.
 */
public final class LocalAdjustContent {

    public static final void mainContent(final int selectedTabIndex, final int i, Composer composer, final LocalAdjustController state, Modifier modifier2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-459433092);
        // The first parameter is passed as static (6). state sits in slot 1 (16 same, 32 changed)
        // and selectedTabIndex in slot 2 (128 same, 256 changed).
        int value = i | 6 | (composerImpl.changed(state) ? 32 : 16) | (composerImpl.changed(selectedTabIndex) ? 256 : 128);
        int i2 = value & 1;
        Modifier modifierOrDefault;
        // Mask 147 keeps the force bit and each slot's "same" bit. With i = 0 and nothing changed,
        // 6|16|128 = 150 and 150 & 147 = 146, so the body is skipped. A new index gives 278 & 147
        // = 18, so the body runs.
        if (composerImpl.shouldExecute((value & 147) != 146, i2)) {
            composerImpl.startDefaults();
            // The passed modifier survives only when bit 1 of i is set and defaults are still
            // valid; any other run falls back to the plain Modifier.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifierOrDefault = modifier2;
            } else {
                modifierOrDefault = Modifier.Companion;
            }
            composerImpl.endDefaults();
            // Composed ahead of the card; it emits nothing while the lock holder's value is null.
            stateContent(state.getLockHolder(), composerImpl, 0);
            // The constant marks the card's third to sixth arguments static: the arrangement, the
            // alignment and both slots. value >> 3 & 0x70 moves selectedTabIndex's bits from slot
            // 2 into the card's slot 1. Slot kind 6 is the title and kind 0 the body.
            AdjustmentComposables.ImageAdjustmentCard(SizeModifiers.fillMaxWidth(modifierOrDefault, 1.0f), selectedTabIndex, Arrangement.INSTANCE.getSpaceAround(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), AppUtils.composableLambda(-1170122405, new LocalAdjustCardSlots(state, (byte) 6), composerImpl), AppUtils.composableLambda(-915732998, new LocalAdjustCardSlots(state, (byte) 0), composerImpl), composerImpl, 0x36d80 | value >> 3 & 0x70, 0);
        } else {
            composerImpl.skipToGroupEnd();
            modifierOrDefault = modifier2;
        }
        // A null scope means nothing read here can invalidate the group. Otherwise the lambda
        // captures the modifier actually used, state, the index and the incoming flags.
        ScopeUpdateScope lineUp = composerImpl.endRestartGroup();
        if (lineUp != null) {
            lineUp.updateScope(new LocalAdjustContentLambda(modifierOrDefault, state, selectedTabIndex, i, (byte) 1));
        }
    }

    public static final void resourceList(LocalAdjustController state, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2054898658);
        // Only state has a slot: 4 changed, 2 same. With i = 0 and an unchanged state the flags
        // are 2, and (2 & 3) == 2 skips the body.
        int changedFlags = (composerImpl.changed(state) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            // The labels have no key. They are built once, from getTabs() and the current
            // resources, and later changes to either go unseen while this group lives.
            Object rememberedValue = composerImpl.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            if (rememberedValue == appInitializer3) {
                Iterable iterable = (Iterable) state.getTabs();
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    destination.add(resources.getString(((Tab) iterator.next()).getLabelId()));
                }
                composerImpl.updateRememberedValue(destination);
                rememberedValue = destination;
            }
            List labels = (List) rememberedValue;

            // changed() takes a slot of its own, so it must run on every pass, in this order,
            // before the remembered typography is read.
            boolean changedSubToolEnabled = composerImpl.changed(state.isRenderEnabled());
            Object subToolEnabledCache = composerImpl.rememberedValue();
            // Typography is rebuilt only on first composition or when isRenderEnabled flips
            // between compositions.
            if (changedSubToolEnabled || subToolEnabledCache == appInitializer3) {
                TypographyState d = TypographyState.DEFAULT;
                long lineHeight = d.lineHeight;
                float alpha = d.alpha;
                long letterSpacing = d.letterSpacing;
                Shadow textShadow = d.shadow;
                TextIndent cornerSize = d.textIndent;
                long background = d.background;
                int alignment = d.textAlign;
                TextStyle color = d.selectedStyle;
                color.getClass();
                // With rendering off, the selected label's colour goes through copyColor with 0.5;
                // with it on, the colour is kept. Selected labels use the default font family and
                // unselected ones sans-serif; every other field comes from DEFAULT.
                TextStyle fColorState = TypographyState.copyStyle(color, !state.isRenderEnabled() ? PackedColor.copyColor(TypographyState.colorOf(color), 0.5f, 0.0f, 0.0f, 0.0f, 14) : TypographyState.colorOf(color), FontFamily.Companion.getDefault());
                TextStyle fnoState = d.unselectedStyle;
                fnoState.getClass();
                subToolEnabledCache = new TypographyState(fColorState, TypographyState.copyStyle(fnoState, TypographyState.colorOf(fnoState), FontFamily.Companion.getSansSerif()), lineHeight, alpha, letterSpacing, textShadow, cornerSize, background, alignment);
                composerImpl.updateRememberedValue(subToolEnabledCache);
            }
            final TypographyState typographyState = (TypographyState) subToolEnabledCache;

            Modifier modifier2Background = BackgroundModifier.background(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), PackedColor.White, RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.Alignment alignmentSpecCenter = androidx.compose.ui.Alignment.Companion.getCenter();
            MeasurePolicy columnPolicyRemember = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            int compositeHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2WithRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2Background);
            ComposeUiNode.Companion.getClass();
            // The node is created only while inserting and is reused on recomposition. The setters
            // below push the measure policy, locals, key hash and modifier, and the endNode
            // further down must stay paired with this call.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicyRemember);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentCompositionLocalMap);
            Integer compositeHashBoxed = compositeHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeHashBoxed);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2WithRememberedModifier);

            Modifier modifier2Height = SizeModifiers.height(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier.Companion, 0.8f), 0.0f, 20.0f, 1), 32.0f);
            // Reading the tab state here subscribes this scope, so selecting a tab recomposes the
            // list with the new index.
            int intValue = state.getSelectedTabState().getIntValue();

            // True only when state's slot reads exactly 4 (changed). Then the tab callback
            // capturing state is rebuilt; otherwise the remembered one is kept.
            boolean changed = (changedFlags & 14) == 4;
            Object onToolSelected = composerImpl.rememberedValue();
            if (changed || onToolSelected == appInitializer3) {
                onToolSelected = new LocalAdjustContentLambda(state, (byte) 5);
                composerImpl.updateRememberedValue(onToolSelected);
            }
            // 6 marks the modifier static. labels and typographyState are remembered objects, so
            // they keep their identity between passes.
            TabSelectors.show(modifier2Height, labels, typographyState, intValue, (Function2) onToolSelected, composerImpl, 6);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lineUp = composerImpl.endRestartGroup();
        if (lineUp != null) {
            lineUp.updateScope(new LocalAdjustContentLambda(state, i, (byte) 2));
        }
    }

    public static final void loadingIndicator(LocalAdjustController state, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1069413868);
        int changedFlags = (composerImpl.changed(state) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Mask 3 leaves the modifier and thickness at their defaults; 384 marks the colour
            // argument static.
            Dividers.HorizontalDivider(null, 0.0f, ColorUtils2.fromArgb(252647210), composerImpl, 384, 3);

            // The row gets the selected index from the tab state, a white background, a
            // transparent container and the active colour, with no indicator or divider passed.
            // Its tabs come from lambda kind 3 over state.
            TabRows.render(state.getSelectedTabState().getIntValue(), BackgroundModifier.background(Modifier.Companion, PackedColor.White, RectangleShapeKt.getRectangleShape()), PackedColor.Transparent, ColorTokens2.active, null, null, (Function2) AppUtils.composableLambda(-2007337156, new LocalAdjustContentLambda(state, (byte) 3), composerImpl), composerImpl, 1597872);

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lineUp = composerImpl.endRestartGroup();
        if (lineUp != null) {
            lineUp.updateScope(new LocalAdjustContentLambda(state, i, (byte) 4));
        }
    }

    public static final void stateContent(final TextPopupHolder controller, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(332508024);
        int value = i | (composerImpl.changed(controller) ? 4 : 2);
        if (composerImpl.shouldExecute((value & 3) != 2, value & 1)) {
            // The value is read inside this restart group, so setting or clearing it on the holder
            // recomposes only this function.
            final TextResource value2 = (TextResource) ((MutableState) controller.valueState).getValue();
            if (value2 != null) {
                composerImpl.startReplaceableGroup(1552058416);
                // Only the controller's bits (value & 14) are passed on. adjustState's slot is
                // left 0, so valueContent compares it itself.
                valueContent(controller, value2, composerImpl, value & 14);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1552114154);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lineUp = composerImpl.endRestartGroup();
        if (lineUp != null) {
            lineUp.updateScope(new LocalAdjustContentLambda(controller, i, (byte) 23));
        }
    }

    public static final void valueContent(TextPopupHolder controller, TextResource adjustState, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-570081507);
        // controller sits in slot 0 (4 changed, 2 same) and adjustState in slot 1 (32 changed, 16
        // same). Mask 19 gives 18 only when both read "same" and the force bit is clear.
        int value = i | (composerImpl.changed(controller) ? 4 : 2) | (composerImpl.changed(adjustState) ? 32 : 16);
        int i2 = value & 1;
        if (composerImpl.shouldExecute((value & 19) != 18, i2)) {
            boolean controllerChanged = (value & 14) == 4;
            Object currentMap = composerImpl.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            if (controllerChanged || currentMap == appInitializer3) {
                currentMap = TextPopupDismiss.after(controller);
                composerImpl.updateRememberedValue(currentMap);
            }
            // The block is remembered per controller, but the effect is keyed on Unit. It starts
            // once when this group enters, and a new block does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) currentMap, composerImpl, 6);

            currentMap = composerImpl.rememberedValue();
            // The popup position has no key. It outlives controller changes and is dropped only
            // with this group.
            if (currentMap == appInitializer3) {
                currentMap = new PopupPositionBridge();
                composerImpl.updateRememberedValue(currentMap);
            }
            PopupPositionBridge selectionState = (PopupPositionBridge) currentMap;

            // The popup is not focusable and is dismissed by a back press or a tap outside.
            PopupProperties properties = new PopupProperties(false, true, true, true);

            Object cache = composerImpl.rememberedValue();
            if (controllerChanged || cache == appInitializer3) {
                // The dismiss request (kind 12) is rebuilt only when the controller changes, so
                // Popup keeps a stable callback otherwise.
                cache = new LocalAdjustContentLambda(controller, (byte) 12);
                composerImpl.updateRememberedValue(cache);
            }
            // The popup is positioned through the remembered bridge, and its content is composable
            // lambda kind 22 over adjustState.
            AndroidPopup_androidKt.Popup(selectionState, (Function0) cache, properties, (Function2) AppUtils.composableLambda(24904635, new LocalAdjustContentLambda(adjustState, (byte) 22), composerImpl), composerImpl, 3462, 0);

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lineUp = composerImpl.endRestartGroup();
        if (lineUp != null) {
            lineUp.updateScope(new LocalAdjustContentLambda(controller, adjustState, i, (byte) 6));
        }
    }
}
