/*
 * Supplies input connections for a text field view. Each request fills the EditorInfo from the
 * current text value, selection and IME options, then returns a new ImeInputConnection built from
 * the same state. Connections are kept in a list, and the keyboard controller is built once from
 * the host and holder.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class TextFieldImeHandler implements InputConnectionProvider {
    public ShapeRenderer renderer;
    public TextInputState inputState;
    public ImeActions actions;
    public final View view;
    public th7 imeOptions;
    public final TypedHolder3 holder;
    public Function1 onValueChange;
    public Function1 onImeActionPerformed;
    public UnusedEvent textFieldValue;
    /**
     * Created with LazyThreadSafetyMode.NONE, so its initialization is not synchronized and it
     * should be read from one thread.
     */
    public final bh8 lazy;
    public final ArrayList connections;
    public final KeyboardController keyboardController;
    public Rect rect;

    public TextFieldImeHandler(View view, ImeHost imeHost, TypedHolder3 holder) {
        this.view = view;
        this.holder = holder;
        this.onValueChange = new MappingFunction((byte) 12);
        this.onImeActionPerformed = new MappingFunction((byte) 13);
        // Starts with empty text and a TextConstants.ZERO_RANGE selection until another value is
        // assigned.
        this.textFieldValue = new UnusedEvent("", TextConstants.ZERO_RANGE, 4);
        this.imeOptions = th7.g;
        this.connections = new ArrayList<>();
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchThunk(this, (byte) 4));
        this.keyboardController = new KeyboardController(imeHost, holder);
    }

    @Override
    public final InputConnection a(EditorInfo outAttrs) {
        UnusedEvent textFieldValue = this.textFieldValue;
        // The EditorInfo is filled before the connection is built, so the IME receives the current
        // text and selection.
        ImeCompat.applyEditorInfo(outAttrs, textFieldValue.annotated.text, textFieldValue.selection, this.imeOptions);
        ViewWrapperFunction imeDefaults = ImeDefaults.INSTANCE;
        if (CodePointBreaker.isEnabled()) {
            CodePointBreaker.getInstance().logEditorInfo(outAttrs);
        }
        UnusedEvent textFieldValue2 = this.textFieldValue;
        // The constructor does not set renderer, inputState or actions, so a connection made
        // before they are assigned receives null for them.
        ImeInputConnection imeInputConnection = new ImeInputConnection(textFieldValue2, new DeferredAdapter(this, (byte) 20), this.imeOptions.c, this.renderer, this.inputState, this.actions);
        // Connections are tracked weakly so closed ones can be collected.
        this.connections.add(new WeakReference<>(imeInputConnection));
        return imeInputConnection;
    }
}
