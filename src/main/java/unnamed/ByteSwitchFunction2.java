/*
 * Packs many small, unrelated one-argument callbacks into a single Function1, and the kind byte
 * fixed at construction chooses which one invoke runs. Each branch casts the argument to the type
 * it expects, so an argument of another type fails with a ClassCastException. Some branches act
 * for their side effect and return Unit. Others compute a value, such as a parent View, a Boolean,
 * a style or a SliderState2. There is no case 1, so kind 1 and any kind outside 0 to 28 fall to
 * the default branch.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import com.ralbenex.database.bean.collection.CollectionBean;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

public final class ByteSwitchFunction2 implements Function1 {
    public final byte kind;

    public ByteSwitchFunction2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Shared result slot for the branches that can answer null; it stays null unless a branch
        // assigns it.
        Object current = null;
        switch (b) {
            case 0:
                ((MarkerType) obj).getClass();
                // Null-checks the MarkerType and always answers the boxed Integer 1.
                return 1;
            // case 1 (the one-key apply's completion) is OneKeyBeautifyFragment.onOperationApplied.
            case 2:
                Function0 function0 = ((ResettableHolder) obj).state;
                // A holder whose state is null makes this a no-op.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                NodeCoordinator coordinator = (NodeCoordinator) obj;
                LayoutNode layoutNode = coordinator.layoutNode;
                try {
                    // Layer parameters are refreshed only while the coordinator's owner scope is
                    // valid. A Throwable from either call is first passed to the node's
                    // handleException.
                    if (coordinator.isValidOwnerScope()) {
                        coordinator.updateLayerParameters(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    layoutNode.handleException(e);
                    throw null;
                }
            case 4:
                DisposableHandle disposableHandle = ((NodeCoordinator) obj).disposable;
                // Disposes the coordinator's handle when one is set. The handle is cast to
                // Disposable, so it must implement that type.
                if (disposableHandle != null) {
                    ((Disposable) disposableHandle).dispose();
                }
                return Unit.INSTANCE;
            case 5:
                ((Long) obj).getClass();
                // Only null-checks the Long.
                return Unit.INSTANCE;
            case 6:
                NodeAttachedChecker checker = (NodeAttachedChecker) obj;
                // The listener is detached only when the checker reports itself valid.
                if (checker.isValid()) {
                    checker.listener.detach();
                }
                return Unit.INSTANCE;
            case 7:
                View view = (View) obj;
                view.getClass();
                // Answers the parent View unless the view has the id cl_root, in which case it
                // answers null. It also answers null when the parent is absent or is not a View,
                // as at the top of a window.
                if (view.getId() != R.id.cl_root) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        current = (View) parent;
                    }
                }
                return current;
            case 8:
                ((SheetState) obj).getClass();
                // True for every sheet state except PartiallyExpanded; case 25 does the same.
                if (((SheetState) obj) != SheetState.PartiallyExpanded) {
                    return true;
                }
                return false;
            case 9:
                ((Bundle) obj).getClass();
                ((Bundle) obj).putString("trace", TraceHelper.getTraceName() + "->一键抠图->" + AppHelper.entryLabel);
                return Unit.INSTANCE;
            case 10:
                Bundle bundle = (Bundle) obj;
                bundle.getClass();
                Activity currentActivity = ActivityTracker2.getCurrentActivity();
                // The source-page key is skipped when no activity is current. Otherwise it holds
                // the screen name for a ScreenProvider, or the activity's simple class name.
                if (currentActivity != null) {
                    bundle.putString("来源页面", currentActivity instanceof ScreenProvider ? ((ScreenProvider) currentActivity).getScreenName() : currentActivity.getClass().getSimpleName());
                }
                MembershipSnapshot value = VipRepository.defaultValue.getVipInfo();
                // The membership key is always written, so the bundle reaches Reporter.report with
                // it whether or not a page was found.
                bundle.putString("PremiumStatus", value.isVip() ? "会员" : "非会员");
                Reporter.report(bundle);
                return Unit.INSTANCE;
            case 11:
                ((StyleParameterState) obj).getClass();
                return ((StyleParameterState) obj).sourceStyleParameter.getStyle();
            case 12:
                ((StyleParameterState) obj).getClass();
                // True only when the source style equals -1.
                return ((StyleParameterState) obj).sourceStyleParameter.getStyle() == -1;
            case 13:
                ((CollectionBean) obj).getClass();
                return ((CollectionBean) obj).getCollectionKey();
            case 14:
                LocalValueMap localMap = (LocalValueMap) obj;
                int defaultId = ViewConstants.DEFAULT_ID;
                LocalKey contextKey = ContextLocals.localContext;
                localMap.getClass();
                Context context = (Context) LocalValueReader.read(localMap, contextKey);
                DensityConverter density = (DensityConverter) LocalValueReader.read(localMap, DensityLocals.localDensity);
                OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) LocalValueReader.read(localMap, OverscrollLocals.localOverscrollConfiguration);
                // An OverscrollEffect is built from the context, the density and the configured
                // glow color and draw padding, but only when a configuration is present; otherwise
                // the branch answers null.
                if (overscrollConfiguration != null) {
                    current = new OverscrollEffect(context, density, overscrollConfiguration.glowColor, overscrollConfiguration.drawPadding);
                }
                return current;
            case 15:
                LayoutNode it2 = (LayoutNode) obj;
                // Cases 15 to 21 act only on attached nodes, so a detached node passes through
                // unchanged. Cases 18 and 19 are identical, as are 20 and 21.
                if (it2.isAttached()) {
                    LayoutNode.invalidateFlags(it2, false, 7);
                }
                return Unit.INSTANCE;
            case 16:
                LayoutNode it3 = (LayoutNode) obj;
                if (it3.isAttached()) {
                    LayoutNode.invalidateLayout(it3, false, 7);
                }
                return Unit.INSTANCE;
            case 17:
                LayoutNode it4 = (LayoutNode) obj;
                if (it4.isAttached()) {
                    it4.remeasure();
                }
                return Unit.INSTANCE;
            case 18:
                LayoutNode it5 = (LayoutNode) obj;
                if (it5.isAttached()) {
                    it5.setDirty(false);
                }
                return Unit.INSTANCE;
            case 19:
                LayoutNode it6 = (LayoutNode) obj;
                if (it6.isAttached()) {
                    it6.setDirty(false);
                }
                return Unit.INSTANCE;
            case 20:
                LayoutNode it7 = (LayoutNode) obj;
                if (it7.isAttached()) {
                    it7.setPlaced(false);
                }
                return Unit.INSTANCE;
            case 21:
                LayoutNode it8 = (LayoutNode) obj;
                if (it8.isAttached()) {
                    it8.setPlaced(false);
                }
                return Unit.INSTANCE;
            case 22:
                obj.getClass();
                // True while the Cancellable is not dismissed.
                return Boolean.valueOf(!((Cancellable) obj).isDismissed());
            case 23:
                PlacementHelper placementHelper = (PlacementHelper) obj;
                return Unit.INSTANCE;
            case 24:
                ((Function0) obj).getClass();
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 25:
                ((SheetState) obj).getClass();
                if (((SheetState) obj) != SheetState.PartiallyExpanded) {
                    return true;
                }
                return false;
            case 26:
                ((Float) obj).floatValue();
                // Answers the same float value in a new box.
                return Float.valueOf(((Float) obj).floatValue());
            case 27:
                List args = (List) obj;
                // The list holds, by position: 0 an Integer start, 1 a Float fraction, 2 an
                // Integer count, 3 the anchor type, and 4 a Float anchor value.
                int anchorType = (Integer) args.get(3);
                SlotProvider slotProvider = null;
                // Type 1 makes a ProportionalPaneAnchor. Types 2 and 3 make an OffsetPaneAnchor,
                // and an offset comparing below zero is rejected by logging a warning and
                // answering null. Any other type leaves the provider null and still builds the
                // state. Example: [0, 0.5f, 3, 2, 16f] yields OffsetPaneAnchor(16f, 2, 1), while
                // [0, 0.5f, 3, 2, -4f] yields null.
                if (anchorType != 1) {
                    if (anchorType != 2) {
                        if (anchorType == 3) {
                            float offset = (Float) args.get(4);
                            if (DimensionValue.compare(offset, 0.0f) < 0) {
                                LogUtils.warn("Offset must larger than or equal to 0 dp.");
                                return null;
                            }
                            slotProvider = new OffsetPaneAnchor(offset, 3, (byte) 0);
                        }
                    } else {
                        float offset = (Float) args.get(4);
                        if (DimensionValue.compare(offset, 0.0f) < 0) {
                            LogUtils.warn("Offset must larger than or equal to 0 dp.");
                            return null;
                        }
                        slotProvider = new OffsetPaneAnchor(offset, 2, (byte) 1);
                    }
                } else {
                    float proportion = (Float) args.get(4);
                    slotProvider = new ProportionalPaneAnchor(proportion);
                }
                int start = (Integer) args.get(0);
                float fraction = (Float) args.get(1);
                int count = (Integer) args.get(2);
                return new SliderState2(start, fraction, count, slotProvider);
            case 28:
                List args2 = (List) obj;
                // The transform runs only when element 0 is nonzero and element 1 is non-null, and
                // the flow is rebuilt on each such call. Otherwise DeviceUtils.EMPTY_VALUE is
                // answered.
                if (((Integer) args2.get(0)).intValue() != 0 && args2.get(1) != null) {
                    Source3 source = DateRangeUtils.createFlow(new ByteBinaryInvoker((byte) 21), new MultiFunction((byte) 12));
                    current = (ValueItem) ((Function1) source.transform).invoke(args2.get(1));
                } else {
                    current = DeviceUtils.EMPTY_VALUE;
                }
                return current;
            default:
                // Reached by kind 1 and by every kind outside 0 to 28; the Editor is only cast and
                // Unit is returned.
                Editor editor = (Editor) obj;
                return Unit.INSTANCE;
        }
    }
}
