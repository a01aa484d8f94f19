/*
 * Value wrapper around a StateData taken from a DelegateHolder3 payload. Equality looks only at
 * state, and hashCode mixes state with fixed constants, so equal holders hash equally.
 */
package unnamed;

import java.util.Objects;

public final class StateHolder4 {
    public static final StateHolder4 DEFAULT;
    public final StateData state;

    static {
        DelegateHolder3 holder = new DelegateHolder3((byte) 12);
        DEFAULT = new StateHolder4(holder);
    }

    public StateHolder4(DelegateHolder3 holder) {
        super();
        // The payload must be a StateData, or construction throws ClassCastException.
        this.state = (StateData) holder.payload;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        if (other instanceof StateHolder4 && this.state.equals(((StateHolder4) other).state)) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final int hashCode() {
        Boolean flag;
        Object[] values = new Object[]{this.state, null, null, (flag = (Boolean) true), (Object) (flag), (Object) (flag), (Object) (flag), (Object) (flag)};
        return Objects.hash(values);
    }
}
