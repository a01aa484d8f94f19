/*
 * Coroutine context element that carries a value for one ThreadLocal. It is keyed by that
 * ThreadLocal, so lookups and removal match any element made for the same one. swapWithInitial
 * installs the value and returns the previous one, which set can later put back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ThreadLocalElement implements KeyedContextElement {

    public final Object value;

    public final ThreadLocal threadLocal;

    public final ThreadLocalKey key;

    public ThreadLocalElement(Object obj, ThreadLocal threadLocal) {
        this.value = obj;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final Object fold(Object r, Function2 function2) {
        // Applies the function once, since this element is the whole context.
        return function2.invoke(r, this);
    }

    @Override
    public final KeyedContextElement get(ContextKey key) {
        // Matches only a key built from the same ThreadLocal; any other key finds nothing.
        if (!this.key.equals(key)) {
            return null;
        }
        return this;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        // Removing its own key leaves an empty context; any other key leaves this element
        // unchanged.
        return this.key.equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ContextCombiner.plus(this, coroutineContext);
    }

    public final void set(Object obj) {
        this.threadLocal.set(obj);
    }

    // returns the current value and installs this element's value
    public final Object swapWithInitial() {
        Object obj = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
