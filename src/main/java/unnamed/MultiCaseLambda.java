/*
 * One Function2 object that serves nine different bodies, chosen by caseIndex. Each constructor
 * fixes caseIndex and spreads its arguments over enabled and four Object slots, in an order that
 * differs per constructor, and invoke casts the slots back for that case. Cases 0, 2, 3, 4, 6 and
 * the default forward to another composable with a fixed change-flag value. Cases 1 and 5 emit
 * nested layout nodes themselves, and case 7 takes a pointer change and a packed offset instead of
 * a Composer and updates a text field's selection. The int parameter that several constructors
 * take is not stored.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;

import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.TextRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class MultiCaseLambda implements Function2 {
    /**
     * Set only by the constructors: 0 to 7 select their own case, and the constructor at the top
     * sets 8, which falls to the default branch.
     */
    public final byte caseIndex;
    /**
     * firstArg to fourthArg hold case-specific arguments as Object; their types depend on
     * caseIndex, so reading a slot under the wrong case throws ClassCastException.
     */
    public final Object firstArg;
    public final Object thirdArg;
    /**
     * enabled feeds every case: it is a flag forwarded to the target composable, an overlay switch
     * in cases 1 and 5, or the side chooser in case 7.
     */
    public final boolean enabled;
    public final Object fourthArg;
    public final Object secondArg;

    /**
     * Builds case 8, which the default branch handles by forwarding to
     * ProtoFieldReader.renderSwitchedItem; i is not stored.
     */
    public MultiCaseLambda(boolean z, ItemSource itemSource, AppStateHolder appStateHolder, androidx.compose.runtime.internal.ComposableLambda composableLambda3, Accessor2 accessor2, int i) {
        caseIndex = 8;
        this.enabled = z;
        this.firstArg = itemSource;
        this.secondArg = appStateHolder;
        this.thirdArg = composableLambda3;
        this.fourthArg = accessor2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared values are read into locals up front so every branch can use them without
        // repeating the field reads.
        byte caseIndex = this.caseIndex;
        BoxScopeInstance boxAlignmentModifier = BoxAlignmentModifier.a;
        // id is the node factory given to createNode whenever cases 1 and 5 insert a new layout
        // node.
        SharedConfig id = CompositionLocal.l1;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        boolean z = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (caseIndex) {
            case 0:
                // Case 0 slots: a modifier, then three Function0 callbacks in the order secondArg,
                // thirdArg, fourthArg.
                Modifier modifier2 = (Modifier) firstArg;
                Function0 function0 = (Function0) secondArg;
                Function0 function02 = (Function0) thirdArg;
                Function0 function03 = (Function0) fourthArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming change flags are discarded and a fixed value from RecomposeScopeImplKt.updateChangedFlags(7) is
                // passed instead.
                int i = RecomposeScopeImplKt.updateChangedFlags(7);
                // Arguments reach ColorPaletteSection in slot order, with enabled in second
                // position.
                ColorPickerUi.ColorPaletteSection(modifier2, this.enabled, function0, function02, function03, composer, i);
                return unit;
            case 1:
                BoxScopeInstance boxAlignmentModifier2 = boxAlignmentModifier;
                // Case 1 reads GpuFilterParams, a possibly null Bitmap, a FilterEnvironment and a
                // possibly null Painter.
                GpuFilterParams gpuFilterParams = (GpuFilterParams) firstArg;
                Bitmap bitmap = (Bitmap) secondArg;
                FilterEnvironment filterEnvironment = (FilterEnvironment) thirdArg;
                Painter painter = (Painter) fourthArg;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The body runs unless the two low bits equal 2, which marks the call as unchanged
                // with no forced run; bit 0 forces execution.
                boolean z2 = (iIntValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    Modifier modifier2C = SizeModifiers.c(modifierCompanion, 1.0f);
                    // Outer node: its measure policy comes from ColorSchemeProvider.a with
                    // ArrangementSpecs.betweenSpec and start alignment, and its modifier is
                    // SizeModifiers.c with 1.0f.
                    SearchResult searchResultA = ColorSchemeProvider.a(ArrangementSpecs.betweenSpec, Alignment.Companion.getStart(), composerImpl, 0);
                    int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapL = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier2RememberedModifier = ComposedModifier.withRememberedModifier(composerImpl, modifier2C);
                    CompositionLocals.R.getClass();
                    // startReusableNode is followed by createNode on first insertion or by useNode
                    // to reuse the existing node, and then the measure policy, composition locals,
                    // key hash and modifier are set; every node opened here needs a matching
                    // endNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(id);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), searchResultA);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMapL);
                    Integer num = iHashCode;
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2RememberedModifier);
                    // Inner box node with top-start alignment that holds the image and its
                    // overlays.
                    Modifier modifier2F = AspectRatioModifier.f(SizeModifiers.d(modifierCompanion, 1.0f), 1.0f);
                    MeasurePolicy placementPolicyC = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    BoxScopeInstance boxAlignmentModifier3 = boxAlignmentModifier2;
                    int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapL2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier2RememberedModifier2 = ComposedModifier.withRememberedModifier(composerImpl, modifier2F);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(id);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), placementPolicyC);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMapL2);
                    StringUtil.v(iHashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2RememberedModifier2);
                    Context context = (Context) composerImpl.consume(CompositionLocals2.b);
                    // The cache request is rebuilt when startTime, the bitmap or the environment
                    // changes; | rather than || keeps all three changed calls running so each one
                    // consumes its slot.
                    boolean zE = composerImpl.changed(gpuFilterParams.startTime) | composerImpl.changed(bitmap) | composerImpl.changed(filterEnvironment);
                    Object objM0 = composerImpl.rememberedValue();
                    if (zE || objM0 == Composer.Companion.getEmpty()) {
                        CacheRequest cacheRequestA = null;
                        // No request is built when the params are unbounded or there is no bitmap;
                        // null is then remembered and handed to drawLabeledContent.
                        if (!gpuFilterParams.isUnbounded() && bitmap != null) {
                            CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder(context);
                            cacheKeyBuilder.c = bitmap;
                            // The request carries a single transformation, produced by
                            // filterEnvironment.a from the params.
                            BitmapTransformation2[] bitmapTransformation2ArrF = {filterEnvironment.a(gpuFilterParams)};
                            Object cacheKey = CacheSettings.key;
                            CacheSettings.configure(cacheKeyBuilder, ArrayFills.j0(bitmapTransformation2ArrF));
                            cacheRequestA = cacheKeyBuilder.a();
                        }
                        composerImpl.updateRememberedValue(cacheRequestA);
                        objM0 = cacheRequestA;
                    }
                    Modifier modifier2C2 = SizeModifiers.c(modifierCompanion, 1.0f);
                    // With a painter, the full-size modifier is decorated by ComposeDialogs.e
                    // using that painter and ContentScaleHolder.defaultScale; without one, the
                    // plain modifier is used.
                    ComposeViewUtils.drawLabeledContent((CacheRequest) objM0, null, painter != null ? ComposeDialogs.e(modifier2C2, painter, null, ContentScaleHolder.defaultScale, 0.0f, null, 54) : modifier2C2, null, null, 0.0f, null, composerImpl, 48, 0, 2040);
                    BoxScopeInstance boxAlignmentModifier4 = boxAlignmentModifier2;
                    // enabled adds an overlay: a Placeholder with the given ARGB color and
                    // ColorPair.a, then the check icon tinted white and centered with 12 of
                    // horizontal padding.
                    if (z) {
                        composerImpl.startReplaceGroup(-37755299);
                        BackgroundBox.Placeholder(composerImpl, BackgroundModifier2.c(SizeModifiers.c(modifierCompanion, 1.0f), ColorKt.Color(1292834602), ColorPair.a));
                        ThemeFlowHolder themeFlowHolderCheckIcon = NavUtils.checkIcon();
                        Modifier modifier2J = PaddingModifiers.paddingSymmetric(SizeModifiers.d(modifierCompanion, 1.0f), 12.0f, 0.0f, 2);
                        Alignment alignmentVertical = Alignment.Companion.getCenter();
                        ImagePainterKt.image(themeFlowHolderCheckIcon, null, boxAlignmentModifier3.a(modifier2J, alignmentVertical), PackedColor.White, composerImpl, 3120, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Each branch opens its own keyed replace group, even the empty one, so
                        // Compose can tell the two branches apart when enabled flips between
                        // compositions.
                        composerImpl.startReplaceGroup(-37164284);
                        composerImpl.endReplaceGroup();
                    }
                    // Repeating params add a 14-unit icon in the top-end corner, shifted by -3 and
                    // 3 through LayoutUtils.withOffset.
                    if (gpuFilterParams.repeating) {
                        composerImpl.startReplaceGroup(-37114560);
                        Painter painterD = IconResources.d(2131231998, composerImpl, 0);
                        Modifier modifier2LWithOffset = LayoutUtils.withOffset(boxAlignmentModifier4.a(modifierCompanion, Alignment.Companion.getTopEnd()), -3.0f, 3.0f);
                        CacheStateIcons.drawTaggedBox(painterD, null, SizeModifiers.k(modifier2LWithOffset, 14.0f), null, null, 0.0f, null, composerImpl, Painter.$stable | 0x30, 120);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-36710940);
                        composerImpl.endReplaceGroup();
                    }
                    // This endNode closes the inner box; the label built from params.duration and
                    // enabled follows inside the outer node, which the second endNode closes.
                    composerImpl.endNode();
                    PhotoViewComposables.renderLabel(StringUtil.appendSpacing(1.0f, true, SizeModifiers.d(modifierCompanion, 1.0f)), gpuFilterParams.duration, z, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Case 2 forwards enabled, the ActionProvider, the Pair2 array, the AnimatedFloat
                // and the callback to renderSheet with a fixed flag value.
                ActionProvider actionProvider = (ActionProvider) firstArg;
                Pair2[] pair2Arr = (Pair2[]) thirdArg;
                AnimatedFloat animatedFloat = (AnimatedFloat) fourthArg;
                Function0 function04 = (Function0) secondArg;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                ComposeRenderers.renderSheet(this.enabled, actionProvider, pair2Arr, animatedFloat, function04, composer3, i2);
                return unit;
            case 3:
                // Case 3: VipPagerSection takes enabled in fourth position, between the first
                // callback and the second.
                ActionProvider actionProvider2 = (ActionProvider) firstArg;
                List list = (List) fourthArg;
                Function0 function05 = (Function0) secondArg;
                Function0 function06 = (Function0) thirdArg;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(3457);
                Preconditions4.VipPagerSection(actionProvider2, list, function05, this.enabled, function06, composer4, i3);
                return unit;
            case 4:
                Modifier modifier22 = (Modifier) firstArg;
                ShapeHolder shapeHolder = (ShapeHolder) thirdArg;
                StyleParameterState styleParameterState = (StyleParameterState) fourthArg;
                Function0 function07 = (Function0) secondArg;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // StyleItem takes the flag value and composer first, ahead of the callback,
                // modifier, ShapeHolder, style state and enabled.
                OneKeyBeautifyKt.StyleItem(RecomposeScopeImplKt.updateChangedFlags(55), composer5, function07, modifier22, shapeHolder, styleParameterState, this.enabled);
                return unit;
            case 5:
                // Case 5 wraps composableLambda in a padded box positioned by the tip provider,
                // with an optional cross icon.
                ItemVariant itemVariant = (ItemVariant) firstArg;
                TipPopupPositionProvider tipPopupPositionProvider = (TipPopupPositionProvider) thirdArg;
                Function0 function08 = (Function0) secondArg;
                ComposableLambda composableLambda = (ComposableLambda) fourthArg;
                Composer composer6 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                boolean z3 = (iIntValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer6;
                if (composerImpl2.shouldExecute(z3, iIntValue2 & 1)) {
                    Alignment alignmentVertical2 = Alignment.Companion.getTopStart();
                    MeasurePolicy placementPolicyC2 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentVertical2, false);
                    BoxScopeInstance boxAlignmentModifier5 = boxAlignmentModifier;
                    int iHashCode3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapL3 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier2RememberedModifier3 = ComposedModifier.withRememberedModifier(composerImpl2, modifierCompanion);
                    CompositionLocals.R.getClass();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(id);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), placementPolicyC2);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMapL3);
                    Integer num3 = iHashCode3;
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), num3);
                    ComposeSlot.reconcile(composerImpl2);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), modifier2RememberedModifier3);
                    // Outer padding by variant: ordinal 0 gets 15, 15, 15, 0 and ordinal 1 gets
                    // 15, 15, 0, 15; any other ordinal calls Errors.throwNoWhenBranchMatched and
                    // returns null.
                    int iOrdinal = itemVariant.ordinal();
                    ComposeContentFactory composeContentFactoryB;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            Errors.throwNoWhenBranchMatched();
                            return null;
                        }
                        composeContentFactoryB = PaddingModifiers.paddingValues(15.0f, 15.0f, 0.0f, 15.0f, 4);
                    } else {
                        composeContentFactoryB = PaddingModifiers.paddingValues(15.0f, 15.0f, 15.0f, 0.0f, 8);
                    }
                    // The padded modifier is chained with the TipPlacement obtained from
                    // tipPopupPositionProvider.drawableLazy through getValue.
                    Modifier modifier2G = PaddingModifiers.g(modifierCompanion, composeContentFactoryB).then((TipPlacement) tipPopupPositionProvider.drawableLazy.getValue());
                    // A second padding of 5 goes on the fourth side for ordinal 0 and on the third
                    // side for ordinal 1, the same side that got 0 above.
                    int iOrdinal2 = itemVariant.ordinal();
                    ComposeContentFactory composeContentFactoryB2;
                    if (iOrdinal2 != 0) {
                        if (iOrdinal2 != 1) {
                            Errors.throwNoWhenBranchMatched();
                            return null;
                        }
                        composeContentFactoryB2 = PaddingModifiers.paddingValues(0.0f, 0.0f, 5.0f, 0.0f, 11);
                    } else {
                        composeContentFactoryB2 = PaddingModifiers.paddingValues(0.0f, 0.0f, 0.0f, 5.0f, 7);
                    }
                    Modifier modifier2G2 = PaddingModifiers.g(modifier2G, composeContentFactoryB2);
                    MeasurePolicy placementPolicyC3 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentVertical2, false);
                    int iHashCode4 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapL4 = composerImpl2.getCurrentCompositionLocalMap();
                    // The inner box adds symmetric padding of 15 and 8 and hosts composableLambda,
                    // which is called with the box scope and flag 6.
                    Modifier modifier2RememberedModifier4 = ComposedModifier.withRememberedModifier(composerImpl2, PaddingModifiers.paddingSymmetric(modifier2G2, 15.0f, 8.0f));
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(id);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), placementPolicyC3);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMapL4);
                    StringUtil.v(iHashCode4, composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl2);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), modifier2RememberedModifier4);
                    composableLambda.invoke(boxAlignmentModifier5, composerImpl2, 6);
                    composerImpl2.endNode();
                    // enabled adds the ic_bubble_cross icon at the top end with 7 of padding and
                    // size 16; its modifier from PurchaseComponentsKt.applySemanticsModifier
                    // carries function08.
                    if (z) {
                        composerImpl2.startReplaceGroup(85407904);
                        ComposeViewUtils.drawLabeledContent(R.drawable.ic_bubble_cross, null, SizeModifiers.k(PaddingModifiers.padding(PurchaseComponentsKt.applySemanticsModifier(boxAlignmentModifier5.a(modifierCompanion, Alignment.Companion.getTopEnd()), false, null, null, null, function08, 15), 7.0f), 16.0f), null, null, 0.0f, null, composerImpl2, 48, 0, 2040);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(85785577);
                        composerImpl2.endReplaceGroup();
                    }
                    // This endNode closes the outer box, after the inner box was closed above.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 6:
                // Case 6 forwards the modifier, factory, skin tone, enabled and callback to
                // renderSkinToneOption.
                Modifier modifier23 = (Modifier) firstArg;
                ProcessorFactory2 processorFactory2 = (ProcessorFactory2) thirdArg;
                SkinTone skinTone = (SkinTone) fourthArg;
                Function0 function09 = (Function0) secondArg;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                SkinToneUiKt.renderSkinToneOption(modifier23, processorFactory2, skinTone, this.enabled, function09, composer7, i4);
                return unit;
            case 7:
                // Case 7 is a drag callback: obj is the PointerInputChange, and obj2 is a
                // PackedPoint whose a field is the offset for this event.
                DragState dragState = (DragState) firstArg;
                ScreenStateSource screenStateSource = (ScreenStateSource) secondArg;
                GestureOwner gestureOwner = (GestureOwner) thirdArg;
                DragState dragState2 = (DragState) fourthArg;
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                long jA = ((PackedPoint) obj2).a;
                // dragState is combined with the new offset through PackedPoint.h, and dragState2
                // combined with that result is what z receives before the layout offset is read.
                dragState.a = PackedPoint.h(dragState.a, jA);
                TextFieldStyle textFieldStyle = screenStateSource.b;
                EditableTextState textFieldValue = screenStateSource.a;
                Event eventC = textFieldStyle.c();
                // Nothing more happens while textFieldStyle.c() returns null, apart from the
                // update of dragState above.
                if (eventC != null) {
                    TextLayoutHolder textLayoutHolder = eventC.b;
                    screenStateSource.z(gestureOwner, PackedPoint.h(dragState2.a, dragState.a));
                    // The packed range in textFieldValue.d().e holds the start in its high 32 bits
                    // and the end in its low 32 bits. With enabled, the start comes from the
                    // layout at screenStateSource.n() and the end is kept; otherwise the start is
                    // kept and the end moves. Example: with e = (3 << 32) | 9 and enabled false,
                    // start 3 is kept and end 9 is replaced.
                    int iG = z ? textLayoutHolder.g(screenStateSource.n()) : (int) (textFieldValue.d().e >> 32);
                    int iF = z ? (int) (textFieldValue.d().e & 0xffffffffL) : textLayoutHolder.g(screenStateSource.n());
                    long j = textFieldValue.d().e;
                    // j keeps the old range so the check below can compare it with the range jA2
                    // that A returns.
                    long jA2 = screenStateSource.A(textFieldValue.d(), iG, iF, z, SelectionModes.CODE_28, false, false, new SelectionTransform(9));
                    // An expanded selection is never collapsed by a drag
                    if (TextRange.d(j) || !TextRange.d(jA2)) {
                        textFieldValue.j(jA2);
                    }
                }
                return unit;
            default:
                // Default case, reached for caseIndex 8: forwards enabled and the four slots to
                // ProtoFieldReader.renderSwitchedItem.
                ItemSource itemSource = (ItemSource) firstArg;
                AppStateHolder appStateHolder = (AppStateHolder) secondArg;
                androidx.compose.runtime.internal.ComposableLambda composableLambda3 = (androidx.compose.runtime.internal.ComposableLambda) thirdArg;
                Accessor2 accessor2 = (Accessor2) fourthArg;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = RecomposeScopeImplKt.updateChangedFlags(33345);
                ProtoFieldReader.renderSwitchedItem(this.enabled, itemSource, appStateHolder, composableLambda3, accessor2, composer8, i5);
                return unit;
        }
    }

    /**
     * Case 1 constructor: params, enabled flag, nullable bitmap, environment and nullable painter.
     */
    public MultiCaseLambda(GpuFilterParams gpuFilterParams, boolean z, Bitmap bitmap, FilterEnvironment filterEnvironment, Painter painter) {
        caseIndex = 1;
        this.firstArg = gpuFilterParams;
        this.enabled = z;
        this.secondArg = bitmap;
        this.thirdArg = filterEnvironment;
        this.fourthArg = painter;
    }

    /**
     * Case 3: the list goes to fourthArg and the second callback to thirdArg; i is not stored.
     */
    public MultiCaseLambda(ActionProvider actionProvider, List list, Function0 function0, boolean z, Function0 function02, int i) {
        caseIndex = 3;
        this.firstArg = actionProvider;
        this.fourthArg = list;
        this.secondArg = function0;
        this.enabled = z;
        this.thirdArg = function02;
    }

    /**
     * Case 6: modifier, processor factory, skin tone, enabled and callback; i is not stored.
     */
    public MultiCaseLambda(Modifier modifier2, ProcessorFactory2 processorFactory2, SkinTone skinTone, boolean z, Function0 function0, int i) {
        caseIndex = 6;
        this.firstArg = modifier2;
        this.thirdArg = processorFactory2;
        this.fourthArg = skinTone;
        this.enabled = z;
        this.secondArg = function0;
    }

    /**
     * Case 0: modifier, enabled and three callbacks in slot order; i is not stored.
     */
    public MultiCaseLambda(Modifier modifier2, boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
        caseIndex = 0;
        this.firstArg = modifier2;
        this.enabled = z;
        this.secondArg = function0;
        this.thirdArg = function02;
        this.fourthArg = function03;
    }

    /**
     * Case 7: both drag states, the screen state source and the gesture owner, with enabled
     * choosing which end of the selection moves.
     */
    public MultiCaseLambda(DragState dragState, ScreenStateSource screenStateSource, GestureOwner gestureOwner, DragState dragState2, boolean z) {
        caseIndex = 7;
        this.firstArg = dragState;
        this.secondArg = screenStateSource;
        this.thirdArg = gestureOwner;
        this.fourthArg = dragState2;
        this.enabled = z;
    }

    /**
     * Case 5: variant, tip provider, enabled, click callback and the content lambda.
     */
    public MultiCaseLambda(ItemVariant itemVariant, TipPopupPositionProvider tipPopupPositionProvider, boolean z, Function0 function0, ComposableLambda composableLambda) {
        caseIndex = 5;
        this.firstArg = itemVariant;
        this.thirdArg = tipPopupPositionProvider;
        this.enabled = z;
        this.secondArg = function0;
        this.fourthArg = composableLambda;
    }

    /**
     * Case 2: enabled first, then provider, pairs, animated value and callback; i is not stored.
     */
    public MultiCaseLambda(boolean z, ActionProvider actionProvider, Pair2[] pair2Arr, AnimatedFloat animatedFloat, Function0 function0, int i) {
        caseIndex = 2;
        this.enabled = z;
        this.firstArg = actionProvider;
        this.thirdArg = pair2Arr;
        this.fourthArg = animatedFloat;
        this.secondArg = function0;
    }

    /**
     * Case 4: the leading int i is not stored, and the modifier, callback, shape, style state and
     * enabled fill the slots.
     */
    public MultiCaseLambda(int i, Function0 function0, Modifier modifier2, ShapeHolder shapeHolder, StyleParameterState styleParameterState, boolean z) {
        caseIndex = 4;
        this.firstArg = modifier2;
        this.thirdArg = shapeHolder;
        this.enabled = z;
        this.fourthArg = styleParameterState;
        this.secondArg = function0;
    }
}
