/*
 * Zero-argument function that, for its filter controller, either builds a view state from the
 * bound root view or creates a new FilterScrollTask. Kind 0 selects the view state and every other
 * kind selects the scroll task. The controller's binding is read again on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.telsatec.video.databinding.ControllerFilterBinding;

public final class FilterViewProvider implements Function0 {
    public final byte kind;

    public FilterViewProvider(FilterController2 filterController, byte kind) {
        this.kind = kind;
        this.filterController = filterController;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0: {
                return invoke$lambda$0(this.filterController);
            }
            default: {

                return invoke$lambda$1(this.filterController);
            }
        }
    }

    public final FilterController2 filterController;


    private static Object invoke$lambda$0(FilterController2 this$0) {
        ControllerFilterBinding binding = (ControllerFilterBinding) this$0.controllerBinding;
        // A missing binding or root view yields null instead of a view state.
        if (binding == null) {
            return null;
        }

        View rootView = binding.getRoot();
        if (rootView == null) {
            return null;
        }
        Object v1 = AdaptiveUiViewState.createViewState(rootView, this$0);
        return v1;
    }

    private static FilterScrollTask invoke$lambda$1(FilterController2 this$0) {
        // A new task is created on each call; nothing is cached.
        return new FilterScrollTask(this$0);
    }
}
