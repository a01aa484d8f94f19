/*
 * Function1 bound to a SearchViewModel, where mode picks one of three handlers: hand the toggle
 * state to a BooleanConsumer, update the focus states from a FocusState, or set the query text
 * from a String.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusState;

public final class ToggleStateLambda2 implements Function1 {
    public final byte mode;
    public final SearchViewModel viewModel;

    public ToggleStateLambda2(SearchViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit;

        switch (mode) {
            case 0:
                BooleanConsumer consumer = (BooleanConsumer) obj;
                unit = Unit.INSTANCE;
                consumer.accept((Boolean) viewModel.toggleState.getValue());
                break;
            case 1:
                FocusState focusState = (FocusState) obj;
                unit = Unit.INSTANCE;
                // focusedState takes focusState.b() on every call, while everFocusedState is only
                // ever set to true here, so once set it stays true.
                viewModel.focusedState.setValue((Boolean) focusState.b());
                if (focusState.b()) {
                    viewModel.everFocusedState.setValue(true);
                }
                break;
            default:
                String s = (String) obj;
                unit = Unit.INSTANCE;
                // A string longer than 200 characters is dropped silently and the previous query
                // stays; exactly 200 is accepted.
                if (s.length() <= 200) {
                    viewModel.queryState.setValue(s);
                }
        }
        return unit;
    }
}
