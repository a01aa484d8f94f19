/*
 * Descriptor for a JSON array: a list kind named kotlinx.serialization.json.JsonArray with one
 * element, which passes element names, indices and descriptors to a DescriptorWrapper built around
 * the descriptor of o08.a. b, i and isInline always answer false, and both annotation lists are
 * always empty.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class yz7 implements fud {
	public static final yz7 INSTANCE = new yz7();
	public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
	public final DescriptorWrapper delegate;

	public yz7() {
		o08 elementSerializer = o08.a;
		// requireNonNull throws NullPointerException at construction if the element descriptor is
		// null.
		this.delegate = new DescriptorWrapper(Objects.requireNonNull(elementSerializer.getDescriptor()), (byte) 1);
	}

	@Override
	public final boolean b() {
		return false;
	}

	@Override
	public final int c(String name) {
		// getClass throws NullPointerException on a null name before the lookup is passed to the
		// delegate.
		name.getClass();
		return this.delegate.c(name);
	}

	@Override
	public final int d() {
		return 1;
	}

	@Override
	public final String e(int index) {
		return this.delegate.e(index);
	}

	@Override
	public final List f(int index) {
		// The delegate is still called with the index, but its result is ignored and the returned
		// list is always empty.
		this.delegate.f(index);
		return EmptyList3.INSTANCE;
	}

	@Override
	public final fud g(int index) {
		return this.delegate.g(index);
	}

	@Override
	public final List getAnnotations() {
		return EmptyList3.INSTANCE;
	}

	@Override
	public final TextDecoder getKind() {
		return SerialKindConstants.LIST;
	}

	@Override
	public final String h() {
		return SERIAL_NAME;
	}

	@Override
	public final boolean i(int index) {
		this.delegate.i(index);
		return false;
	}

	@Override
	public final boolean isInline() {
		return false;
	}
}
