/*
 * Adapts one Function1 for state updates: invoke reads mode to decide how value is cast, whether
 * state changes and whether callback runs, and it always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Objects;

/**
 * One class for callbacks chosen by mode (modes 0 and 1 are in SliderDragSetter). 2 clears the
 * state when the callback returns true. Any other mode filters text.
 */
public final class ConditionalSetter implements Function1 {
    /**
     * Selects the invoke branch: 2 expects a SizeValue, and every other value expects a String.
     */
    public final byte mode;

    /**
     * In mode 2 it must return a Boolean. In text mode it receives each text that passes the
     * length check.
     */
    public final Function1 callback;

    /**
     * Receives Boolean.FALSE in mode 2, and the accepted String in text mode.
     */
    public final ObservableValue state;

    public ConditionalSetter(Function1 function1, ObservableValue observableState, byte b) {
        this.mode = b;
        this.callback = function1;
        this.state = observableState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 2:
                // The callback's result is cast to Boolean, and false leaves state unchanged.
                if (((Boolean) this.callback.invoke((SizeValue) value)).booleanValue()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                String text = (String) value;
                Objects.requireNonNull(text);
                // Text longer than 5 characters is dropped, so neither state nor callback sees it.
                // Empty text is always stored. Other text is stored only when parseOrNull accepts
                // it, yet the callback gets it either way. Example: a rejected 3-character string
                // still reaches callback while state keeps its old value.
                if (text.length() <= 5) {
                    if (text.length() == 0) {
                        this.state.setValue(text);
                    } else {
                        if (AudioProcessor4.parseOrNull(text) != null) {
                            this.state.setValue(text);
                        }
                    }
                    this.callback.invoke(text);
                }
                return Unit.INSTANCE;
        }
    }
}
