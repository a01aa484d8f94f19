/*
 * Acts as one Function2 that the Compose runtime calls with a Composer and a boxed Integer of
 * change flags, and picks a composable body by $caseIndex. Each instance captures up to three
 * objects and one boolean when it is built, and invoke casts them to the types its branch expects.
 * The constructor used and the index must therefore agree, or invoke throws ClassCastException.
 * Most branches hand those values to another composable together with a fixed flag word. Cases 0
 * and 2 emit UI themselves and can skip. Case 2 builds a whole unlock dialog around a remembered
 * item list, a selected index, per-row borders and badges, an action button and an optional
 * subscription button.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.zalnero.removal.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.LayoutNode;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Each instance serves one branch for its whole life, because every field is final and is set only
 * by a constructor.
 */
public final class ComposeContentLambda4 implements Function2 {
    /**
     * Indices 0, 1, 2, 3, 6, 8 to 13 and 15 have their own branches. Every other value, including
     * the 16 fixed by one constructor, runs the default banner branch.
     */
    public final byte $caseIndex;
    /**
     * What these three fields mean depends on the branch. For example, case 2 reads the selection
     * state from firstArg, the subscribe action from secondArg and the buy callback from thirdArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Passed to the target composable in most branches. In case 0 it adds top padding, and in case
     * 2 it chooses a spacer over the whole "or subscribe" block.
     */
    public final boolean flag;

    @Override
    public final Object invoke(Object p1, Object p2) {
        final byte caseIndex = this.$caseIndex;
        final boolean flag = this.flag;
        // Composer.Empty marks a remember slot that has never been written, so every cache check
        // below compares rememberedValue() against it to detect the first composition.
        final Object emptyComposer = Composer.Companion.getEmpty();
        // EMPTY is also used as the empty Modifier, so each modifier chain in case 2 starts fresh
        // rather than extending one passed in.
        final EmptyState emptyState = EmptyState.EMPTY;
        final boolean initial = false;
        final Unit unit = Unit.INSTANCE;
        final Object thirdValue = this.thirdArg;
        final Object secondValue = this.secondArg;
        final Object firstValue = this.firstArg;
        switch (caseIndex) {
            case 0: {
                ResetConfig common = (ResetConfig) firstValue;
                HslAdjustController hslValue = (HslAdjustController) secondValue;
                Function1 pair2 = (Function1) thirdValue;
                Composer mark = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The low two bits of p2 equal 2 only when the caller reports nothing changed.
                // shouldExecute combines this with bit 0 and with the composer's own skipping
                // state. For example, p2 = 2 gives shouldRun false and can lead to the skip path,
                // while p2 = 0 gives true.
                boolean shouldRun = (intValue & 3) != 2;
                final ComposerImpl preferredSize = (ComposerImpl) mark;
                if (preferredSize.shouldExecute(shouldRun, intValue & 1)) {
                    Modifier textUtils2 = EmptyState.EMPTY;
                    // With flag true the button gets 20 top padding on the empty modifier.
                    // Otherwise the bare empty modifier is passed.
                    if (flag) {
                        textUtils2 = PaddingModifiers.padding(textUtils2, 0.0f, 20.0f, 0.0f, 0.0f, 13);
                    }
                    Modifier offset2 = textUtils2;
                    // The config, controller and callback pass through as captured. 512 is a fixed
                    // flag word, not derived from p2.
                    EditorComposablesKt.ResetButton(offset2, common, hslValue, pair2, preferredSize, 512);
                } else {
                    // Leaves the previously emitted reset button in place instead of rebuilding
                    // it.
                    preferredSize.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposableLambda first = (ComposableLambda) firstValue;
                ComposableLambda self = (ComposableLambda) secondValue;
                ComposableLambda second = (ComposableLambda) thirdValue;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The incoming flags are only unboxed. The target instead gets a constant passed
                // through updateChangedFlags, so its skipping check always starts from the same
                // word.
                int count = RecomposeScopeImplKt.updateChangedFlags(3505);
                // The three captured composable lambdas follow the flag as slots, in field order
                // first, second, third.
                EditorComposablesKt.ContentSlots(flag, first, self, second, composer, count);
                return unit;
            }
            case 2: {
                // These four ComposeUiNode setters are fetched once and reused at every layout
                // node case 2 emits. carousel sets the modifier, draw the composite key hash,
                // startMeasure the resolved composition locals and startReplaceGroup the measure
                // policy.
                Function2 carousel = ComposeUiNode.Companion.getSetModifier();
                Function2 draw = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 startMeasure = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 startReplaceGroup = ComposeUiNode.Companion.getSetMeasurePolicy();
                // The field order differs from what the name pattern suggests. thirdArg holds the
                // buy callback and secondArg the subscribe action, matching the last constructor.
                SelectionState item = (SelectionState) firstValue;
                Function1 onBuy = (Function1) thirdValue;
                Function0 getId2 = (Function0) secondValue;
                Composer startReplaceGroup2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                // Center alignment is used for the button boxes and the badge box. Start is the
                // column's horizontal alignment, and horizontal centering places the title, the
                // instruction texts and the arc.
                Alignment biasAlignment = Alignment.Companion.getCenter();
                Alignment.Horizontal centerVertically = Alignment.Companion.getStart();
                Alignment.Horizontal pressPosition = Alignment.Companion.getCenterHorizontally();
                boolean shouldRun2 = (intValue2 & 3) != 2;
                final ComposerImpl preferredSize3 = (ComposerImpl) startReplaceGroup2;
                if (preferredSize3.shouldExecute(shouldRun2, intValue2 & 1)) {
                    // changedInstance compares item by identity, while changed compares onBuy by
                    // equality. Either difference replaces the remembered coroutine block.
                    boolean invalid = preferredSize3.changedInstance(item) | preferredSize3.changed(onBuy);
                    Object rememberedValue = preferredSize3.rememberedValue();
                    if (invalid || rememberedValue == emptyComposer) {
                        rememberedValue = new PoseDetectionCoroutine(item, onBuy, null);
                        preferredSize3.updateRememberedValue(rememberedValue);
                    }
                    // The remembered block and EmptyList3.EMPTY go to rememberValue. The resulting
                    // state's value is later cast to a List of UnlockItem, so the block has to
                    // produce that type.
                    AnimatedValue2 animState = GraphicsUtilsKt.rememberValue(preferredSize3, (Function2) rememberedValue, EmptyList3.EMPTY);
                    // The dialog column fills the width and is painted white with 12 rounded
                    // corners. It is then clipped to the same shape, so children cannot draw past
                    // the corners.
                    Modifier drawPath = BackgroundModifier.background(SizeModifiers.fillMaxWidth(emptyState, 1.0f), PackedColor.White, ShapeKt.roundedCorner(12.0f));
                    Modifier byCurrentPosition = ClipModifiers.clipWithShape(drawPath, ShapeKt.roundedCorner(12.0f));
                    ColumnPlacementPolicy centerStart = ThemeDefaults2.remember(Alignment.betweenSpec, centerVertically, preferredSize3, 0);
                    // The compound key hash, the current composition locals and the materialized
                    // modifier are gathered before startNode so the setters can write them onto
                    // the node.
                    int numCols2 = Long.hashCode(preferredSize3.getCompoundKeyHash());
                    PersistentHashMap durationMillis2 = preferredSize3.getCompositionLocalMap();
                    Modifier yLow = ComposedModifierKt.materializeModifier(preferredSize3, byCurrentPosition);
                    ComposeUiNode.Companion.getClass();
                    // On first composition the composer is inserting, so a new layout node is
                    // created from the ComposeUiNode constructor. On recomposition the existing
                    // node is reused, and the setters below update it in both cases.
                    preferredSize3.startNode();
                    if (preferredSize3.getInserting()) {
                        preferredSize3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        preferredSize3.useNode();
                    }
                    // Every node in this branch runs the setters in the same order: measure
                    // policy, composition locals, key hash, then modifier.
                    ComposeSlot.set(preferredSize3, startReplaceGroup, centerStart);
                    ComposeSlot.set(preferredSize3, startMeasure, durationMillis2);
                    MiscUtils3.applyPair(numCols2, preferredSize3, draw, preferredSize3);
                    ComposeSlot.set(preferredSize3, carousel, yLow);
                    Painter iconRes = PaintFactory.painterResource(R.drawable.icon_unlock_close, preferredSize3, 0);
                    Modifier closePadding = PaddingModifiers.padding(emptyState, 10.0f, 10.0f, 0.0f, 0.0f, 12);
                    // The close action wraps onBuy with tag 0 and is rebuilt only when onBuy
                    // changes, so the clickable modifier keeps the same lambda across
                    // recompositions.
                    boolean onBuyChanged = preferredSize3.changed(onBuy);
                    Object closeAction = preferredSize3.rememberedValue();
                    if (onBuyChanged || closeAction == emptyComposer) {
                        closeAction = new ClickCallback(onBuy, (byte) 0);
                        preferredSize3.updateRememberedValue(closeAction);
                    }
                    // Modifier order sets the tap area. The 10 padding is applied before the
                    // clickable and lies outside it, the 4 padding is applied after it and lies
                    // inside, and the icon is sized 26 last.
                    Modifier anchorBounds = SizeModifiers.size(PaddingModifiers.padding(ClickableOptions.applySemanticsModifier(closePadding, false, null, null, null, (Function0) closeAction, 15), 4.0f, 4.0f, 0.0f, 0.0f, 12), 26.0f);
                    ImageKt.Image(iconRes, null, anchorBounds, null, null, 0.0f, null, preferredSize3, Painter.$stable | 0x30, 120);
                    String string2 = StringResources_androidKt.stringResource(R.string.pe_effect_ai_unlock_title, preferredSize3, 0);
                    long colorOf2 = ColorKt.Color(4279179050L);
                    FontFamily fontFamily2 = FontFamily.Default;
                    long titleSize = ComposeUtils8.packInt(20);
                    // Title at size 20, centered horizontally with 32 side padding and 17 top
                    // padding. The body text below uses size 14 with the same side padding and 12
                    // on top.
                    TextComposables.text(string2, StringBuilderUtil.align(pressPosition, PaddingModifiers.padding(emptyState, 32.0f, 17.0f, 32.0f, 0.0f, 8)), colorOf2, null, titleSize, fontFamily2, 0L, TextOverflowValue.defaultOverflow(), 0L, 0, false, 0, 0, null, null, preferredSize3, 1597824, 0, 261032);
                    String string22 = StringResources_androidKt.stringResource(R.string.pe_effect_ai_unlock_content, preferredSize3, 0);
                    long colorOf4 = ColorKt.Color(3423541034L);
                    long packInt = ComposeUtils8.packInt(14);
                    TextComposables.text(string22, PaddingModifiers.padding(emptyState, 32.0f, 12.0f, 32.0f, 0.0f, 8), colorOf4, null, packInt, fontFamily2, 0L, TextOverflowValue.defaultOverflow(), 0L, 0, false, 0, 0, null, null, preferredSize3, 1597824, 0, 261032);
                    // Remembered with no keys, so it is built on the first composition only. Its
                    // Boolean swaps the item rows for an arc and also moves, scales and disables
                    // the action button.
                    Object rememberedValue2 = preferredSize3.rememberedValue();
                    if (rememberedValue2 == emptyComposer) {
                        rememberedValue2 = DerivedStateFactory.derivedStateOf(new StateReader(animState, (byte) 0));
                        preferredSize3.updateRememberedValue(rememberedValue2);
                    }
                    AnimatedValue2 animatedValue14 = (AnimatedValue2) rememberedValue2;
                    // The current list is compared by equality. Any change replaces the selection
                    // state with a fresh one, so a new list resets the selected row.
                    boolean invalid3 = preferredSize3.changed((List) animState.getValue());
                    Object rememberedValue3 = preferredSize3.rememberedValue();
                    if (invalid3 || rememberedValue3 == emptyComposer) {
                        // index of the first highlighted item, or 0 when none is highlighted
                        Iterator it2 = ((List) animState.getValue()).iterator();
                        // i3 counts rows already passed over, so breaking on a highlighted row
                        // leaves i3 at that row's index, while running out sets -1. For example,
                        // [plain, highlighted, highlighted] gives 1.
                        int i3 = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                i3 = -1;
                                break;
                            } else if (((UnlockItem) it2.next()).highlighted) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                        rememberedValue3 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(i3 == -1 ? 0 : i3);
                        preferredSize3.updateRememberedValue(rememberedValue3);
                    }
                    // This one state holds the selected row index. Row derivations, row clicks and
                    // the action button's click all receive this same object.
                    MutableState mutableState = (MutableState) rememberedValue3;
                    // The two branches use distinct replace-group keys, so the composer drops one
                    // branch's slots and nodes when the Boolean flips rather than matching them
                    // against the other's.
                    if (((Boolean) animatedValue14.getValue()).booleanValue()) {
                        preferredSize3.startReplaceGroup(656453454);
                        // An 84-sized arc, 48 below the body text and centered horizontally, takes
                        // the rows' place.
                        Modifier shadow = SizeModifiers.size(PaddingModifiers.padding(emptyState, 0.0f, 48.0f, 0.0f, 0.0f, 13), 84.0f);
                        long colorOf22 = ColorKt.Color(4282217471L);
                        ComposeStatics.ArcDrawer(StringBuilderUtil.align(pressPosition, shadow), colorOf22, 8.0f, 0L, 1, 0.0f, preferredSize3, 432, 40);
                        preferredSize3.endReplaceGroup();
                    } else {
                        preferredSize3.startReplaceGroup(656945393);
                        // The row column fills the width with 32 side and 24 top padding.
                        // SpacedArrangement puts 14 between consecutive rows.
                        Modifier alphaValue = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyState, 1.0f), 32.0f, 24.0f, 32.0f, 0.0f, 8);
                        ColumnPlacementPolicy measurer = ThemeDefaults2.remember(new SpacedArrangement(14.0f, true, new ComposeSlotValue((byte) 12)), centerVertically, preferredSize3, 6);
                        int numCols3 = Long.hashCode(preferredSize3.getCompoundKeyHash());
                        PersistentHashMap cached2 = preferredSize3.getCompositionLocalMap();
                        Modifier modifierName2 = ComposedModifierKt.materializeModifier(preferredSize3, alphaValue);
                        ComposeUiNode.Companion.getClass();
                        preferredSize3.startNode();
                        if (preferredSize3.getInserting()) {
                            preferredSize3.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            preferredSize3.useNode();
                        }
                        ComposeSlot.set(preferredSize3, startReplaceGroup, measurer);
                        ComposeSlot.set(preferredSize3, startMeasure, cached2);
                        MiscUtils3.applyPair(numCols3, preferredSize3, draw, preferredSize3);
                        ComposeSlot.set(preferredSize3, carousel, modifierName2);
                        // Wraps the row loop in its own group so the row count can change between
                        // compositions without shifting the slots that follow.
                        preferredSize3.startReplaceGroup(1956502574);
                        int i4 = 0;
                        for (Object obj : (List) animState.getValue()) {
                            int i5 = i4 + 1;
                            // i4 only goes negative after wrapping past Integer.MAX_VALUE rows.
                            // The helper then throws rather than letting a negative index be used.
                            if (i4 < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            UnlockItem unlockItem = (UnlockItem) obj;
                            boolean rowInvalid = preferredSize3.changed(mutableState) | preferredSize3.changed(i4);
                            Object rememberedValue4 = preferredSize3.rememberedValue();
                            // Keyed on the selection state and this row's index, so each per-item
                            // derived state is rebuilt when either changes.
                            if (rowInvalid || rememberedValue4 == emptyComposer) {
                                rememberedValue4 = DerivedStateFactory.derivedStateOf(new SettingToggleTask(i4, mutableState, (byte) 0));
                                preferredSize3.updateRememberedValue(rememberedValue4);
                            }
                            AnimatedValue2 animatedValue15 = (AnimatedValue2) rememberedValue4;
                            // Each row is a 40-high, full-width box whose whole area is the tap
                            // target.
                            Modifier textUtils23 = SizeModifiers.height(SizeModifiers.fillWidth(emptyState, 1.0f), 40.0f);
                            boolean itemInvalid = preferredSize3.changed(mutableState) | preferredSize3.changed(i4);
                            Object itemClick = preferredSize3.rememberedValue();
                            if (itemInvalid || itemClick == emptyComposer) {
                                // Tag 1 on the same task class gives the row's click action,
                                // whereas tag 0 above gives the derived Boolean. Both capture this
                                // row's index and the shared selection state.
                                itemClick = new SettingToggleTask(i4, mutableState, (byte) 1);
                                preferredSize3.updateRememberedValue(itemClick);
                            }
                            Modifier roundedCorner = ClickableOptions.applySemanticsModifier(textUtils23, false, null, null, null, (Function0) itemClick, 15);
                            Alignment biasAlignment2 = Alignment.Companion.getTopStart();
                            PlacementPolicy carousel2 = BoxFactory.rememberBox(biasAlignment2, false);
                            int numCols4 = Long.hashCode(preferredSize3.getCompoundKeyHash());
                            PersistentHashMap cached22 = preferredSize3.getCompositionLocalMap();
                            Modifier offset5 = ComposedModifierKt.materializeModifier(preferredSize3, roundedCorner);
                            ComposeUiNode.Companion.getClass();
                            preferredSize3.startNode();
                            if (preferredSize3.getInserting()) {
                                preferredSize3.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                preferredSize3.useNode();
                            }
                            ComposeSlot.set(preferredSize3, startReplaceGroup, carousel2);
                            ComposeSlot.set(preferredSize3, startMeasure, cached22);
                            MiscUtils3.applyPair(numCols4, preferredSize3, draw, preferredSize3);
                            ComposeSlot.set(preferredSize3, carousel, offset5);
                            Modifier background = BackgroundModifier.background(SizeKt.fillMaxSize(emptyState, 1.0f), ColorKt.Color(4294309631L), ShapeKt.roundedCorner(8.0f));
                            // When the row's derived Boolean is true, a 2-wide border in the same
                            // 8-corner shape is drawn over the fill. The padding comes after it,
                            // so the text is inset 12 while the border stays at the edge.
                            Modifier preferredWidth = ((Boolean) animatedValue15.getValue()).booleanValue() ? BorderOptions.border(background, 2.0f, ColorKt.Color(4282217471L), ShapeKt.roundedCorner(8.0f)) : background;
                            Modifier offset6 = PaddingModifiers.paddingSymmetric(preferredWidth, 12.0f, 0.0f, 2);
                            PlacementPolicy overlay2 = BoxFactory.rememberBox(biasAlignment2, false);
                            int numCols5 = Long.hashCode(preferredSize3.getCompoundKeyHash());
                            PersistentHashMap cached3 = preferredSize3.getCompositionLocalMap();
                            Modifier modifierName22 = ComposedModifierKt.materializeModifier(preferredSize3, offset6);
                            preferredSize3.startNode();
                            if (preferredSize3.getInserting()) {
                                preferredSize3.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                preferredSize3.useNode();
                            }
                            ComposeSlot.set(preferredSize3, startReplaceGroup, overlay2);
                            ComposeSlot.set(preferredSize3, startMeasure, cached3);
                            MiscUtils3.applyPair(numCols5, preferredSize3, draw, preferredSize3);
                            ComposeSlot.set(preferredSize3, carousel, modifierName22);
                            // The count text is formatted with the Android Context read from the
                            // composition local and uses unlockItem.count as its argument.
                            String formatString = FilterUtils.formatString((Context) preferredSize3.consume(CompositionLocals2.localContext), R.string.pe_effect_ai_unlock_times, unlockItem.count);
                            long colorOf6 = ColorKt.Color(4279179050L);
                            long packInt2 = ComposeUtils8.packInt(14);
                            Alignment biasAlignment3 = Alignment.Companion.getCenterStart();
                            Alignment3Modifiers alignment3Modifiers = Alignment3Modifiers.INSTANCE;
                            // The count sits center-start and the label center-end in the same
                            // box, so both share the row's 40 height.
                            TextComposables.text(formatString, alignment3Modifiers.align(emptyState, biasAlignment3), colorOf6, null, packInt2, null, 0L, null, 0L, 0, false, 0, 0, null, null, preferredSize3, 24960, 0, 262120);
                            String str = unlockItem.label;
                            long colorOf7 = ColorKt.Color(4279179050L);
                            long packInt3 = ComposeUtils8.packInt(12);
                            TextComposables.text(str, alignment3Modifiers.align(emptyState, Alignment.Companion.getCenterEnd()), colorOf7, null, packInt3, fontFamily2, 0L, null, 0L, 0, false, 0, 0, null, null, preferredSize3, 1597824, 0, 262056);
                            // Closes the inner padded box. The badge below is therefore a second
                            // child of the outer row box and is not clipped by the inner padding.
                            preferredSize3.endNode();
                            // The badge needs both a highlighted item and a true derived Boolean.
                            // It is 18 high at top-end and offset by -9, half its height, so it
                            // straddles the row's top edge.
                            if (unlockItem.highlighted && ((Boolean) animatedValue15.getValue()).booleanValue()) {
                                preferredSize3.startReplaceGroup(1516827643);
                                Modifier withOffsetDefaults = alignment3Modifiers.align(SizeModifiers.height(emptyState, 18.0f), Alignment.Companion.getTopEnd());
                                Modifier offset7 = LayoutUtils.withOffsetDefaults(withOffsetDefaults, 0.0f, -9.0f, 1);
                                Modifier background2 = BackgroundModifier.background(offset7, ColorKt.Color(4278213613L), ShapeKt.roundedCorner(3.0f));
                                Modifier offset8 = PaddingModifiers.paddingSymmetric(background2, 12.0f, 0.0f, 2);
                                PlacementPolicy overlay22 = BoxFactory.rememberBox(biasAlignment, false);
                                int numCols6 = Long.hashCode(preferredSize3.getCompoundKeyHash());
                                PersistentHashMap cached4 = preferredSize3.getCompositionLocalMap();
                                Modifier clip = ComposedModifierKt.materializeModifier(preferredSize3, offset8);
                                preferredSize3.startNode();
                                if (preferredSize3.getInserting()) {
                                    preferredSize3.createNode(ComposeUiNode.Companion.getConstructor());
                                } else {
                                    preferredSize3.useNode();
                                }
                                ComposeSlot.set(preferredSize3, startReplaceGroup, overlay22);
                                ComposeSlot.set(preferredSize3, startMeasure, cached4);
                                MiscUtils3.applyPair(numCols6, preferredSize3, draw, preferredSize3);
                                ComposeSlot.set(preferredSize3, carousel, clip);
                                TextComposables.text("HOT", null, PackedColor.White, null, ComposeUtils8.packInt(10), fontFamily2, 0L, null, 0L, 0, false, 0, 0, null, null, preferredSize3, 1597830, 0, 262058);
                                preferredSize3.endNode();
                                preferredSize3.endReplaceGroup();
                            } else {
                                // The empty group gives the no-badge case its own key, so toggling
                                // the badge swaps groups instead of reusing the badge's slots.
                                preferredSize3.startReplaceGroup(1517784799);
                                preferredSize3.endReplaceGroup();
                            }
                            preferredSize3.endNode();
                            // The index advances only after the row's nodes are closed, so each
                            // row's remember keys use its own position.
                            i4 = i5;
                        }
                        MathUtils2.endCompose(preferredSize3, false, true, false);
                    }
                    // The action button is full width with 20 horizontal padding, 40 high and
                    // rounded 6. A true derived Boolean gives it top padding 60 and passes 0.5 to
                    // scaled, while false gives 20 and 1.0.
                    Modifier copy = ArcDrawer.scaled(BackgroundModifier.background(SizeModifiers.height(PaddingModifiers.padding(PaddingModifiers.paddingHorizontal(SizeModifiers.fillWidth(emptyState, 1.0f), 20.0f, 0.0f, 2), 0.0f, ((Boolean) animatedValue14.getValue()).booleanValue() ? 60.0f : 20.0f, 0.0f, 0.0f, 13), 40.0f), ColorKt.Color(4282217471L), ShapeKt.roundedCorner(6.0f)), ((Boolean) animatedValue14.getValue()).booleanValue() ? 0.5f : 1.0f);
                    // The button is enabled only while the derived Boolean is false, so it cannot
                    // be tapped while the arc is shown.
                    boolean z2 = !((Boolean) animatedValue14.getValue()).booleanValue();
                    // The click action pairs onBuy with the selected-index state and is rebuilt
                    // when either of them changes.
                    boolean invalid4 = preferredSize3.changed(onBuy) | preferredSize3.changed(mutableState);
                    Object rememberedValue5 = preferredSize3.rememberedValue();
                    if (invalid4 || rememberedValue5 == emptyComposer) {
                        rememberedValue5 = new SelectionClickAction(onBuy, mutableState, (byte) 0);
                        preferredSize3.updateRememberedValue(rememberedValue5);
                    }
                    Modifier clickableOptions = ClickableOptions.applySemanticsModifier(copy, z2, null, null, null, (Function0) rememberedValue5, 14);
                    // The button content is a box centered on the colored background, holding only
                    // the go text.
                    PlacementPolicy boxRule = BoxFactory.rememberBox(biasAlignment, false);
                    int i6 = Long.hashCode(preferredSize3.getCompoundKeyHash());
                    PersistentHashMap assistToolbar2 = preferredSize3.getCompositionLocalMap();
                    Modifier capitalKeyEvents2 = ComposedModifierKt.materializeModifier(preferredSize3, clickableOptions);
                    ComposeUiNode.Companion.getClass();
                    preferredSize3.startNode();
                    if (preferredSize3.getInserting()) {
                        preferredSize3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        preferredSize3.useNode();
                    }
                    ComposeSlot.set(preferredSize3, startReplaceGroup, boxRule);
                    ComposeSlot.set(preferredSize3, startMeasure, assistToolbar2);
                    MiscUtils3.applyPair(i6, preferredSize3, draw, preferredSize3);
                    ComposeSlot.set(preferredSize3, carousel, capitalKeyEvents2);
                    String goText = StringResources_androidKt.stringResource(R.string.pe_effect_ai_unlock_go, preferredSize3, 0);
                    long goSize = ComposeUtils8.packInt(14);
                    TextComposables.text(goText, null, PackedColor.White, null, goSize, fontFamily2, 0L, null, 0L, 0, false, 0, 0, null, null, preferredSize3, 1597824, 0, 262058);
                    preferredSize3.endNode();
                    // Two instruction lines at size 10 follow, both centered with 32 side padding.
                    // The first has 10 top padding and the second none.
                    String string23 = StringResources_androidKt.stringResource(R.string.pe_effect_ai_unlock_instructions_1, preferredSize3, 0);
                    long packInt4 = ComposeUtils8.packInt(10);
                    long colorOf23 = ColorKt.Color(2148472618L);
                    TextComposables.text(string23, StringBuilderUtil.align(pressPosition, PaddingModifiers.padding(emptyState, 32.0f, 10.0f, 32.0f, 0.0f, 8)), colorOf23, null, packInt4, null, 0L, TextOverflowValue.defaultOverflow(), 0L, 0, false, 0, 0, null, null, preferredSize3, 24960, 0, 261096);
                    String string24 = StringResources_androidKt.stringResource(R.string.pe_effect_ai_unlock_instructions_2, preferredSize3, 0);
                    long packInt5 = ComposeUtils8.packInt(10);
                    long colorOf24 = ColorKt.Color(2148472618L);
                    TextComposables.text(string24, StringBuilderUtil.align(pressPosition, PaddingModifiers.padding(emptyState, 32.0f, 0.0f, 32.0f, 0.0f, 10)), colorOf24, null, packInt5, null, 0L, TextOverflowValue.defaultOverflow(), 0L, 0, false, 0, 0, null, null, preferredSize3, 24960, 0, 261096);
                    // With flag true only a 22-high spacer ends the dialog. Otherwise the "or"
                    // text and a subscription button follow.
                    if (flag) {
                        preferredSize3.startReplaceGroup(661863729);
                        SpacerComposables.Spacer(preferredSize3, SizeModifiers.height(emptyState, 22.0f));
                        preferredSize3.endReplaceGroup();
                    } else {
                        preferredSize3.startReplaceGroup(661987233);
                        String string25 = StringResources_androidKt.stringResource(R.string.pe_effect_ai_unlock_or, preferredSize3, 0);
                        long packInt6 = ComposeUtils8.packInt(14);
                        long colorOf25 = ColorKt.Color(3423541034L);
                        TextComposables.text(string25, StringBuilderUtil.align(pressPosition, PaddingModifiers.padding(emptyState, 0.0f, 8.0f, 0.0f, 0.0f, 13)), colorOf25, null, packInt6, fontFamily2, 0L, TextOverflowValue.defaultOverflow(), 0L, 0, false, 0, 0, null, null, preferredSize3, 1597824, 0, 261032);
                        // Same full-width, 40-high, rounded-6 shape as the action button, but with
                        // 10 top and 16 bottom padding and never scaled or disabled.
                        Modifier background3 = BackgroundModifier.background(SizeModifiers.height(PaddingModifiers.padding(PaddingModifiers.paddingHorizontal(SizeModifiers.fillWidth(emptyState, 1.0f), 20.0f, 0.0f, 2), 0.0f, 10.0f, 0.0f, 16.0f, 5), 40.0f), ColorKt.Color(4282217471L), ShapeKt.roundedCorner(6.0f));
                        boolean getIdChanged = preferredSize3.changed(getId2);
                        Object subscribeAction = preferredSize3.rememberedValue();
                        // The subscribe action wraps getId2 with tag 10 and is rebuilt only when
                        // getId2 changes.
                        if (getIdChanged || subscribeAction == emptyComposer) {
                            subscribeAction = new DeferredAction3(getId2, (byte) 10);
                            preferredSize3.updateRememberedValue(subscribeAction);
                        }
                        Modifier capitalKeyEvents3 = ClickableOptions.applySemanticsModifier(background3, false, null, null, null, (Function0) subscribeAction, 15);
                        PlacementPolicy boxRule2 = BoxFactory.rememberBox(biasAlignment, false);
                        int numCols8 = Long.hashCode(preferredSize3.getCompoundKeyHash());
                        PersistentHashMap keyboardLongPress2 = preferredSize3.getCompositionLocalMap();
                        Modifier textRange2 = ComposedModifierKt.materializeModifier(preferredSize3, capitalKeyEvents3);
                        preferredSize3.startNode();
                        if (preferredSize3.getInserting()) {
                            preferredSize3.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            preferredSize3.useNode();
                        }
                        ComposeSlot.set(preferredSize3, startReplaceGroup, boxRule2);
                        ComposeSlot.set(preferredSize3, startMeasure, keyboardLongPress2);
                        MiscUtils3.applyPair(numCols8, preferredSize3, draw, preferredSize3);
                        ComposeSlot.set(preferredSize3, carousel, textRange2);
                        boolean hasVip = (Boolean) preferredSize3.consume(SubscriptionLocal.key);
                        Object rememberedValue6 = preferredSize3.rememberedValue();
                        if (rememberedValue6 == emptyComposer) {
                            // Computed once on first composition and never updated afterwards. For
                            // example, hasVip false with isPurchased true gives 4, and hasVip true
                            // gives 2.
                            rememberedValue6 = !hasVip && AppConfig.instance.isPurchased() ? 4 : 2;
                            preferredSize3.updateRememberedValue(rememberedValue6);
                        }
                        // The remembered number fills the subscription string's single format
                        // argument, and the text is drawn in white at size 14.
                        TextComposables.text(ViewElevationUtils.getString2Args(R.string.pe_effect_ai_unlock_subscription, new Object[]{Integer.valueOf(((Number) rememberedValue6).intValue())}, preferredSize3), null, PackedColor.White, null, ComposeUtils8.packInt(14), fontFamily2, 0L, null, 0L, 0, false, 0, 0, null, null, preferredSize3, 1597824, 0, 262058);
                        preferredSize3.endNode();
                        preferredSize3.endReplaceGroup();
                    }
                    // Closes the dialog column opened before the close icon, after all its
                    // children have been emitted.
                    preferredSize3.endNode();
                } else {
                    // Leaves the previous dialog as it is, including every remembered state in its
                    // slots.
                    preferredSize3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ContentBlock contentBlock = (ContentBlock) firstValue;
                EpisodeInfo episodeInfo = (EpisodeInfo) secondValue;
                Function0 function0 = (Function0) thirdValue;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int count2 = RecomposeScopeImplKt.updateChangedFlags(65);
                // The flag goes third here, after the two captured objects and before the
                // callback.
                TutorialComposables2.TutorialCard(contentBlock, episodeInfo, flag, function0, composer2, count2);
                return unit;
            }
            // case 5 (the face filter's group label restart) is EditorPanels.renderLabel
            case 6: {
                Modifier baseColor2 = (Modifier) firstValue;
                ThemeData upgradeState3 = (ThemeData) secondValue;
                Function0 mediaUploadCache = (Function0) thirdValue;
                Composer weakCache2 = (Composer) p1;
                ((Integer) p2).intValue();
                int count4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The captured modifier, theme data and callback are forwarded with the flag in
                // third position.
                PluginUiUtils.ThemedSurface(baseColor2, upgradeState3, flag, mediaUploadCache, weakCache2, count4);
                return unit;
            }
            // case 7 is HairStyleComposablesKt.GenderSelector, its restart (the hair styles dialog)
            case 8: {
                Modifier immersiveBar = (Modifier) firstValue;
                com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController context3 = (com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController) secondValue;
                Function2 lambdaRef3 = (Function2) thirdValue;
                Composer sendTaggedEvent3 = (Composer) p1;
                ((Integer) p2).intValue();
                int count6 = RecomposeScopeImplKt.updateChangedFlags(455);
                // The toolbar receives the captured modifier, controller and a Function2 callback,
                // with the flag between the controller and the callback.
                LiquifyPanelComposables.LiquifyToolbar(immersiveBar, context3, flag, lambdaRef3, sendTaggedEvent3, count6);
                return unit;
            }
            case 9: {
                Modifier spaceModifier2 = (Modifier) firstValue;
                LogoItem events3 = (LogoItem) secondValue;
                Function1 function13 = (Function1) thirdValue;
                Composer funcName3 = (Composer) p1;
                ((Integer) p2).intValue();
                int count7 = RecomposeScopeImplKt.updateChangedFlags(1600903);
                // The row receives the captured modifier and logo item, the flag, then a Function1
                // callback.
                LogoComposables.LogoItemRow(spaceModifier2, events3, flag, function13, funcName3, count7);
                return unit;
            }
            case 10: {
                Modifier imageLoader2 = (Modifier) firstValue;
                Function0 textFieldColors = (Function0) secondValue;
                Function0 backgroundSource = (Function0) thirdValue;
                Composer scope3 = (Composer) p1;
                ((Integer) p2).intValue();
                int count8 = RecomposeScopeImplKt.updateChangedFlags(7);
                // The flag goes second here, before the two captured Function0 values taken from
                // secondArg and thirdArg.
                EraserPanelComposables.GoIconButton(imageLoader2, flag, textFieldColors, backgroundSource, scope3, count8);
                return unit;
            }
            case 11: {
                Modifier drawable2 = (Modifier) firstValue;
                AnimatedValue3 cornerOverrides2 = (AnimatedValue3) secondValue;
                Function0 path3 = (Function0) thirdValue;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int count9 = RecomposeScopeImplKt.updateChangedFlags(71);
                // The toggle icon gets the flag third, after the modifier and the AnimatedValue3
                // value.
                MosaicEditorUtils.ToggleIcon(drawable2, cornerOverrides2, flag, path3, composer4, count9);
                return unit;
            }
            case 12: {
                Modifier labelStyle2 = (Modifier) firstValue;
                ReminderSwitchTheme tick2 = (ReminderSwitchTheme) secondValue;
                Function1 cacheManager = (Function1) thirdValue;
                Composer deviceInfo = (Composer) p1;
                ((Integer) p2).intValue();
                int count10 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The flag sits between the reminder theme and the Function1 callback.
                CurveComposables.drawDiscountReminderText(labelStyle2, tick2, flag, cacheManager, deviceInfo, count10);
                return unit;
            }
            case 13: {
                PuzzleViewModel frameModel = (PuzzleViewModel) firstValue;
                RatioUiSource interceptor2 = (RatioUiSource) secondValue;
                Function0 ratioCount3 = (Function0) thirdValue;
                Composer getExtension2 = (Composer) p1;
                ((Integer) p2).intValue();
                int count11 = RecomposeScopeImplKt.updateChangedFlags(9);
                // Unlike its neighbours, the first captured value here is a view model rather than
                // a modifier.
                PuzzleScreens.showRatioItem(frameModel, interceptor2, flag, ratioCount3, getExtension2, count11);
                return unit;
            }
            // case 14 (the reshape body cell's icon) is ComposableLambdaBranch.optionIcon
            case 15: {
                Modifier baseStyleInfo4 = (Modifier) firstValue;
                Function0 countState = (Function0) secondValue;
                Function1 function1 = (Function1) thirdValue;
                Composer previousParam = (Composer) p1;
                ((Integer) p2).intValue();
                int count12 = RecomposeScopeImplKt.updateChangedFlags(385);
                // The flag goes second, ahead of the Function0 and Function1 captured in secondArg
                // and thirdArg.
                FilterComposables.showFilter(baseStyleInfo4, flag, countState, function1, previousParam, count12);
                return unit;
            }
            default: {
                Modifier textAtCursor = (Modifier) firstValue;
                UpgradeVipTheme sliderPosition2 = (UpgradeVipTheme) secondValue;
                BannerData upgrade = (BannerData) thirdValue;
                Composer actualScale2 = (Composer) p1;
                ((Integer) p2).intValue();
                int count13 = RecomposeScopeImplKt.updateChangedFlags(3079);
                // Reached by index 16 and by any index without its own case. The flag goes fourth,
                // after the banner data.
                BeautyComposables.BannerItem(textAtCursor, sliderPosition2, upgrade, flag, actualScale2, count13);
                return unit;
            }
        }
    }

    /**
     * The general form: the caller chooses the index and must pass values whose types match that
     * branch's casts. The flag is the second parameter, not the last.
     */
    public ComposeContentLambda4(Object first, boolean flag, Object second, Object third, byte caseIndex) {
        this.$caseIndex = caseIndex;
        this.firstArg = first;
        this.flag = flag;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Fixes index 0, the reset-button branch, with the flag first.
     */
    public ComposeContentLambda4(boolean flag, ResetConfig resetConfig, HslAdjustController hslAdjustController, Function1 function1) {
        this.$caseIndex = 0;
        this.flag = flag;
        this.firstArg = resetConfig;
        this.secondArg = hslAdjustController;
        this.thirdArg = function1;
    }

    /**
     * Fixes index 1, storing the three composable slot lambdas in field order.
     */
    public ComposeContentLambda4(boolean flag, ComposableLambda composableLambda3, ComposableLambda composableLambda32, ComposableLambda composableLambda33, int i) {
        this.$caseIndex = 1;
        this.flag = flag;
        this.firstArg = composableLambda3;
        this.secondArg = composableLambda32;
        this.thirdArg = composableLambda33;
    }

    /**
     * The caller's index must name a branch that casts secondArg to Function0 and accepts a
     * ContentLambda14 in thirdArg. Otherwise invoke throws ClassCastException.
     */
    public ComposeContentLambda4(Modifier modifier2, boolean flag, Function0 function0, ContentLambda14 contentLambda14, int i, byte caseIndex) {
        this.$caseIndex = caseIndex;
        this.firstArg = modifier2;
        this.flag = flag;
        this.secondArg = function0;
        this.thirdArg = contentLambda14;
    }

    /**
     * Fixes index 16, which has no case of its own and therefore runs the default banner branch.
     */
    public ComposeContentLambda4(Modifier modifier2, UpgradeVipTheme upgradeVipTheme, BannerData bannerData, boolean flag, int i) {
        this.$caseIndex = (byte) 16;
        this.firstArg = modifier2;
        this.secondArg = upgradeVipTheme;
        this.thirdArg = bannerData;
        this.flag = flag;
    }

    /**
     * Like the general constructor, but the flag comes third and a ContentLambda14 fills thirdArg.
     */
    public ComposeContentLambda4(Object first, Object second, boolean flag, ContentLambda14 contentLambda14, int i, byte caseIndex) {
        this.$caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.flag = flag;
        this.thirdArg = contentLambda14;
    }

    /**
     * Fixes index 2. The parameters are not in field order: function1 goes to thirdArg and
     * function0 to secondArg, as case 2 reads them.
     */
    public ComposeContentLambda4(SelectionState selectionState, Function1 function1, boolean flag, Function0 function0) {
        this.$caseIndex = (byte) 2;
        this.firstArg = selectionState;
        this.thirdArg = function1;
        this.flag = flag;
        this.secondArg = function0;
    }
}
