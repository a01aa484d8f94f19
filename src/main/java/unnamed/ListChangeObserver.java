/*
 * Copies observed values into a PenSettingsState. Variant 0 treats the value as a list and
 * publishes it to colorState; any other variant treats it as a Boolean and publishes it to
 * recoveryState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListChangeObserver implements ChangeListener {
    public final byte $Variant;

    public final PenSettingsState viewModel;

    public ListChangeObserver(PenSettingsState penSettingsState,
                              byte b) {
        this.$Variant = b;
        this.viewModel = penSettingsState;
    }

    @Override
    public final void onChanged(Object obj) {
        switch ($Variant) {
            case 0: {
                var p1 = (List<? extends SlotProvider2>) obj;
                p1.getClass();
                // With zero or one item, colorState gets an empty list instead of the input, so a
                // lone entry never reaches it.
                if (p1.size() <= 1) {
                    viewModel.getClass();
                    PenSettingsState state = viewModel;
                    ((StateHolder) state.colorState).setValue(EmptyList2.INSTANCE);
                } else {
                    // Works on a copy so the observed list stays unchanged. For example, [a, b, c]
                    // is published as [b, a, c].
                    ArrayList reordered = new ArrayList(p1);
                    // Move the second entry to the front
                    reordered.add(0, (SlotProvider2) reordered.remove(1));
                    viewModel.getClass();
                    PenSettingsState state = viewModel;
                    ((StateHolder) state.colorState).setValue(reordered);
                }
                return;
            }

            default: {
                var p1 = (Boolean) obj;
                p1.getClass();
                PenSettingsState state = viewModel;
                ((StateHolder) state.recoveryState).setValue(p1);
                return;
            }
        }
    }
}
