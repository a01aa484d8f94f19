/*
 * Value source whose kind byte fixes both the key it answers and where the value lives. Kind 0
 * reads a StateFlowHolder's state and answers FlowKeys.KEY. Other kinds answer StateKeys.stateKey
 * and read a Compose MutableState, which the constructor creates only for kind 1.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class StateDelegate extends TextStyleFactory
{
    public final byte kind;
    public Object holder;

    public StateDelegate(byte id)
    {
        kind = id;
        switch (id)
        {
            case 1:
                // Structural equality policy: setting a value that equals the current one is not
                // treated as a change.
                holder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                return;
        }
    }

    @Override
    public final boolean isSupported(LocalKey key)
    {
        byte currentKind = kind;
        boolean result = false;
        switch (currentKind)
        {
            case 0:
                StateFlowHolder flow = (StateFlowHolder) holder;
                flow.getClass();
                return key == FlowKeys.KEY ? true : result;

            default:
                return key == StateKeys.stateKey ? true : result;
        }
    }

    @Override
    public final Object resolve(LocalKey key)
    {
        switch (kind)
        {
            case 0:
                StateFlowHolder flow = (StateFlowHolder) holder;
                flow.getClass();

                // resolve is valid only for the key isSupported accepts; any other key reaches
                // failIllegalState.
                if (key != FlowKeys.KEY)
                {
                    FailuresKt.failIllegalState("Check failed.");
                }
                return ((StateFlowHolder) holder).stateHolder.getValue();

            default:
                if (key != StateKeys.stateKey)
                {
                    FailuresKt.failIllegalState("Check failed.");
                }
                Object value = ((MutableState) holder).getValue();
                if (value == null)
                {
                    return null;
                }
                return value;
        }
    }


    /**
     * Writes the MutableState read by resolve for non-zero kinds.
     */
    public void setValue2(Object value)
    {
        ((MutableState) holder).setValue(value);
    }
}
