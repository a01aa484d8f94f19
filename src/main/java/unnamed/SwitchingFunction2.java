/*
 * Gathers many unrelated two-argument callbacks into one class whose final fields pick and
 * parameterise the behaviour, so one instance runs the same branch on every call. Most branches
 * are Compose content bodies: obj is the Composer and obj2 the changed-flags int. Each either
 * runs, remembering callbacks keyed on the captured objects and emitting nodes or calling
 * composables, or skips its group. The rest handle slider and toolbar callbacks, curve sampling
 * into per-segment buffers, a metadata-driven scan of a key-value holder, value bookkeeping by
 * type, and lazy-grid measurement that returns GridSlots.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import kotlin.collections.CollectionsKt;

import android.graphics.Paint;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.database.bean.FontBean;
import com.zalnero.removal.R;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * A single Function2 whose body is chosen by opcode. firstArg and secondArg are fixed at
 * construction, while obj and obj2 come from each call. Every case casts them, so a mismatched
 * type throws ClassCastException. Any opcode not listed, including negatives, runs the default
 * branch. Most cases return Unit.INSTANCE. Case 14 can return null, and case 28 and the default
 * branch return GridSlots.
 */
public final class SwitchingFunction2 implements Function2 {
    /**
     * Fixed per instance, so the same branch runs on every invoke; as a byte it holds only -128 to
     * 127.
     */
    public final byte opcode;
    /**
     * Captured first operand whose required type depends on the opcode, for example an
     * EraseEffectPresenter for 0 or a float[] of interleaved x,y pairs for 14.
     */
    public final Object firstArg;
    /**
     * Captured second operand, cast per branch like firstArg; case 20 forwards it uncast to the
     * config lambda.
     */
    public final Object secondArg;

    /**
     * Arguments map in order: obj becomes firstArg, obj2 secondArg and b the opcode; nothing is
     * checked here, so a wrong type surfaces only when invoke casts it.
     */
    public SwitchingFunction2(Object obj, Object obj2, byte b) {
        this.opcode = b;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        // Composer branches share one test: (flags & 3) != 2 is passed to shouldExecute together
        // with flags & 1, so flags 2 gives false while 0, 1 or 3 give true; when shouldExecute
        // returns false the branch calls skipToGroupEnd instead of emitting anything.
        switch (this.opcode) {
            case 0:
                EraseEffectPresenter eraseEffectPresenter = (EraseEffectPresenter) this.firstArg;
                TransformableContentView transformableContentView = (TransformableContentView) this.secondArg;
                ((Integer) obj).intValue();
                int intValue = ((Integer) obj2).intValue();
                eraseEffectPresenter.setMode(intValue);
                // Mode 1 writes threshold 0.2 straight into the field; any other mode, such as 0
                // or 2, goes through setThreshold(0.0f, false) instead.
                if (intValue == 1) {
                    transformableContentView.getTransformer().threshold = 0.2f;
                } else {
                    transformableContentView.getTransformer().setThreshold(0.0f, false);
                }
                return Unit.INSTANCE;
            case 1:
                DialogHost dialogHost = (DialogHost) this.firstArg;
                Composer c = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) c;
                if (composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean hostChanged = composerImpl.changedInstance(dialogHost);
                    Object remembered = composerImpl.rememberedValue();
                    // The dismiss reference is rebuilt only when a different DialogHost instance
                    // arrives or the slot is still empty on first composition; otherwise the
                    // remembered one is reused, so the dialog receives the same Function0 across
                    // recompositions.
                    if (hostChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ViewActionFunction(0, dialogHost, DialogHost.class, "dismiss", "dismiss()V", 0, (byte) 14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    KFunction kFunction = (KFunction) remembered;
                    // kind selects both the composable and how secondArg is cast: nonzero expects
                    // Unit and zero expects a DialogRequest, so a captured value of the other type
                    // throws here.
                    if (dialogHost.kind != 0) {
                        dialogHost.showResolutionGuide((Unit) this.secondArg, (Function0) kFunction, composerImpl, 0);
                    } else {
                        dialogHost.GuideContent((DialogRequest) this.secondArg, (Function0) kFunction, composerImpl, 0);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // obj2 is never read in this branch, so any value works; the changed flags passed
                // on come from the constant 1, not from the caller.
                MainContent.renderItems((List) this.firstArg, (Collection) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                BoundaryContext boundaryContext = (BoundaryContext) this.firstArg;
                ItemPair itemPair = (ItemPair) this.secondArg;
                Composer c2 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                ComposerImpl composerImpl4 = (ComposerImpl) c2;
                if (composerImpl4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The listener receives the captured pair and this composer with flags 0.
                    boundaryContext.listener.invoke(itemPair, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                AdUtilsKt.DiscountGoodsContent((Function0) this.firstArg, (DiscountGoodsFetcher) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 5:
                ProgressStrokeCap.ProgressIndicator((ProgressIndicatorStateHolder) this.firstArg, (Function0) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 6:
                DynamicFeatureManagerViewModel dynamicFeatureManagerViewModel = (DynamicFeatureManagerViewModel) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Composer c3 = (Composer) obj;
                ((Integer) obj2).intValue();
                HairEditComposables.FeatureManagerContent(dynamicFeatureManagerViewModel, action, c3, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 7:
                String str = (String) this.firstArg;
                DynamicFeatureManagerViewModel dynamicFeatureManagerViewModel2 = (DynamicFeatureManagerViewModel) this.secondArg;
                Composer c4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) c4;
                if (composerImpl2.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    boolean viewModelChanged = composerImpl2.changedInstance(dynamicFeatureManagerViewModel2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    // PluginTask is built around the view model and remembered until a different
                    // view model instance shows up; the dialog gets it as its Function0.
                    if (viewModelChanged || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new PluginTask(dynamicFeatureManagerViewModel2, (byte) 0);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    ComposeDialogs.MessageDialog(str, (Function0) remembered2, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Modifier modifier2 = (Modifier) this.firstArg;
                DynamicFeatureManagerViewModel dynamicFeatureManagerViewModel3 = (DynamicFeatureManagerViewModel) this.secondArg;
                Composer c5 = (Composer) obj;
                ((Integer) obj2).intValue();
                HairEditComposables.FeatureManagerScreen(modifier2, dynamicFeatureManagerViewModel3, c5, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 9:
                BodyBeautifyFragment8 bodyBeautifyFragment8 = (BodyBeautifyFragment8) this.firstArg;
                MutableState mutableState = (MutableState) this.secondArg;
                float floatValue = ((Float) obj).floatValue();
                // obj is the slider value and obj2 a Boolean gate; while the gate is false nothing
                // changes and invalidate is not called.
                if (((Boolean) obj2).booleanValue()) {
                    // The captured state picks the target: true means intensity, false means brush
                    // stroke width.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        MaskOverlayController controller = bodyBeautifyFragment8.getSlimTarget();
                        if (controller != null) {
                            // Intensity passes through EditorUtils.clamp with bounds 0 and 1,
                            // while stroke width below is written as given; redraw follows only if
                            // the controller's status is enabled.
                            controller.intensity = EditorUtils.clamp(floatValue, 0.0f, 1.0f);
                            if (controller.status.enabled) {
                                controller.redraw(null);
                            }
                        }
                    } else {
                        MaskOverlayController controller2 = bodyBeautifyFragment8.getSlimTarget();
                        if (controller2 != null) {
                            // Width goes to both the pipeline and the lazily created Paint so the
                            // two hold the same value.
                            controller2.getPipeline().strokeWidth = floatValue;
                            ((Paint) controller2.paintLazy.getValue()).setStrokeWidth(floatValue);
                        }
                    }
                    // Runs whenever the gate is true, even when getSlimTarget returned null and
                    // nothing was changed.
                    bodyBeautifyFragment8.invalidate();
                }
                return Unit.INSTANCE;
            case 10:
                BubbleTipOverlay bubbleTipOverlay = (BubbleTipOverlay) this.firstArg;
                DeleteObjectViewModel deleteObjectViewModel = (DeleteObjectViewModel) this.secondArg;
                Composer c14 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                ComposerImpl composerImpl5 = (ComposerImpl) c14;
                if (composerImpl5.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    boolean modelChanged = composerImpl5.changedInstance(deleteObjectViewModel);
                    Object remembered4 = composerImpl5.rememberedValue();
                    // ObjectActionLambda over the view model is remembered per view model
                    // instance, as in case 1.
                    if (modelChanged || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new ObjectActionLambda(deleteObjectViewModel, (byte) 3);
                        composerImpl5.updateRememberedValue(remembered4);
                    }
                    bubbleTipOverlay.Content((Function0) remembered4, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                DialogComposables.MaskEditorDialog((MaskEditor) this.firstArg, (Function1) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 12:
                ExportFormatState exportFormatState = (ExportFormatState) this.firstArg;
                ExportQualityParams exportQualityParams = (ExportQualityParams) this.secondArg;
                Composer c6 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                ComposerImpl composerImpl3 = (ComposerImpl) c6;
                if (composerImpl3.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // changed compares by equality, unlike the changedInstance identity checks in
                    // other branches, so an equal but new ExportFormatState keeps the remembered
                    // derived state.
                    boolean formatChanged = composerImpl3.changed(exportFormatState);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (formatChanged || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = SnapshotStateFactory.derivedState(new DispatchTask(exportFormatState, (byte) 3));
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    // QualityOptions appears only while the derived value is true; each outcome
                    // has its own replace-group key so the slot table keeps the two shapes apart,
                    // and the false path opens an empty group.
                    if (((Boolean) ((AnimatedValue2) remembered3).getValue()).booleanValue()) {
                        composerImpl3.startReplaceGroup(-1565132309);
                        BeautyPanelUi.QualityOptions(exportQualityParams, composerImpl3, 70);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(-1564993925);
                        composerImpl3.endReplaceGroup();
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ComposableLambda composableLambda3 = (ComposableLambda) this.firstArg;
                AnimatedValue2 animatedValue2 = (AnimatedValue2) this.secondArg;
                Composer c13 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                ComposerImpl composerImpl6 = (ComposerImpl) c13;
                if (composerImpl6.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    // Emits one layout node with a Box measure policy for Alignment3.DEFAULT and
                    // propagateMinConstraints false; the node's settings are applied after it is
                    // created or reused, and the content lambda runs inside it before endNode
                    // closes it.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.DEFAULT, false);
                    // The 64-bit composite key is folded to an int by Long.hashCode, which xors
                    // its upper and lower halves; a key of 0x100000002 gives 3.
                    int hashCode3 = Long.hashCode(composerImpl6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl6, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    composerImpl6.startReusableNode();
                    // On first insertion a fresh node is created from the constructor; on
                    // recomposition the existing node is reused in place.
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(LayoutNodeConstructors.CONSTRUCTOR);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposeSlot.set(composerImpl6, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(composerImpl6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = hashCode3;
                    ComposeSlot.set(composerImpl6, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    ComposeSlot.reconcile(composerImpl6);
                    ComposeSlot.set(composerImpl6, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                    // Content receives the value read at this moment, with flags 0.
                    composableLambda3.invoke(animatedValue2.getValue(), composerImpl6, 0);
                    composerImpl6.endNode();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                float[] fArr = (float[]) this.firstArg;
                CurveSegmentState[] curveSegmentStateArr = (CurveSegmentState[]) this.secondArg;
                int intValue7 = ((Integer) obj).intValue();
                int intValue6 = ((Integer) obj2).intValue() * 2;
                // obj and obj2 form a half-open range of point indices: for obj 1 and obj2 3, pos
                // visits 2 and 4, reading (fArr[2], fArr[3]) into slot 1 and (fArr[4], fArr[5])
                // into slot 2 of each segment's buffers.
                for (int pos = intValue7 * 2; pos < intValue6; pos += 2) {
                    float f2 = fArr[pos];
                    float f3 = fArr[pos + 1];
                    // Every segment needs a lengthsBuffer; its pointsBuffer is optional, but when
                    // present the segment's metrics must also be non-null.
                    for (CurveSegmentState curveSegmentState : curveSegmentStateArr) {
                        float[] fArr2 = curveSegmentState.lengthsBuffer;
                        if (fArr2 == null) {
                            // If reporting returns, the call ends with null partway through the
                            // loop, leaving slots already written for earlier points or segments
                            // as they are.
                            LogUtils.illegalState("Required value was null.");
                            return null;
                        }
                        fArr2[intValue7] = curveSegmentState.path.valueAt(f2, f3);
                        float[] fArr3 = curveSegmentState.pointsBuffer;
                        if (fArr3 != null) {
                            MeasureMetrics measureMetrics = curveSegmentState.metrics;
                            if (measureMetrics == null) {
                                LogUtils.illegalState("Required value was null.");
                                return null;
                            }
                            fArr3[intValue7] = measureMetrics.valueAt(f2, f3);
                        }
                    }
                    // The output slot advances by one per point while pos advances by two per
                    // interleaved pair.
                    intValue7++;
                }
                return Unit.INSTANCE;
            case 15:
                BoundHolder boundHolder = (BoundHolder) this.firstArg;
                DisplayItems displayItems = (DisplayItems) this.secondArg;
                int intValue9 = ((Integer) obj).intValue();
                ConfigHolder9 configHolder9 = (ConfigHolder9) obj2;
                // obj -1 requests a check of every entry; any other value only checks whether the
                // holder is empty or holds just key 1000.
                if (intValue9 == -1) {
                    int[] iArr = configHolder9.keys;
                    float[] fArr4 = configHolder9.values;
                    long[] jArr = configHolder9.metadata;
                    // length is the index of the last metadata group scanned; the final word of
                    // jArr is never read, and with fewer than two words nothing is scanned.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        // walk the metadata groups and check every occupied slot
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // A group is skipped when each of its 8 bytes has bit 7 set and bit 0
                            // clear; otherwise its bytes are checked one by one.
                            if (((((~j) << 7) & j) & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before the last check all 8 bytes, and the last (i equal
                                // to length) checks 7, because (~(i - length)) >>> 31 is 1 only
                                // there; with length 1, group 0 checks 8 and group 1 checks 7.
                                int i3 = 8 - ((~(i - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A byte below 128 marks an entry; its slot is group * 8 +
                                    // byte position, so byte 3 of group 1 is slot 11, which
                                    // indexes keys and values alike.
                                    if (((255 & j) < 128 ? 1 : 0) != 0) {
                                        int i5 = (i << 3) + i4;
                                        int i6 = iArr[i5];
                                        float f4 = fArr4[i5];
                                        // Key 1000 is exempt; any other entry the DisplayItems
                                        // rejects clears matches, and later entries cannot set it
                                        // back.
                                        if (i6 != 1000 && !displayItems.accepts(f4, i6)) {
                                            boundHolder.matches = false;
                                        }
                                    }
                                    // Shifts the next metadata byte into the low 8 bits that the
                                    // test above reads.
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (boundHolder.matches && configHolder9.isNotEmpty() && (configHolder9.size != 1 || !configHolder9.containsKey(1000))) {
                    // Reached when obj is not -1, matches was true and the holder has any entry
                    // other than a lone key 1000; a holder of size 1 with only key 1000 keeps
                    // matches, while size 2 clears it.
                    boundHolder.matches = false;
                }
                return Unit.INSTANCE;
            case 16:
                FeedbackScreen feedbackScreen = (FeedbackScreen) this.firstArg;
                AdRef adRef = (AdRef) this.secondArg;
                Composer c7 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                ComposerImpl composerImpl7 = (ComposerImpl) c7;
                if (composerImpl7.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Icon and message both come from the current status int; the AdRefLambda is
                    // created anew on each execution rather than remembered.
                    feedbackScreen.StatusRow(FeedbackScreen.getSuccessIcon(feedbackScreen.status.getIntValue()), FeedbackScreen.getStatusMessage(composerImpl7, feedbackScreen.status.getIntValue()), new AdRefLambda(adRef, (byte) 0), composerImpl7, 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Offsets.CameraPreview((BeautyCameraXView) this.firstArg, (PipelineHolder) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 18:
                MutableState mutableState2 = (MutableState) this.firstArg;
                FontBean fontBean = (FontBean) this.secondArg;
                Composer c8 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                ComposerImpl composerImpl8 = (ComposerImpl) c8;
                if (composerImpl8.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    Modifier fullWidth = SizeModifiers.fillMax(Modifier.Companion, 1.0f);
                    boolean selected = ((Boolean) mutableState2.getValue()).booleanValue();
                    ShapeKt roundedShape = ShapeKt.rounded(6.0f);
                    StrokeStyle strokeStyle = (StrokeStyle) StrokeDefaults.style.getValue();
                    // selectionBorder receives the selected flag read from the captured state, so
                    // the border follows that MutableState.
                    Modifier bordered = AgreementComposables.selectionBorder(fullWidth, selected, PackedColor.Gray, roundedShape, new BorderSpec(PackedColor.White, strokeStyle, 0.6f));
                    // Same node emission sequence as case 13, but the materialized modifier
                    // carries the border, and the node holds the cover image and a status overlay.
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.DEFAULT, false);
                    int hashCode = Long.hashCode(composerImpl8.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composerImpl8.getCurrentCompositionLocalMap();
                    Modifier boxModifier2 = ComposedModifierKt.materializeModifier(composerImpl8, bordered);
                    ComposeUiNode.Companion.getClass();
                    composerImpl8.startReusableNode();
                    if (composerImpl8.getInserting()) {
                        composerImpl8.createNode(LayoutNodeConstructors.CONSTRUCTOR);
                    } else {
                        composerImpl8.useNode();
                    }
                    ComposeSlot.set(composerImpl8, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    ComposeSlot.set(composerImpl8, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    Integer valueOf = hashCode;
                    ComposeSlot.set(composerImpl8, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                    ComposeSlot.reconcile(composerImpl8);
                    ComposeSlot.set(composerImpl8, ComposeUiNode.Companion.getSetModifier(), boxModifier2);
                    String coverUrl = fontBean.getCoverUrl();
                    String name = fontBean.getName();
                    Modifier imageModifier = PaddingModifiers.padding(SizeModifiers.fillMax(Modifier.Companion, 1.0f), 4.0f);
                    // Bitwise | keeps both changed calls running even when the first is true,
                    // since each reads its own slot and skipping one would shift the slots that
                    // follow.
                    boolean inputsChanged = composerImpl8.changed(mutableState2) | composerImpl8.changedInstance(fontBean);
                    Object remembered5 = composerImpl8.rememberedValue();
                    if (inputsChanged || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new ImageFixLambda(fontBean, mutableState2, (byte) 5);
                        composerImpl8.updateRememberedValue(remembered5);
                    }
                    ViewComposeUtilsHelper.CoverImage(coverUrl, name, imageModifier, null, null, (Function1) remembered5, null, composerImpl8, 384, 0, 32632);
                    // The cache state flow is collected into state here, and its value picks the
                    // overlay: -1 shows a download icon in a corner over a gradient background, 2
                    // shows a circular progress indicator, and any other value shows nothing.
                    AnimatedValue2 cacheState = FlowStates.collectAsState(fontBean.getCacheState(), composerImpl8, 0, 1);
                    int intValue12 = ((Number) cacheState.getValue()).intValue();
                    BoxScopeInstance boxAlignmentModifier = BoxScopeInstance.INSTANCE;
                    if (intValue12 == -1) {
                        // Each overlay outcome opens a replace group with its own key, so
                        // switching between states replaces the group rather than reusing it.
                        composerImpl8.startReplaceGroup(1368559196);
                        Painter painter = PaintFactory.load(R.drawable.ic_bb_download, composerImpl8, 0);
                        Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(boxAlignmentModifier.align(Modifier.Companion, Alignment3.CORNER), 3.0f, 0.0f, 0.0f, 3.0f, 6), 12.0f);
                        List listOfArray = CollectionUtils.listOfArray(new PackedColor[]{PackedColor.box(ColorUtils2.rgba(0.0f, 0.0f, 0.0f, 0.8f, 16)), PackedColor.box(ColorUtils2.rgba(0.306f, 0.306f, 0.306f, 0.8f, 16))});
                        CacheStateIcons.Icon(painter, null, BackgroundModifier.background(iconModifier, new LinearGradientShader(listOfArray, null, 0L, 9187343241974906880L), ShapeKt.DEFAULT, 4), null, null, 0.0f, null, composerImpl8, Painter.$stable | 48, 120);
                        composerImpl8.endReplaceGroup();
                    } else if (((Number) cacheState.getValue()).intValue() == 2) {
                        composerImpl8.startReplaceGroup(1369409805);
                        ProgressIndicators.Circular(boxAlignmentModifier.align(Objects2.aspectRatio(SizeModifiers.fillFraction(Modifier.Companion, 0.3f), 1.0f), Alignment.Companion.getCenter()), ColorUtils2.fromArgb(4287795858L), 0.0f, 0.0f, 1, 8, composerImpl8, 196656, 12);
                        composerImpl8.endReplaceGroup();
                    } else {
                        composerImpl8.startReplaceGroup(1369749472);
                        composerImpl8.endReplaceGroup();
                    }
                    composerImpl8.endNode();
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ThrottleUtils.MediaContent((Factory3) this.firstArg, (MediaType) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                ConfigHolder3 configHolder3 = (ConfigHolder3) this.firstArg;
                Composer c9 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                ComposerImpl composerImpl9 = (ComposerImpl) c9;
                if (composerImpl9.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // Calls the holder's config lambda with the captured value and flags 0.
                    configHolder3.config.invoke(this.secondArg, composerImpl9, 0);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                OperationState operationState = (OperationState) this.firstArg;
                OutputSink outputSink = (OutputSink) this.secondArg;
                int intValue14 = ((Integer) obj).intValue();
                Object obj3 = obj2;
                // obj is the index passed to record, and obj2 is dispatched by type: a Startable
                // is appended to the item list, a PagedItemsSource is left alone, and a
                // ValueIndexPair or EventDispatcher3 is recorded at that index before being
                // forgotten or released; other types do nothing.
                if (obj3 instanceof Startable) {
                    ((ObjectList) operationState.items).append((Startable) obj3);
                } else if (!(obj3 instanceof PagedItemsSource)) {
                    if (obj3 instanceof ValueIndexPair) {
                        ComposeSlotUtils.record(outputSink, intValue14, obj3);
                        operationState.forget((ValueIndexPair) obj3);
                    } else if (obj3 instanceof EventDispatcher3) {
                        ComposeSlotUtils.record(outputSink, intValue14, obj3);
                        ((EventDispatcher3) obj3).release();
                    }
                }
                return Unit.INSTANCE;
            case 22:
                EditPanels.CommodityPanel((Modifier) this.firstArg, (CommodityItem) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(71));
                return Unit.INSTANCE;
            case 23:
                Modifier modifier22 = (Modifier) this.firstArg;
                ColorAdjustState colorAdjustState = (ColorAdjustState) this.secondArg;
                Composer c10 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdjustmentUtils.ColorAdjustPanel(modifier22, colorAdjustState, c10, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 24:
                FrameComposables.FrameContent((Frame) this.firstArg, (Function0) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                BaseSource baseSource = (BaseSource) this.firstArg;
                MutableState mutableState3 = (MutableState) this.secondArg;
                ToolbarItem toolbarItem = (ToolbarItem) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // getClass() makes a null item throw NullPointerException before the icon check.
                toolbarItem.getClass();
                // Only the compare button reacts: the state and the source's compare mode both
                // take the toggle value, and every other item is ignored.
                if (toolbarItem.iconRes == R.drawable.imagefix_compare) {
                    mutableState3.setValue(Boolean.valueOf(booleanValue));
                    baseSource.setCompareMode(booleanValue);
                }
                return Unit.INSTANCE;
            case 26:
                FeatureListComposables.FeatureList((ListHost) this.firstArg, (FeatureListController) this.secondArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(583));
                return Unit.INSTANCE;
            case 27:
                RequestState requestState = (RequestState) this.firstArg;
                Function2 binaryInvoker = (Function2) this.secondArg;
                Composer c12 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                ComposerImpl composerImpl10 = (ComposerImpl) c12;
                if (composerImpl10.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    Boolean active = (Boolean) requestState.data.getValue();
                    // data must hold a non-null Boolean, since it is unboxed here.
                    boolean booleanValue2 = active;
                    composerImpl10.d0(active);
                    boolean stateChanged = composerImpl10.changed(booleanValue2);
                    // True runs the content lambda with flags 0; false leaves it out and may tear
                    // down what it showed before.
                    if (booleanValue2) {
                        binaryInvoker.invoke(composerImpl10, 0);
                    } else {
                        // l must be zero here, otherwise ComposerErrors.fail is called with the
                        // deactivation message.
                        if (composerImpl10.l != 0) {
                            ComposerErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composerImpl10.S) {
                            // An unchanged value calls T; a changed one removes the rest of the
                            // current group below.
                            if (!stateChanged) {
                                composerImpl10.T();
                            } else {
                                // drop the rest of the current group
                                SlotCursor slotCursor = composerImpl10.G;
                                // Removal runs in this order: pending changes are flushed, a
                                // RemoveGroup operation is pushed, the slots from currentGroup to
                                // currentEnd are removed, then the cursor skips the group so
                                // reading continues after it.
                                int groupStart = slotCursor.currentGroup;
                                int groupEnd = slotCursor.currentEnd;
                                ChangeListWriter changeListWriter = composerImpl10.M;
                                changeListWriter.flush(false);
                                changeListWriter.changes.operations.push(Operations.RemoveGroup);
                                ComposeSlotUtils.removeRange(groupStart, groupEnd, composerImpl10.s);
                                composerImpl10.G.skipGroup();
                            }
                        }
                    }
                    if (composerImpl10.y && composerImpl10.G.parent == composerImpl10.z) {
                        composerImpl10.z = -1;
                        composerImpl10.y = false;
                    }
                    composerImpl10.endReplaceGroup();
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                LayoutFactory layoutFactory = (LayoutFactory) this.firstArg;
                FlingStrategy flingStrategy = (FlingStrategy) this.secondArg;
                DensityConverter density = (DensityConverter) obj;
                Constraints constraints = (Constraints) obj2;
                // The value from constraints.a must be finite before it becomes i8;
                // Integer.MAX_VALUE there fails with the width message.
                if (Constraints.i(constraints.a) == Integer.MAX_VALUE) {
                    LayoutChecks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int i8 = Constraints.i(constraints.a);
                // layoutItems gets the density, i8 and the fling strategy's default weight rounded
                // to pixels; its result becomes iArr2, fling fills a same-length iArr3 with
                // LayoutDirection.Ltr fixed, and both arrays go into GridSlots.
                int[] iArr2 = CollectionsKt.toIntArray((Collection) layoutFactory.layoutItems(density, i8, density.dpToRoundedPx(flingStrategy.getDefaultWeight())));
                int[] iArr3 = new int[iArr2.length];
                flingStrategy.fling(density, i8, iArr2, LayoutDirection.Ltr, iArr3);
                return new GridSlots(iArr2, iArr3);
            default:
                GridColumns gridColumns = (GridColumns) this.firstArg;
                Arrangement arrangement = (Arrangement) this.secondArg;
                DensityConverter density2 = (DensityConverter) obj;
                Constraints constraints2 = (Constraints) obj2;
                // Mirrors case 28 along the other axis: the bound from Constraints.h must be
                // finite, CellSizes.calculate derives iArr4 from it, the column count and the
                // spacing in pixels, and arrangement.h fills the matching array before both go
                // into GridSlots.
                if (Constraints.h(constraints2.a) == Integer.MAX_VALUE) {
                    LayoutChecks.fail("LazyHorizontalGrid's height should be bound by parent.");
                }
                int h2 = Constraints.h(constraints2.a);
                int spacing = density2.dpToRoundedPx(arrangement.b());
                int[] iArr4 = CollectionsKt.toIntArray(CellSizes.calculate(h2, gridColumns.count, spacing));
                int[] iArr5 = new int[iArr4.length];
                arrangement.h(density2, h2, iArr4, iArr5);
                return new GridSlots(iArr4, iArr5);
        }
    }

    /**
     * Takes an extra int between the operands and the opcode; capture matches the three-argument
     * constructor.
     */
    public SwitchingFunction2(Object obj, Object obj2, int i, byte b) {
        this.opcode = b;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}
