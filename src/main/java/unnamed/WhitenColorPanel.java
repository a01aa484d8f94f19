/*
 * Compose UI for the whiten brush's colour panel, all driven by one WhitenColorState.
 * colorSelector shows simpleColorPicker for picker type 1 and advancedColorPicker otherwise. The
 * simple picker stacks the preview box and, in mode 0, the swatch row plus the section that
 * expanded reveals, or in mode 1 the section that secondModeEnabled reveals. The advanced picker
 * shows colorSection in mode 0 or colorPickerTabs in mode 1, above two mode buttons. Each function
 * keeps three change bits per parameter in flags, skips when every slot is unchanged and nothing
 * forces recomposition, and registers a scope that replays the call.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.graphics.Shape;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The whiten brush's colour panel (BodyBeautifyFragment9's): the swatch row, the preview box, the
 * simple and the advanced picker with their two mode buttons. From HairComposablesKt, where it
 * sat beside the hair's panels; its state ProgressRef (nowhere) is
 * WhitenColorState. Its two reads that the state has under other names (readings): the
 * detail section's flag detailVisible, shown in mode 1, is mode 1's own flag secondModeEnabled (setMode
 * turns it on with the mode and toggles it when the mode is chosen again), and backgroundColor is
 * colorLight (the panel's near-opaque white, read nowhere else). Its pieces that exist nowhere
 * (content lambdas, restart scopes, mode buttons) are in WhitenPanelParts.kt.
 */
public abstract class WhitenColorPanel {

    /**
     * Circular surface of the given size. When selected it is outlined with outlineStroke and has
     * no elevation; when unselected it has no border and 2 dp of elevation.
     */
    public static final void selectableCard(long containerColorValue, boolean isSelected, float size, float iconSize, BorderStroke outlineStroke, Function0 onClick, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(859834405);
        // The slot values are ORed onto the caller's flags unconditionally: 4 or 2 for the colour
        // at bits 1-3, 32 or 16 for isSelected, and so on up to 131072 or 65536 for onClick.
        // onClick is compared by identity through changedInstance, the rest by equality.
        int flags3 = flags | (composer2.changed(containerColorValue) ? 4 : 2) | (composer2.changed(isSelected) ? 32 : 16) | (composer2.changed(size) ? 256 : 128) | (composer2.changed(iconSize) ? 2048 : 1024)
                | (composer2.changed(outlineStroke) ? 16384 : 8192) | (composer2.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 keeps the force bit and the low bit of each of the six slots. 74898
        // (2+16+128+1024+8192+65536) means all six unchanged with no force bit, the only case in
        // which the card may be skipped.
        if (composer2.shouldExecute((0x12493 & flags3) != 74898, flags3 & 1)) {
            BorderStroke border = isSelected ? outlineStroke : null;
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            float elevation = isSelected ? 0.0F : 2.0F;
            // onClick's slot (bits 16-18) shifts down to bits 1-3, and containerColorValue's slot
            // (bits 1-3) shifts up to bits 13-15. A changed onClick (131072) becomes 4, and a
            // changed color (4) becomes 16384.
            // ElevatedSurfaces.surface (nowhere; the tree's unbuilt Surface copy names it drawSurfaceInteractive): the
            // built MaterialSurfaces.drawSurfaceInteractive, which takes no interaction source, so the null source goes
            // and the default mask 612 (enabled, contentColor, tonalElevation, interactionSource) becomes 100.
            MaterialSurfaces.drawSurfaceInteractive(onClick, SizeModifiers.size(Modifier.Companion, size), false, circle, containerColorValue, 0L, 0.0F, elevation, border, (Function2) ComposableLambdaKt.rememberComposableLambda(1250799792, true, new SelectableCardLambda(isSelected, iconSize, outlineStroke), composer2, 54),
                    composer2, flags3 >> 15 & 0xe | flags3 << 12 & 0xe000, 100);
        } else {
            // Skipping leaves the surface emitted by the previous pass in place.
            composer2.skipToGroupEnd();
        }
        // A returned scope replays the call with the caller's original flags rather than flags3,
        // so the change bits are worked out again on the replay.
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope(new SelectableCardScope(containerColorValue, isSelected, size, iconSize, outlineStroke, onClick, flags));
        }
    }

    public static final void colorOptionButton(Modifier modifier, WhitenColorState colorPickerState, CoroutineScope coroutineScope, float itemSize, float selectedIconSize, float iconSize, float spacing, PaddingValues contentPadding, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1947964484);
        int flags3;
        // Each slot is only compared when the caller left it at 0. A caller that already states a
        // slot, as colorSection does for the sizes and padding, saves that comparison. For the
        // state and scope slots, the extra bit 0x40 or 0x200 switches the comparison from equality
        // to identity (changedInstance).
        if ((flags & 6) == 0) {
            flags3 = (composer2.changed(modifier) ? 4 : 2) | flags;
        } else {
            flags3 = flags;
        }
        if ((flags & 0x30) == 0) {
            flags3 |= ((flags & 0x40) == 0 ? composer2.changed(colorPickerState) : composer2.changedInstance(colorPickerState)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            flags3 |= ((flags & 0x200) == 0 ? composer2.changed(coroutineScope) : composer2.changedInstance(coroutineScope)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            flags3 |= composer2.changed(itemSize) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            flags3 |= composer2.changed(selectedIconSize) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            flags3 |= composer2.changed(iconSize) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            flags3 |= composer2.changed(spacing) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            flags3 |= composer2.changed(contentPadding) ? 8388608 : 4194304;
        }
        // 0x492493 keeps the force bit and the low bit of each of the eight slots. 4793490
        // (0x492492) is all eight unchanged, so the row is skipped only when no parameter changed
        // and nothing forces it.
        if (composer2.shouldExecute((flags3 & 0x492493) != 4793490, flags3 & 1)) {
            // The row is composed even with an empty history. hasColors is captured by the row
            // content and counted in contentChanged, so gaining the first colour or losing the
            // last rebuilds that content.
            SnapshotStateList colors = colorPickerState.historyStore.getSnapshotList();
            boolean hasColors = !colors.isEmpty();
            // The screen colour picker is created once in this slot and reused afterwards.
            // changedInstance on it therefore reports a change only on the first pass.
            Object pickerObj = composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (pickerObj == emptyMarker) {
                pickerObj = new ScreenColorPicker();
                composer2.updateRememberedValue(pickerObj);
            }
            ScreenColorPicker screenColorPicker = (ScreenColorPicker) pickerObj;
            // The picker is installed on every executed pass, after it is remembered and before
            // the row content that captures it is built.
            ScreenPickerEffect.install(screenColorPicker, composer2, 0);
            // The scroll state comes from WhitenColorState rather than from a slot of this group.
            LazyListState listState = colorPickerState.listState;
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // Rebuilt on every pass from spacing, outside any remembered slot.
            // SpacedAlignedArrangement/Errors 12 (the tree's copy of spacedBy with its alignment): the served spacedBy,
            // as the built grids join it.
            Arrangement.HorizontalOrVertical arrangement = ArrangementSpacing.spacedBy(spacing);
            // The non-short-circuit | makes every changed/changedInstance call run on every pass,
            // which keeps the composer's slot reads in the same order. The scope counts as changed
            // when itemSize's slot is 2048 (different), when the scope's slot is 256 or, with
            // 0x200 set, its instance differs, or when the picker instance differs.
            boolean scopeChanged = (flags3 & 0x1c00) == 2048 | ((flags3 & 0x380) == 256 || (flags3 & 0x200) != 0 && composer2.changedInstance(coroutineScope)) | composer2.changedInstance(screenColorPicker);
            // The content is also rebuilt when the state, the history's emptiness or list
            // instance, selectedIconSize (16384) or iconSize (131072) changes. The modifier,
            // spacing and contentPadding are left out because they go straight to LazyRow rather
            // than into the lambda.
            boolean contentChanged = ((flags3 & 0x70) == 32 || (flags3 & 0x40) != 0 && composer2.changedInstance(colorPickerState)) | scopeChanged | composer2.changed(hasColors) | composer2.changedInstance(colors)
                    | (flags3 & 0xe000) == 16384 | (flags3 & 0x70000) == 131072;
            Object rowContent = composer2.rememberedValue();
            // When nothing the lambda captures has changed, the remembered instance is reused, so
            // LazyRow receives the same content object as before.
            if (contentChanged || rowContent == emptyMarker) {
                ColorSliderLambda sliderLambda = new ColorSliderLambda(hasColors, colors, colorPickerState, itemSize, coroutineScope, screenColorPicker, selectedIconSize, iconSize);
                composer2.updateRememberedValue(sliderLambda);
                rowContent = sliderLambda;
            }
            // contentPadding's slot (bits 22-24) shifts down to bits 7-9, so a changed 8388608
            // becomes 256. The modifier slot passes through as is.
            // For ItemCard.lazyRow, the served LazyRow; reverse layout, fling and scrolling take their defaults.
            LazyDslKt.LazyRow(modifier, listState, contentPadding, false, arrangement, rowAlignment, null, false, (Function1) rowContent, composer2, flags3 & 0xe | 0x30000 | flags3 >> 15 & 0x380, 200);
        } else {
            composer2.skipToGroupEnd();
        }
        // The replay gets all eight original arguments and the caller's flags.
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope(new ColorOptionScope(modifier, colorPickerState, coroutineScope, itemSize, selectedIconSize, iconSize, spacing, contentPadding, flags));
        }
    }

    public static final void colorPickerTabs(Modifier modifier, WhitenColorState state, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1800301340);
        // ORing in 6 sets the modifier slot to 0b011 (static), so the modifier is never compared.
        // The body does not read it either.
        int flags3 = flags | 6;
        if ((flags & 0x30) == 0) {
            flags3 |= ((flags & 0x40) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 32 : 16;
        }
        // For example, an unchanged state gives 6|16 = 22, and 22 & 0x13 = 18, so the tabs may be
        // skipped. A changed state gives 6|32, which fails the test.
        if (composer2.shouldExecute((flags3 & 0x13) != 18, flags3 & 1)) {
            boolean detailVisible = (Boolean) state.secondModeEnabled.getValue();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifier2 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // Enter and exit each read their own remembered slot, always in this order. Both hold
            // a ColorTabLambda built with 26 and are created only on the first pass.
            Object enterLambda = composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (enterLambda == emptyMarker) {
                enterLambda = new ColorTabLambda((byte) 26);
                composer2.updateRememberedValue(enterLambda);
            }
            // The section grows in with expandIn and shrinks away with shrinkOut, each shaped by
            // its remembered lambda.
            EnterTransition enter = Dimension.expandIn((Function1) enterLambda);
            Object exitLambda = composer2.rememberedValue();
            if (exitLambda == emptyMarker) {
                exitLambda = new ColorTabLambda((byte) 26);
                composer2.updateRememberedValue(exitLambda);
            }
            // The detail content (ColorDetailLambda built with 2) is shown while secondModeEnabled
            // is true, and animates when that flag flips.
            AnimatedVisibilityKt.AnimatedVisibility(detailVisible, modifier2, enter, Dimension.shrinkOut((Function1) exitLambda), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1002519484, true, new ColorDetailLambda(state, (byte) 2), composer2, 54), composer2,
                    200064, 16);
            // After an executed pass the replay receives Modifier.Companion instead of the
            // caller's modifier, which the body never reads.
            modifier = emptyModifier;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            // ColorPickerTabScope is also used by colorPreviewBox, which passes 0; this call
            // passes 1.
            newRestartScope.updateScope(new ColorPickerTabScope(modifier, state, flags, (byte) 1));
        }
    }

    public static final void colorSection(Modifier modifier, WhitenColorState state, CoroutineScope coroutineScope, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1759879154);
        // As in colorPickerTabs, the modifier slot is forced static. The state and scope slots are
        // filled only when the caller left them at 0.
        int flags3 = flags | 6;
        if ((flags & 0x30) == 0) {
            flags3 |= ((flags & 0x40) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            flags3 |= ((flags & 0x200) == 0 ? composer2.changed(coroutineScope) : composer2.changedInstance(coroutineScope)) ? 256 : 128;
        }
        Modifier restartModifier;
        // 0x93 keeps the force bit and the low bits of the modifier, state and scope slots. 146
        // (2+16+128) means all three are unchanged.
        if (composer2.shouldExecute((flags3 & 0x93) != 146, flags3 & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifier3 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // A full-width column, top-arranged and horizontally centred, holds the animated
            // section above the swatch row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
            ComposeUiNode.Companion.getClass();
            // The node is created only on the first (inserting) pass and reused afterwards. The
            // setters below then update its measure policy, composition locals, key hash and
            // modifier.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            Integer num = compositeKeyHash;
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
            ComposeSlot.reconcile(composer2);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier4);
            // Reading expanded here makes a change of the flag recompose this section.
            boolean expanded = (Boolean) state.expanded.getValue();
            Modifier modifier5 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            Object enterLambda = composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (enterLambda == emptyMarker) {
                enterLambda = new ColorTabLambda((byte) 26);
                composer2.updateRememberedValue(enterLambda);
            }
            EnterTransition enter = Dimension.expandIn((Function1) enterLambda);
            Object exitLambda = composer2.rememberedValue();
            if (exitLambda == emptyMarker) {
                exitLambda = new ColorTabLambda((byte) 26);
                composer2.updateRememberedValue(exitLambda);
            }
            ExitTransition exit = Dimension.shrinkOut((Function1) exitLambda);
            androidx.compose.runtime.internal.ComposableLambda selectedTabContent = ComposableLambdaKt.rememberComposableLambda(-323660956, true, new ColorDetailLambda(state, (byte) 3), composer2, 54);
            // The section content (ColorDetailLambda built with 3) animates in and out with
            // expanded, inside the column's scope.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, expanded, modifier5, enter, exit, null, (Function3) selectedTabContent, composer2, 1600902, 16);
            // 0xdb6c40 sets slots 4 to 8 (itemSize 30, selectedIconSize 16, iconSize 30, spacing
            // 18 and the padding) to value 3 (static), and adds 0x40 so the state is compared by
            // identity. flags3 & 0x70 and flags3 & 0x380 pass this call's state and scope slots
            // through at the same positions. The modifier slot stays 0, so the 44 dp row modifier
            // with 6 dp vertical padding on colorLight is still compared.
            colorOptionButton(SizeModifiers.height(PaddingModifiers.paddingSymmetric(BackgroundModifier.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), state.colorLight, RectangleShapeKt.getRectangleShape()), 0.0F, 6.0F, 1), 44.0F), state, coroutineScope, 30.0F, 16.0F, 30.0F,
                    18.0F, PaddingModifiers.paddingValues(2, 18.0F, 0.0F), composer2, flags3 & 0x70 | 0xdb6c40 | flags3 & 0x380);
            // Closes the column node opened above.
            composer2.endNode();
            restartModifier = emptyModifier;
        } else {
            composer2.skipToGroupEnd();
            // On a skipped pass the caller's modifier is kept for the replay.
            restartModifier = modifier;
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope(new ColorSectionScope(restartModifier, state, coroutineScope, flags, (byte) 3));
        }
    }

    public static final void colorPreviewBox(Modifier modifier, WhitenColorState colorPickerState, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-125898856);
        int flags3;
        if ((flags & 6) == 0) {
            flags3 = (composer2.changed(modifier) ? 4 : 2) | flags;
        } else {
            flags3 = flags;
        }
        if ((flags & 0x30) == 0) {
            flags3 |= ((flags & 0x40) == 0 ? composer2.changed(colorPickerState) : composer2.changedInstance(colorPickerState)) ? 32 : 16;
        }
        // 18 means both the modifier and state slots are unchanged and nothing forces a pass.
        if (composer2.shouldExecute((flags3 & 0x13) != 18, flags3 & 1)) {
            // Reading modeState during composition makes a mode change recompose the preview,
            // which hands the box content a plain boolean.
            boolean isFirstMode = colorPickerState.modeState.getIntValue() == 0;
            Object firstObj = composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Two interaction sources, each taken from its own slot, are handed to the box content
            // together with the shape and the mode flag.
            MutableInteractionSource firstInteraction = (MutableInteractionSource) (firstObj == emptyMarker ? InteractionSources.remember(composer2) : firstObj);
            Object secondObj = composer2.rememberedValue();
            MutableInteractionSource secondInteraction = (MutableInteractionSource) (secondObj == emptyMarker ? InteractionSources.remember(composer2) : secondObj);
            // One 7 dp rounded shape is used both for the 32 dp high background here and inside
            // the box content.
            Shape previewShape = ShapeKt.rounded(7.0F);
            Modifier modifier3 = BackgroundModifier.background(SizeModifiers.height(modifier, 32.0F), ColorUtils2.fromLong(4294309623L), previewShape);
            // Top-centre alignment, with false leaving min constraints unpropagated to the child.
            MeasurePolicy placementPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int compositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
            ComposeUiNode.Companion.getClass();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), placementPolicy);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            Integer num = compositeKeyHash;
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
            ComposeSlot.reconcile(composer2);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier4);
            // For ContentBoxes.contentBox, the served BoxWithConstraints (its content reads the constraints);
            // alignment and min-constraint propagation take their defaults.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1512039796, true, new CompositeLambdaBox((byte) 1, previewShape, firstInteraction, colorPickerState, secondInteraction, isFirstMode), composer2, 54), composer2,
                    3078, 6);
            // Closes the box node that holds the BoxWithConstraints.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            // Passes 0, where colorPickerTabs passes 1 to the same scope class.
            newRestartScope.updateScope(new ColorPickerTabScope(modifier, colorPickerState, flags, (byte) 0));
        }
    }

    public static final void colorSelector(Modifier modifier, WhitenColorState colorPickerState, int pickerType, Composer composer, int flags) {
        // getClass() makes a null state throw before any group is started.
        colorPickerState.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1201108837);
        // The modifier slot is forced static. pickerType's slot becomes 256 when the type changed
        // and 128 when it did not.
        int flags3 = flags | 6;
        if ((flags & 0x30) == 0) {
            flags3 |= ((flags & 0x40) == 0 ? composer2.changed(colorPickerState) : composer2.changedInstance(colorPickerState)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            flags3 |= composer2.changed(pickerType) ? 256 : 128;
        }
        // 146 (2+16+128) means the modifier is static, the state and pickerType are unchanged, and
        // nothing forces a pass.
        if (composer2.shouldExecute((flags3 & 0x93) != 146, flags3 & 1)) {
            // Picker type 1 gives the simple picker; every other value gives the advanced one. The
            // two replaceable groups have different keys, so switching type drops one subtree and
            // composes the other instead of diffing them.
            if (pickerType == 1) {
                composer2.startReplaceableGroup(-860573825);
                // The flags keep this call's modifier bits, always 6 here, and its state bits in
                // place, and add 0x40. The picker therefore compares the state by identity and
                // never compares its own modifier.
                simpleColorPicker(colorPickerState, composer2, flags3 & 0xe | 0x40 | flags3 & 0x70);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(-860496480);
                advancedColorPicker(colorPickerState, composer2, flags3 & 0xe | 0x40 | flags3 & 0x70);
                composer2.endReplaceGroup();
            }
            // After an executed pass the replay receives Modifier.Companion in place of the
            // caller's modifier.
            modifier = Modifier.Companion;
        } else {
            composer2.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope(new ColorSelectorScope(restartModifier, colorPickerState, pickerType, flags, (byte) 5));
        }
    }

    public static final void simpleColorPicker(WhitenColorState colorPickerState, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-134148953);
        // The modifier is always Modifier.Companion, yet its slot at bits 1-3 is still honoured,
        // which is why colorSelector passes 6 there.
        Modifier.Companion modifier = Modifier.Companion;
        int flags3;
        if ((flags & 6) == 0) {
            flags3 = (composer2.changed(modifier) ? 4 : 2) | flags;
        } else {
            flags3 = flags;
        }
        if ((flags & 0x30) == 0) {
            flags3 |= ((flags & 0x40) == 0 ? composer2.changed(colorPickerState) : composer2.changedInstance(colorPickerState)) ? 32 : 16;
        }
        if (composer2.shouldExecute((flags3 & 0x13) != 18, flags3 & 1)) {
            // The coroutine scope is made once for this group and cancelled when the group leaves
            // composition, so coroutines launched through the swatch row end with the picker.
            Object scopeObj = composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (scopeObj == emptyMarker) {
                scopeObj = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2));
                composer2.updateRememberedValue(scopeObj);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeObj).getCoroutineScope();
            Modifier modifier2 = SizeKt.fillMaxSize(modifier, 1.0F);
            // An outer row fills the available space and centres its one column horizontally.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer2, 6);
            int compositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            ComposeUiNode.Companion.getClass();
            composer2.startNode();
            boolean inserting = composer2.getInserting();
            // The constructor and the four setters are fetched once and reused for the nested
            // column node below.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer2, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer2, setLocalMap, compositionLocalMap);
            Integer valueOf = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer2, setKeyHash, valueOf);
            ComposeSlot.reconcile(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer2, setModifier, modifier4);
            Modifier columnModifier = SizeModifiers.fillMaxWidth(SizeKt.fillMaxHeight(modifier, 1.0F), 1.0F);
            long backgroundColor = colorPickerState.colorLight;
            MutableIntState mode = colorPickerState.modeState;
            // The column fills the row's width and height on the colorLight background, padded 9
            // dp horizontally.
            Modifier columnBackground = PaddingModifiers.paddingSymmetric(BackgroundModifier.background(columnModifier, backgroundColor, RectangleShapeKt.getRectangleShape()), 9.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer2, 6);
            int columnKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap columnMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnBackground);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(composer2, setLocalMap, columnMap);
            ComposeSlot.set(composer2, setKeyHash, columnKeyHash);
            ComposeSlot.set(composer2, setModifier, columnMaterialized);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer2, 0);
            Modifier previewModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // This call's state slot goes to each child, so a child can skip when the state is
            // unchanged. 0x46 adds a static modifier slot and identity comparison of the state.
            int stateBits = flags3 & 0x70;
            colorPreviewBox(previewModifier, colorPickerState, composer2, 0x46 | stateBits);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer2, 0);
            // In mode 0 a smaller swatch row than colorSection's is shown: 36 dp high, with 24 dp
            // items and icon, a 12 dp selected icon, 8 dp spacing and 4 dp padding. 0xdb6c46 marks
            // the modifier and slots 4 to 8 static.
            if (mode.getIntValue() == 0) {
                composer2.startReplaceableGroup(152193875);
                colorOptionButton(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 36.0F), colorPickerState, coroutineScope, 24.0F, 12.0F, 24.0F, 8.0F, PaddingModifiers.paddingValues(2, 4.0F, 0.0F), composer2,
                        0xdb6c46 | stateBits);
                SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                // The empty group with its own key keeps the group sequence the same shape when
                // the mode flips, so the groups that follow still line up with their slots.
                composer2.startReplaceableGroup(152749333);
                composer2.endReplaceGroup();
            }
            // The mode is read a second time here, from the same state and within the same pass.
            int modeValue = mode.getIntValue();
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Mode 0 reveals the content built with 0 while expanded is true. Any other mode
            // reveals the content built with 1 while secondModeEnabled is true. Each branch has
            // its own group key and its own pair of remembered transition lambdas.
            if (modeValue == 0) {
                composer2.startReplaceableGroup(152859383);
                boolean expanded = (Boolean) colorPickerState.expanded.getValue();
                Modifier visibilityModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                Object enterLambda = composer2.rememberedValue();
                if (enterLambda == emptyMarker) {
                    enterLambda = new ColorTabLambda((byte) 26);
                    composer2.updateRememberedValue(enterLambda);
                }
                EnterTransition enter = Dimension.expandIn((Function1) enterLambda);
                Object exitLambda = composer2.rememberedValue();
                if (exitLambda == emptyMarker) {
                    exitLambda = new ColorTabLambda((byte) 26);
                    composer2.updateRememberedValue(exitLambda);
                }
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, expanded, visibilityModifier, enter, Dimension.shrinkOut((Function1) exitLambda), null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-984903517, true, new ColorDetailLambda(colorPickerState, (byte) 0), composer2, 54), composer2, 1600902, 16);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(153935579);
                boolean detailVisible = (Boolean) colorPickerState.secondModeEnabled.getValue();
                Modifier visibilityModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                Object enterLambda = composer2.rememberedValue();
                if (enterLambda == emptyMarker) {
                    enterLambda = new ColorTabLambda((byte) 26);
                    composer2.updateRememberedValue(enterLambda);
                }
                EnterTransition enter = Dimension.expandIn((Function1) enterLambda);
                Object exitLambda = composer2.rememberedValue();
                if (exitLambda == emptyMarker) {
                    exitLambda = new ColorTabLambda((byte) 26);
                    composer2.updateRememberedValue(exitLambda);
                }
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, detailVisible, visibilityModifier, enter, Dimension.shrinkOut((Function1) exitLambda), null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(377540858, true, new ColorDetailLambda(colorPickerState, (byte) 1), composer2, 54), composer2, 1600902, 16);
                composer2.endReplaceGroup();
            }
            // Nodes close in reverse order of opening: first the column, then the row.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            // Passes 1, where advancedColorPicker passes 0 to the same scope class.
            newRestartScope.updateScope(new ColorPickerScope(colorPickerState, flags, (byte) 1));
        }
    }

    public static final void advancedColorPicker(WhitenColorState colorPickerState, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1033845043);
        Modifier.Companion modifier = Modifier.Companion;
        int flags2;
        if ((flags & 6) == 0) {
            flags2 = (composer2.changed(modifier) ? 4 : 2) | flags;
        } else {
            flags2 = flags;
        }
        // The same slot handling as simpleColorPicker: modifier bits at 1-3 and state bits at 4-6,
        // with 0x40 selecting identity comparison.
        int flags3 = (flags & 0x30) == 0 ? flags2 | (((flags & 0x40) == 0 ? composer2.changed(colorPickerState) : composer2.changedInstance(colorPickerState)) ? 32 : 16) : flags2;
        if (composer2.shouldExecute((flags3 & 0x13) != 18, flags3 & 1)) {
            Object scopeObj = composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (scopeObj == emptyMarker) {
                scopeObj = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2));
                composer2.updateRememberedValue(scopeObj);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeObj).getCoroutineScope();
            Modifier modifier2 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // A full-width column, centred both ways, holds the mode section above the button row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer2, 6);
            int compositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            ComposeUiNode.Companion.getClass();
            composer2.startNode();
            boolean inserting = composer2.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer2, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer2, setLocalMap, compositionLocalMap);
            Integer valueOf = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer2, setKeyHash, valueOf);
            ComposeSlot.reconcile(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer2, setModifier, modifier3);
            MutableIntState mode = colorPickerState.modeState;
            // The button for the current mode uses lightTint; the other uses darkTint.
            ButtonColors normalColors = colorPickerState.darkTint;
            ButtonColors selectedColors = colorPickerState.lightTint;
            // Mode 0 shows colorSection and any other mode shows colorPickerTabs. Both get a null
            // modifier, which neither reads, since each forces its modifier slot static.
            if (mode.getIntValue() == 0) {
                composer2.startReplaceableGroup(707359904);
                colorSection(null, colorPickerState, coroutineScope, composer2, 0x40 | flags3 & 0x70);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(707453121);
                colorPickerTabs(null, colorPickerState, composer2, 0x40 | flags3 & 0x70);
                composer2.endReplaceGroup();
            }
            // The button row is full width on colorLight and 44 dp high, with 16 dp bottom
            // padding; mask 7 leaves start, top and end padding at their defaults.
            Modifier buttonRowModifier = SizeModifiers.height(PaddingModifiers.padding(BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), colorPickerState.colorLight, RectangleShapeKt.getRectangleShape()), 0.0F, 0.0F, 0.0F, 16.0F, 7), 44.0F);
            // Space-evenly arrangement places the two buttons with equal gaps around them.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer2, 6);
            int rowKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap rowMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, buttonRowModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(composer2, setLocalMap, rowMap);
            ComposeSlot.set(composer2, setKeyHash, rowKeyHash);
            ComposeSlot.set(composer2, setModifier, rowMaterialized);
            int stateBits = flags3 & 0x70;
            // The action is rebuilt when this call's state slot is 32 (different), or when 0x40 is
            // set and the state instance changed. With 0x40 set, stateBits cannot equal 32, so the
            // identity check decides. Otherwise the remembered ModeSwitchAction built with 0 is
            // kept.
            int firstChanged = stateBits != 32 && ((flags3 & 0x40) == 0 || !composer2.changedInstance(colorPickerState)) ? 0 : 1;
            Object firstClick = composer2.rememberedValue();
            if (firstChanged != 0 || firstClick == emptyMarker) {
                firstClick = new ModeSwitchAction(colorPickerState, (byte) 0);
                composer2.updateRememberedValue(firstClick);
            }
            Function0 firstAction = (Function0) firstClick;
            ButtonColors firstColors;
            // The first button is highlighted only in mode 0.
            if (mode.getIntValue() == 0) {
                firstColors = selectedColors;
            } else {
                firstColors = normalColors;
            }
            // For Buttons.button, the served Button; border, padding and interaction source take their defaults.
            ButtonKt.Button(firstAction, null, false, null, firstColors, null, null, null, null, ModeButtonContents.firstLabel, composer2, 805306368, 494);
            // The second button is highlighted only in mode 1. In any mode other than 0 or 1,
            // neither button is highlighted.
            ButtonColors secondColors = mode.getIntValue() == 1 ? selectedColors : normalColors;
            // Reading eraserEnabled here makes the second button's enabled state follow that flag.
            boolean secondEnabled = (Boolean) colorPickerState.eraserEnabled.getValue();
            // Same rebuild rule as the first action, in its own slot, with ModeSwitchAction built
            // with 1.
            int secondChanged = stateBits != 32 && ((flags3 & 0x40) == 0 || !composer2.changedInstance(colorPickerState)) ? 0 : 1;
            Object secondClick = composer2.rememberedValue();
            if (secondChanged != 0 || secondClick == emptyMarker) {
                secondClick = new ModeSwitchAction(colorPickerState, (byte) 1);
                composer2.updateRememberedValue(secondClick);
            }
            // 805306368 (0x30000000) marks the label content's slot, bits 28-30, as static. 490
            // differs from the first button's 494 by 4 (bit 2), the enabled parameter, which this
            // call passes instead of leaving at its default.
            ButtonKt.Button((Function0) secondClick, null, secondEnabled, null, secondColors, null, null, null, null, ModeButtonContents.secondLabel, composer2, 805306368, 490);
            // Closes the button row, then the outer column.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope(new ColorPickerScope(colorPickerState, flags, (byte) 0));
        }
    }
}
