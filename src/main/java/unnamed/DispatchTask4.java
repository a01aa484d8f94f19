/*
 * A single Function0 type that runs one of twelve actions chosen by kind, using five untyped
 * slots, first to fifth, whose meaning changes with the kind. Each typed constructor fixes its
 * kind and maps its arguments to slots, and the general constructor takes the kind directly, which
 * is the only way to get kinds 0, 4, 5, 8, 9 and 10. invoke casts the slots back to the types that
 * kind expects and returns Unit, except kind 7, which returns the ad-viewer handler's result.
 * Kinds 0 to 10 have their own cases; any other value, including 11, runs the sticker branch.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.beautycamera.resultscreen.SaveImageResultManager;
import com.ralbenex.commont.base.activity.BaseComposeActivity;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchTask4 implements Function0 {
    /**
     * Chooses the branch in invoke; a slot holding the wrong type for that kind fails with
     * ClassCastException at the cast.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The parameter order does not follow the slot names: third comes first and kind last, so
     * callers must pass arguments in exactly this order.
     */
    public DispatchTask4(Object third, Object first, Object second, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 11 has no case of its own in invoke and is handled by the default branch.
     */
    public DispatchTask4(StickerTouchController first, Function0 second, Function1 fourth, CoroutineScope third, SettingsStore fifth) {
        this.kind = (byte) 11;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Arguments land in slots in a different order than they are listed.
     */
    public DispatchTask4(WindowPresenter third, Function0 first, WindowFlags second, String fifth, LayoutDirection fourth) {
        this.kind = (byte) 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    public DispatchTask4(MutableState first, CoroutineScope third, MutableState second, MutableState fourth, MutableState fifth) {
        this.kind = (byte) 6;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public DispatchTask4(Activity first, Context second, CoroutineScope third, MutableState fourth, Function1 fifth) {
        this.kind = (byte) 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The save manager goes into first even though it is the third argument.
     */
    public DispatchTask4(Context second, CoroutineScope third, SaveImageResultManager first, MutableState fourth, Function1 fifth) {
        this.kind = (byte) 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Slots are filled so that invoke can pass handler, fifth, first, second and fourth back to v
     * in the same order as this constructor's parameters.
     */
    public DispatchTask4(HandleInvocationsFromAdViewer third, String fifth, String first, String second, AdObject fourth) {
        this.kind = (byte) 7;
        this.third = third;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // Slots are read into locals once and shared by every branch.
        byte k = kind;
        Object f = first;
        Object s = second;
        Object t = third;
        Object fo = fourth;
        Object fi = fifth;
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0:
                CoroutineScope sc = (CoroutineScope) t;
                TaskHost dp = (TaskHost) f;
                Context ctx = (Context) s;
                ResultCallback cb = (ResultCallback) fo;
                String str = (String) fi;
                // The launched job is not kept, so nothing here can cancel it later.
                BuildersKt.launch(sc, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask5(dp, ctx, cb, str, null, (byte) 1, false));
                return unit;
            // Kind 1 passes the slots back to show in show's own parameter order, not slot order.
            case 1:
                ((WindowPresenter) t).show((Function0) f, (WindowFlags) s, (String) fi, (LayoutDirection) fo);
                return unit;
            case 2:
                Context ctx3 = (Context) s;
                CoroutineScope sc2 = (CoroutineScope) t;
                SaveImageResultManager dp2 = (SaveImageResultManager) f;
                MutableState state = (MutableState) fo;
                Function1 cb2 = (Function1) fi;
                // The bitmap stays null while no result has been stored, and saveImage receives
                // that null as is.
                PhotoResultImages result = (PhotoResultImages) state.getValue();
                Bitmap bitmap = null;
                if (result != null) {
                    bitmap = result.processedBitmap;
                }
                SettingToggleTask getCb = new SettingToggleTask(cb2, (byte) 7);
                SwitchFunction5 saveCb = new SwitchFunction5((byte) 29);
                // Null checks on the three required inputs run after the callbacks are built and
                // before saveImage is called.
                ctx3.getClass();
                sc2.getClass();
                dp2.getClass();
                QueueDrainObserver.saveImage(ctx3, sc2, dp2, bitmap, getCb, saveCb, "Failed to save image for photo erase", new ContextActionFunction(ctx3, (byte) 0));
                return unit;
            case 3:
                Activity activity = (Activity) f;
                Context ctx4 = (Context) s;
                CoroutineScope sc3 = (CoroutineScope) t;
                MutableState interstitialState = (MutableState) fo;
                Function1 cb3 = (Function1) fi;
                BaseComposeActivity baseActivity = null;
                // Only a BaseComposeActivity can run the lambda; any other activity makes this
                // branch do nothing.
                if (activity instanceof BaseComposeActivity) {
                    baseActivity = (BaseComposeActivity) activity;
                }
                if (baseActivity != null) {
                    DispatchLambda9 dispatchLambda9 = new DispatchLambda9(ctx4, sc3, interstitialState, cb3);
                    ComposeActivityRunner.run(dispatchLambda9, baseActivity);
                }
                return unit;
            case 4:
                VipDiscountChecker checker = (VipDiscountChecker) t;
                DiscountGate gate = (DiscountGate) f;
                ComponentActivity cs = (ComponentActivity) s;
                DiscountedOpenFragment openFragment = (DiscountedOpenFragment) fo;
                MutableState callbackState = (MutableState) fi;
                PendingResult pendingResult = checker.pendingResult;
                // The current fragment is popped when there is no pending result, the check has
                // already started or the gate is closed; only otherwise is the coroutine launched.
                if (pendingResult == null || checker.hasStarted || !gate.isOpen()) {
                    openFragment.popCurrent();
                    return unit;
                } else {
                    LifecycleCoroutineScope ls = LifecycleKt.getCoroutineScope(cs.getLifecycle());
                    BuildersKt.launch(ls, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(checker, cs, openFragment, null, (byte) 27));
                    // Set as soon as launch returns, not when the coroutine finishes, so the state
                    // flips before the work is done.
                    callbackState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 5:
                ((MaskOverlayController) t).runWithConfirm(true, (SwitchLambda2) f, (MaskAction) s, (MaskAction) fo, (MultiFunction2) fi);
                return unit;
            case 6:
                MutableState busy = (MutableState) f;
                CoroutineScope launchScope = (CoroutineScope) t;
                MutableState firstState = (MutableState) s;
                MutableState secondState = (MutableState) fo;
                MutableState thirdState = (MutableState) fi;
                // The busy flag guards re-entry: a call while it is true does nothing, so at most
                // one of these jobs is started until busy becomes false again.
                if (!((Boolean) busy.getValue()).booleanValue()) {
                    busy.setValue(Boolean.TRUE);
                    ErrorLoggingScope job = BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendWorker2(firstState, secondState, thirdState, null, (byte) 12));
                    // busy is set true only here, so clearing it is left to the StateResetHandler
                    // attached to the job's completion.
                    job.onCompletion(new StateResetHandler(busy, (byte) 23));
                    return unit;
                }
                return unit;
            case 7:
                return HandleInvocationsFromAdViewer.v((HandleInvocationsFromAdViewer) t, (String) fi, (String) f, (String) s, (AdObject) fo);
            case 8:
                MediaFile file = (MediaFile) t;
                AlbumSelectionOptions options = (AlbumSelectionOptions) f;
                DispatchLambda12 cb4 = (DispatchLambda12) s;
                MutableState selectedIndex = (MutableState) fo;
                CounterHolder counter = (CounterHolder) fi;
                // Counting and numbering apply only in multi-select mode with room below maxCount;
                // a null file, single-select mode or a full selection go straight to the callback.
                if (file != null && !options.singleSelect && options.getSelected().size() < options.maxCount) {
                    SnapshotStateList list = options.getSelected();
                    int size = list.size();
                    int index = 0;
                    // Counts selected entries whose URI equals this file's URI; for a file not yet
                    // selected the count is 0.
                    for (int i = 0; i < size; i++) {
                        if (Intrinsics.areEqual(((MediaFile) list.get(i)).getUri(), file.getUri())) {
                            index++;
                        }
                    }
                    selectedIndex.setValue(String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(index + 1)}, 1)));
                    // The counter grows by one on each call that passes the check above.
                    counter.setIntValue(counter.getIntValue() + 1);
                    cb4.invoke(file);
                    return unit;
                }
                cb4.invoke(file);
                return unit;
            case 9:
                ModelPipeline pipeline = (ModelPipeline) t;
                AdRef ref = (AdRef) f;
                AtomicBoolean index2 = (AtomicBoolean) s;
                DeliveryManager index3 = (DeliveryManager) fo;
                AdRef builder = (AdRef) fi;
                // Kind 9 clears the atomic reference first, then unregisters the listener.
                ModelLoadingCoroutine.clearAtomicReference(pipeline, ref);
                ModelLoadingCoroutine.unregisterListener(index2, index3, builder);
                return unit;
            case 10:
                ModelPipeline visibilityObserver = (ModelPipeline) t;
                AdRef ref2 = (AdRef) f;
                BoundHolder boundFlag = (BoundHolder) s;
                DeliveryManager lifecycleOwner = (DeliveryManager) fo;
                DeliveryListener observer = (DeliveryListener) fi;
                // Compares by reference: extraState is cleared only while it still holds this same
                // target, so a newer value stored meanwhile is left in place.
                if (((Function0) visibilityObserver.extraState) == ref2.target) {
                    visibilityObserver.extraState = null;
                }
                // bound is reset after unregistering, so a repeated call does not unregister the
                // observer twice.
                if (boundFlag.bound) {
                    lifecycleOwner.unregisterListener(observer);
                    boundFlag.bound = false;
                }
                return unit;
            default:
                StickerTouchController controller = (StickerTouchController) f;
                Function0 onLimit = (Function0) s;
                Function1 onCreate = (Function1) fo;
                CoroutineScope scope = (CoroutineScope) t;
                SettingsStore callback = (SettingsStore) fi;
                // At 50 stickers or more onLimit runs and no handler is created; with 49 stickers,
                // one more can still be added.
                if (controller.getStickerList().size() >= 50) {
                    onLimit.invoke();
                    return unit;
                }
                onCreate.invoke(new MultiActionHandler(scope, controller, callback, (byte) 18));
                return unit;
        }
    }
}
