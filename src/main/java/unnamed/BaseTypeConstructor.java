/*
 * Base for type constructors whose supertypes are computed lazily and whose identity comes from
 * their declaration. The constructor wires a SupertypesLazyValue to two helper objects built
 * around this instance, and getSupertypes reads the items list that it yields. equals and hashCode
 * are final and agree with each other: non-error, non-local declarations compare through
 * isSameDeclaration and hash by declared name, while error or local ones equal only themselves.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class BaseTypeConstructor implements TypeAliasSource {
    public final SupertypesLazyValue supertypes;
    public int hashCodeCache;

    public BaseTypeConstructor(ClassifierType classifierType) {
        this.supertypes = new SupertypesLazyValue(classifierType, new SupertypesComputer(this, (byte) 1), new LambdaDispatcher5(this, (byte) 4));
    }

    public TypeRef getDefaultSupertype() {
        TypeRef type = ErrorTypeFactory.createErrorType(ErrorKind.CYCLIC_UPPER_BOUNDS, new String[0]);
        return type;
    }

    public Alignment3 getBuiltIns() {
        Alignment3 builtIns = Alignment3.DEFAULT;
        return builtIns;
    }

    public abstract Collection<TypeRef> computeSupertypes();
    public List<TypeRef> filterSupertypes(List<TypeRef> list) {
        return list;
    }
    public abstract boolean isSameDeclaration(ClassifierRef classifier);

	@Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (obj instanceof TypeAliasSource && obj.hashCode() == this.hashCode()) {
            // Reaching here needs equal hashes, so error or local constructors, which hash by
            // identity, almost never get this far.
            TypeAliasSource otherConstructor = (TypeAliasSource) obj;
			if (otherConstructor.getParameters().size() != this.getParameters().size()) {
				return false;
			} else {
				ClassifierRef own = this.getDeclarationDescriptor();
				ClassifierRef other;
				if ((other = otherConstructor.getDeclarationDescriptor()) == null) {
					return false;
				} else {
					// Error and local declarations never match another instance, which keeps
					// equals in step with hashCode, where they fall back to identity hashes.
					if (!ErrorTypeFactory.isError(own) && !ClassifierChecks.isLocal(own) && !ErrorTypeFactory.isError(other) && !ClassifierChecks.isLocal(other)) {
						return this.isSameDeclaration(other);
					} else {
						return false;
					}
				}
			}
		} else {
            return false;
        }
    }

    @Override
    public final List<TypeRef> getSupertypes() {
        List<TypeRef> list = ((ItemHolder2) this.supertypes.invoke()).items;
        return list;
    }

    @Override
    public final int hashCode() {
        int i;
        // Zero doubles as "not yet computed", so a name whose hash is 0 is recomputed on every
        // call.
        if ((i = this.hashCodeCache) != 0) {
            return i;
        }
        ClassifierRef own = this.getDeclarationDescriptor();
        if (!ErrorTypeFactory.isError(own) && !ClassifierChecks.isLocal(own)) {
            i = ClassifierChecks.nameOf(own).value.hashCode();
        } else {
            i = System.identityHashCode(this);
        }
        return this.hashCodeCache = i;
    }
}
