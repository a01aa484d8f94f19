/*
 * Models an integer literal type as a type constructor over a set of possible supertypes. The
 * constructor builds an error-scope simple type around itself. The supertype list is computed
 * lazily by a LazyTypeSupplier of kind 21 and cached. The constructor has no parameters or
 * classifier, is not denotable, and prints its supertype set in brackets.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralType implements TypeAliasSource {
    public final LazyValue lazyTypes;

    public final Set supertypes;

    public IntegerLiteralType(Set set) {
        BuiltInsHolder builtInsHolder = BuiltInsHolder.empty;
        String[] args = {"unknown integer literal type"};
        ScopeRegistrar.simpleType(ErrorScopes.create(ScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, args), builtInsHolder, this, EmptyList2.instance, false);
        LazyTypeSupplier tv = new LazyTypeSupplier(this, (byte) 21);
        this.lazyTypes = new LazyValue(tv, null);
        this.supertypes = set;
    }

    @Override
    public final Collection getSupertypes() {
        // The first call runs the lazy supplier, and later calls return the cached list.
        return (List) this.lazyTypes.getValue();
    }

    @Override
    public final TypeBuiltIns getBuiltIns() {
        // Every call throws NullPointerException, so built-ins are not available from this type.
        throw null;
    }

    @Override
    public final List getParameters() {
        return EmptyList2.instance;
    }

    @Override
    public final TypeClassifier getClassifier() {
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final String toString() {
        // Elements are rendered with ReflectionMapper.kdToString and joined with commas inside the
        // brackets.
        return "IntegerLiteralType".concat("[" + ListUtils.joinToString$default((Iterable) this.supertypes, ",", null, null, 0, ReflectionMapper.kdToString, 30) + "]");
    }
}
