/*
 * Lazily supplies one of two values tied to an owner. Kind 0 builds a type for GenericHolder whose
 * single invariant argument is a type made from the owner's classifier. Any other kind wraps the
 * owner in a new OwnerProvider on each call.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory7 implements Function0 {
    public final byte kind;
    public final ProviderOwner owner;

    public ProviderFactory7(ProviderOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ProviderOwner owner = this.owner;
        switch (this.kind) {
            case 0:
                KClass kClass = Reflection.a.b(GenericHolder.class);
                TypeDefaults typeDefaults = TypeDefaults.instance;
                return TypeFactory.createType(kClass, CollectionUtils.singletonListOf(AdUrlHelper.invariantOf(TypeFactory.createType(owner.classifier, null, 7))), 6);
            default:
                return new OwnerProvider(owner);
        }
    }
}
