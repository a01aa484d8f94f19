/*
 * Builder that collects non-null elements and returns a shared empty instance, a single-element
 * list, or the result of ImmutableSet.construct.
 */
package unnamed;

import java.util.Objects;

public class ListBuilder extends CollectionBuilder {
	@Override
	public CollectionBuilder add(Object obj) {
		return addElement(obj);
	}

	public ListBuilder addElement(Object obj) {
		// Nulls are rejected before append, so contents never holds null.
		if (obj == null) {
			throw new NullPointerException();
		}
		append(obj);
		return this;
	}

	public ImmutableSet build() {
		int i = this.size;
		if (i == 0) {
			return RegularImmutableList.EMPTY;
		}
		Object[] objArr = this.contents;
		if (i == 1) {
			Object obj = objArr[0];
			Objects.requireNonNull(obj);
			return new SingletonList2(obj);
		}
		// The builder's size is overwritten with the built result's size, and forceCopy is set
		// afterwards.
		ImmutableSet construct = ImmutableSet.construct(i, objArr);
		this.size = construct.size();
		this.forceCopy = true;
		return construct;
	}

	public ListBuilder(int i) {
		super(i);
	}
}
