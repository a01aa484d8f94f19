/*
 * Runs one of many unrelated deferred actions, chosen by a kind byte fixed at construction,
 * against a single payload that each branch casts to the type it needs. Most branches perform a
 * side effect and return Unit. Others build and return a value, such as a gesture list, an input
 * connection, a Handler, a drawable or a big integer. If a payload does not match the type its
 * kind's branch expects, invoke fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.app.RemoteAction;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.inputmethod.BaseInputConnection;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;

import com.zalnero.removal.R;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.compose.ui.text.font.PlatformTypefaces;
import androidx.compose.ui.graphics.ColorKt;

public final class TaskInvoker2 implements Function0 {
    public final byte kind;
    public final Object payload;

    /**
     * Callers must pair each kind with a payload of the type its branch casts to; nothing here
     * checks the pairing.
     */
    public TaskInvoker2(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    /**
     * Fixes the kind to 11, so invoke starts a camera handler thread for the given registry; the
     * tagged payload is not stored.
     */
    public TaskInvoker2(TaggedPayload taggedPayload, ResourceRegistry resourceRegistry) {
        this.kind = (byte) 11;
        this.payload = resourceRegistry;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScaleHandleHost scaleHost = (ScaleHandleHost) this.payload;
                long j = scaleHost.handleSize;
                float widthDp = PackedSize.width(j);
                DensityConverter density = scaleHost.density;
                // Packs the pixel width into the high 32 bits and the pixel height into the low
                // 32. Masking the height stops a negative int from sign-extending over the width;
                // for example, 48 by 36 px gives 48 * 2^32 + 36.
                long j2 = ((long) density.dpToRoundedPx(widthDp) << 32) | (density.dpToRoundedPx(PackedSize.height(j)) & 4294967295L);
                return CollectionUtils.singletonListOf(new RotateScaleGesture(scaleHost.context.getDrawable(R.drawable.ic_scale), j2, scaleHost));
            case 1:
                SubcomposeState subcomposeState = ((SubcomposeLayoutHolder) this.payload).requireState();
                TreeNode root = subcomposeState.root;
                int childCount = ((ItemVector) ((ChildList) root.children()).items).size;
                // Node states are flagged only when the root's current child count differs from
                // the last known count.
                if (subcomposeState.knownChildCount != childCount) {
                    FragmentCache fragmentCache = subcomposeState.nodeStates;
                    Object[] objArr = fragmentCache.values;
                    long[] jArr = fragmentCache.metadata;
                    // The metadata holds one control byte per slot, eight per long, and the scan
                    // covers groups 0 through length, where length is the array size minus two.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j3 = jArr[i];
                            // Skips any group whose eight control bytes all mark empty or deleted
                            // slots, testing all the bytes at once against the high-bit mask.
                            if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Every group except the last scans 8 bytes. When i equals length
                                // the shifted sign bit is 1, so the last group scans 7; with
                                // length 0 and i 0 this gives 8 - 1 = 7.
                                int i3 = 8 - ((~(i - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A control byte below 128 marks an occupied slot, whose value
                                    // sits at index i * 8 + i4.
                                    if ((j3 & 255) < 128) {
                                        ((RequestState) objArr[(i << 3) + i4]).loading = true;
                                    }
                                    j3 >>= 8;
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
                    // A root with a secondary root gets a secondary remeasure request, and any
                    // other root gets a normal one; either request is skipped when one is already
                    // pending.
                    if (root.secondaryRoot != null) {
                        if (!root.layoutState.secondaryMeasurePending) {
                            TreeNode.requestSecondaryRemeasure(root, false, 7);
                        }
                    } else if (!root.isMeasurePending()) {
                        TreeNode.requestRemeasure(root, false, 7);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Only sku type 2 yields a description; every other type returns an empty string.
                if (((CommodityItem) this.payload).getCommodity().getSkuType() == 2) {
                    return ((CommodityItem) this.payload).getCommodity().getDescribe().getDescribe();
                }
                return "";
            case 3:
                TransientStateNode transientNode = (TransientStateNode) this.payload;
                // The value is cleared first, then layout, measurement and drawing are
                // invalidated, and the branch always reports true.
                transientNode.transientValue = null;
                NodeBufferOps.requireHost(transientNode).invalidateLayout();
                NodeBufferOps.requireHost(transientNode).invalidateMeasurements();
                TreatmentButton.invalidateDraw(transientNode);
                return Boolean.TRUE;
            case 4:
                PlatformTypefaces.handleRemoteAction((RemoteAction) this.payload);
                return Unit.INSTANCE;
            case 5:
                ContextMenuNode menuNode = (ContextMenuNode) this.payload;
                // A detached node yields the empty menu data instead of building a menu.
                return menuNode.isAttached() ? ContextMenuBuilder.build(menuNode) : TextContextMenuData.EMPTY;
            case 6:
                DistanceTracker tracker = (DistanceTracker) this.payload;
                return new DistanceUtil(DistanceMath.compute(tracker.startValue, tracker.endValue, tracker.fraction, ((DelayState) tracker.delayState.getValue()).value));
            case 7:
                return new BaseInputConnection(((InputConnectionOwner) this.payload).targetView, false);
            case 8:
                return new PositionValue(((ImageSpanAlignment) this.payload).packedPosition());
            case 9:
                OverlayStateNode overlayNode = (OverlayStateNode) this.payload;
                // Same sequence as kind 3, applied to an overlay node: clear the value, then
                // invalidate layout, measurement and drawing.
                overlayNode.overlayValue = null;
                NodeBufferOps.requireHost(overlayNode).invalidateLayout();
                NodeBufferOps.requireHost(overlayNode).invalidateMeasurements();
                TreatmentButton.invalidateDraw(overlayNode);
                return Boolean.TRUE;
            case 10:
                LogUtils.error("AlbumTheme", "windowSizeClass: " + ((WindowSizeInfo) this.payload));
                return Unit.INSTANCE;
            case 11:
                ResourceRegistry registry = (ResourceRegistry) this.payload;
                // The thread must be started before getLooper, which returns null for a thread
                // that is not alive. The dispatcher wrapping the thread is registered with the
                // registry before the Handler is returned.
                HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                handlerThread.start();
                registry.register(ResourceKind.THREAD, new RunnableDispatcher(handlerThread, (byte) 3));
                return new Handler(handlerThread.getLooper());
            case 12:
                return (Executor) ((SwitchedAction2) this.payload).invoke();
            case 13:
                PlaceholderFiller filler = (PlaceholderFiller) this.payload;
                // Appends one item per missing rendered entry. When the rendered entries already
                // match or exceed the items, the count is zero or negative and nothing is
                // appended; for example, 5 items with 3 rendered call onAppend twice.
                int size = filler.items.size() - ((List) filler.renderedState.entries).size();
                for (int i5 = 0; i5 < size; i5++) {
                    filler.onAppend.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                TipPopupPositionProvider provider = (TipPopupPositionProvider) this.payload;
                return new TooltipBubbleHost(provider, provider.placement);
            case 15:
                TooltipBubbleHost bubbleHost = (TooltipBubbleHost) this.payload;
                BubbleDrawable bubbleDrawable = new BubbleDrawable();
                DensityConverter density2 = bubbleHost.density;
                bubbleDrawable.ensureLayout();
                int arrowDirection = 3;
                int ordinal = bubbleHost.placement.ordinal();
                // Placement ordinal 0 keeps arrow direction 3, and ordinal 1 switches it to 2. Any
                // other ordinal ends in the unexpected-branch check and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Checks.unexpectedBranch();
                        return null;
                    }
                    arrowDirection = 2;
                }
                bubbleDrawable.setArrowDirection(arrowDirection);
                bubbleDrawable.setFillColor(ColorUtils2.toArgb(PackedColor.White));
                // The arrow offset, height, width and outline are given in dp and converted to
                // pixels with the host's density.
                bubbleDrawable.setArrowOffset(density2.dpToPx(6.0f));
                bubbleDrawable.setStrokeColor(ColorUtils2.toArgb(ColorKt.Color(4291611852L)));
                bubbleDrawable.setArrowHeight(density2.dpToPx(5.0f));
                bubbleDrawable.setArrowWidth(density2.dpToPx(10.0f));
                bubbleDrawable.setOutlineWidth(density2.dpToPx(0.5f));
                bubbleDrawable.setCallback(bubbleHost);
                return bubbleDrawable;
            case 16:
                OnOffSwitch onOffSwitch = (OnOffSwitch) this.payload;
                // Passes the negation of the current checked flag, so the switch requests the
                // opposite state.
                onOffSwitch.stateDescriptor.invoke(Boolean.valueOf(!onOffSwitch.checked));
                return Unit.INSTANCE;
            case 17:
                RedrawNode redrawNode = (RedrawNode) this.payload;
                if (redrawNode.isAttached()) {
                    // Detached nodes are ignored. On the main looper the node is invalidated
                    // directly, and from any other thread the work is posted to the node's
                    // executor.
                    if (Equality.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                        TreatmentButton.invalidateDraw(redrawNode);
                    } else {
                        ((Executor) redrawNode.touchHandler.getValue()).execute(new RunnableDispatcher(redrawNode, (byte) 5));
                    }
                }
                return Unit.INSTANCE;
            case 18:
                ((MutableStateHolder) this.payload).pending = null;
                return Unit.INSTANCE;
            case 19:
                ((ComposeDialog2) this.payload).dismiss();
                return Unit.INSTANCE;
            case 20:
                FragmentHostScreen host = (FragmentHostScreen) this.payload;
                Bundle bundle = new Bundle();
                // Opens the feedback screen with report set to false and status-bar padding set to
                // true.
                bundle.putBoolean("report", false);
                bundle.putBoolean("statusBarsPadding", true);
                FeedbackFragment feedbackFragment = new FeedbackFragment();
                feedbackFragment.setArguments(bundle);
                host.startFragment(feedbackFragment);
                return Unit.INSTANCE;
            case 21:
                return new UndoController((EditHistory) this.payload);
            case 22:
                return UniversalRequestDataStoreProvider.a((UniversalRequestDataStoreProvider) this.payload);
            case 23:
                SwitchFunction3 callback = (SwitchFunction3) this.payload;
                LogUtils.error("onCancel", "onCancel");
                // After logging, the cancellation is reported to the callback as false.
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                return ((CameraQuirkChecker) this.payload).cameraInfo.getQuirks().get(UltraWideFlashCaptureUnderexposureQuirk.class);
            case 25:
                ((RtlMirroredPainter) this.payload).dirtyTick.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                PackedTriple triple = (PackedTriple) this.payload;
                // Shifts by 32 twice, giving high * 2^64 + middle * 2^32 + low when middle and low
                // fit in 32 bits; for example, 1, 0 and 5 give 2^64 + 5.
                return BigInteger.valueOf(triple.high).shiftLeft(32).or(BigInteger.valueOf(triple.middle)).shiftLeft(32).or(BigInteger.valueOf(triple.low));
            // case 27 (the window stack's skew icon) is WindowStackView's resizeDrawable.
            default:
                // Gets or creates the DisposableMap stored under the lookup key, so repeated calls
                // with the same store and key share one map. Without a store, each call returns a
                // new map.
                ScopedLookup lookup = (ScopedLookup) this.payload;
                ScopedStore store = (ScopedStore) lookup.store;
                DisposableMap disposableMap;
                if (store != null) {
                    String key = (String) lookup.key;
                    LinkedHashMap entries = store.entries;
                    Object existing = entries.get(key);
                    if (existing == null) {
                        existing = new DisposableMap();
                        entries.put(key, existing);
                    }
                    disposableMap = (DisposableMap) (CloseableViewModel) existing;
                } else {
                    disposableMap = new DisposableMap();
                }
                return disposableMap;
        }
    }
}
