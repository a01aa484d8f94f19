/*
 * A small task bound to a CloneState and an int, with a kind byte choosing what invoke does; the
 * two constructors differ only in argument order.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ValueTask implements Function0 {
    public final byte kind;
    public final int value;
    public final CloneState state;

    public ValueTask(CloneState cloneState, int i, byte b) {
        this.kind = b;
        this.state = cloneState;
        this.value = i;
    }
    
    public ValueTask(int i, CloneState cloneState, byte b) {
        this.kind = b;
        this.value = i;
        this.state = cloneState;
    }

    @Override
    public final Object invoke() {
        Object valueOf;
        switch (kind) {
            // Kind 0 and any unlisted kind apply the value as the mode and return Unit.
            case 0:
            default:
                CloneState filteringStyledDocument = state;
                filteringStyledDocument.setMode(value);
                valueOf = Unit.INSTANCE;
                break;
            // Kinds 1 and 3 return a Boolean that tells whether the value equals the state's
            // current value.
            case 1:
            case 3:
                valueOf = value == state.currentValue.getIntValue() ? true : false;
                break;
            // Kinds 2 and 4 dispatch a SelectValueAction only when the value differs, so selecting
            // the current value again sends nothing.
            case 2:
            case 4:
                if (value != state.currentValue.getIntValue()) {
                    MatrixConsumer session = state.session;
                    SelectValueAction action = new SelectValueAction(value, state);
                    session.getClass();
                    ((ActionDispatcher) session.target).dispatch(action);
                }
                valueOf = Unit.INSTANCE;
                break;
        }
        return valueOf;
    }
}
