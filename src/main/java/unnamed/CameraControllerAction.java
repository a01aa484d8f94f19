/*
 * A one-argument callback on a BackgroundEditorController, with kind picking the action. Kind 0
 * selects an item in the editor panel. Kinds 1 and 2 both turn a packed position into one shifted
 * by the results offset. Kind 3 stores the slider's rounded position, kind 4 dispatches a text
 * action when the slider's rounded position differs from that stored index, and any other kind
 * tests whether an item is the selected one.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CameraControllerAction implements Function1 {
    public final byte kind;
    public final BackgroundEditorController controller;

    public CameraControllerAction(BackgroundEditorController backgroundEditorController, byte kind) {
        this.kind = kind;
        this.controller = backgroundEditorController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Stays 0 when there is no touchController or its offset is NaN, so the input passes
        // through unshifted.
        int floatValue = 0;
        BackgroundEditorController backgroundEditorController = this.controller;
        switch (kind) {
            case 0:
                ((EditorPanel) backgroundEditorController.editorStateHolder.getValue()).selectItem((Integer) obj);
                return unit;
            case 1:
                int i = (int) (4294967295L & ((DelayState) obj).packed);
                SearchScaffoldState searchScaffoldState = backgroundEditorController.touchController;
                if (searchScaffoldState != null) {
                    float floatValue2 = searchScaffoldState.getResultsState().offset.getFloatValue();
                    if (!Float.isNaN(floatValue2)) {
                        floatValue = -MathKt.roundToInt(floatValue2);
                    }
                }
                // Only the low 32 bits of the input are used, and the sum goes in the low 32 bits
                // with the high bits zero. Example: low part 100 and offset 12.6 round to 13,
                // giving 100 - 13 = 87.
                return new PositionValue((((long) (floatValue + i)) & 4294967295L) | 0);
            case 2:
                int i2 = (int) (4294967295L & ((DelayState) obj).packed);
                SearchScaffoldState searchScaffoldState2 = backgroundEditorController.touchController;
                if (searchScaffoldState2 != null) {
                    float floatValue3 = searchScaffoldState2.getResultsState().offset.getFloatValue();
                    if (!Float.isNaN(floatValue3)) {
                        floatValue = -MathKt.roundToInt(floatValue3);
                    }
                }
                return new PositionValue((((long) (floatValue + i2)) & 4294967295L) | 0);
            case 3:
                SliderState4 sliderState = (SliderState4) obj;
                sliderState.getClass();
                backgroundEditorController.selectedIndex = MathKt.roundToInt(sliderState.getPosition());
                return unit;
            case 4:
                SliderState4 sliderState2 = (SliderState4) obj;
                sliderState2.getClass();
                int floatValue4 = MathKt.roundToInt(sliderState2.getPosition());
                int selectedIndex = backgroundEditorController.selectedIndex;
                if (selectedIndex != floatValue4) {
                    String selectedString = String.valueOf(selectedIndex);
                    selectedString.getClass();
                    // The text sent is the index stored by kind 3, not the new position. Example:
                    // stored 3 with the slider now at 5 dispatches "3"; equal values dispatch
                    // nothing.
                    backgroundEditorController.host.actions.dispatch(new TextAction(selectedString, (byte) 0));
                }
                return unit;
            default:
                BackgroundListItem item = (BackgroundListItem) obj;
                item.getClass();
                // item is checked non-null first, so a null selected value matches nothing.
                return Intrinsics.areEqual(backgroundEditorController.selectedState.getValue(), item);
        }
    }
}
