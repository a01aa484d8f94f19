/*
 * Modifier node that links itself into its wx state while attached, and stores the coordinates it
 * receives in y in a snapshot state that others can read.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TextInputModifierNode extends ow9 implements gwb, i13, lo6 {
    public wx state;
    public yn8 inputState;
    public vcf keyboardController;
    public final MutableState layoutResultState;

    public TextInputModifierNode(wx state, yn8 inputState, vcf keyboardController) {
        this.state = state;
        this.inputState = inputState;
        this.keyboardController = keyboardController;
        layoutResultState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onAttach() {
        wx state = this.state;
        // A second node attaching to the same state is reported through am7.c, and it still
        // replaces the first.
        if (state.a != null) {
            am7.c("Expected textInputModifierNode to be null");
        }
        state.a = this;
    }

    @Override
    public final void onDetach() {
        state.k(this);
    }

    @Override
    public final void y(dha coordinates) {
        // With structural equality, setting an equal value does not notify readers.
        layoutResultState.setValue(coordinates);
    }
}
