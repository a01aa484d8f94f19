/*
 * Collects a flow of numbers and writes each one into the MutableIntState stored in
 * PipelineHolder.extra, then returns Unit so the emitter can continue.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntValueCollector implements FlowCollector
{
    public final byte zero;
    public final PipelineHolder target;

    public IntValueCollector(PipelineHolder aa, byte byteLevel)
    {
        this.zero = byteLevel;
        this.target = aa;
    }

    @Override
    public final Object emit(Object value, Continuation zxContinuation){
        Object obj;
        // The 0 case and the default case run identical code, so the stored byte never changes the
        // outcome.
        switch(this.zero)
        {
            default:
            {
                // value must be a Number and target.extra a MutableIntState, otherwise a
                // ClassCastException is thrown. intValue truncates fractions, so 3.7 is stored as
                // 3.
                int flagsInt = ((Number)value).intValue();
                ((MutableIntState)target.extra).setIntValue(flagsInt);
                obj = Unit.INSTANCE;
                break;
            }
            case 0:
            {
                int i = ((Number)value).intValue();
                ((MutableIntState)target.extra).setIntValue(i);
                obj = Unit.INSTANCE;
                break;
            }
        }

        return obj;
    }
}
