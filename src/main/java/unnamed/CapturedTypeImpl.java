/*
 * Type constructor for a captured type built around one type projection. It has no parameters and
 * no declaration descriptor, is not denotable, and gets its supertypes from a supplier function
 * evaluated lazily once they are needed. Identity follows the outer type: two instances are equal,
 * and hash alike, when they resolve to the same outer object.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeImpl implements TypeConstructor {
	public final TypeProjection projection;
	public final Lazy supertypes;
	public Function0 typeParameter;
	public final CapturedTypeImpl outerType;
	public final TypeVariableDescriptor attributes;

	public CapturedTypeImpl(TypeProjection projection, Function0 typeParameter, CapturedTypeImpl outerType, TypeVariableDescriptor annotations) {
		// Fails with NullPointerException at once if projection is null.
		projection.getClass();
		this.projection = projection;
		this.typeParameter = typeParameter;
		this.outerType = outerType;
		this.attributes = annotations;

		DispatchInvoker3 invoker = new DispatchInvoker3(
			this, (byte)20
		);
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;

		// The supertype list is computed on the first getValue through the invoker; under
		// PUBLICATION mode, concurrent first reads may each compute it, but only one result is
		// kept.
		this.supertypes = DefaultRegistry.lazy(mode, invoker);
	}

	/**
	 * Bit 2 of mask drops typeParameter and bit 8 drops annotations; outerType is always null
	 * here.
	 */
	public CapturedTypeImpl(TypeProjection projection, SupertypesSupplier typeParameter, TypeVariableDescriptor annotations, int mask) {
		this(
			projection,
			(mask & 2) != 0 ? null : typeParameter,
			null,
			(mask & 8) != 0 ? null : annotations
		);
	}

	public final Collection getSupertypes() {
        List list = (List)this.supertypes.getValue();
        // A null supplier result reads as the empty list.
        return (Collection)(list == null ? EmptyList3.INSTANCE : list);
    }

	public final DescriptorUtils getBuiltIns() {
		KotlinType type = this.projection.getType();
		type.getClass();

		DescriptorUtils result0 = BuiltInsResolver.builtInsOf(type);
		return result0;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		Class cls0;
		if (obj != null) {
			cls0 = obj.getClass();
		} else {
			cls0 = null;
		}

		Class cls1 = CapturedTypeImpl.class;

		if (!cls1.equals(cls0)) {
			return false;
		}

		obj.getClass();

		CapturedTypeImpl ownOuter;
		CapturedTypeImpl they = (CapturedTypeImpl)obj;

		ownOuter = this.outerType;
		CapturedTypeImpl e1;
		CapturedTypeImpl i1;

		// Each side resolves to its outer type, or to itself without one, and both must be the
		// same object; for example, two captures sharing outer X are equal.
		if (ownOuter != null) {
			e1 = ownOuter;
		} else {
			e1 = CapturedTypeImpl.this;
		}

		CapturedTypeImpl e2 = they.outerType;

		if (e2 != null) {
			i1 = e2;
		} else {
			i1 = they;
		}

		if (!(e1 == i1)) {
			return false;
		}

		return true;
	}

	public final List getParameters() {
		return (List)EmptyList3.INSTANCE;
	}

	public final TypeProjection getProjection() {
		return this.projection;
	}

	public final int hashCode() {
		int result0;
		CapturedTypeImpl ownOuter = this.outerType;
		// Mirrors equals: the outer's hash, or the identity hash when there is no outer type.
		if (ownOuter != null) {
			result0 = ownOuter.hashCode();
		} else {
			result0 = super.hashCode();
		}
		return result0;
	}

	public final ClassId getDeclarationDescriptor() {
		return null;
	}

	public final String toString() {
		StringBuilder result = new StringBuilder("CapturedType(");
		result.append(projection);
		result.append(")");
		return result.toString();
	}

	public final boolean isDenotable() {
		return false;
	}
}
