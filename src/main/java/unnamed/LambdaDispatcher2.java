/*
 * Adapts many unrelated two-argument callbacks behind one Function2. A byte id fixed at
 * construction picks a branch of invoke, and each branch casts the shared receiver and both
 * arguments to the types it expects. Most branches are Compose composable bodies: they check the
 * changed flags, read or fill remembered slots in a fixed order, then emit UI or delegate, and
 * return Unit. The rest compute values (draggable panel anchors, a saved MutableState, a
 * coroutine-context check count) or cause side effects, such as notifying channels or resuming a
 * continuation once applied states are recorded under a lock. Both fields are final, so all
 * mutable state lives in the receivers.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobNode;

import android.widget.TextView;

import com.ralbenex.account.activity.OpenVipActivity;
import com.ralbenex.account.permission.PermissionManagementActivity;
import com.ralbenex.puzzle.PuzzleActivity;
import com.telsatec.oneclickcutout.OneClickCutoutActivity;
import com.zalnero.removal.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

// Runs one of several two-argument lambdas, chosen by lambdaId, against the captured receiver.
public final class LambdaDispatcher2 implements Function2 {
    /**
     * Set once at construction; invoke switches on it on every call.
     */
    public final byte lambdaId;
    /**
     * Cast to a different type in each branch, so it must match lambdaId. A mismatch fails with
     * ClassCastException at the branch's first cast.
     */
    public final Object receiver;

    public LambdaDispatcher2(Object obj, byte b) {
        this.lambdaId = b;
        this.receiver = obj;
    }

    public LambdaDispatcher2(Object obj, int i, byte b) {
        this.lambdaId = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Result holder used by cases 19 and 26; in case 19 it stays null when the state is not a
        // StateValueHolder.
        Object obj3 = null;
        int i = this.lambdaId;
        switch (i) {
            case 0:
                // Case 0 builds anchors for a draggable panel from the measured content size and
                // the constraint height h. It also picks which anchor the panel should sit at once
                // the anchors are replaced.
                SizeValue sizeValue = (SizeValue) obj;
                float h = Constraints.h(((Constraints) obj2).a);
                PanelState panelState = (PanelState) this.receiver;
                PanelMode panelMode = PanelMode.Hidden;
                PanelMode panelMode2 = PanelMode.PartiallyExpanded;
                PanelMode panelMode3 = PanelMode.Expanded;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Hidden always gets an anchor at the full height h, so the anchor map is never
                // empty.
                linkedHashMap.put(panelMode, h);
                // The low 32 bits of the packed size are read as an int. Example with h = 1000:
                // content of 800 exceeds 500, so unless partial expansion is skipped the middle
                // anchor sits at 500; content of 300 gets no middle anchor.
                if (((int) (sizeValue.packedValue & 4294967295L)) > h / 2.0f && !panelState.skipPartiallyExpanded) {
                    linkedHashMap.put(panelMode2, h / 2.0f);
                }
                // Zero-height content gets no Expanded anchor. Otherwise the offset is h minus the
                // content height, floored at 0: 1000 - 800 = 200, and content taller than h gives
                // 0.
                if (((int) (sizeValue.packedValue & 4294967295L)) != 0) {
                    linkedHashMap.put(panelMode3, Math.max(0.0f, h - ((int) (sizeValue.packedValue & 4294967295L))));
                }
                MapDraggableAnchors mapDraggableAnchors = new MapDraggableAnchors(linkedHashMap);
                // The target follows the current value's ordinal. Ordinal 0 keeps Hidden; ordinal
                // 1 takes Expanded if it has an anchor, else Hidden; ordinal 2 prefers
                // PartiallyExpanded, then Expanded, then Hidden. A mode that lost its anchor thus
                // falls back to one that still has one.
                int ordinal = ((PanelMode) panelState.draggableState.currentValue.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        if (!linkedHashMap.containsKey(panelMode3)) {
                            panelMode3 = panelMode;
                        }
                    } else {
                        if (ordinal != 2) {
                            // Ordinals above 2 reach the exhaustive-when failure helper, which
                            // throws, so the null return is not reached.
                            Errors.throwNoWhenBranchMatched();
                            return null;
                        }
                        if (!linkedHashMap.containsKey(panelMode2)) {
                            if (!linkedHashMap.containsKey(panelMode3)) {
                                panelMode3 = panelMode;
                            }
                        } else {
                            panelMode3 = panelMode2;
                        }
                    }
                } else {
                    panelMode3 = panelMode;
                }
                return new ErrorEvent(mapDraggableAnchors, panelMode3);
            case 1:
                ConfigHolder3 configHolder = (ConfigHolder3) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Shared composable pattern: (flags & 3) != 2 marks that parameters may have
                // changed, and shouldExecute combines that with bit 0 to decide whether the body
                // runs. When it does not, skipToGroupEnd moves the composer past this group's
                // stored slots so the slot table stays aligned. Cases 3, 7, 8, 9, 16, 23, 24, 25
                // and 28 repeat this.
                boolean changed = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, i2)) {
                    composerImpl.C(configHolder, composerImpl.getCurrentCompositionLocalMap(), null, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Case 2 notifies every ChannelReceiver gathered while visiting the store's keys.
                // The scan and all the sends happen while the store's lock is held.
                SyncedStateStore syncedStateStore = (SyncedStateStore) this.receiver;
                Set set = (Set) obj;
                ContextToken contextToken = (ContextToken) obj2;
                HolderRef holderRef = new HolderRef();
                synchronized (syncedStateStore.lock) {
                    FragmentCache fragmentCache = syncedStateStore.store;
                    // The action is built over the incoming set, the store and holderRef.
                    // holderRef.value is read after the scan, so the list there, if any, is
                    // whatever the action left.
                    IconButtonAction iconButtonAction = new IconButtonAction(set, syncedStateStore, holderRef, (byte) 23);
                    ComposableLambda2.recordLambda(1, iconButtonAction);
                    Object[] objArr = fragmentCache.keys;
                    long[] jArr = fragmentCache.controlBytes;
                    // Each long packs eight control bytes; a byte below 128 marks an occupied
                    // slot, whose key sits at index word*8 + byte. A word that fails the mask test
                    // is passed over whole without reading its bytes.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i3 = 0;
                        while (true) {
                            long j = jArr[i3];
                            if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i4 = 8;
                                // On the final word (i3 == length) the shift yields 7 bytes
                                // instead of 8. With 3 control words, length is 1, so word 0 gives
                                // 8 slots and word 1 gives 7; a count below 8 also ends the scan.
                                int i5 = 8 - ((~(i3 - length)) >>> 31);
                                for (int i6 = 0; i6 < i5; i6++) {
                                    if ((255 & j) < 128) {
                                        // Index example: word 2, byte 5 reads key 2*8 + 5 = 21.
                                        iconButtonAction.invoke(objArr[(i3 << 3) + i6]);
                                    }
                                    // Moves the next control byte into the low 8 bits for the <
                                    // 128 test.
                                    j >>= i4;
                                    i4 = 8;
                                }
                                if (i5 != 8) {
                                    break;
                                }
                            }
                            if (i3 == length) {
                                break;
                            }
                            i3++;
                        }
                    }
                    List<ChannelReceiver> list = (List) holderRef.value;
                    // Null means the action recorded nobody to notify, so nothing is sent.
                    if (list != null) {
                        int size = list.size();
                        for (int i7 = 0; i7 < size; i7++) {
                            list.get(i7).send(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Case 3 runs the holder's content lambda, passing changed flags 0, whenever the
                // body executes.
                ContentHolder contentHolder = (ContentHolder) this.receiver;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                int i8 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, i8)) {
                    contentHolder.getContent().invoke(composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ToolShape toolShape = (ToolShape) this.receiver;
                Dialog2 dialog2 = (Dialog2) obj;
                TextView textView = (TextView) obj2;
                // These getClass calls act as null checks: a null argument throws
                // NullPointerException before any state changes.
                dialog2.getClass();
                textView.getClass();
                PullLongLegsTouchProxy renderTarget = toolShape.getRenderTarget();
                ArcStrengthState arcStrengthState;
                // Resets the strength to 1.0 only when both the render target and its state exist;
                // the dialog is dismissed in every case.
                if (renderTarget != null && (arcStrengthState = renderTarget.strengthState) != null) {
                    arcStrengthState.setValue3(1.0f);
                }
                dialog2.dismiss();
                return Unit.INSTANCE;
            case 5:
                BubbleNode bubbleNode = (BubbleNode) this.receiver;
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                float floatValue = ((Float) obj2).floatValue();
                pointerInputChange.getClass();
                // Forwards the float as a PulseValue; with no channel the pulse is dropped. The
                // pointer change is only null-checked.
                ChannelReceiver channelReceiver = bubbleNode.pulse;
                if (channelReceiver != null) {
                    channelReceiver.send(new PulseValue(floatValue));
                }
                return Unit.INSTANCE;
            case 6:
                // Restart-style branch: the Integer argument is only null-checked, and the holder
                // is invoked again with a flag value passed through updateChangedFlags. Cases 10,
                // 12, 13, 18, 20, 27 and the default branch follow the same shape with their own
                // flag values.
                IndexedAction indexedAction = (IndexedAction) this.receiver;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                indexedAction.invoke(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                OneClickCutoutActivity oneClickCutoutActivity = (OneClickCutoutActivity) this.receiver;
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i9 = OneClickCutoutActivity.initialCode;
                boolean changed3 = (intValue3 & 3) != 2;
                int i10 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute(changed3, i10)) {
                    // Late-initialized property: reading it before assignment throws
                    // UninitializedPropertyAccessException, so the activity must set it before
                    // this body composes.
                    SafeData safeData = oneClickCutoutActivity.unSafeData;
                    if (safeData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("unSafeData");
                        throw null;
                    }
                    // The DialogCallback is rebuilt only when the activity instance differs from
                    // the last composition or the slot is still empty. Otherwise the stored
                    // callback is reused and stays stable across recompositions.
                    boolean changedInstance = composerImpl3.changedInstance(oneClickCutoutActivity);
                    Object rememberedValue = composerImpl3.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DialogCallback(oneClickCutoutActivity, (byte) 0);
                        composerImpl3.updateRememberedValue(rememberedValue);
                    }
                    ComposeRuntimeHelper.rememberSingle(safeData, (Function1) rememberedValue, composerImpl3);
                    // The integer key given to rememberLambda identifies this lambda's group and
                    // must stay fixed, so the remembered lambda is found again on recomposition.
                    ConfigurationUtils.showContent(null, false, ComposableLambda2.rememberLambda(1507835087, new BodyTaskCallback(oneClickCutoutActivity, (byte) 10), composerImpl3), composerImpl3, 384, 3);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ModelPipeline modelPipeline = (ModelPipeline) this.receiver;
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                int i11 = OpenVipActivity.DEFAULT_FLAG;
                boolean changed4 = (intValue4 & 3) != 2;
                int i12 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                if (composerImpl4.shouldExecute(changed4, i12)) {
                    // Fills the width with a White surface whose content is a remembered lambda
                    // built over the pipeline.
                    Surface.a(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null, 0, PackedColor.White, 0L, null, ComposableLambda2.rememberLambda(1702432052, new BodyTaskCallback(modelPipeline, (byte) 11), composerImpl4), composerImpl4, 806879238, 446);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                PermissionManagementActivity permissionManagementActivity = (PermissionManagementActivity) this.receiver;
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                int i13 = PermissionManagementActivity.INITIAL_VALUE;
                // Fetched once and compared against each slot read below.
                Object emptyMarker = Composer.Companion.getEmpty();
                boolean changed5 = (intValue5 & 3) != 2;
                int i14 = intValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                if (composerImpl5.shouldExecute(changed5, i14)) {
                    // Each rememberedValue call reads the next slot in turn. These two blocks must
                    // keep the same order between compositions, or each callback would read the
                    // other's slot.
                    boolean changedInstance2 = composerImpl5.changedInstance(permissionManagementActivity);
                    Object rememberedValue2 = composerImpl5.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new ThumbnailSupplier(permissionManagementActivity, (byte) 21);
                        composerImpl5.updateRememberedValue(rememberedValue2);
                    }
                    Function0 permissionAction = (Function0) rememberedValue2;
                    boolean changedInstance3 = composerImpl5.changedInstance(permissionManagementActivity);
                    Object rememberedValue3 = composerImpl5.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ActionDispatcher4(permissionManagementActivity, (byte) 3);
                        composerImpl5.updateRememberedValue(rememberedValue3);
                    }
                    ApiExceptionMapper.showTopBar(null, null, permissionAction, (Function1) rememberedValue3, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                BoxContent boxContent = (BoxContent) this.receiver;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                boxContent.invoke(composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                ScreenColorPicker screenColorPicker = (ScreenColorPicker) this.receiver;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeLauncher.launch(screenColorPicker, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                ContentBinder contentBinder = (ContentBinder) this.receiver;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                contentBinder.invoke(composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                FloatNavigationHandler floatNavigationHandler = (FloatNavigationHandler) this.receiver;
                PanelMode panelMode4 = (PanelMode) obj;
                ((Integer) obj2).getClass();
                panelMode4.getClass();
                FloatNavigationTouchHandler touchHandler = floatNavigationHandler.touchHandler;
                int navigationHeight = floatNavigationHandler.navigationView.getHeight();
                touchHandler.getClass();
                // Integer division, so 401 gives 200.
                int height = navigationHeight / 2;
                LogUtils logger2 = LogUtils.instance;
                byte logMode = LogUtils.getConfig().mode;
                byte logFlags = LogUtils.getConfig().flags;
                // When logging is enabled, the mode and flags in effect before the call are saved
                // under the config's monitor and then set to the values read above.
                if (LogUtils.getConfig().enabled) {
                    byte previousMode;
                    byte previousFlags;
                    synchronized (LogUtils.getConfig()) {
                        previousMode = LogUtils.getConfig().mode;
                        previousFlags = LogUtils.getConfig().flags;
                    }
                    LogUtils.getConfig().mode = logMode;
                    LogUtils.getConfig().flags = logFlags;
                    try {
                        LogUtils.debugWithTag("FloatNavigationTouchHandler", "checkExpandNeeded: consumeSum=" + touchHandler.consumeSum + ", halfHeight=" + height);
                    } catch (Throwable e) {
                        synchronized (LogUtils.getConfig()) {
                            LogUtils logger22 = LogUtils.instance;
                            // After logging, or on a throw before it is rethrown, the saved mode
                            // and flags are restored only if the config still holds the values set
                            // here. A change made meanwhile by another caller is therefore not
                            // overwritten.
                            if (LogUtils.getConfig().mode == logMode && LogUtils.getConfig().flags == logFlags) {
                                LogUtils.getConfig().mode = previousMode;
                                LogUtils.getConfig().flags = previousFlags;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().mode == logMode && LogUtils.getConfig().flags == logFlags) {
                            LogUtils.getConfig().mode = previousMode;
                            LogUtils.getConfig().flags = previousFlags;
                        }
                    }
                }
                // Example: a half height of 200 and consumeSum of -250 give 250 > 200, so the
                // listener, if set, is invoked; exactly 200 does not trigger it.
                if (Math.abs(touchHandler.consumeSum) > height) {
                    PortraitExpandAction portraitExpandAction = touchHandler.sheetListener;
                    if (portraitExpandAction != null) {
                        portraitExpandAction.invoke();
                    }
                }
                // The redraw runs whether or not the listener fired.
                floatNavigationHandler.navigationView.invalidate();
                return Unit.INSTANCE;
            // case 15 (PresetItem's LUT apply) stands in PresetItem.
            case 16:
                PuzzleActivity puzzleActivity = (PuzzleActivity) this.receiver;
                Composer composer10 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                int i21 = PuzzleActivity.DEFAULT_INDEX;
                boolean changed6 = (intValue6 & 3) != 2;
                int i22 = intValue6 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer10;
                if (composerImpl6.shouldExecute(changed6, i22)) {
                    // As in case 7, the property must be assigned before composition or this read
                    // throws.
                    ModelPipeline modelPipeline2 = puzzleActivity.unSafeData;
                    if (modelPipeline2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("unSafeData");
                        throw null;
                    }
                    boolean changedInstance4 = composerImpl6.changedInstance(puzzleActivity);
                    Object rememberedValue4 = composerImpl6.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new DataProvider(puzzleActivity, (byte) 0);
                        composerImpl6.updateRememberedValue(rememberedValue4);
                    }
                    ComposeRuntimeHelper.rememberSingle(modelPipeline2, (Function1) rememberedValue4, composerImpl6);
                    ConfigurationUtils.showContent(null, false, ComposableLambda2.rememberLambda(-1745479241, new BodyTaskCallback(puzzleActivity, (byte) 15), composerImpl6), composerImpl6, 432, 1);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                // Case 17 is handled in recordAppliedStates.
                return recordAppliedStates(obj, obj2);
            case 18:
                BaseLayer baseLayer = (BaseLayer) this.receiver;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                BeautyUtils.BeautyPanelContent(baseLayer, composer11, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 19:
                SaveableHolder saveableHolder = (SaveableHolder) this.receiver;
                SaverScope saverScope = (SaverScope) obj;
                MutableState mutableState = (MutableState) obj2;
                // Case 19 saves a MutableState. Only a StateValueHolder exposes a policy, so its
                // saved inner value is wrapped in a new state with that same policy. Any other
                // implementation logs a warning and yields null.
                if (mutableState instanceof StateValueHolder) {
                    StateValueHolder stateValueHolder = (StateValueHolder) mutableState;
                    // The holder's saver converts the inner value, and the converted result, not
                    // the original, goes into the new state.
                    Object save = saveableHolder.save(saverScope, stateValueHolder.getValue());
                    SnapshotPolicy policy = stateValueHolder.getPolicy();
                    policy.getClass();
                    obj3 = SnapshotStateKt.mutableStateOf(save, policy);
                } else {
                    LogUtils.warn("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return obj3;
            case 20:
                ActionWrapper actionWrapper = (ActionWrapper) this.receiver;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                actionWrapper.invoke(composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // case 21 (the reshape editor's detection holder bound to its overlay content) stands in
            // ReshapeComposeFragment's registerListener lambda
            // case 22 (the reshape whole-photo cell's icon) stands in ComposableLambdaBranch.originalIcon.
            case 23:
                PopupDialog popupDialog = (PopupDialog) this.receiver;
                Composer composer14 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                Object emptyMarker2 = Composer.Companion.getEmpty();
                boolean changed8 = (intValue8 & 3) != 2;
                int i24 = intValue8 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer14;
                if (composerImpl8.shouldExecute(changed8, i24)) {
                    // Reading the model from state during composition ties this body to it, so a
                    // new model recomposes the row.
                    DialogModel dialogModel = (DialogModel) popupDialog.state.getValue();
                    // Two DismissAction instances differ only by their id byte. Both are keyed on
                    // the dialog instance and must be remembered in this order.
                    boolean changedInstance5 = composerImpl8.changedInstance(popupDialog);
                    Object rememberedValue5 = composerImpl8.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == emptyMarker2) {
                        rememberedValue5 = new DismissAction(popupDialog, (byte) 0);
                        composerImpl8.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function0 = (Function0) rememberedValue5;
                    boolean changedInstance6 = composerImpl8.changedInstance(popupDialog);
                    Object rememberedValue6 = composerImpl8.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == emptyMarker2) {
                        rememberedValue6 = new DismissAction(popupDialog, (byte) 1);
                        composerImpl8.updateRememberedValue(rememberedValue6);
                    }
                    ComposeWidgets2.selectableRow(dialogModel, function0, (Function0) rememberedValue6, composerImpl8, 0);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                InputDialog inputDialog = (InputDialog) this.receiver;
                Composer composer15 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                Object emptyMarker3 = Composer.Companion.getEmpty();
                boolean changed9 = (intValue9 & 3) != 2;
                int i25 = intValue9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer15;
                if (composerImpl9.shouldExecute(changed9, i25)) {
                    // The current text is read from state. As in case 23, two InputCallback slots
                    // are remembered in fixed order, id 0 then id 1.
                    String str2 = (String) inputDialog.text.getValue();
                    boolean changedInstance7 = composerImpl9.changedInstance(inputDialog);
                    Object rememberedValue7 = composerImpl9.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == emptyMarker3) {
                        rememberedValue7 = new InputCallback(inputDialog, (byte) 0);
                        composerImpl9.updateRememberedValue(rememberedValue7);
                    }
                    Function0 firstCallback = (Function0) rememberedValue7;
                    boolean changedInstance8 = composerImpl9.changedInstance(inputDialog);
                    Object rememberedValue8 = composerImpl9.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == emptyMarker3) {
                        rememberedValue8 = new InputCallback(inputDialog, (byte) 1);
                        composerImpl9.updateRememberedValue(rememberedValue8);
                    }
                    InputFieldViews.TextField(str2, firstCallback, (Function0) rememberedValue8, composerImpl9, 0);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                PhotoFixTipState photoFixTipState = (PhotoFixTipState) this.receiver;
                Composer composer16 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                boolean changed10 = (intValue10 & 3) != 2;
                int i26 = intValue10 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer16;
                if (composerImpl10.shouldExecute(changed10, i26)) {
                    // Case 25 builds a full-width box with top-start alignment. Inside it goes a
                    // nested node, laid out with 8-unit spacing and vertical centering, that holds
                    // an icon and a label.
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash = Long.hashCode(composerImpl10.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl10.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl10, fillMaxWidth);
                    CompositionLocals.ComposeUi.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each node opens with startReusableNode. createNode runs only while
                    // inserting; otherwise useNode reuses the existing node. The setters that
                    // follow push the measure policy, locals, key hash and modifier onto it.
                    composerImpl10.startReusableNode();
                    if (composerImpl10.getInserting()) {
                        composerImpl10.createNode(nodeFactory);
                    } else {
                        composerImpl10.useNode();
                    }
                    Function2 dynamicValueKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set(composerImpl10, dynamicValueKey, boxPolicy);
                    Function2 dynamicValueKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set(composerImpl10, dynamicValueKey2, currentCompositionLocalMap);
                    Integer keyHash = compoundKeyHash;
                    Function2 dynamicValueKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeSlot.set(composerImpl10, dynamicValueKey3, keyHash);
                    ComposeSlot.reconcile(composerImpl10);
                    Function2 dynamicValueKey4 = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set(composerImpl10, dynamicValueKey4, materialized);
                    BoxScopeInstance boxAlignmentModifier = BoxScopeInstance.INSTANCE;
                    MeasurePolicy remember = ColorSchemeProvider.remember(new SpacedAlignedArrangement(8.0f, true, new Errors((byte) 12)), Alignment.Companion.getCenterVertically(), composerImpl10, 54);
                    int compoundKeyHash2 = Long.hashCode(composerImpl10.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl10.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl10, modifierCompanion);
                    composerImpl10.startReusableNode();
                    if (composerImpl10.getInserting()) {
                        composerImpl10.createNode(nodeFactory);
                    } else {
                        composerImpl10.useNode();
                    }
                    ComposeSlot.set(composerImpl10, dynamicValueKey, remember);
                    ComposeSlot.set(composerImpl10, dynamicValueKey2, currentCompositionLocalMap2);
                    StringUtil.applyPair(compoundKeyHash2, composerImpl10, dynamicValueKey3, composerImpl10);
                    ComposeSlot.set(composerImpl10, dynamicValueKey4, modifier2);
                    // The resource id comes from the height field and the icon from width. The one
                    // label string feeds both the icon call and the text.
                    String string2 = StringResources_androidKt.stringResource(photoFixTipState.height, composerImpl10, 0);
                    ComposeViewUtils.drawLabeledContent(photoFixTipState.width, string2, SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 32.0f), null, null, 0.0f, null, composerImpl10, 384, 0, 2040);
                    long packInt = ColorAlpha.packInt(11);
                    TextColors textColors = new TextColors(ColorAlpha.packInt(6), ColorAlpha.packInt(11), ColorAlpha.packDouble(0.25d));
                    TextComposables.text(string2, PaddingModifiers.paddingSymmetric(modifierCompanion, 4.0f, 0.0f, 2), 0L, textColors, packInt, null, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, composerImpl10, 24624, 0, 261092);
                    // Closes the inner node. The indicator below becomes a child of the outer box,
                    // which lets it align to the box's top end.
                    composerImpl10.endNode();
                    // Each branch opens its own replace group with a distinct key, even the empty
                    // branch. Toggling tipVisible then swaps groups instead of misaligning slots.
                    if (((Boolean) photoFixTipState.tipVisible.getValue()).booleanValue()) {
                        composerImpl10.startReplaceGroup(73224844);
                        TextEditComposables.Placeholder(composerImpl10, BackgroundModifier2.background(SizeModifiers.size(PaddingModifiers.padding(boxAlignmentModifier.align(modifierCompanion, Alignment.Companion.getTopEnd()), 0.0f, 0.0f, 10.0f, 0.0f, 11), 4.0f), PackedColor.Red, DpValue.INSTANCE));
                        composerImpl10.endReplaceGroup();
                    } else {
                        composerImpl10.startReplaceGroup(73501612);
                        composerImpl10.endReplaceGroup();
                    }
                    // Closes the outer box node opened first.
                    composerImpl10.endNode();
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                // Case 26 is one step of a fold over a coroutine context's elements. The Integer
                // argument is the running count, and each element is compared with the collector's
                // stored element under the same key.
                SafeFlowCollector safeFlowCollector = (SafeFlowCollector) this.receiver;
                int intValue11 = ((Integer) obj).intValue();
                ContextKey contextKey = ((KeyedContextElement) obj2).getKey();
                KeyedContextElement keyedContextElement = safeFlowCollector.values.get(contextKey);
                if (contextKey != BitmapScaler.JobKey) {
                    // For non-job keys, a same-instance match adds one and any mismatch sets the
                    // count to Integer.MIN_VALUE. For example, 2 followed by a mismatch gives
                    // MIN_VALUE, and later matches only add to that negative value.
                    intValue11 = obj2 != keyedContextElement ? Integer.MIN_VALUE : intValue11 + 1;
                    obj3 = Integer.valueOf(intValue11);
                } else {
                    JobNode jobNode = (JobNode) keyedContextElement;
                    JobNode jobNode2 = (JobNode) ((KeyedContextElement) obj2);
                    // For the job key, the walk climbs from the emitting job through its parents
                    // while each one is a ChildNode. It stops on reaching the collector's job, a
                    // null parent, or a node that is not a ChildNode.
                    while (true) {
                        if (jobNode2 != null) {
                            if (jobNode2 == jobNode) {
                                break;
                            }
                            if (jobNode2 instanceof ChildNode) {
                                ChildNode childNode = (ChildNode) jobNode2;
                                ParentJob parentJob = (ParentJob) Unsafe2.UNSAFE.getObjectVolatile(childNode, ScrollCancelHandle.PARENT);
                                if (parentJob != null) {
                                    jobNode2 = parentJob.getParent();
                                } else {
                                    jobNode2 = null;
                                }
                            } else {
                                break;
                            }
                        } else {
                            jobNode2 = null;
                            break;
                        }
                    }
                    // A walk that did not reach the collector's job means emission from another
                    // coroutine, and Assertions.fail reports both jobs. Matching jobs add one,
                    // except when both are null, which leaves the count unchanged.
                    if (jobNode2 != jobNode) {
                        Assertions.fail("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ", jobNode2, ", expected child of ", jobNode, ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        return null;
                    } else if (jobNode != null) {
                        intValue11++;
                    }
                }
                return Integer.valueOf(intValue11);
            case 27:
                AnimatedFloatHolder animatedFloatHolder = (AnimatedFloatHolder) this.receiver;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                animatedFloatHolder.invoke(composer17, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 28:
                // Case 28 shows a full-width placeholder only while a boolean derived from the
                // scaffold state is true.
                SearchScaffoldState searchScaffoldState = (SearchScaffoldState) this.receiver;
                Composer composer18 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                Object emptyMarker4 = Composer.Companion.getEmpty();
                boolean changed11 = (intValue12 & 3) != 2;
                int i27 = intValue12 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composer18;
                if (composerImpl11.shouldExecute(changed11, i27)) {
                    // changed compares by equality, so an equal scaffold state keeps the
                    // remembered derived state. The derived value itself recomputes only when the
                    // states read inside it change.
                    boolean changed14 = composerImpl11.changed(searchScaffoldState);
                    Object rememberedValue9 = composerImpl11.rememberedValue();
                    if (changed14 || rememberedValue9 == emptyMarker4) {
                        rememberedValue9 = SnapshotStateFactory.derivedStateOf(new StateAction(searchScaffoldState, (byte) 2));
                        composerImpl11.updateRememberedValue(rememberedValue9);
                    }
                    AnimatedFloat animatedFloat = (AnimatedFloat) rememberedValue9;
                    // The scope has no key, so it is created on first composition and reused
                    // afterward.
                    Object rememberedValue10 = composerImpl11.rememberedValue();
                    if (rememberedValue10 == emptyMarker4) {
                        rememberedValue10 = ComposeRuntimeHelper.rememberScope(composerImpl11);
                        composerImpl11.updateRememberedValue(rememberedValue10);
                    }
                    CoroutineScope coroutineScope2 = (CoroutineScope) rememberedValue10;
                    if (((Boolean) animatedFloat.getValue()).booleanValue()) {
                        composerImpl11.startReplaceGroup(1173950050);
                        Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                        boolean changed12 = composerImpl11.changed(searchScaffoldState);
                        Object rememberedValue11 = composerImpl11.rememberedValue();
                        if (changed12 || rememberedValue11 == emptyMarker4) {
                            rememberedValue11 = new SwitchFunction4(searchScaffoldState, (byte) 14);
                            composerImpl11.updateRememberedValue(rememberedValue11);
                        }
                        // The modifier chain starts from full width and appends a remembered
                        // Function1 that is rebuilt only when the state changes.
                        Modifier chainedModifier = NavUtils.chainStageOne(fillMaxWidth2, (Function1) rememberedValue11);
                        // The non-short-circuit | evaluates both checks, so each records its
                        // comparison in its slot even when the first already reports a change.
                        boolean changed13 = composerImpl11.changedInstance(coroutineScope2) | composerImpl11.changed(searchScaffoldState);
                        Object rememberedValue12 = composerImpl11.rememberedValue();
                        if (changed13 || rememberedValue12 == emptyMarker4) {
                            rememberedValue12 = new ScopeLambda(coroutineScope2, searchScaffoldState, (byte) 1);
                            composerImpl11.updateRememberedValue(rememberedValue12);
                        }
                        TextEditComposables.Placeholder(composerImpl11, LayoutUtils.withCallbackModifier(15, (Function0) rememberedValue12, chainedModifier, false));
                        composerImpl11.endReplaceGroup();
                    } else {
                        // This empty replace group has its own key, which keeps the slot layout
                        // stable while the placeholder is hidden.
                        composerImpl11.startReplaceGroup(1174832248);
                        composerImpl11.endReplaceGroup();
                    }
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every id without a case of its own lands here, including 11, 15, 21, 22 and any
                // other byte value, and the receiver is cast to BackgroundItemHandler.
                BackgroundItemHandler backgroundItemHandler = (BackgroundItemHandler) this.receiver;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                BackgroundItemContent.render(backgroundItemHandler, composer19, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }

    /**
     * Records a batch of applied state objects into the registry, but only while the run state is
     * not below Idle in RunState's order, then resumes a waiting continuation if one is taken. A
     * StateObjectImpl is kept only if isReadIn reports it read for mask 1; any other object is
     * added as is. Below Idle nothing is recorded and no continuation is taken.
     */
    private final Object recordAppliedStates(Object obj, Object obj2) {
        Flags flags = (Flags) this.receiver;
        Set set = (Set) obj;
        ContextToken contextToken = (ContextToken) obj2;
        CancellableContinuation cancellableContinuation;
        synchronized (flags.lock) {
            if (((RunState) flags.stateFlow.getValue()).compareTo(RunState.Idle) >= 0) {
                StackCapture stackCapture = flags.registry;
                // A WrappedStateSet is walked through its backing table directly, with the same
                // control-byte scan as case 2. Other sets use ordinary iteration with the same
                // filter.
                if (set instanceof WrappedStateSet) {
                    StackCapture backingSet = ((WrappedStateSet) set).backingSet;
                    Object[] objArr = backingSet.keys;
                    long[] jArr = backingSet.controlBytes;
                    int length = jArr.length - 2;
                    // Visit every occupied slot, eight control bytes per word.
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Same rule as case 2: 8 bytes per word, except 7 in the final
                                // word.
                                int count = 8 - ((~(i - length)) >>> 31);
                                for (int k = 0; k < count; k++) {
                                    if ((255 & j) < 128) {
                                        Object element = objArr[(i << 3) + k];
                                        if (!(element instanceof StateObjectImpl) || ((StateObjectImpl) element).isReadIn_h_f27i8$runtime(1)) {
                                            stackCapture.add(element);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else {
                    for (Object element : set) {
                        if (element instanceof StateObjectImpl && !((StateObjectImpl) element).isReadIn_h_f27i8$runtime(1)) {
                            continue;
                        }
                        stackCapture.add(element);
                    }
                }
                // Read while still inside the lock, in the same critical section as the recording.
                cancellableContinuation = flags.takeContinuation();
            } else {
                cancellableContinuation = null;
            }
        }
        // Resumed only after the synchronized block ends, so resumption runs without flags.lock
        // held. It is null when the state was below Idle or takeContinuation returned none.
        if (cancellableContinuation != null) {
            Unit unit = Unit.INSTANCE;
            ((CancellableContinuationImpl) cancellableContinuation).resumeWith(unit);
        }
        return Unit.INSTANCE;
    }
}
