/*
 * Wraps parcel lists as PackageId and int-set views for callers, and defines equality and hashing
 * on the three constructor values only.
 */
package unnamed;

import androidx.appsearch.safeparcel.PackageIdentifierParcel;
import androidx.appsearch.safeparcel.stub.StubCreators;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Holds the visible packages, groups of int indices and an optional package identifier.
 * Derived collections and the hash code are computed once and cached.
 */
public final class VisibilityConfig extends ParcelableBase {
    public Integer cachedHash;
    public ArrayList<PackageId> cachedPackages;
    public ImmutableStringSet cachedIndexSets;
    public final List<PackageIdentifierParcel> packageIdParcels;
    public final List<IndexGroup> typeIndexGroups;
    public final PackageIdentifierParcel packageIdentifier;

    static {
        // Creates the parcel creator once when the class loads; the instance is not kept.
        new StubCreators.VisibilityConfigCreator();
    }

    public VisibilityConfig(
            ArrayList<PackageIdentifierParcel> packageIdParcels,
            ArrayList<IndexGroup> typeIndexGroups,
            PackageIdentifierParcel packageIdentifier) {
        // Both lists are required and throw NullPointerException if null; the package identifier
        // may be null.
        this.packageIdParcels = Objects.requireNonNull(packageIdParcels);
        this.typeIndexGroups = Objects.requireNonNull(typeIndexGroups);
        this.packageIdentifier = packageIdentifier;
    }

    public final List<PackageId> getPackageList() {
        // Built on the first call and returned as the same list afterwards, so later changes to
        // packageIdParcels are not reflected.
        if (cachedPackages == null) {
            cachedPackages = new ArrayList<>(packageIdParcels.size());
            for (int i = 0; i < packageIdParcels.size(); ++i) {
                cachedPackages.add(new PackageId(packageIdParcels.get(i)));
            }
        }
        return cachedPackages;
    }

    public final PackageId getPackageIdentifier() {
        if (packageIdentifier == null) {
            return null;
        }
        // Unlike the list above, this is not cached, so each call wraps the parcel in a new
        // PackageId.
        return new PackageId(packageIdentifier);
    }

    public final Set<ImmutableStringSet> getIndexSets() {
        if (cachedIndexSets == null) {
            // Each group's int indices become one inner set, added in list order to the outer set.
            cachedIndexSets = new ImmutableStringSet(typeIndexGroups.size());
            for (int i = 0; i < typeIndexGroups.size(); ++i) {
                int[] indices = typeIndexGroups.get(i).indices;
                ImmutableStringSet set = new ImmutableStringSet(indices.length);
                for (int index : indices) {
                    set.add(index);
                }
                cachedIndexSets.add(set);
            }
        }
        return Objects.requireNonNull(cachedIndexSets);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Cached fields play no part, so two configs built from equal values are equal whether or
        // not their views were computed.
        if (other == null || !(other instanceof VisibilityConfig)) {
            return false;
        }
        VisibilityConfig that = (VisibilityConfig) other;
        return this.packageIdParcels.equals(that.packageIdParcels)
                && this.typeIndexGroups.equals(that.typeIndexGroups)
                && Objects.equals(this.packageIdentifier, that.packageIdentifier);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same three values that equals uses and is kept after the first
        // call.
        if (cachedHash == null) {
            cachedHash = Objects.hash(packageIdParcels, typeIndexGroups, packageIdentifier);
        }
        return cachedHash;
    }
}
