/*
 * Caches the result of applying function to first and second. invokeOnce computes it only when
 * both inputs are set and no result is stored yet, so later calls keep the first stored result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyResultHolder {
    public final Function2 function;
    public PhotoFixGestureListener first;
    public Object second;
    public Object result;

    public LazyResultHolder(Function2 function) {
        this.function = function;
    }

    public final void invokeOnce() {
        PhotoFixGestureListener newFirst = this.first;
        Object newSecond = this.second;
        // A null return from function leaves result null, so a later call computes again.
        if (newFirst != null && newSecond != null && result == null) {
            result = function.invoke(newFirst, newSecond);
        }
    }
}
