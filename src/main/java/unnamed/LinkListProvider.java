/*
 * Builds the target list for a classifier from a provider source. Only kind 0 can produce an
 * entry. It yields one constructor descriptor when the source's prefix entry is a plain or a
 * suspend function. Every other case returns the shared empty list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LinkListProvider extends ListProviderBase {
    public final byte kind;

    public LinkListProvider(ClassifierType classifierType, ProviderSource providerSource, byte kind) {
        super(classifierType, providerSource);
        this.kind = kind;
    }

    @Override
    public final List collectTargets() {
        byte kind = this.kind;
        List listOf = EmptyList2.INSTANCE;
        switch (kind) {
            case 0:
                // For kind 0 the source must be a ConstructorInfo, or the cast throws.
                ConstructorInfo constructorInfo = (ConstructorInfo) this.source;
                PrefixEntry prefixEntry = constructorInfo.prefixEntry;
                if (Intrinsics.areEqual(prefixEntry, FunctionCategory.FUNCTION)) {
                    // A plain function prefix builds the descriptor with the flag false. The
                    // suspend branch below passes true.
                    listOf = CollectionUtils.singletonListOf(AutoPageUi.buildConstructorDescriptor(constructorInfo, false));
                } else if (Intrinsics.areEqual(prefixEntry, SuspendFunctionType.INSTANCE)) {
                    listOf = CollectionUtils.singletonListOf(AutoPageUi.buildConstructorDescriptor(constructorInfo, true));
                }
                return listOf;
            default:
                return listOf;
        }
    }
}
