/*
 * Consumer that installs the accepted value on a MediaPipe OutputHandler: kind 0 sets it as the
 * result listener, any other kind as the error listener.
 */
package unnamed;

import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;

import java.util.function.Consumer;

public final class OutputListenerSetter implements Consumer<Object> {

    public final byte kind;
    public final OutputHandler handler;

    public OutputListenerSetter(OutputHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        int mode = this.kind;
        OutputHandler handler = this.handler;
        switch (mode) {
            case 0: {
                // The value must match the listener type for this kind; otherwise the cast throws
                // ClassCastException before the handler changes.
                OutputHandler.ResultListener listener = (OutputHandler.ResultListener) value;
                handler.setResultListener(listener);
                return;
            }
            default: {
                ErrorListener listener = (ErrorListener) value;
                handler.setErrorListener(listener);
                return;
            }
        }
    }
}
