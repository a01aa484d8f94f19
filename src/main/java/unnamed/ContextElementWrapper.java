/*
 * A single-entry context element that pairs one key with one non-null value. Lookup, key removal
 * and combining are delegated to ContextElementSupport. fold applies the operation exactly once,
 * passing the initial value and this element.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** An element carrying a {@link RemoteFlowSource} under a {@link ContextKey} in a {@link Callback2}. */
public final class ContextElementWrapper implements ModifierNode {
	public final ContextKey key;
	public final RemoteFlowSource value;

	public ContextElementWrapper(ContextKey key, RemoteFlowSource value) {
		// getClass acts as a null check, so a null value throws NullPointerException before any
		// field is set.
		value.getClass();
		this.key=key;
		this.value=value;
	}

	@Override
	public final Object fold(Object initial, Function2 operation) {
		return operation.invoke(initial, this);
	}

	@Override
	public final ModifierNode get(ContextKey key) {
		return ContextElementSupport.getElement(this, key);
	}

	@Override
	public final ContextKey getKey() {
		return this.key;
	}

	@Override
	public final Callback2 minusKey(ContextKey key) {
		return ContextElementSupport.minusElement(this, key);
	}

	@Override
	public final Callback2 plus(Callback2 context) {
		return ContextElementSupport.plusContext(this, context);
	}
}
