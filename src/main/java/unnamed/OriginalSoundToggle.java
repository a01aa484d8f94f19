/*
 * Reacts to the result of the sound panel's job. On success it flips the button's selected state
 * and sets the label to match the new state; on failure nothing changes.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zalnero.removal.R;

import kotlin.Unit;

/**
 * The sound panel's "remove original sound" button after its job: a successful job toggles the
 * button and its label.
 */
public final class OriginalSoundToggle implements ExportCallback {
    public final View target;

    public OriginalSoundToggle(View target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        View view = this.target;
        // obj must be a Boolean; a null throws when it is unboxed.
        Boolean bool = (Boolean) obj;
        LogUtils.error(new Object[]{"test_", bool});
        if (bool.booleanValue()) {
            // The label is chosen after the flip, so a newly selected button shows the
            // reserve-original-sound text and a deselected one shows the eliminate text.
            view.setSelected(!view.isSelected());
            TextView view2 = null;
            if (view.isSelected()) {
                // A view that is not a TextView is still toggled but gets no label.
                if (view instanceof TextView) {
                    view2 = (TextView) view;
                }
                if (view2 != null) {
                    view2.setText(R.string.label_reserve_original_sound);
                }
            } else {
                if (view instanceof TextView) {
                    view2 = (TextView) view;
                }
                if (view2 != null) {
                    view2.setText(R.string.label_eliminate_original_sound);
                }
            }
        }
        return unit;
    }
}
