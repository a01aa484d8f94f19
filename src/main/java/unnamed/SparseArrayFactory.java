package unnamed;

import android.util.SparseArray;

import kotlin.jvm.functions.Function0;

/** A new SparseArray for ten entries: ParameterGroupData's values by parameter id. */
public final class SparseArrayFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new SparseArray(10);
    }
}
