/*
 * Bundles many small, unrelated tasks behind one Function0. Each case casts the two stored objects
 * to a receiver and an argument, then either runs a side effect and returns Unit or builds and
 * returns a value. The cases cover composition-state updates, gesture and view setup, camera
 * callback removal, WorkManager transactions followed by scheduling, coroutine launches, and a
 * slot-table search in case 19. Nothing carries over between calls: each result depends only on
 * the fields fixed at construction and on the state of the objects they point to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.hardware.camera2.CameraManager;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.work.impl.WorkDatabase;

import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotTable;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ComposerImpl;

/**
 * One Function0 whose behaviour is chosen by caseId. The first and second fields are cast
 * differently in each case, so a caseId paired with the wrong object types fails with
 * ClassCastException. Any caseId not listed goes to the default branch.
 */
public final class TaskDispatcher2 implements Function0 {
    public final byte caseId;
    /**
     * Used as the receiver in every case, for example a CoroutineScope, a Context or a Function1.
     */
    public final Object first;
    /**
     * Used as the argument; in case 12 the types are reversed, with a String receiver and a
     * WorkerWrapper argument.
     */
    public final Object second;

    public TaskDispatcher2(Object first, Object second, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte caseId = this.caseId;
        boolean ready = true;
        Location location = null;
        // Return slot shared by cases 6 and 19; it stays null when nothing is found.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object argument = this.second;
        Object receiver = this.first;
        int index = 0;
        switch (caseId) {
            // case 0 (the editors' magnifier, kept in the image view's cache) is
            // TransformableContentView's transformer lazy
            case 1:
                UnusedEvent unusedEvent = (UnusedEvent) receiver;
                MutableState mutableState = (MutableState) argument;
                // Writes the new event only when its primary value differs under
                // TextConstants.valuesEqual or its secondary value differs under
                // Intrinsics.areEqual, so an equal event leaves the state untouched.
                if (!TextConstants.valuesEqual(unusedEvent.primaryValue, ((UnusedEvent) mutableState.getValue()).primaryValue) || !Intrinsics.areEqual(unusedEvent.secondaryValue, ((UnusedEvent) mutableState.getValue()).secondaryValue)) {
                    mutableState.setValue(unusedEvent);
                }
                return unit;
            case 2:
                ScrollableNode scrollableNode = (ScrollableNode) receiver;
                // Returns Boolean true only when the animated value is true and the node is
                // enabled.
                return (!((Boolean) ((AnimatedValue2) argument).getValue()).booleanValue() || !((Interactive) scrollableNode).isEnabled()) ? false : ready;
            case 3:
                ListenerHolder listenerHolder = (ListenerHolder) receiver;
                BadgeInfo badgeInfo = (BadgeInfo) argument;
                // A null holder makes this case return the argument unchanged.
                if (listenerHolder != null) {
                    SnapshotStateList snapshotStateList = listenerHolder.listeners;
                    BadgeInfo currentInfo = listenerHolder.current;
                    if (!snapshotStateList.isEmpty()) {
                        // Each listener, in order, receives the same holder seeded with the
                        // current badge, so a later listener sees what an earlier one wrote. An
                        // empty list is skipped and current stays as it was.
                        ValueHolder2 valueHolder2 = new ValueHolder2(currentInfo);
                        int size = snapshotStateList.size();
                        while (index < size) {
                            ((Function1) snapshotStateList.get(index)).invoke(valueHolder2);
                            index++;
                        }
                        currentInfo = valueHolder2.value;
                    }
                    // The final value is stored back, and the argument is returned only when that
                    // value is null. For example, a listener that sets null clears current and
                    // makes the call return the argument.
                    listenerHolder.current = currentInfo;
                    if (currentInfo != null) {
                        badgeInfo = currentInfo;
                    }
                }
                return badgeInfo;
            case 4:
                // Returns TRUE at once; the snackbar work runs later in the receiver's scope and
                // is not awaited.
                BuildersKt.launch((CoroutineScope) receiver, null, null, new ShowSnackbarAction((DialogHandle) argument, null, (byte) 0), 3);
                return Boolean.TRUE;
            case 5:
                Context context = (Context) receiver;
                // The listener's onSingleTap, which takes two floats, is handed to the detector as
                // a callable reference.
                return new TapGestureDetector(context, new FallbackLoader(2, (TapListener) argument, TapListener.class, "onSingleTap", "onSingleTap(FF)V", 0, (byte) 2));
            case 6:
                Function0 factory2 = (Function0) receiver;
                LayoutNodeState layoutNodeState = (LayoutNodeState) argument;
                // A non-null result from the factory wins. Otherwise an attached node yields a
                // rect built from 0L and its size, and a detached node yields null.
                if (factory2 != null) {
                    BoundsHolder boundsHolder = (BoundsHolder) factory2.invoke();
                    if (boundsHolder != null) {
                        return boundsHolder;
                    }
                }
                if (!layoutNodeState.isAttached()) {
                    layoutNodeState = null;
                }
                if (layoutNodeState != null) {
                    result = IconPalette.rectOf(0L, Angle.toSize(layoutNodeState.size));
                }
                return result;
            case 7:
                ((DensityRequest) receiver).callback.invoke((DensityProvider) argument);
                return unit;
            case 8:
                ((CameraManager) receiver).unregisterAvailabilityCallback((AvailabilityCallback) argument);
                return unit;
            case 9:
                ((CameraHolder) receiver).cameraManager.unregisterAvailabilityCallback((AvailabilityCallbackWrapper) argument);
                return unit;
            case 10:
                ((CameraManager) receiver).unregisterAvailabilityCallback((AvailabilityCallbackWrapper) argument);
                return unit;
            case 11:
                WorkerWrapper workerWrapper = (WorkerWrapper) receiver;
                UUID uuid = (UUID) argument;
                RoomDatabase roomDatabase = workerWrapper.database;
                roomDatabase.getClass();
                // The database change runs inside one transaction, and scheduling comes afterwards
                // so the schedulers read the committed state.
                roomDatabase.runInTransaction(new WorkSpecRunnable(workerWrapper, uuid, (byte) 21));
                WorkSchedulers.schedule(workerWrapper.workSpecId, workerWrapper.database, workerWrapper.schedulers);
                return unit;
            case 12:
                String str = (String) receiver;
                WorkerWrapper workerWrapper2 = (WorkerWrapper) argument;
                WorkDatabase workDatabase = workerWrapper2.database;
                workDatabase.getClass();
                // Uses the same order as case 11, with the String id passed into the transactional
                // runnable.
                workDatabase.runInTransaction(new MultiTaskRunnable2(workDatabase, str, workerWrapper2, (byte) 7));
                WorkSchedulers.schedule(workerWrapper2.workSpecId, workDatabase, workerWrapper2.schedulers);
                return unit;
            case 13:
                // Feeds the cached loader's source to the function; the cast fails if the function
                // returns anything other than a BitmapLoader2.
                return (BitmapLoader2) ((Function1) receiver).invoke(((CachedBitmapLoader) argument).source);
            case 15:
                CommonInitAwaitingGetHeaderBiddingToken commonInitAwaitingGetHeaderBiddingToken = (CommonInitAwaitingGetHeaderBiddingToken) receiver;
                String str2 = (String) argument;
                return CommonInitAwaitingGetHeaderBiddingToken.a(commonInitAwaitingGetHeaderBiddingToken, str2);
            case 16:
                return CollectionUtils.fromPair(new Pair((StateFactory) receiver, (KClassRef) argument));
            case 17:
                Application application = (Application) receiver;
                DrawableConstantState drawableConstantState = (DrawableConstantState) argument;
                return new TextLayoutFactory(ProtoValidation.from(application), drawableConstantState.config.primary, drawableConstantState.config.secondary);
            // case 18 (BodyBeautifyFragment4's filter controller) is its viewModelLazy2
            case 19:
                // Finds where the argument is stored in the composer's slot table. If found, it
                // returns that location's trace appended to the composer's own trace entries.
                ComposerImpl composerImpl = ((ComposerHolder) receiver).composer;
                Composition composition = composerImpl.slotTable;
                SlotTable reader = composition.openReader();
                int group = 0;
                // Locate the group or slot that holds the value
                searched: {
                    matched: {
                        try {
                            int next;
                            scan: for (; group < composition.groupsSize; group = next) {
                                checkSlots: {
                                    // Group data matches when it is the argument itself or a
                                    // ValueIndexPair whose value is the argument. The comparison
                                    // is by identity, not equals, and a match records the group
                                    // with no slot index.
                                    if (reader.hasDataAt(group)) {
                                        Object groupData = reader.dataAt(group);
                                        if (groupData != argument) {
                                            ValueIndexPair groupPair;
                                            if (groupData instanceof ValueIndexPair) {
                                                groupPair = (ValueIndexPair) groupData;
                                            } else {
                                                groupPair = null;
                                            }
                                            if ((groupPair != null ? groupPair.value : null) != argument) {
                                                break checkSlots;
                                            }
                                        }
                                        location = new Location(group, null);
                                        break matched;
                                    }
                                }
                                // Each group takes five ints in groups, and entry 4 of the next
                                // group marks where this group's slots end; the last group runs to
                                // slotsSize. For example, group 2 with slotStart 7, whose next
                                // group's entry is 10, has slots 0 to 2.
                                int[] groups = reader.groups;
                                int slotStart = CompositionUtils.countBits(group, groups);
                                next = group + 1;
                                int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - slotStart;
                                int slot = 0;
                                // Groups and slots are searched in order, so the first match ends
                                // the whole scan with a group and slot index.
                                while (slot < slotCount) {
                                    Object slotData = reader.dataAtIn(group, slot);
                                    if (slotData != argument) {
                                        ValueIndexPair slotPair;
                                        if (slotData instanceof ValueIndexPair) {
                                            slotPair = (ValueIndexPair) slotData;
                                        } else {
                                            slotPair = null;
                                        }
                                        if ((slotPair != null ? slotPair.value : null) != argument) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    location = new Location(group, slot);
                                    result = location;
                                    break scan;
                                }
                            }
                            break searched;
                        } finally {
                            // The reader is closed even when a lookup throws.
                            reader.close();
                        }
                    }
                    result = location;
                }
                List entries;
                // A second reader builds the trace for the found location and is closed the same
                // way. Without a match the entries are empty, but sourceInfo is still returned.
                if (result != null) {
                    int groupIndex = location.groupIndex;
                    Integer dataIndex = location.dataIndex;
                    SlotTable traceReader = composition.openReader();
                    ArrayList trace;
                    try {
                        trace = AdUtilsKt.buildTrace(traceReader, groupIndex, dataIndex);
                    } finally {
                        traceReader.close();
                    }
                    entries = CollectionsKt.plus((Iterable) composerImpl.getTraceEntries(), trace);
                } else {
                    entries = EmptyList2.INSTANCE;
                }
                return new ItemsHolder(entries, composerImpl.sourceInfo);
            case 20:
                PhotoRectifyView photoRectifyView = (PhotoRectifyView) receiver;
                DensityConverter densityConverter = (DensityConverter) argument;
                // Cases 20 and 22 pass the density on only when a correction view is attached;
                // otherwise they do nothing.
                PerspectiveCorrectionView perspectiveCorrectionView = (PerspectiveCorrectionView) photoRectifyView.controller;
                if (perspectiveCorrectionView != null) {
                    perspectiveCorrectionView.setDensity(densityConverter);
                }
                return unit;
            case 21:
                Context context3 = (Context) receiver;
                PerspectiveCorrectionView perspectiveCorrectionView2 = (PerspectiveCorrectionView) argument;
                // The new overlay is linked to the given correction view and starts visible.
                OverlayView overlayView = new OverlayView(context3);
                overlayView.correctionView = perspectiveCorrectionView2;
                overlayView.visible = true;
                return overlayView;
            case 22:
                BitmapListHolder bitmapListHolder = (BitmapListHolder) receiver;
                DensityConverter densityConverter2 = (DensityConverter) argument;
                PerspectiveCorrectionView perspectiveCorrectionView3 = (PerspectiveCorrectionView) bitmapListHolder.attachedView;
                if (perspectiveCorrectionView3 != null) {
                    perspectiveCorrectionView3.setDensity(densityConverter2);
                }
                return unit;
            case 23:
                // Launches the zoom work without waiting for it, like case 4, but returns Unit.
                BuildersKt.launch((CoroutineScope) receiver, null, null, new MultiTaskSuspendLambda((ZoomController) argument, null, (byte) 2), 3);
                return unit;
            // case 24 (a crop tool's click) is CropScreens.CropContent's tool row.
            // case 25 (the crop frame, CropDrawProxy's ContextBoundFactory 25) is CropDrawProxy's cropStateHolder.
            // case 26 (the crop fit's end, PostCropAction 26) is CropDrawProxy's invalidator (applyBounds).
            case 27:
                ConfigHelper configHelper = (ConfigHelper) receiver;
                MutableState visibleState = (MutableState) argument;
                // The helper is closed before the visibility state turns false.
                ConfigHelper.close(configHelper);
                visibleState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                ((Function1) receiver).invoke((HairStyle) argument);
                return unit;
            default:
                ((Function1) receiver).invoke((SelectionItem) argument);
                return unit;
        }
    }
}
