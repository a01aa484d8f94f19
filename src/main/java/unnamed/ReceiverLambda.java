/*
 * Implements a zero-argument function bound to one receiver, with the action picked by a byte
 * opcode fixed at construction. The constructor passes its first six arguments to
 * BoundReceiverFunction and keeps only the opcode. invoke() casts receiver to the type its opcode
 * needs and runs one action, returning Unit except for opcodes 16, 27, 28 and the default branch,
 * which return values. Several branches share one click throttle through
 * BaseActivity.lastClickTime and launch coroutines in the activity's lifecycle scope, so those
 * jobs are cancelled when that lifecycle is destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.ralbenex.codeutils.ToastUtils;

import kotlin.Unit;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.activity.ComponentActivity;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.telsatec.aiextension.AiExtensionActivity;
import com.telsatec.aihair.AiHairActivity;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;
import com.ralbenex.commont.widget.colorpicker.ColorPickerDialog;
import com.telsatec.aiextension.AiExtensionViewModel;

// The opcode selects which call is made on the bound receiver.
public final class ReceiverLambda extends BoundReceiverFunction implements Producer {
    /**
     * Chooses the switch branch in invoke(); it is never changed after construction.
     */
    public final byte opcode;

    /**
     * The first six arguments go to BoundReceiverFunction unchanged; only the last is kept here.
     */
    public ReceiverLambda(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.opcode = b;
    }

    /**
     * Each call reads receiver afresh and casts it for the selected branch, so a receiver of the
     * wrong type fails with ClassCastException only when invoked.
     */
    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                // A null job leaves nothing to cancel.
                Cancellable cancellable = ((HairGenerator) this.receiver).job;
                if (cancellable != null) {
                    cancellable.cancel(null);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.fragment.app.f fVar = (AlbumDialogFragment) this.receiver;
                // y(false, false) is called whatever type of dialog l holds.
                Dialog dialog = fVar.l;
                if (dialog instanceof ColorPickerDialog) {
                    boolean animateDismiss = ((ColorPickerDialog) dialog).getBehavior().animateDismiss;
                }
                fVar.y(false, false);
                return Unit.INSTANCE;
            case 2:
                ComponentActivity componentActivity = ((AiExtensionViewModel) this.receiver).activity;
                // c() is called on the back-pressed dispatcher only while the view model still
                // refers to an activity.
                if (componentActivity != null) {
                    componentActivity.getOnBackPressedDispatcher().c();
                }
                return Unit.INSTANCE;
            case 3:
                AiExtensionViewModel aiExtensionViewModel = (AiExtensionViewModel) this.receiver;
                AiExtensionActivity aiExtensionActivity = aiExtensionViewModel.activity;
                if (aiExtensionActivity != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A click less than 1000 ms after the previous one, tracked through the shared
                    // BaseActivity.lastClickTime, only shows a toast; e.g. a click at 1500 after
                    // one at 1000 is rejected and lastClickTime stays 1000.
                    if (currentTimeMillis - BaseActivity.lastClickTime >= 1000) {
                        BaseActivity.lastClickTime = currentTimeMillis;
                        AiExtensionViewModel aiExtensionViewModel2 = aiExtensionActivity.aiExtensionViewModel;
                        if (aiExtensionViewModel2 == null) {
                            InitChecks.throwUninitialized("aiExtensionViewModel");
                            throw null;
                        }
                        CancellableJob job;
                        ActivityCallback listener;
                        // With items present the save coroutine launches at once. With none, a
                        // counter stored in MMKV under the "next" key (default 3) is decremented
                        // and a tip task is launched instead, and only when the counter has
                        // reached 0 does the save run; e.g. the fourth empty click saves.
                        if (!aiExtensionViewModel2.items.isEmpty()) {
                            aiExtensionActivity.showLoading();
                            LifecycleBoundScope scope = LifecycleKt.getCoroutineScope(aiExtensionActivity.getLifecycle());
                            DispatcherConfig defaultConfig = DispatcherDefaults.defaultConfig;
                            // showLoading() runs before launch, the coroutine uses the main
                            // dispatcher in the lifecycle scope, and the completion listener is
                            // attached only after launch returns.
                            job = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EraserSaveAction(aiExtensionActivity, null, (byte) 0));
                            listener = new ActivityCallback(aiExtensionActivity, (byte) 3);
                        } else {
                            String keyOf = MMKVHolder.keyOf("next");
                            MMKV mmkv = MMKVHolder.store;
                            int i = mmkv.getInt(keyOf, 3);
                            if (i > 0) {
                                mmkv.putInt(keyOf, i - 1);
                                AiExtensionViewModel aiExtensionViewModel3 = aiExtensionActivity.aiExtensionViewModel;
                                if (aiExtensionViewModel3 == null) {
                                    InitChecks.throwUninitialized("aiExtensionViewModel");
                                    throw null;
                                }
                                AiExtensionViewModel.launchTask$default(aiExtensionViewModel3, R.string.ai_extension_next_tip, 4);
                                return Unit.INSTANCE;
                            }
                            aiExtensionActivity.showLoading();
                            LifecycleBoundScope scope = LifecycleKt.getCoroutineScope(aiExtensionActivity.getLifecycle());
                            DispatcherConfig defaultConfig = DispatcherDefaults.defaultConfig;
                            job = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EraserSaveAction(aiExtensionActivity, null, (byte) 0));
                            listener = new ActivityCallback(aiExtensionActivity, (byte) 3);
                        }
                        // The listener is attached to whichever job was launched.
                        job.onCompletion(listener);
                    } else {
                        ToastUtils.showToastRes(R.string.tip_first_click);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Follows the same flow as opcode 3, but the coroutine runs AiExtensionSaveAction
                // and the completion callback uses selector 4.
                AiExtensionViewModel aiExtensionViewModel4 = (AiExtensionViewModel) this.receiver;
                AiExtensionActivity aiExtensionActivity2 = aiExtensionViewModel4.activity;
                if (aiExtensionActivity2 != null) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - BaseActivity.lastClickTime >= 1000) {
                        BaseActivity.lastClickTime = currentTimeMillis2;
                        AiExtensionViewModel aiExtensionViewModel5 = aiExtensionActivity2.aiExtensionViewModel;
                        if (aiExtensionViewModel5 == null) {
                            InitChecks.throwUninitialized("aiExtensionViewModel");
                            throw null;
                        }
                        CancellableJob job;
                        ActivityCallback listener;
                        if (!aiExtensionViewModel5.items.isEmpty()) {
                            aiExtensionActivity2.showLoading();
                            LifecycleBoundScope scope = LifecycleKt.getCoroutineScope(aiExtensionActivity2.getLifecycle());
                            DispatcherConfig defaultConfig = DispatcherDefaults.defaultConfig;
                            job = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope1, continuation) -> new AiExtensionSaveAction(aiExtensionActivity2).invoke(continuation));
                            listener = new ActivityCallback(aiExtensionActivity2, (byte) 4);
                        } else {
                            String keyOf2 = MMKVHolder.keyOf("next");
                            MMKV mmkv2 = MMKVHolder.store;
                            // Reads the same "next" counter as opcode 3, so tips shown by either
                            // branch draw on one shared count.
                            int i2 = mmkv2.getInt(keyOf2, 3);
                            if (i2 > 0) {
                                mmkv2.putInt(keyOf2, i2 - 1);
                                AiExtensionViewModel aiExtensionViewModel6 = aiExtensionActivity2.aiExtensionViewModel;
                                if (aiExtensionViewModel6 == null) {
                                    InitChecks.throwUninitialized("aiExtensionViewModel");
                                    throw null;
                                }
                                AiExtensionViewModel.launchTask$default(aiExtensionViewModel6, R.string.ai_extension_next_tip, 4);
                                return Unit.INSTANCE;
                            }
                            aiExtensionActivity2.showLoading();
                            LifecycleBoundScope scope = LifecycleKt.getCoroutineScope(aiExtensionActivity2.getLifecycle());
                            DispatcherConfig defaultConfig = DispatcherDefaults.defaultConfig;
                            job = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope1, continuation) -> new AiExtensionSaveAction(aiExtensionActivity2).invoke(continuation));
                            listener = new ActivityCallback(aiExtensionActivity2, (byte) 4);
                        }
                        job.onCompletion(listener);
                    } else {
                        ToastUtils.showToastRes(R.string.tip_first_click);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                AiExtensionViewModel aiExtensionViewModel7 = (AiExtensionViewModel) this.receiver;
                AiExtensionActivity aiExtensionActivity3 = aiExtensionViewModel7.activity;
                if (aiExtensionActivity3 != null) {
                    DelegatingFunction delegatingFunction = new DelegatingFunction(aiExtensionViewModel7, (byte) 13);
                    // ActionSource.current is set on the calling thread before the task is
                    // launched.
                    ActionSource.current = 18;
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(aiExtensionActivity3.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityLaunchTask(delegatingFunction, aiExtensionActivity3, null));
                }
                return Unit.INSTANCE;
            case 6:
                // A null job leaves nothing to cancel.
                CancellableJob cancellableJob = ((AiExtensionViewModel) this.receiver).aiTaskHandler;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                return Unit.INSTANCE;
            case 7:
                ((AiApiHolder) this.receiver).getClass();
                try {
                    // The static pending action is invoked at most once and cleared afterwards
                    // even if it throws, because the exception is caught and printed first.
                    PendingAction pendingAction = AiApiHolder.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.invoke();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AiApiHolder.pendingAction = null;
                return Unit.INSTANCE;
            case 8:
                ((AiHairActivity) this.receiver).onBackPressed();
                return Unit.INSTANCE;
            case 9:
                AiHairActivity aiHairActivity = (AiHairActivity) this.receiver;
                int i3 = AiHairActivity.stableState;
                aiHairActivity.getClass();
                long currentTimeMillis3 = System.currentTimeMillis();
                // Uses a 250 ms threshold against the same lastClickTime as the AI extension
                // branches, so a click here is accepted once 250 ms have passed since a click in
                // either place.
                if (currentTimeMillis3 - BaseActivity.lastClickTime >= 250) {
                    BaseActivity.lastClickTime = currentTimeMillis3;
                    aiHairActivity.showLoading();
                    // The continuation with selector 0 runs in the lifecycle scope after
                    // showLoading(), and the callback with selector 6 is attached to its job.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(aiHairActivity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveOrEraseContinuation(aiHairActivity, null, (byte) 0))
                            .onCompletion(new AiHairCallback(aiHairActivity, (byte) 6));
                } else {
                    ToastUtils.showToastRes(R.string.tip_first_click);
                }
                return Unit.INSTANCE;
            case 10:
                AiHairActivity aiHairActivity2 = (AiHairActivity) this.receiver;
                int i4 = AiHairActivity.stableState;
                aiHairActivity2.getClass();
                long currentTimeMillis4 = System.currentTimeMillis();
                // Same as opcode 9 except the continuation uses selector 1 and the completion
                // callback selector 5.
                if (currentTimeMillis4 - BaseActivity.lastClickTime >= 250) {
                    BaseActivity.lastClickTime = currentTimeMillis4;
                    aiHairActivity2.showLoading();
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(aiHairActivity2.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveOrEraseContinuation(aiHairActivity2, null, (byte) 1))
                            .onCompletion(new AiHairCallback(aiHairActivity2, (byte) 5));
                } else {
                    ToastUtils.showToastRes(R.string.tip_first_click);
                }
                return Unit.INSTANCE;
            case 11:
                ((HairGenerator) this.receiver).vipLimitState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                ((AlbumTipController) this.receiver).dismissTip();
                return Unit.INSTANCE;
            case 13:
                ((AlbumTipController) this.receiver).dismissTip();
                return Unit.INSTANCE;
            case 14:
                HairGenerator hairGenerator = (HairGenerator) this.receiver;
                hairGenerator.getClass();
                // delayFor(100L) is called before the overlay switches to its renderer;
                // invalidate() runs only when the flag actually changes.
                ThrottleUtils.delayFor(100L);
                OverlayDrawableView overlayDrawableView = hairGenerator.bitmapStore;
                if (!overlayDrawableView.useRenderer) {
                    overlayDrawableView.useRenderer = true;
                    overlayDrawableView.invalidate();
                }
                return Unit.INSTANCE;
            case 15:
                HairGenerator hairGenerator2 = (HairGenerator) this.receiver;
                // The switch back happens only while visibleState is true; a null value there
                // would throw on unboxing.
                if (((Boolean) hairGenerator2.visibleState.getValue()).booleanValue()) {
                    OverlayDrawableView overlayDrawableView2 = hairGenerator2.bitmapStore;
                    if (overlayDrawableView2.useRenderer) {
                        overlayDrawableView2.useRenderer = false;
                        overlayDrawableView2.invalidate();
                    }
                }
                return Unit.INSTANCE;
            case 16:
                View view = (View) this.receiver;
                // Content capture is enabled on API 30 and up. Below 29 null is returned, and on
                // 29 and up the view's session is looked up and wrapped, or null is returned when
                // it has none.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewCompatHelper.enableContentCapture(view);
                }
                if (Build.VERSION.SDK_INT < 29) {
                    return null;
                }
                ContentCaptureSession contentCaptureSession = BlendModeHelper.getContentCaptureSession(view);
                if (contentCaptureSession != null) {
                    return new ContentCaptureWrapper(contentCaptureSession, view);
                }
                return null;
            case 17:
                DeleteSelectionController deleteSelectionController = (DeleteSelectionController) this.receiver;
                IntStateHolder intStateHolder = deleteSelectionController.selectedIndex;
                SelectionTracker selectionTracker = deleteSelectionController.selectionTracker;
                // Nothing happens while the selected index is 0. Otherwise scanning stops, any
                // selection is consumed, and the handler records whether the index is 3 before the
                // route starts.
                if (intStateHolder.getIntValue() != 0) {
                    deleteSelectionController.setScanning(false);
                    deleteSelectionController.tryConsumeSelection();
                    boolean z = intStateHolder.getIntValue() == 3;
                    selectionTracker.callback = new SelectionResultHandler(deleteSelectionController, z, (byte) 0);
                    EraserRouteManager eraserRouteManager = deleteSelectionController.owner;
                    EffectListController effectListController = deleteSelectionController.deleteController;
                    effectListController.getClass();
                    // Compact mode 2 forces effect type 2; any other mode uses the controller's
                    // current effect type. The route result goes to the tracker's accept, whose
                    // callback was set just above.
                    int i5 = EraserConfig.compactMode;
                    eraserRouteManager.startRouteWithCallback(deleteSelectionController, effectListController, i5 != 2 ? effectListController.getCurrentEffectType() : 2,
                            new ReceiverFunction(1, selectionTracker, SelectionTracker.class, "accept", "accept(Ljava/lang/Object;)V", 0, (byte) 19));
                }
                return Unit.INSTANCE;
            case 18:
                DeleteSelectionController deleteSelectionController2 = (DeleteSelectionController) this.receiver;
                // Only index 1 invokes the current route state, passing the route type and a
                // function bound to startCallbackResult; a null route state skips the call.
                if (deleteSelectionController2.selectedIndex.getIntValue() == 1) {
                    EraserRouteManager eraserRouteManager2 = deleteSelectionController2.owner;
                    ReceiverFunction receiverFunction = new ReceiverFunction(1, deleteSelectionController2, DeleteSelectionController.class, "startCallbackResult", "startCallbackResult(I)V", 0,
                            (byte) 20);
                    ListUpdateLambda listUpdateLambda = eraserRouteManager2.currentRouteState;
                    if (listUpdateLambda != null) {
                        listUpdateLambda.invoke(eraserRouteManager2.routeTypeState.getIntValue(), receiverFunction);
                    }
                }
                return Unit.INSTANCE;
            case 19:
                ((BackgroundController) this.receiver).invalidate();
                return Unit.INSTANCE;
            case 20:
                ((BackgroundController) this.receiver).invalidate();
                return Unit.INSTANCE;
            case 27:
                // Opcodes 27 and 28 return the receiver's object instead of Unit.
                return ((CanvasLayer) this.receiver).createSnapshot();
            case 28:
                return ((BoundedImageLayer) this.receiver).getBoundingRect();
            default:
                // Every other opcode, including 21 through 26, which have no case, returns the
                // receiver's int state boxed; a receiver that is not a StateHolder throws
                // ClassCastException.
                return Integer.valueOf(((StateHolder) this.receiver).state.getIntValue());
        }
    }
}
