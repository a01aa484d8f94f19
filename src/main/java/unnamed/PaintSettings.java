/*
 * Packs many unrelated one-argument callbacks into one Function1, choosing the behaviour by the
 * type byte fixed at construction. invoke casts its argument to the type its case expects, so a
 * mismatched argument throws ClassCastException and a null one usually throws
 * NullPointerException. Most cases return Unit after a null check, a log line, an event post or a
 * file deletion. Others return a computed value: a float, an index, an input mode, a copied
 * transition or a parsed string.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaintSettings implements Function1 {
    public final byte type;

    public PaintSettings(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Types without their own case, including 3 to 5, anything above 28 and any negative
        // value, fall to default and treat the argument as a Context.
        switch (this.type) {
            case 0:
                StateFlowValue stateFlowValue = (StateFlowValue) obj;
                stateFlowValue.getClass();
                return unit;
            case 1:
                PlacementHelper placementHelper = (PlacementHelper) obj;
                placementHelper.getClass();
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                // Cases 2, 9 and 24 ignore the argument's content and post false on the boolean
                // event bus. The lazyValue local only reads the bus field.
                LazyValue lazyValue = EventBusHelper.booleanBus;
                EventBusHelper.postFalse();
                return unit;
            case 6:
                ((Integer) obj).getClass();
                return unit;
            case 7:
                ((Boolean) obj).getClass();
                return unit;
            case 8:
                ((Boolean) obj).getClass();
                return unit;
            case 9:
                ((Boolean) obj).getClass();
                LazyValue lazyValue2 = EventBusHelper.booleanBus;
                EventBusHelper.postFalse();
                return unit;
            case 10:
                ReshapeBody reshapeBody = (ReshapeBody) obj;
                reshapeBody.getClass();
                // Keeps the low 32 bits of the packed rectangle value and reinterprets them as a
                // float bit pattern. Example: low bits 0x3F800000 give 1.0f, whatever the high
                // bits hold.
                return Float.intBitsToFloat((int) (reshapeBody.rect.packedValue() & 4294967295L));
            case 11:
                ((ActionCallback) obj).onAction();
                return unit;
            case 12:
                PhotoFixTipState photoFixTipState = (PhotoFixTipState) obj;
                photoFixTipState.getClass();
                return Integer.valueOf(photoFixTipState.index);
            case 13:
                PlacementHelper placementHelper2 = (PlacementHelper) obj;
                return unit;
            case 14:
                PlacementHelper placementHelper3 = (PlacementHelper) obj;
                return unit;
            case 15:
                mob compositionValues = (mob) obj;
                CompositionSlot compositionSlot = CompositionLocalsHolder.localContext;
                compositionValues.getClass();
                // Devices reporting the android.software.leanback feature get LeanbackInputMode,
                // and every other device gets DefaultInputMode. The Context is read from the
                // composition local.
                if (!((Context) PuzzleComposeKt.getCurrentValue(compositionValues, compositionSlot)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    InputModeDefaults.Companion.getClass();
                    return DefaultInputMode.INSTANCE;
                }
                return LeanbackInputMode.INSTANCE;
            case 16:
                LayoutUtil.setMode((Editor) obj, 0);
                return unit;
            case 17:
                File file = (File) obj;
                // Deletes the given file through FileUtils. No outcome is reported back, and the
                // call returns Unit.
                FileUtils.delete(file);
                return unit;
            case 18:
                ((FrameLayout) obj).getClass();
                // Cases 18 and 19 only log at error level under the CameraViewSetup tag and leave
                // the layout untouched.
                LogUtils.error("CameraViewSetup", "onReset called");
                return unit;
            case 19:
                ((FrameLayout) obj).getClass();
                LogUtils.error("CameraViewSetup", "onRelease called");
                return unit;
            case 20:
                LayoutUtil.setLabel((Editor) obj, "AngleSlider");
                return unit;
            case 21:
                ((Candidate) obj).getClass();
                return Boolean.TRUE;
            case 22:
                Editor editor = (Editor) obj;
                return unit;
            case 23:
                NodeElement nodeElement = (NodeElement) obj;
                nodeElement.getClass();
                // The cast requires the node to be a SemanticsBlockWrapper. After the enabled flag
                // is cleared, the owner is invalidated, and FALSE is returned.
                SemanticsBlockWrapper wrapper = (SemanticsBlockWrapper) nodeElement;
                wrapper.enabled = false;
                NodeBufferOps.ownerOf(wrapper).invalidate();
                return Boolean.FALSE;
            case 24:
                Throwable th2 = (Throwable) obj;
                LazyValue lazyValue3 = EventBusHelper.booleanBus;
                EventBusHelper.postFalse();
                return unit;
            case 25:
                MaskTransition maskTransition = (MaskTransition) obj;
                maskTransition.getClass();
                String str = maskTransition.maskKey;
                List list = maskTransition.maskTypes;
                MaskTransitionData maskTransitionData = maskTransition.dataSource;
                // Builds a new MaskTransition with the same key, type list and data source but a
                // fixed long as the fourth value. The list and data objects are shared with the
                // old transition, not copied.
                return new MaskTransition(str, list, maskTransitionData, 9205357640488583168L);
            case 26:
                String str2 = (String) obj;
                str2.getClass();
                return StringUtils.parse(str2);
            case 27:
                ((View) obj).getClass();
                return unit;
            case 28:
                ((View) obj).getClass();
                return unit;
            default:
                Context context = (Context) obj;
                context.getClass();
                // The Context goes to ContextFactory.create, and the created object is returned.
                return ContextFactory.create(context);
        }
    }
}
