/*
 * A no-argument callback whose kind byte selects one action on a search scaffold state. Kind 0
 * clears search focus through the state's setter, while kind 1 writes the focus state directly and
 * also releases lockFocus. Kind 2 reports whether the results value is nonzero, and any other kind
 * returns the scaffold's gradient brush in a wrapper.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final byte kind;
    public final SearchScaffoldState toggleState;

    public StateAction(SearchScaffoldState searchScaffoldState, byte b) {
        this.kind = b;
        this.toggleState = searchScaffoldState;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        byte b = this.kind;
        SearchScaffoldState searchScaffoldState = this.toggleState;
        switch (b) {
            case 0: {
                searchScaffoldState.setSearchFocused(false);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unlike case 0, this writes the field itself and resets lockFocus, so any extra
                // logic inside setSearchFocused does not run here.
                searchScaffoldState.focusedState.setValue(Boolean.FALSE);
                searchScaffoldState.lockFocus = false;
                return Unit.INSTANCE;
            }
            case 2: {
                // Returns TRUE for any value other than exactly 0.0f. For example, 0.3f gives true
                // and 0.0f gives false.
                if (searchScaffoldState.getResultsState().getValue() == 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(!z);
            }
            default: {
                return new GradientBrushWrapper(searchScaffoldState.createGradientBrush());
            }
        }
    }
}
