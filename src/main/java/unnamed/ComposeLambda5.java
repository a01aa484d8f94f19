/*
 * Packs many unrelated two-argument callbacks into one Function2: the byte kind, fixed at
 * construction, picks a switch branch, and that branch casts the stored target and both arguments
 * to its own types. Most branches are Compose content blocks taking a Composer and an int of
 * changed flags. These either skip their group when the flags allow it or re-enter another
 * object's render method with fixed flags. The other branches are event handlers for drags,
 * selection, insert keys, dynamic-feature status and a dialog that routes to the main screen.
 * Nothing is shared between calls except the two final fields, so one instance can be invoked
 * repeatedly.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.account.activity.dynamicfeature.DynamicFeatureManagerActivity;
import com.ralbenex.database.bean.HairBean;
import com.bumptech.glide.Glide;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import com.zalnero.removal.R;

import java.util.List;
import java.util.UUID;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambda5 implements Function2 {
    /**
     * Chooses the branch invoke runs; any value without its own case, for example 10, 19, 22 or
     * 23, falls to the default branch, which treats target as a ComposeBinder.
     */
    public final byte kind;
    /**
     * Each branch casts this to a different type, so the object must match kind or invoke throws
     * ClassCastException on first use.
     */
    public final Object target;

    public ComposeLambda5(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }


    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        // Shared scratch flag: branches 3 and 12 only ever set it to true, so its false start
        // value is their "no" answer.
        boolean z = false;
        switch (this.kind) {
            case 0:
                PaintLevelState paintLevelState = (PaintLevelState) this.target;
                int iIntValue = (Integer) obj;
                FunctionPanelItem item = (FunctionPanelItem) obj2;
                // Calling getClass() on an argument is used throughout as a null check: a null
                // argument throws NullPointerException before any work is done.
                item.getClass();
                // Only index 2 while the level state is open yields false; (2, open) gives false,
                // (1, open) gives true and (2, closed) gives true.
                if (iIntValue == 2 && paintLevelState.isOpen()) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                DynamicFeatureManagerActivity dynamicFeatureManagerActivity = (DynamicFeatureManagerActivity) this.target;
                Composer composer = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                int i = DynamicFeatureManagerActivity.DEFAULT_INSTALL_GROUP_ID;
                Unit unit = Unit.INSTANCE;
                Object appInitializer3 = Composer.Companion.getEmpty();
                // z is false only when the two low bits of the changed flags are exactly 2; with
                // bit 0 it goes to shouldExecute, and when that returns false the whole group is
                // skipped. For example flags 2 give z false and bit 0 clear, flags 3 give z true.
                z = (iIntValue2 & 3) != 2;
                int i2 = iIntValue2 & 1;
                ComposerKt composerKt = (ComposerKt) composer;
                if (composerKt.shouldExecute(i2, z)) {
                    DynamicFeatureManagerViewModel viewModel = dynamicFeatureManagerActivity.getViewModel();
                    // Remembered slots are read in call order, so this block and the one below
                    // must keep their order; the lambda is rebuilt only when the activity instance
                    // changed or the slot still holds the Empty sentinel, otherwise NoticeBanner
                    // receives the same Function0 as last time.
                    boolean zChanged = composerKt.changed(dynamicFeatureManagerActivity);
                    Object objRememberedValue = composerKt.rememberedValue();
                    if (zChanged || objRememberedValue == appInitializer3) {
                        objRememberedValue = new DispatchLambda13(dynamicFeatureManagerActivity, (byte) 24);
                        composerKt.updateRememberedValue(objRememberedValue);
                    }
                    HairEditComposables.NoticeBanner(viewModel, (Function0) objRememberedValue, composerKt, 8);
                    boolean zChanged1 = composerKt.changed(dynamicFeatureManagerActivity);
                    Object objRememberedValue1 = composerKt.rememberedValue();
                    if (zChanged1 || objRememberedValue1 == appInitializer3) {
                        objRememberedValue1 = new MultiFunction2(dynamicFeatureManagerActivity, (byte) 9);
                        composerKt.updateRememberedValue(objRememberedValue1);
                    }
                    // The key passed here is Unit, a constant, so the key itself never changes
                    // between compositions.
                    RuntimeUtils.rememberSingle(unit, (Function1) objRememberedValue1, composerKt);
                } else {
                    composerKt.skipToGroupEnd();
                }
                return unit;
            case 2:
                DynamicFeatureManagerViewModel dynamicFeatureManagerViewModel = (DynamicFeatureManagerViewModel) this.target;
                ModuleRequest moduleRequest = (ModuleRequest) obj;
                SessionStatus sessionStatus = (SessionStatus) obj2;
                moduleRequest.getClass();
                // The view model is updated before anything is logged, so the state change happens
                // even when logging is off.
                dynamicFeatureManagerViewModel.onStateChange(moduleRequest, sessionStatus);
                LogUtils logUtils = LogUtils.instance;
                LocalLogConfig config = LogUtils.getConfig();
                // The mask and state are captured before the enabled check; they are the values
                // written back for the duration of the log call.
                byte b = config.tagMask;
                byte b2 = config.tagState;
                if (LogUtils.getConfig().enabled) {
                    byte b3;
                    byte b4;
                    // The values current at this moment are saved under the config lock so the
                    // finally block can put them back.
                    synchronized (LogUtils.getConfig()) {
                        b3 = LogUtils.getConfig().tagMask;
                        b4 = LogUtils.getConfig().tagState;
                    }
                    LogUtils.getConfig().tagMask = b;
                    LogUtils.getConfig().tagState = b2;
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("statusChangeObserver, item: ");
                        sb.append(moduleRequest);
                        sb.append(", sessionState: ");
                        sb.append(sessionStatus);
                        LogUtils.info("DynamicFeatureManagerViewModel", sb.toString());
                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            LogUtils logUtils3 = LogUtils.instance;
                            LocalLogConfig config2 = LogUtils.getConfig();
                            // Restores the saved values only if nobody changed mask and state
                            // during the log call; a change made meanwhile by other code is kept.
                            // Running in finally means this also happens when info throws.
                            if (config2.tagMask == b && config2.tagState == b2) {
                                LogUtils.getConfig().tagMask = b3;
                                LogUtils.getConfig().tagState = b4;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                DeleteObjectViewModel deleteObjectViewModel = (DeleteObjectViewModel) this.target;
                Composer composer2 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if ((iIntValue3 & 3) != 2) {
                    z = true;
                }
                ComposerKt composerKt6 = (ComposerKt) composer2;
                // Builds one Box node by hand: start the node, create it when inserting or reuse
                // the existing one otherwise, set measure policy, locals and key hash, end the
                // node setup, then set the modifier.
                if (composerKt6.shouldExecute(iIntValue3 & 1, z)) {
                    Modifier modifier2Padding = PaddingModifiers.paddingSymmetric(Modifier.Companion, 4.0f, 0.0f, 2);
                    MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    int iHashCode3 = Long.hashCode(composerKt6.getCompoundKeyHash());
                    PersistentHashMap locals3 = composerKt6.currentCompositionLocals();
                    Modifier modifier2ReuseContentNode4 = ElevationModifier.reuseContentNode(composerKt6, modifier2Padding);
                    ComposeUiNode.Companion.getClass();
                    SharedConfig nodeFactory3 = LayoutNode.layoutSetter;
                    composerKt6.startNode();
                    if (composerKt6.inserting) {
                        composerKt6.createNode(nodeFactory3);
                    } else {
                        composerKt6.skipCurrentGroup();
                    }
                    Updater.set(composerKt6, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3);
                    Updater.set(composerKt6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals3);
                    Updater.set(composerKt6, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode3));
                    Updater.endNode(composerKt6);
                    Updater.set(composerKt6, ComposeUiNode.Companion.getSetModifier(), modifier2ReuseContentNode4);
                    // Shows the counter as text, for example a counter of 3 shows "3"; the stored
                    // value is itself a MutableIntState, so it is read twice.
                    TextComposables.text(String.valueOf(((MutableIntState) deleteObjectViewModel.counterState.getValue()).getIntValue()), null, deleteObjectViewModel.label, null, ComposeUtils8.packInt(9), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerKt6, 24576, 0, 262122);
                    // Closes the Box node opened above, after its text child.
                    composerKt6.endGroup(true);
                } else {
                    composerKt6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                FlingableState flingableState = (FlingableState) this.target;
                DragEvent dragEvent = (DragEvent) obj;
                float fFloatValue = (Float) obj2;
                dragEvent.getClass();
                // Only the float velocity is used; the drag event is just null-checked.
                flingableState.fling(fFloatValue);
                return Unit.INSTANCE;
            case 5:
                Activity appCompatActivity = (AppCompatActivity) this.target;
                SuperDialogPresenter superDialogPresenter = (SuperDialogPresenter) obj;
                TextView textView = (TextView) obj2;
                superDialogPresenter.getClass();
                textView.getClass();
                appCompatActivity.getClass();
                // Builds a route to "Main"/"MainActivity" with the reviewJump flag set to true and
                // runs it before this activity finishes; the dialog is dismissed last.
                ActionParams actionParams = new ActionParams();
                actionParams.target = "Main";
                actionParams.action = "MainActivity";
                actionParams.putParam(Boolean.TRUE, "reviewJump");
                new ActionTask(actionParams).call();
                appCompatActivity.finish();
                superDialogPresenter.dismiss();
                return Unit.INSTANCE;
            case 6:
                ExportSizeParameter exportSizeParameter = (ExportSizeParameter) this.target;
                Composer composer3 = (Composer) obj;
                int iIntValue4 = (Integer) obj2;
                z = (iIntValue4 & 3) != 2;
                ComposerKt composerKt7 = (ComposerKt) composer3;
                if (composerKt7.shouldExecute(iIntValue4 & 1, z)) {
                    // Renders the dialog with the export parameter only when the changed flags and
                    // shouldExecute allow it.
                    DialogComposables2.DialogHost(Modifier.Companion, exportSizeParameter, composerKt7, 70);
                } else {
                    composerKt7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ExportVideoFragment exportVideoFragment = (ExportVideoFragment) this.target;
                Composer composer4 = (Composer) obj;
                int iIntValue5 = (Integer) obj2;
                z = (iIntValue5 & 3) != 2;
                ComposerKt composerKt8 = (ComposerKt) composer4;
                if (composerKt8.shouldExecute(iIntValue5 & 1, z)) {
                    // The action is read on each composition, so a changed action reaches
                    // SaveContent on the next recomposition.
                    int i3 = exportVideoFragment.action;
                    boolean zChanged2 = composerKt8.changed(exportVideoFragment);
                    Object objRememberedValue2 = composerKt8.rememberedValue();
                    // The save listener is kept across compositions and replaced only when the
                    // fragment instance changes or nothing was stored yet.
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new SaveVideoListener(exportVideoFragment, (byte) 0);
                        composerKt8.updateRememberedValue(objRememberedValue2);
                    }
                    SaveScreenComposables.SaveContent(i3, 0, composerKt8, (Function1) objRememberedValue2);
                } else {
                    composerKt8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // case 8 (BodyBeautifyFragment2's listener for its CanvasOverlay content) is BodyBeautifyFragment2.warpFaceBitmap
            // case 9 (the face banner button's label) is FaceAdjustmentPanels.buttonLabel.
            case 11:
                ComposeDialog2 composeDialog2 = (ComposeDialog2) this.target;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only unboxed as a null check; render always receives the
                // fixed flags built from 1, not the caller's flags.
                composeDialog2.renderContent(composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                ItemClickHandler itemClickHandler = (ItemClickHandler) this.target;
                int iIntValue13 = (Integer) obj;
                ((String) obj2).getClass();
                // Value 1 means selected, any other value means not selected.
                if (iIntValue13 == 1) {
                    z = true;
                }
                // The host hears only real changes: value 1 on an unselected handler calls
                // onSelectionChanged(handler, true, true), while value 1 on a selected one does
                // nothing.
                if (z != itemClickHandler.isSelected()) {
                    itemClickHandler.host.onSelectionChanged(itemClickHandler, z, true);
                }
                return Unit.INSTANCE;
            // case 13 (the smear's size to its brush, PathDrawer's width) is StrokeAdjuster's constructor
            // case 14 (a slider value to the colour stack) is ClickListeners.createAdjustState
            case 15:
                HairBean hairBean = (HairBean) this.target;
                Composer composer7 = (Composer) obj;
                int iIntValue9 = (Integer) obj2;
                z = (iIntValue9 & 3) != 2;
                ComposerKt composerKt4 = (ComposerKt) composer7;
                if (composerKt4.shouldExecute(iIntValue9 & 1, z)) {
                    Modifier emptyModifier = Modifier.Companion;
                    // Outer Box fills the full width and centres its content; the image below also
                    // fills the width.
                    Modifier modifier2Fill = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    MeasurePolicy measurePolicy15 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int iHashCode = Long.hashCode(composerKt4.getCompoundKeyHash());
                    PersistentHashMap locals15 = composerKt4.currentCompositionLocals();
                    Modifier modifier2ReuseContentNode = ElevationModifier.reuseContentNode(composerKt4, modifier2Fill);
                    ComposeUiNode.Companion.getClass();
                    SharedConfig nodeFactory = LayoutNode.layoutSetter;
                    composerKt4.startNode();
                    if (composerKt4.inserting) {
                        composerKt4.createNode(nodeFactory);
                    } else {
                        composerKt4.skipCurrentGroup();
                    }
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composerKt4, policySetter, measurePolicy15);
                    Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composerKt4, localsSetter, locals15);
                    Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(composerKt4, hashSetter, Integer.valueOf(iHashCode));
                    Updater.endNode(composerKt4);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composerKt4, modifierSetter, modifier2ReuseContentNode);
                    BoxScopeInstance boxAlignmentModifier = BoxAlignmentModifier.instance;
                    ComposeViewUtils.drawLabeledContent(hairBean.getSmall(), null, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), null, null, 0.0f, null, composerKt4, 432, 0, 2040);
                    // Any non-zero pay draws an extra icon, size 18, aligned to the centre end
                    // with a border.
                    if (hairBean.getPay() != 0) {
                        // Each branch opens its own replaceable group with its own key, and the
                        // empty else groups keep the slot structure the same shape whichever
                        // branch runs.
                        composerKt4.startReplaceableGroup(-2058794332);
                        Painter painterResource = PaintFactory.painterResource(2131231998, composerKt4, 0);
                        Modifier modifier2ReuseContentNode1 = CoroutineUtils.applyBorder(SizeModifiers.size(PaddingModifiers.padding(boxAlignmentModifier.align(emptyModifier, Alignment.Companion.getCenterEnd()), 0.0f, 6.0f, 6.0f, 0.0f, 9), 18.0f), 1.0f, ShapeKt.RectangleShape, false, 28);
                        CacheStateIcons.drawTaggedBox(painterResource, null, modifier2ReuseContentNode1, null, null, 0.0f, null, composerKt4, Painter.$stable | 0x30, 120);
                        composerKt4.endGroup(false);
                    } else {
                        composerKt4.startReplaceableGroup(-2058366687);
                        composerKt4.endGroup(false);
                    }
                    // The cache state is collected, so the overlay follows its changes, such as a
                    // finished download.
                    Object objRememberedValue7 = SnapshotStateKt.collectAsState(hairBean.getCacheState(), null, composer7, 0, 1).getValue();
                    // Any cache state other than 1 adds a download badge at the bottom start;
                    // state 1 draws nothing in its place.
                    if (((Number) objRememberedValue7).intValue() != 1) {
                        composerKt4.startReplaceableGroup(-2058192405);
                        Modifier modifier2FillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                        MeasurePolicy intrinsicMeasurePolicy2BoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomStart(), false);
                        int iHashCode1 = Long.hashCode(composerKt4.getCompoundKeyHash());
                        PersistentHashMap locals = composerKt4.currentCompositionLocals();
                        Modifier modifier2ReuseContentNode2 = ElevationModifier.reuseContentNode(composerKt4, modifier2FillWidth);
                        composerKt4.startNode();
                        if (composerKt4.inserting) {
                            composerKt4.createNode(nodeFactory);
                        } else {
                            composerKt4.skipCurrentGroup();
                        }
                        Updater.set(composerKt4, policySetter, intrinsicMeasurePolicy2BoxMeasurePolicy);
                        Updater.set(composerKt4, localsSetter, locals);
                        ComposeNodeUtils.setKeyHash(iHashCode1, composerKt4, hashSetter, composerKt4);
                        Updater.set(composerKt4, modifierSetter, modifier2ReuseContentNode2);
                        Painter painterResource2 = PaintFactory.painterResource(R.drawable.ic_bb_download, composerKt4, 0);
                        Modifier modifier2SizeDp = SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 6.0f, 0.0f, 0.0f, 6.0f, 6), 18.0f);
                        // Two colour stops for the badge background, made from four float
                        // components each and differing only in the last one, 0.05 then 0.35.
                        ColorUtils2[] colorUtils2Arr = new ColorUtils2[2];
                        long lightShade = ColorUtils2.colorFromFloats(0.0f, 0.0f, 0.0f, 0.05f, 16);
                        colorUtils2Arr[0] = new ColorUtils2(lightShade);
                        long darkShade = ColorUtils2.colorFromFloats(0.0f, 0.0f, 0.0f, 0.35f, 16);
                        colorUtils2Arr[1] = new ColorUtils2(darkShade);
                        List list = CollectionUtils.listOfArray(colorUtils2Arr);
                        CacheStateIcons.drawTaggedBox(painterResource2, null, BackgroundModifier.background(modifier2SizeDp, new LinearGradientShader(list, null, 0L, 9187343241974906880L), ShapeKt.RectangleShape, 4), null, null, 0.0f, null, composerKt4, Painter.$stable | 0x30, 120);
                        // The first endGroup closes the badge's Box node, the second its
                        // replaceable group.
                        composerKt4.endGroup(true);
                        composerKt4.endGroup(false);
                    } else {
                        composerKt4.startReplaceableGroup(-2057279455);
                        composerKt4.endGroup(false);
                    }
                    // Closes the outer Box node opened at the top of this branch.
                    composerKt4.endGroup(true);
                } else {
                    composerKt4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                HairstyleState hairstyleState = (HairstyleState) this.target;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only a null check; showTopBar receives fixed flags built
                // from 9.
                HairstyleComposables.showTopBar(hairstyleState, composer16, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            // case 17 (the smear applied to the hair mask, PathDrawer's invalidator) is HairSmearApplier
            case 18:
                InsertKey insertKey = (InsertKey) this.target;
                InsertState insertState = (InsertState) obj;
                InsertState insertState2 = (InsertState) obj2;
                insertState.getClass();
                insertState2.getClass();
                // The first state is checked in the PREPEND direction and the second in the APPEND
                // direction; each stores the key before notifying, so its listener already sees
                // the new key.
                if (InsertChecks.shouldInsert(insertKey, insertState.key, InsertDirection.PREPEND)) {
                    insertState.key = insertKey;
                    insertState.listener.onInsert(insertKey);
                }
                if (InsertChecks.shouldInsert(insertKey, insertState2.key, InsertDirection.APPEND)) {
                    insertState2.key = insertKey;
                    insertState2.listener.onInsert(insertKey);
                }
                return Unit.INSTANCE;
            case 20:
                ComposeRenderer composeRenderer = (ComposeRenderer) this.target;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                composeRenderer.render(composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                LiquifyFragment liquifyFragment = (LiquifyFragment) this.target;
                int iIntValue10 = (Integer) obj;
                LiquifyMeshController liquifyMeshController = (LiquifyMeshController) obj2;
                liquifyMeshController.getClass();
                // The hint result is returned as is, not replaced by Unit.
                return liquifyFragment.showHintFor(iIntValue10, liquifyMeshController);
            case 24:
                PlaybackCallback playbackCallback = (PlaybackCallback) this.target;
                DragEvent dragEvent2 = (DragEvent) obj;
                // The seek position comes from the value field of the second argument; the drag
                // event is not checked for null.
                playbackCallback.onSeek(((DistanceUtil) obj2).value);
                return Unit.INSTANCE;
            case 25:
                TaggedHolder2 taggedHolder2 = (TaggedHolder2) this.target;
                Composer composer9 = (Composer) obj;
                int iIntValue12 = (Integer) obj2;
                z = (iIntValue12 & 3) != 2;
                ComposerKt composerKt9 = (ComposerKt) composer9;
                if (composerKt9.shouldExecute(iIntValue12 & 1, z)) {
                    // The label text is read from a MutableState, so this block recomposes when
                    // that state changes.
                    String text25 = (String) ((MutableState) taggedHolder2.secondary).getValue();
                    long fontSize25 = ComposeUtils8.packInt(10);
                    // Text with 10 horizontal and 4 vertical padding and a font size packed from
                    // 10.
                    TextComposables.text(text25, PaddingModifiers.paddingSymmetric(Modifier.Companion, 10.0f, 4.0f), 0L, null, fontSize25, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerKt9, 24624, 0, 262124);
                } else {
                    composerKt9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) this.target;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fixed flags built from 9 replace the incoming int, which is only null-checked.
                StateHolderComposables.render(composeStateHolder, composer26, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 27:
                SnappingSlider snappingSlider = (SnappingSlider) this.target;
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fixed flags built from 7 replace the incoming int, which is only null-checked.
                SliderComposables.PhotoSizeLabel(snappingSlider, composer27, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 28:
                AnimationStateHolder animationStateHolder = (AnimationStateHolder) this.target;
                Descriptor2 descriptor2 = (Descriptor2) obj;
                float fFloatValue3 = (Float) obj2;
                descriptor2.getClass();
                // Interpolates the new float from the makeup start value against the range looked
                // up for the descriptor.
                AnimationStateHolder.lerpBetweenRanges(fFloatValue3, animationStateHolder.getMakeupState().startValue, animationStateHolder.getRange(descriptor2));
                BoundReceiverReference boundReceiverReference = (BoundReceiverReference) animationStateHolder.callback;
                // The callback is optional; when it is null no one is notified.
                if (boundReceiverReference != null) {
                    boundReceiverReference.invoke();
                }
                return Unit.INSTANCE;
            default:
                ComposeBinder composeBinder = (ComposeBinder) this.target;
                Composer composerDefault = (Composer) obj;
                ((Integer) obj2).getClass();
                // Re-enters the binder's render with fixed flags built from 1; the incoming int is
                // only a null check.
                composeBinder.render(composerDefault, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Works like the two-argument constructor; the int argument is not stored.
     */
    public ComposeLambda5(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
