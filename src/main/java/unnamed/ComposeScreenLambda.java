/*
 * Packs many small Compose callbacks into one Function3, and the byte given to the constructor
 * fixes which branch of invoke runs on every call. Some branches are layout measure blocks: they
 * take a measuring scope, a measurable child and constraints, measure the child once and return a
 * layout whose size comes from the child or the constraints. The other branches are composable
 * content blocks: they take a scope or an inner lambda, the Composer and an Integer changed mask,
 * then either emit their content or skip to the end of the group, and return Unit. No state is
 * kept between calls apart from the byte.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Apart from the branch selector an instance holds nothing, so the same instance gives the same
 * behaviour on every call. Arguments arrive untyped, and each branch casts them to the types it
 * expects, so a mismatch throws ClassCastException.
 */
public final class ComposeScreenLambda implements Function3 {
    /**
     * Selects the branch of invoke: 0–18 and 20–28 have their own cases, while 19 and every value
     * outside that range fall to the default branch.
     */
    public final byte classId;

    /**
     * The selector is stored without a range check; an unmatched value is not rejected here but is
     * routed to the default branch on each invoke.
     */
    public ComposeScreenLambda(byte b) {
        this.classId = b;
    }

    /**
     * Dispatches on classId. Measure branches return the result of measureScope.layout, and
     * composable branches return Unit after emitting or skipping. Arguments always come in the
     * same order: a scope or lambda first, then the measurable or Composer, then the constraints
     * or the Integer changed mask.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These shared values are read before the switch on every call, whichever branch runs;
        // each one is used only by some branches.
        NodeFactory nodeConstructor = LayoutNodeFactories.nodeConstructor;
        RectShape rectangle = RectShapes.rectangle;
        EmptyLineMap emptyLines = EmptyLineMap.INSTANCE;
        Modifier companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            // Measure branch that shrinks the reported width by a fixed 10 dp margin on each side.
            case 0:
                MeasuringScope measureScope = (MeasuringScope) obj;
                MeasurableChild measurable = (MeasurableChild) obj2;
                SizeConstraints constraints = (SizeConstraints) obj3;
                // 10 is in dp, and roundToPx gives whole pixels at the current density, e.g. 25 px
                // at density 2.5, which makes doubleSpacing 50.
                int spacingPx = measureScope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                int doubleSpacing = spacingPx * 2;
                // The packed constraints go through ConstraintsOps.offset with the double spacing
                // in the first slot and 0 in the second, and the child is measured once with the
                // result.
                MeasuredItem placeable = measurable.measure(ConstraintsOps.offset(doubleSpacing, 0, constraintsValue));
                int height = placeable.height;
                // The width reported is the child's width minus both margins, e.g. a 300 px child
                // with 20 px spacing gives 260; the height is the child's own. Branch 1 builds its
                // PlacementBlock the same way but with byte 0 instead of 1.
                return measureScope.layout(placeable.width - doubleSpacing, height, emptyLines, new PlacementBlock(placeable, spacingPx, (byte) 1));
            // Mirror of branch 0 on the other axis: the double spacing goes into the second offset
            // slot and is taken from the height instead of the width.
            case 1:
                MeasuringScope measureScope2 = (MeasuringScope) obj;
                MeasurableChild measurable2 = (MeasurableChild) obj2;
                SizeConstraints constraints2 = (SizeConstraints) obj3;
                int spacingPx2 = measureScope2.roundToPx(10.0f);
                long constraintsValue2 = constraints2.value;
                int doubleSpacing2 = spacingPx2 * 2;
                MeasuredItem placeable2 = measurable2.measure(ConstraintsOps.offset(0, doubleSpacing2, constraintsValue2));
                // e.g. a 200 px tall child with 10 px spacing (20 px doubled) reports a height of
                // 180, and the width passes through unchanged.
                int height2 = placeable2.height - doubleSpacing2;
                return measureScope2.layout(placeable2.width, height2, emptyLines, new PlacementBlock(placeable2, spacingPx2, (byte) 0));
            // Icon content: the scope is only null-checked, and the content is a 20 dp image
            // loaded from a mipmap resource with a null description.
            case 2:
                IconButtonScope iconScope = (IconButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                iconScope.getClass();
                // Bits 0 and 4 of the changed mask decide whether this group can be skipped
                boolean shouldRun = (intValue & 17) != 16;
                // Bit 0 is passed on as the force flag. For example, a mask of 16 gives shouldRun
                // false with force 0, and when shouldExecute returns false the else path calls
                // skipToGroupEnd so the group's stored content is kept.
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    CacheStateIcons.drawTaggedBox(PainterResources.load(R.mipmap.ic_ai_hair_none, composerImpl, 0), null, SizeModifiers.size(companion, 20.0f), null, null, 0.0f, null, composerImpl, PainterBase.$stable | 432, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Measure branch whose height is the incoming max width divided by 1.2 and truncated
            // toward zero.
            case 3:
                MeasuringScope measureScope3 = (MeasuringScope) obj;
                MeasurableChild measurable3 = (MeasurableChild) obj2;
                SizeConstraints constraints3 = (SizeConstraints) obj3;
                measureScope3.getClass();
                measurable3.getClass();
                int maxWidth3 = SizeConstraints.maxWidth(constraints3.value);
                // e.g. a max width of 600 gives 500, and 601 gives 500.83, which the cast
                // truncates to 500.
                int side3 = (int) (maxWidth3 / 1.2f);
                // SizeConstraints.copy receives 0, 0, side3, side3 and the int 3 together with the
                // original packed constraints, so the child's constraints are rebuilt from side3
                // and not from the incoming width.
                MeasuredItem placeable3 = measurable3.measure(SizeConstraints.copy(0, 0, side3, side3, 3, constraints3.value));
                // The layout reports the full max width by side3, whatever size the child actually
                // took; placement is left to ChildPlacementBlock with tag 7.
                return measureScope3.layout(maxWidth3, side3, emptyLines, new ChildPlacementBlock(placeable3, (byte) 7));
            // Measure branch that makes the layout wider than the incoming max width by 16 dp on
            // each side.
            case 4:
                MeasuringScope measureScope4 = (MeasuringScope) obj;
                MeasurableChild measurable4 = (MeasurableChild) obj2;
                SizeConstraints constraints4 = (SizeConstraints) obj3;
                measureScope4.getClass();
                measurable4.getClass();
                int maxWidth4 = SizeConstraints.maxWidth(constraints4.value);
                // e.g. roundToPx(16) = 40 at density 2.5 with a max width of 360 gives width4 =
                // 440. width4 then fills the first two slots of SizeConstraints.copy, with 12 as
                // its last int before the packed constraints.
                int width4 = measureScope4.roundToPx(16.0f) * 2 + maxWidth4;
                MeasuredItem placeable4 = measurable4.measure(SizeConstraints.copy(width4, width4, 0, 0, 12, constraints4.value));
                // The layout takes width4 and the child's measured height; this PlacementBlock is
                // built from the width and the child, through a different constructor from
                // branches 0 and 1.
                return measureScope4.layout(width4, placeable4.height, emptyLines, new PlacementBlock(width4, placeable4));
            // Row content that emits a full-size Box node by hand, holding the my_account_delete
            // string in bold at size 15.
            case 5:
                RowContentScope Row = (RowContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Row.getClass();
                boolean shouldRun2 = (intValue2 & 17) != 16;
                int forceFlag2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, forceFlag2)) {
                    // The Box fills all space on both axes; its measure policy comes from
                    // BoxKt.maybeCachedBoxMeasurePolicy with Alignment3.boxAlignment and false.
                    Modifier boxModifier = SizeKt.fillMaxSize(companion, 1.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.boxAlignment, false);
                    // The compound key hash, the current composition locals and the materialized
                    // modifier are read from the composer before the node is started, then written
                    // onto it below.
                    int hashCode = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl2, boxModifier);
                    UiNode.Companion.getClass();
                    // Node emission order: start a reusable node, then create a new one with
                    // nodeConstructor while the composer is inserting, or reuse the existing one
                    // otherwise. The property updates below apply to whichever node this produces.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Measure policy, composition locals and key hash are set first;
                    // ComposeSlot.reconcile runs after the key hash and before the modifier is
                    // set.
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposeSlot.reconcile(composerImpl2);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), resolvedModifier);
                    // The text is emitted after the property updates and before endNode, which
                    // makes it a child of this Box node.
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.my_account_delete, composerImpl2, 0), null, ColorUtils2.fromLong(3426579455L), null, ComposeUtils8.packInt(15), FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597824, 0, 262058);
                    // Closes the node opened by startReusableNode; leaving this call out would
                    // leave the node open and misplace whatever the composer emits next.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            // Button content: a 40 dp icon from AppIcons.buttonIcon with a null description.
            case 6:
                ButtonRowScope DialogTextButton = (ButtonRowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                DialogTextButton.getClass();
                boolean shouldRun3 = (intValue3 & 17) != 16;
                int forceFlag3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(shouldRun3, forceFlag3)) {
                    IconComposables.icon(AppIcons.buttonIcon(), null, SizeModifiers.size(companion, 40.0f), 0L, composerImpl3, 432, 8);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            // Button content: the label_start_now string in white at size 14 with medium weight
            // and a TextOverflowValue of 3.
            case 7:
                ButtonRowScope DialogTextButton2 = (ButtonRowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                DialogTextButton2.getClass();
                boolean shouldRun4 = (intValue4 & 17) != 16;
                int forceFlag4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(shouldRun4, forceFlag4)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.label_start_now, composerImpl4, 0), null, PackedColor.White, null, ComposeUtils8.packInt(14), FontWeights.medium, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composerImpl4, 1597824, 0, 261034);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            // Wrapper that forwards composition to the lambda passed as the first argument, after
            // working out that lambda's own change bits.
            case 8:
                Function2 FullScreenDialog = (Function2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                // Bits 1–2 (mask 6) are 0 when the caller supplied no change information for the
                // lambda, and only then is changedInstance asked.
                if ((intValue5 & 6) == 0) {
                    // Mark whether the content lambda itself changed
                    intValue5 |= ((ComposerImpl) composer5).changedInstance(FullScreenDialog) ? 4 : 2;
                }
                // Skipping now also needs bit 1 set and bit 2 clear. e.g. an incoming 16 with an
                // unchanged lambda becomes 18, and 18 & 19 = 18 gives shouldRun false; a changed
                // lambda gives 20, and 20 & 19 = 16, so the group runs.
                boolean shouldRun5 = (intValue5 & 19) != 18;
                int forceFlag5 = intValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(shouldRun5, forceFlag5)) {
                    // Only bits 1–3 (mask 14) are passed on, so the inner lambda sees its
                    // argument's change bits but not the force bit or bit 4.
                    FullScreenDialog.invoke(composerImpl5, intValue5 & 14);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            // Same forwarding as branch 8, for another content lambda.
            case 9:
                Function2 DialogContent = (Function2) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((ComposerImpl) composer6).changedInstance(DialogContent) ? 4 : 2;
                }
                boolean shouldRun6 = (intValue6 & 19) != 18;
                int forceFlag6 = intValue6 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(shouldRun6, forceFlag6)) {
                    DialogContent.invoke(composerImpl6, intValue6 & 14);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            // Button content: a 24 dp icon from a mipmap resource, with "Close" passed where the
            // other icon branches pass null.
            case 10:
                ButtonRowScope DialogTextButton3 = (ButtonRowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                DialogTextButton3.getClass();
                boolean shouldRun7 = (intValue7 & 17) != 16;
                int forceFlag7 = intValue7 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(shouldRun7, forceFlag7)) {
                    CacheStateIcons.drawTaggedBox(PainterResources.load(R.mipmap.ic_retain_close, composerImpl7, 0), "Close", SizeModifiers.size(companion, 24.0f), null, null, 0.0f, null, composerImpl7, PainterBase.$stable | 432, 120);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            // Button label: dialog_cancel at size 14 in a fixed color from ColorUtils2.fromLong;
            // branch 20 is the same text at size 15.
            case 11:
                ButtonRowScope DialogTextButton4 = (ButtonRowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                DialogTextButton4.getClass();
                boolean shouldRun8 = (intValue8 & 17) != 16;
                int forceFlag8 = intValue8 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(shouldRun8, forceFlag8)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, composerImpl8, 0), null, ColorUtils2.fromLong(2567903018L), null, ComposeUtils8.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl8, 24960, 0, 262122);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            // Button label: dialog_confirm at size 14 in ColorPalette2.accent.
            case 12:
                ButtonRowScope DialogTextButton5 = (ButtonRowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                DialogTextButton5.getClass();
                boolean shouldRun9 = (intValue9 & 17) != 16;
                int forceFlag9 = intValue9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(shouldRun9, forceFlag9)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_confirm, composerImpl9, 0), null, ColorPalette2.accent, null, ComposeUtils8.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl9, 24576, 0, 262122);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            // Branches 13 and 14 differ only in the drawable; both draw it at 24 dp with a null
            // description.
            case 13:
                IconButtonScope iconScope2 = (IconButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                iconScope2.getClass();
                boolean shouldRun10 = (intValue10 & 17) != 16;
                int forceFlag10 = intValue10 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(shouldRun10, forceFlag10)) {
                    CacheStateIcons.drawTaggedBox(PainterResources.load(R.drawable.imagefix_vignette_color_picker, composerImpl10, 0), null, SizeModifiers.size(companion, 24.0f), null, null, 0.0f, null, composerImpl10, PainterBase.$stable | 432, 120);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 14:
                IconButtonScope iconScope3 = (IconButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                iconScope3.getClass();
                boolean shouldRun11 = (intValue11 & 17) != 16;
                int forceFlag11 = intValue11 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute(shouldRun11, forceFlag11)) {
                    CacheStateIcons.drawTaggedBox(PainterResources.load(R.drawable.imagefix_vignette_palette, composerImpl11, 0), null, SizeModifiers.size(companion, 24.0f), null, null, 0.0f, null, composerImpl11, PainterBase.$stable | 432, 120);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            // Branches 15 and 16 are identical: a Placeholder whose modifier chain is size 32,
            // then padding 2 on all sides, then a 3-wide white border on a circle shape.
            case 15:
                SliderRowScope SliderRow = (SliderRowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                SliderRow.getClass();
                boolean shouldRun12 = (intValue12 & 17) != 16;
                int forceFlag12 = intValue12 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(shouldRun12, forceFlag12)) {
                    TextEditComposables.Placeholder(composerImpl12, BorderOptions.border(PaddingModifiers.all(SizeModifiers.size(companion, 32.0f), 2.0f), 3.0f, PackedColor.White, RoundShapes.circle));
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 16:
                SliderRowScope SliderRow2 = (SliderRowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                SliderRow2.getClass();
                boolean shouldRun13 = (intValue13 & 17) != 16;
                int forceFlag13 = intValue13 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(shouldRun13, forceFlag13)) {
                    TextEditComposables.Placeholder(composerImpl13, BorderOptions.border(PaddingModifiers.all(SizeModifiers.size(companion, 32.0f), 2.0f), 3.0f, PackedColor.White, RoundShapes.circle));
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            // Button label: dialog_confirm at size 15, with 0L passed as the color where other
            // labels pass an explicit one.
            case 17:
                ButtonRowScope DialogTextButton6 = (ButtonRowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                DialogTextButton6.getClass();
                boolean shouldRun14 = (intValue14 & 17) != 16;
                int forceFlag14 = intValue14 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute(shouldRun14, forceFlag14)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_confirm, composerImpl14, 0), null, 0L, null, ComposeUtils8.packInt(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl14, 24576, 0, 262126);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            // Draws a full-width bar of RoundRectDimens.height with
            // RoundRectDimens.verticalPadding as vertical padding, filled with the scope's color
            // on the shared rectangle shape.
            case 18:
                RoundRectScope DrawRoundRect = (RoundRectScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                if ((intValue15 & 6) == 0) {
                    // Unlike branches 8 and 9, the scope is compared with changed, which compares
                    // by equality, while changedInstance compares by identity.
                    intValue15 |= ((ComposerImpl) composer15).changed(DrawRoundRect) ? 4 : 2;
                }
                boolean shouldRun15 = (intValue15 & 19) != 18;
                int forceFlag15 = intValue15 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute(shouldRun15, forceFlag15)) {
                    BoxKt.Box(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fractionWidth(PaddingModifiers.paddingSymmetric(companion, 0.0f, RoundRectDimens.verticalPadding, 1), 1.0f), RoundRectDimens.height), DrawRoundRect.color, rectangle), composerImpl15, 0);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            // case 19 (the crop tool row's dividing line, BeautyPanel.defaultStyle) is CropScreens.DIVIDING_LINE.
            case 20:
                // Button label: dialog_cancel at size 15; branch 11 is the same text at size 14.
                ButtonRowScope DialogTextButton7 = (ButtonRowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                DialogTextButton7.getClass();
                boolean shouldRun17 = (intValue17 & 17) != 16;
                int forceFlag17 = intValue17 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute(shouldRun17, forceFlag17)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, composerImpl17, 0), null, ColorUtils2.fromLong(2567903018L), null, ComposeUtils8.packInt(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl17, 24960, 0, 262122);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            // Button label: dialog_confirm at size 15 in a fixed color from ColorUtils2.fromLong.
            case 21:
                ButtonRowScope DialogTextButton8 = (ButtonRowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                DialogTextButton8.getClass();
                boolean shouldRun18 = (intValue18 & 17) != 16;
                int forceFlag18 = intValue18 & 1;
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldExecute(shouldRun18, forceFlag18)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_confirm, composerImpl18, 0), null, ColorUtils2.fromLong(4282217471L), null, ComposeUtils8.packInt(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl18, 24960, 0, 262122);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            // Shows requiredAction.details.text in white inside a padded, rounded Box, emitted
            // with the same node sequence as branch 5. requiredAction is null-checked before its
            // change bit is worked out.
            case 22:
                RequiredAction requiredAction = (RequiredAction) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                requiredAction.getClass();
                if ((intValue19 & 6) == 0) {
                    intValue19 |= ((ComposerImpl) composer19).changed(requiredAction) ? 4 : 2;
                }
                boolean shouldRun19 = (intValue19 & 19) != 18;
                int forceFlag19 = intValue19 & 1;
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldExecute(shouldRun19, forceFlag19)) {
                    // The chain is a background in a fixed color with an 8 dp rounded shape,
                    // followed by symmetric padding of 20 and 14.
                    Modifier boxModifier3 = PaddingModifiers.paddingSymmetric(BackgroundModifier.background(companion, ColorUtils2.fromLong(3003121664L), RoundShapes.rounded(8.0f)), 20.0f, 14.0f);
                    MeasurePolicy boxPolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.boxAlignment, false);
                    int hashCode2 = Long.hashCode(composerImpl19.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composerImpl19.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier2 = ComposedModifierKt.materializeModifier(composerImpl19, boxModifier3);
                    UiNode.Companion.getClass();
                    composerImpl19.startReusableNode();
                    if (composerImpl19.getInserting()) {
                        composerImpl19.createNode(nodeConstructor);
                    } else {
                        composerImpl19.useNode();
                    }
                    ComposeSlot.set(composerImpl19, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy3);
                    ComposeSlot.set(composerImpl19, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    ComposeSlot.set(composerImpl19, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode2));
                    ComposeSlot.reconcile(composerImpl19);
                    ComposeSlot.set(composerImpl19, ComposeUiNode.Companion.getSetModifier(), resolvedModifier2);
                    TextComposables.text(requiredAction.details.text, null, PackedColor.White, null, ComposeUtils8.packInt(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl19, 24960, 0, 262122);
                    composerImpl19.endNode();
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            // Box wrapper: the same full-size Box node as branch 5, but its content is the lambda
            // argument rather than fixed text, and the change bits are worked out as in branch 8.
            case 23:
                Function2 boxContent = (Function2) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                boxContent.getClass();
                if ((intValue20 & 6) == 0) {
                    intValue20 |= ((ComposerImpl) composer20).changedInstance(boxContent) ? 4 : 2;
                }
                boolean shouldRun20 = (intValue20 & 19) != 18;
                int forceFlag20 = intValue20 & 1;
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.shouldExecute(shouldRun20, forceFlag20)) {
                    Modifier boxModifier5 = SizeKt.fillMaxSize(companion, 1.0f);
                    MeasurePolicy boxPolicy5 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.boxAlignment, false);
                    int hashCode3 = Long.hashCode(composerImpl20.getCompoundKeyHash());
                    CompositionLocalMap localMap3 = composerImpl20.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier3 = ComposedModifierKt.materializeModifier(composerImpl20, boxModifier5);
                    UiNode.Companion.getClass();
                    composerImpl20.startReusableNode();
                    if (composerImpl20.getInserting()) {
                        composerImpl20.createNode(nodeConstructor);
                    } else {
                        composerImpl20.useNode();
                    }
                    ComposeSlot.set(composerImpl20, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy5);
                    ComposeSlot.set(composerImpl20, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
                    ComposeSlot.set(composerImpl20, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode3));
                    ComposeSlot.reconcile(composerImpl20);
                    ComposeSlot.set(composerImpl20, ComposeUiNode.Companion.getSetModifier(), resolvedModifier3);
                    // The inner lambda runs inside the node before endNode, so everything it emits
                    // becomes a child of the Box; it receives only mask bits 1–3.
                    boxContent.invoke(composerImpl20, intValue20 & 14);
                    composerImpl20.endNode();
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            // Row content: dialog_cancel in white at size 12, with symmetric padding of 18 and 5.
            case 24:
                RowContentScope ReSearchBar = (RowContentScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                ReSearchBar.getClass();
                boolean shouldRun21 = (intValue21 & 17) != 16;
                int forceFlag21 = intValue21 & 1;
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.shouldExecute(shouldRun21, forceFlag21)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.dialog_cancel, composerImpl21, 0), PaddingModifiers.paddingSymmetric(companion, 18.0f, 5.0f), PackedColor.White, null, ComposeUtils8.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl21, 25008, 0, 262120);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            // Only casts its arguments and unboxes the Integer, which throws on null or on a
            // non-Integer, then returns Unit without emitting anything.
            case 25:
                ItemPair itemPair = (ItemPair) obj;
                Composer composer22 = (Composer) obj2;
                ((Integer) obj3).getClass();
                return unit;
            // Icon content: the ic_no_face_filter drawable, sized to fill all space rather than to
            // a fixed size.
            case 26:
                IconButtonScope iconScope4 = (IconButtonScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                iconScope4.getClass();
                boolean shouldRun22 = (intValue22 & 17) != 16;
                int forceFlag22 = intValue22 & 1;
                ComposerImpl composerImpl22 = (ComposerImpl) composer23;
                if (composerImpl22.shouldExecute(shouldRun22, forceFlag22)) {
                    CacheStateIcons.drawTaggedBox(PainterResources.load(R.drawable.ic_no_face_filter, composerImpl22, 0), null, SizeKt.fillMaxSize(companion, 1.0f), null, null, 0.0f, null, composerImpl22, PainterBase.$stable | 432, 120);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            // Full-width Placeholder of height 22 with a fixed background color on the shared
            // rectangle shape, and 13 as the second of four padding values.
            case 27:
                RoundButtonBoxScope AppThemedRoundButtonBox2 = (RoundButtonBoxScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                AppThemedRoundButtonBox2.getClass();
                boolean shouldRun23 = (intValue23 & 17) != 16;
                int forceFlag23 = intValue23 & 1;
                ComposerImpl composerImpl23 = (ComposerImpl) composer24;
                if (composerImpl23.shouldExecute(shouldRun23, forceFlag23)) {
                    TextEditComposables.Placeholder(composerImpl23, BackgroundModifier.background(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, 13.0f, 0.0f, 0.0f, 13), 22.0f), ColorUtils2.fromLong(4290624957L), rectangle));
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            // Placeholder whose only modifier is a height of 15.
            case 28:
                RoundBoxScope AppThemedRoundBox = (RoundBoxScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                AppThemedRoundBox.getClass();
                boolean shouldRun24 = (intValue24 & 17) != 16;
                int forceFlag24 = intValue24 & 1;
                ComposerImpl composerImpl24 = (ComposerImpl) composer25;
                if (composerImpl24.shouldExecute(shouldRun24, forceFlag24)) {
                    TextEditComposables.Placeholder(composerImpl24, SizeModifiers.height(companion, 15.0f));
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            // Reached by classId 19 and by any value outside 0–28: the fm_select_image label at
            // size 16, with 0L passed as the color.
            default:
                ButtonRowScope DialogTextButton10 = (ButtonRowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                DialogTextButton10.getClass();
                boolean shouldRun25 = (intValue25 & 17) != 16;
                int forceFlag25 = intValue25 & 1;
                ComposerImpl composerImpl25 = (ComposerImpl) composer26;
                if (composerImpl25.shouldExecute(shouldRun25, forceFlag25)) {
                    TextComposables.text(StringResources_androidKt.stringResource(R.string.fm_select_image, composerImpl25, 0), null, 0L, null, ComposeUtils8.packInt(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl25, 24576, 0, 262126);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
        }
    }
}
