/*
 * Single-argument callback that sets one view's selected state in a VideoHeardBinding from a
 * Boolean. Variant 0 targets civTutorial and any other variant targets civUndo, and both return
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.telsatec.video.databinding.VideoHeardBinding;

public final class SelectedStateBinder implements Function1 {
    public final byte classId;
    public final VideoHeardBinding binding;

    public SelectedStateBinder(VideoHeardBinding videoHeardBinding, byte classId) {
        this.classId = classId;
        this.binding = videoHeardBinding;
    }

    @Override
    public final Object invoke(Object value) {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        VideoHeardBinding videoHeardBinding = this.binding;
        Boolean selected = (Boolean) value;
        switch (classId) {
            case 0:
                View view = videoHeardBinding.civTutorial;
                // getClass() throws NullPointerException for a null value before it is unboxed.
                selected.getClass();
                view.setSelected(selected.booleanValue());
                return unit;
            default:
                View view2 = videoHeardBinding.civUndo;
                selected.getClass();
                view2.setSelected(selected.booleanValue());
                return unit;
        }
    }
}
