/*
 * Deferred value source over a ResultOwner whose answer depends on kind. Kind 0 asks the owner for
 * the entry keyed by ResultKey.m with SpecialRuleCheck.i. Any other kind returns the supertype
 * collection taken from the constructor that owner.j yields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Collection;

public final class LazyResultProvider implements Function0 {
    public final byte kind;
    public final ResultOwner owner;

    public LazyResultProvider(final ResultOwner owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final ResultOwner owner = this.owner;
                final ResultKey clazz = ResultKey.m;
                Scope.a.getClass();
                return owner.i(clazz, SpecialRuleCheck.i);
            }
            default: {
                final ResultOwner owner2 = this.owner;
                final ResultState resultState = owner2.g;
                final ResultSource j = owner2.j;
                // These getClass calls act as null checks. They throw NullPointerException before
                // the cast chain if owner.g or owner.j is null.
                resultState.getClass();
                j.getClass();
                final TypeAliasSource commonSuperTypes = (TypeAliasSource) (AbstractTypeConstructor) j.e();
                Collection supertypes = commonSuperTypes.b();
                supertypes.getClass();
                return supertypes;
            }
        }
    }
}
