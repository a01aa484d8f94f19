/*
 * Holds snapshot state for a selection step driven by detection results and reports mode changes
 * to EraserRouteManager. selectedIndex starts at 0, becomes 2 when onDetectionCount sees
 * detections or 1 on -1, and becomes 3 once a pending selection is consumed or mode 3 is
 * requested. bindDetection attaches an OutlineSelectTool, publishing its outlines with cache keys
 * and routing its selection events here. onStop detaches it, and onStart resets indices, mode and
 * the outline list.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.ralbenex.commont.detection.DetectionResult;
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.tencent.mmkv.MMKV;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public class DeleteSelectionController implements SelectionControl {
    public final EffectListController deleteController;
    public final EraserRouteManager owner;
    /**
     * Cleared after the first positive detection count, so the scanning flag is read from
     * MMKVHolder only once per controller.
     */
    public boolean autoSelectEnabled = true;
    public final MutableIntState selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState mode = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState showOutlinesState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState scanningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState outlinesState = SnapshotStateKt.mutableStateOf(EmptyList2.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    public final OutlineSelectionTracker selectionTracker;
    public final CaptureStep touchHandler = new CaptureStep(null);
    public final MutableState outlineState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public OutlineSelectTool selectedDetection;
    public DetectionOutline selectedOutline;
    public boolean hasDetection = true;
    /**
     * Set when detections arrive and cleared by a successful tryConsumeSelection or onStart, so
     * the owner's callback fires at most once per detection round.
     */
    public boolean hasPendingSelection;

    public DeleteSelectionController(EffectListController deleteController, EraserRouteManager owner) {
        deleteController.getClass();
        this.deleteController = deleteController;
        this.owner = owner;
        SwitchFunction5 switchFunction = new SwitchFunction5((byte) 5);
        OutlineSelectionTracker tracker = new OutlineSelectionTracker();
        tracker.callback = switchFunction;
        this.selectionTracker = tracker;
    }

    /**
     * Succeeds only when a selection is pending, selectedIndex is 2 and outlines are shown. It
     * then passes the owner's current route type to onErrorCallback, if one is set, and clears the
     * pending flag, so an immediate second call returns false.
     */
    public final boolean tryConsumeSelection() {
        if (!this.hasPendingSelection || this.selectedIndex.getIntValue() != 2 || !((Boolean) this.showOutlinesState.getValue()).booleanValue()) {
            return false;
        }
        EraserRouteManager owner = this.owner;
        IntCallback onErrorCallback = owner.onErrorCallback;
        if (onErrorCallback != null) {
            onErrorCallback.invoke(owner.routeTypeState.getIntValue());
        }
        this.hasPendingSelection = false;
        return true;
    }

    @Override
    public final void setShowOutlines(boolean z) {
        this.showOutlinesState.setValue(z);
    }

    public String getAutoSelectLabel() {
        return "自动选区";
    }

    /**
     * Requesting the current mode does nothing. Otherwise, a consumed selection or a request for
     * mode 3 sets selectedIndex to 3 and stores mode 0 instead. For example, from mode 0,
     * setMode(3) stores 0 again and still notifies the owner with 0. The owner is notified after
     * the store, so it reads the new mode.
     */
    public final void setMode(int i) {
        if (mode.getIntValue() == i) {
            return;
        }
        LogUtils.error(Integer.valueOf(i), Integer.valueOf(mode.getIntValue()), Integer.valueOf(selectedIndex.getIntValue()), showOutlinesState);
        if (tryConsumeSelection() || i == 3) {
            selectedIndex.setIntValue(3);
            i = 0;
        }
        mode.setIntValue(i);
        owner.notifyRouteStep(this, mode.getIntValue());
    }

    public final void bindDetection(OutlineSelectTool detection) {
        if (detection == null) {
            return;
        }

        this.outlineState.setValue(Boolean.FALSE);
        DetectionResult result = detection.detectionResult;
        HashMap<Integer, DetectionOutline> outlines;
        Collection<DetectionOutline> values;
        List outlinesList;
        // A null result, null outline map or null values all fall back to an empty list.
        if (result != null && (outlines = result.getOutlines()) != null && (values = outlines.values()) != null) {
            outlinesList = MiscUtils3.toList(values);
        } else {
            outlinesList = EmptyList2.INSTANCE;
        }

        int size = outlinesList.size();
        for (int i = 0; i < size; i++) {
            DetectionOutline outline = (DetectionOutline) outlinesList.get(i);
            Object cacheKey = outline.cachedKey;
            // Outlines that already carry a cache key keep it. The others get one built from a
            // fresh UUID, used as both tag and group, so each new key is distinct.
            if (cacheKey == null) {
                String uniqueKey = UuidUtils.randomUuid();

                AbsView touchProxy = detection.touchProxy;
                Context context;
                // Uses the touch view's context when there is one, otherwise the application.
                if (touchProxy == null || (context = touchProxy.getContext()) == null) {
                    context = ReflectionTypes.getApplication();
                }

                CacheKeyBuilder keyBuilder = new CacheKeyBuilder(context);
                keyBuilder.data = outline;
                keyBuilder.with((OverlayProvider) detection.overlayLazy.getValue(), Reflection.instance.getType(DetectionOutline.class));

                keyBuilder.tag = uniqueKey;
                keyBuilder.group = uniqueKey;
                cacheKey = keyBuilder.build();

                outline.cachedKey = cacheKey;
            }
            outline.cachedKey = cacheKey;
        }
        // The list is published only after every outline has a key, so observers never see an
        // outline without one.
        this.outlinesState.setValue(outlinesList);
        // Selection events from the tool reach this controller's onOutlineSelectChange until
        // onStop clears the listener.
        detection.selectListener = new FunctionReferenceAdapter(1, this, DeleteSelectionController.class, "onOutlineSelectChange", "onOutlineSelectChange(Lcom/ralbenex/commont/detection/DetectionOutline;)V", 0, (byte) 21);
        this.selectedDetection = detection;
    }

    public final void setScanning(boolean z) {
        this.scanningState.setValue(z);
    }

    @Override
    public final void showLoading() {
        this.loadingState.setValue(Boolean.TRUE);
    }

    @Override
    public final void hideOutlines() {
        setShowOutlines(false);
    }

    /**
     * A positive count moves to index 2 and marks a pending selection, and -1 moves to index 1.
     * Zero and other negative counts change nothing.
     */
    @Override
    public final void onDetectionCount(int i) {
        if (i > 0) {
            this.selectedIndex.setIntValue(2);
            this.hasPendingSelection = true;
            if (this.autoSelectEnabled) {
                this.autoSelectEnabled = false;
                MMKV mmkv = MMKVHolder.instance;
                // On the first positive count only, the scanning state comes from MMKVHolder.get
                // with 3 and getAutoSelectLabel(), which subclasses may override.
                setScanning(MMKVHolder.get(3, getAutoSelectLabel()));
                return;
            }
            return;
        }
        if (i == -1) {
            this.selectedIndex.setIntValue(1);
        }
    }

    @Override
    public final boolean isUnconfirmed() {
        // True until detections have put selectedIndex at 2.
        return this.selectedIndex.getIntValue() != 2;
    }

    @Override
    public final void hideLoading() {
        this.loadingState.setValue(Boolean.FALSE);
    }

    @Override
    public final void confirmSelection() {
        tryConsumeSelection();
    }

    /**
     * Leaves the showOutlines, loading and scanning state and any bound detection as they are.
     */
    @Override
    public void onStart() {
        InAppPurchaseTracker.remember(null);
        this.hasPendingSelection = false;
        this.selectedIndex.setIntValue(0);
        this.mode.setIntValue(0);
        this.outlinesState.setValue(EmptyList2.INSTANCE);
    }

    @Override
    public final void onStop() {
        OutlineSelectTool detection = this.selectedDetection;
        if (detection != null) {
            detection.selectListener = null;
        }
        this.selectedDetection = null;
    }
}
