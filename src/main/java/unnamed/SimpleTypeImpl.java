/*
 * Concrete type value built from a constructor, an argument list, a nullability flag, a member
 * scope and a refinement function, all fixed once construction succeeds. Nullability and
 * annotation changes return this when nothing would change and otherwise wrap this instance.
 * Refinement asks the stored function and keeps this on a null answer. getAnnotations always
 * returns EMPTY here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SimpleTypeImpl extends SimpleType {
    public final TypeAliasSource constructor;
    public final List arguments;
    public final boolean markedNullable;
    public final Scope memberScope;
    public final Function1 refinedTypeFactory;

    public SimpleTypeImpl(TypeAliasSource constructor, List arguments, boolean markedNullable, Scope memberScope, Function1 refinedTypeFactory) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.memberScope = memberScope;
        this.refinedTypeFactory = refinedTypeFactory;
        // An ErrorType scope is refused unless it is also ErrorTypeExempt; the message gives the
        // scope, then the constructor on the next line.
        if ((memberScope instanceof ErrorType) && !(memberScope instanceof ErrorTypeExempt)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + memberScope + '\n' + constructor);
        }
    }

    @Override
    public final TypeAliasSource getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    /**
     * refinedTypeFactory may return null, which keeps this type, and refineUnwrapped repeats the
     * same logic; a result that is not a SimpleType fails the cast.
     */
    @Override
    public final KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        SimpleType simpleType = (SimpleType) this.refinedTypeFactory.invoke(kotlinTypeRefiner);
        return simpleType == null ? this : simpleType;
    }

    @Override
    public final ClassifiedTypeImpl makeNullableAsSpecified(boolean nullable) {
        return withNullability(nullable);
    }

    @Override
    public final ClassifiedTypeImpl refineUnwrapped(KotlinTypeRefiner kotlinTypeRefiner) {
        SimpleType simpleType = (SimpleType) this.refinedTypeFactory.invoke(kotlinTypeRefiner);
        return simpleType == null ? this : simpleType;
    }

    @Override
    public final ClassifiedTypeImpl replaceAttributes(Annotations newAnnotations) {
        return replaceAnnotations(newAnnotations);
    }

    /**
     * The same flag returns this; otherwise the wrapper gets kind 1 when nullable is true and 0
     * when it is false.
     */
    @Override
    public final SimpleType withNullability(boolean nullable) {
        return nullable == this.markedNullable ? this : nullable ? new NullableSimpleType(this, (byte) 1) : new NullableSimpleType(this, (byte) 0);
    }

    /**
     * Empty annotations return this unchanged.
     */
    @Override
    public final SimpleType replaceAnnotations(Annotations newAnnotations) {
        return newAnnotations.isEmpty() ? this : new AnnotatedSimpleType(this, newAnnotations);
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final Annotations getAnnotations() {
        return Annotations.EMPTY;
    }

    @Override
    public final Scope getMemberScope() {
        return this.memberScope;
    }
}
