/*
 * Loader scope answering a query built from two ints, a map and two callbacks; queryDefault passes
 * null for the first callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface ImageLoader extends LoaderScope {
    MeasureResult query(int i, int i2, Map map, Function1 function1, Function1 function12);

    default MeasureResult queryDefault(int i, int i2, Map map, Function1 function1) {
        return query(i, i2, map, null, function1);
    }
}
