/*
 * Pairs a class reference with the Function1 callback bound to it; both are fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SourceCallbackBinding {
    public final KClassRef kClass;
    public final Function1 callback;

    public SourceCallbackBinding(KClassRef kClassRef, Function1 callback) {
        this.kClass = kClassRef;
        this.callback = callback;
    }
}
