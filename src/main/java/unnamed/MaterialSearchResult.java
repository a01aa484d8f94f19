/*
 * Value holder that pairs a FunctionViewModel with a ProviderFactory6 and bases equality, hashing
 * and its text form on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialSearchResult {
    public final FunctionViewModel materialRepository;
    public final ProviderFactory6 dataFactory;

    public MaterialSearchResult(final FunctionViewModel materialRepository, final ProviderFactory6 dataFactory) {
        super();
        // getClass() throws NullPointerException on a null materialRepository before any field is
        // set.
        materialRepository.getClass();
        this.materialRepository = materialRepository;
        this.dataFactory = dataFactory;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MaterialSearchResult) {
                final MaterialSearchResult materialSearchResult = (MaterialSearchResult) o;
                // Repositories are compared with the null-tolerant Intrinsics.areEqual, and
                // dataFactory is compared through its own equals.
                if (Intrinsics.areEqual((Object) this.materialRepository, (Object) materialSearchResult.materialRepository) && this.dataFactory.equals(materialSearchResult.dataFactory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the dataFactory hash plus 31 times the repository hash, so hashes of 7 and 2
        // give 7 + 62 = 69. It uses the same fields as equals.
        return this.dataFactory.hashCode() + this.materialRepository.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The label differs from the class name and prints as
        // SearchMaterialResultItem(materialRepository=…, dataFactory=…).
        final StringBuilder sb = new StringBuilder("SearchMaterialResultItem(materialRepository=");
        sb.append((Object) this.materialRepository);
        sb.append(", dataFactory=");
        sb.append((Object) this.dataFactory);
        sb.append(")");
        return sb.toString();
    }
}
