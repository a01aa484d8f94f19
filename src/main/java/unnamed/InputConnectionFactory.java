/*
 * Creates an InputConnection for a text field on each platform request, holding the field's value,
 * IME options and callbacks. Each call seeds a fresh TextInputState with the value and wraps it
 * with the callbacks in a NodeChain session. It then fills the EditorInfo from the text and
 * options and returns a ComposeInputConnection over the session and that EditorInfo.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Function to call to request an {@link android.view.inputmethod.InputConnection}.
 */
public final class InputConnectionFactory
    implements InputConnectionProvider {
    public final TextFieldValue value;
    public final ImeOptions imeOptions;
    public final TaggedHolder4 callback;
    public final Function1 onEdit;
    public final ImeCallbacks imeCallbacks;
    public final TextFieldStyle style;
    public final Function0 onDone;
    public final ImeActions imeActions;
    public final Function1 onCommit;

    public InputConnectionFactory(TextFieldValue value, ImeOptions options, TaggedHolder4 callback, Function1 onEdit, ImeCallbacks imeCallbacks, TextFieldStyle style, Function0 onDone, ImeActions imeActions, Function1 onCommit) {
        this.value = value;
        this.imeOptions = options;
        this.callback = callback;
        this.onEdit = onEdit;
        this.imeCallbacks = imeCallbacks;
        this.style = style;
        this.onDone = onDone;
        this.imeActions = imeActions;
        this.onCommit = onCommit;
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo outAttrs) {
        TextInputState state = new TextInputState();
        final TextFieldValue value = this.value;
        state.source = value;
        // Each created connection gets its own new state with an empty entries list sized for 16
        // functions, so no state carries over from one connection to the next.
        state.entries = new ObjectList(0, new Function1[16]);
        TextInputState initialState = state;
        NodeChain inputSession = new NodeChain(initialState, value, callback, onEdit, imeCallbacks, style, onDone, imeActions, onCommit);

        ImeOptions imeOptions = this.imeOptions;

        // outAttrs is modified in place from the text, its packed field and the IME options. That
        // same object is then handed to the connection.
        ImeCompat.applyEditorInfo(outAttrs, value.getText(), value.getText().packed, imeOptions);
        return new ComposeInputConnection(inputSession, outAttrs);
    }
}
