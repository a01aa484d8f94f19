/*
 * Compose UI for a row of selectable chips and a modal sheet, written as direct calls on
 * ComposerImpl. renderList lays out a full-width column; for every ChipItem it remembers a derived
 * selected flag and a click action built from the shared handler, then calls renderItem.
 * renderItem draws a clickable weighted cell whose icon and label color depend on selection.
 * renderSheet remembers an offset provider, a nullable selected range and a range collector, then
 * shows a ModalSheet whose content reads them. Each composable skips its body when no parameter
 * changed and registers itself for restart at the end.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeRenderers {

    public ComposeRenderers() {
    }

    public static final ColorRole surfaceColor = ColorRole.Surface;

    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;

    public static final ColorRole surfaceContainerColor = ColorRole.SurfaceContainer;

    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;

    /**
     * Static fields initialize in textual order, so this alias and the next must stay below the
     * fields they copy, or they would read null.
     */
    public static final ColorRole contentColor = ComposeRenderers.onSurfaceColor;

    public static final ColorRole secondaryContentColor = ComposeRenderers.onSurfaceVariantColor;

    /**
     * The caller's changed bits are merged with this call's own checks. item, isSelected and
     * onSelected each set a 'different' bit (32, 256, 2048) or a 'same' bit (16, 128, 1024).
     */
    public static final void renderItem(ChipItem item, boolean isSelected, Function0 onSelected, Composer composer, int changed) {
        item.getClass();
        onSelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(298596620);
        int dirty = changed | (composerImpl.changed(item) ? 32 : 16) | (composerImpl.changed(isSelected) ? 256 : 128) | (composerImpl.changedInstance(onSelected) ? 2048 : 1024);
        // Masking with 0x493 keeps the three 'same' bits plus the two lowest flag bits. Only the
        // value 1170 (16 + 128 + 1024 + 2) lets the body be skipped, and the lowest bit is passed
        // on to shouldExecute.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight is fixed at 1, which passes the positive check and is below
            // Float.MAX_VALUE, so the cell takes weight 1 and a height of 60.
            Modifier weighted = SizeModifiers.height(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 60.0F);
            // Bits 0x1c00 equal 2048 only when onSelected was reported different, which forces a
            // new click wrapper instead of the remembered one.
            int onSelectedChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object onClick = composerImpl.rememberedValue();
            if (onSelectedChanged != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new DeferredAction3(onSelected, (byte) 14);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier clickable = PurchaseComponentsKt.applySemanticsModifier(weighted, false, null, null, null, (Function0) onClick, 15);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ThemeDefaults2.remember(Alignment.betweenSpec, horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            // When the composer is inserting, a new node is created; otherwise the existing node
            // is reused. In both cases the measure policy, composition locals, key hash and
            // modifier are written into it before the children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            Painter icon = PaintFactory.painterResource(isSelected ? item.selectedIconRes : item.iconRes, composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            CacheStateIcons.image(icon, null, PaddingModifiers.padding(modifierCompanion, 0.0F, 7.0F, 0.0F, 0.0F, 13), null, null, 0.0F, null, composerImpl, Painter.$stable | 0x1b0,
                    120);
            String label = StringResources_androidKt.stringResource(item.labelRes, composerImpl, 0);
            long textColor = isSelected ? ChipColors.selected : ChipColors.unselected;
            // The label gets 6 of top padding and 11 sp text in the color chosen from the
            // selection.
            TextComposables.text(label, PaddingModifiers.padding(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13), textColor, null, ColorUtils8.sp(11), null, 0L, new TextAlignSpec(3), 0L, 0, false, 0,
                    0, null, null, composerImpl, 24624, 0, 261096);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone, so it is handed a lambda
        // holding the same arguments and the original changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda6(item, isSelected, onSelected, changed, (byte) 0));
        }
    }

    public static final void renderList(Modifier modifier, List list, ItemClickHandler openAlbumAction, Composer composer, int changed) {
        modifier.getClass();
        list.getClass();
        openAlbumAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1044539741);
        // Only list (32/16) and openAlbumAction (256/128) are checked here; modifier changes
        // arrive only through the caller's changed bits.
        int dirty = (composerImpl.changed(list) ? 32 : 16) | changed | (composerImpl.changed(openAlbumAction) ? 256 : 128);
        // The body is skipped only when the masked bits equal 146 (16 + 128 + 2), meaning list and
        // handler were both reported the same.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier padded = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 1);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Alignment.centerSpec, Alignment.Companion.getTop(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            composerImpl.startReplaceGroup(2033695437);
            int size = ((Collection) list).size();
            for (int index = 0; index < size; index++) {
                ChipItem item = (ChipItem) list.get(index);
                // handlerBits equal 256 only when openAlbumAction was reported different. Either
                // that or a changed item rebuilds both remembered values for that item.
                int handlerBits = dirty & 0x380;
                boolean selectionInvalid = handlerBits == 256 | composerImpl.changed(item);
                Object selectedState = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (selectionInvalid || selectedState == empty) {
                    // The derived state computes the selected flag from the handler and item. Kind
                    // 0 of TypeCheckAction serves selection and kind 1 serves the click.
                    selectedState = DerivedStates.derivedStateOf(new TypeCheckAction(openAlbumAction, item, (byte) 0));
                    composerImpl.updateRememberedValue(selectedState);
                }
                // Each iteration reads its two remembered slots in a fixed order, selection then
                // click, so the slot positions line up on every recomposition.
                boolean isSelected = (Boolean) ((AnimatedValue2) selectedState).getValue();
                boolean clickInvalid = handlerBits == 256 | composerImpl.changed(item);
                Object onClick = composerImpl.rememberedValue();
                if (clickInvalid || onClick == empty) {
                    onClick = new TypeCheckAction(openAlbumAction, item, (byte) 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                renderItem(item, isSelected, (Function0) onClick, composerImpl, 6);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableOptionsHolder(modifier, list, openAlbumAction, changed, (byte) 6));
        }
    }

    public static final void renderSheet(boolean useHttps, AlbumSelectionState jm,
                                         FrozenRange[] items, AnimatedValue2 checkedAction,
                                         Function0 animator, Composer composer, int changed) {
        items.getClass();
        checkedAction.getClass();
        animator.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1675929676);
        // checkedAction gets no change check of its own. useHttps uses 4/2, jm 32/16, items
        // 256/128 and animator 16384/8192.
        int dirty = changed | (composerImpl.changed(useHttps) ? 4 : 2) | (composerImpl.changed(jm) ? 32 : 16) | (composerImpl.changedInstance(items) ? 256 : 128) | (composerImpl.changedInstance(animator) ? 16384 : 8192);
        // The mask also covers bit 1024 for checkedAction, which only the caller's changed bits
        // can set. 9362 = 2 + 16 + 128 + 1024 + 8192 is the only value that skips.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object providerValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The offset provider, and the selected range below, are keyed on nothing, so each is
            // created on first composition and kept afterwards.
            if (providerValue == empty) {
                providerValue = new ClampedOffsetProvider();
                composerImpl.updateRememberedValue(providerValue);
            }
            ClampedOffsetProvider offsetProvider = (ClampedOffsetProvider) providerValue;
            Object stateValue = composerImpl.rememberedValue();
            if (stateValue == empty) {
                stateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState selectedRange = (MutableState) stateValue;
            // flags keeps the incoming bits for useHttps, jm and items and sets fixed bits 0xc00
            // and 0x6000 in the checkedAction and animator slots.
            int flags = dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | 0xc00;
            boolean itemsChanged = composerImpl.changedInstance(items);
            int selectionBits = flags & 0x70;
            // For each key, a 'different' bit (32 for jm, 4 for useHttps) forces invalidation, a
            // 'same' bit skips the check, and no bit falls back to composer.changed. For jm, 0 ^
            // 0x30 = 48 > 32 checks, while 16 ^ 0x30 = 32 skips.
            boolean invalid = ((selectionBits ^ 0x30) > 32 && composerImpl.changed(jm) || (flags & 0x30) == 32) | itemsChanged
                    | ((flags & 0xe ^ 6) > 4 && composerImpl.changed(useHttps) || (flags & 6) == 4);
            Object collectorValue = composerImpl.rememberedValue();
            if (invalid || collectorValue == empty) {
                collectorValue = new FreezeRangeCollector(items, jm, useHttps, checkedAction, selectedRange, null, (byte) 1);
                composerImpl.updateRememberedValue(collectorValue);
            }
            Function2 collector = (Function2) collectorValue;
            // The ranges state is keyed on jm and items, starts from BodyBounds.defaultValue and
            // is produced by the collector remembered above.
            MutableState rangesState = GraphicsUtilsKt.rememberWithTwoKeys(BodyBounds.defaultValue, jm, items, collector, composerImpl, selectionBits | 6 | flags & 0x380);
            // rememberUpdatedState lets the sheet content see the latest animator without
            // rebuilding the content lambda.
            MutableState currentAnimator = SnapshotStateKt.rememberUpdatedState(animator, composerImpl, 0);
            // dirty >> 9 moves the animator bits into show's second slot, for example 16384 >> 9 =
            // 32, while 0xc06 supplies the remaining flags.
            ModalSheet.show(offsetProvider, animator, null, AppUtils.composableLambda(194270190, new ThinFaceFreezeGuide(currentAnimator, rangesState, selectedRange, (byte) 0), composerImpl), composerImpl, dirty >> 9 & 0x70 | 0xc06, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiCaseLambda(useHttps, jm, items, checkedAction, animator, changed));
        }
    }

    /**
     * Returns at once for a non-null value; only null reaches Preconditions.fail with the message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        Preconditions.fail(message);
    }

    public static final float lerp(float f, float f2, float f3) {
        // Equal endpoints return that endpoint directly without the scaleAdd call, whatever f is.
        if (f2 == f3) {
            return f2;
        }
        return MathUtils2.scaleAdd(f3, f2, f, f2);
    }
}
