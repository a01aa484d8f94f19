/*
 * Immutable value holding five display strings for a product. Only title and priceDescription are
 * required to be non-null; the other three may be null. equals, hashCode and toString all cover
 * the same five fields, so equal objects always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetails2 {
    public final String title;
    public final String priceDescription;
    public final String freeTrialDescription;
    public final String subscriptionDescription;
    public final String savingPercentage;

    public ProductDetails2(String title, String priceDescription, String freeTrialDescription, String subscriptionDescription, String savingPercentage) {
        // getClass() serves only as a null check: a null title or priceDescription throws
        // NullPointerException before any field is assigned.
        title.getClass();
        priceDescription.getClass();
        this.title = title;
        this.priceDescription = priceDescription;
        this.freeTrialDescription = freeTrialDescription;
        this.subscriptionDescription = subscriptionDescription;
        this.savingPercentage = savingPercentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetails2)) {
            return false;
        }
        ProductDetails2 other = (ProductDetails2) obj;
        // Fields are compared in declaration order. areEqual treats two nulls as equal, so
        // optional fields that are null on both sides still match.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceDescription, other.priceDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freeTrialDescription, other.freeTrialDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionDescription, other.subscriptionDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savingPercentage, other.savingPercentage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold, ((((t*31+p)*31+f)*31+s)*31+v), with null optional
        // fields counted as 0. With all three optionals null the result is (t*31+p)*31^3. title
        // and priceDescription are dereferenced directly because the constructor rejects null for
        // them.
        int e = (this.title.hashCode() * 31 + this.priceDescription.hashCode()) * 31;
        String freeTrial = this.freeTrialDescription;
        // i doubles as the hash of savingPercentage and stays 0 when that field is null.
        int i = 0;
        int hashCode = (e + (freeTrial != null ? freeTrial.hashCode() : 0)) * 31;
        String subscription = this.subscriptionDescription;
        int hashCode2 = (hashCode + (subscription != null ? subscription.hashCode() : 0)) * 31;
        String saving = this.savingPercentage;
        if (saving != null) {
            i = saving.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The output begins with "Details(" rather than the class name. Null fields appear as the
        // text null through string concatenation.
        return "Details(title=" + this.title + ", priceDescription=" + this.priceDescription + ", freeTrialDescription="
            + this.freeTrialDescription + ", subscriptionDescription=" + this.subscriptionDescription + ", savingPercentage="
            + this.savingPercentage + ")";
    }
}
