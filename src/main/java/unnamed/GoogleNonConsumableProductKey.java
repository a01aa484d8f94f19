/*
 * Immutable value key for one Google Play product: it pairs the billing library's ProductDetails
 * with its id, formatted price, currency code, price amount and a ProductDetails2 record, exposes
 * them through the ProductKey getters, and compares, hashes and prints by all six fields. Both
 * getId and getProductId return the same productId.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

public final class GoogleNonConsumableProductKey extends ProductKey
{
    public final String productId;
    public final String formattedPrice;
    public final String priceCurrencyCode;
    public final long priceAmountMicros;
    public final ProductDetails product;
    public final ProductDetails2 details;

    public GoogleNonConsumableProductKey(final String productId, final String formattedPrice, final String priceCurrencyCode, final long priceAmountMicros, final ProductDetails product, final ProductDetails2 details) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.priceCurrencyCode = priceCurrencyCode;
        this.priceAmountMicros = priceAmountMicros;
        this.product = product;
        this.details = details;
    }

    @Override
    public final ProductDetails2 getDetails() {
        return this.details;
    }

    @Override
    public final String getFormattedPrice() {
        return this.formattedPrice;
    }

    @Override
    public final String getId() {
        return this.productId;
    }

    public final String getProductId() {
        return this.productId;
    }

    @Override
    public final long getPriceAmountMicros() {
        return this.priceAmountMicros;
    }

    @Override
    public final String getPriceCurrencyCode() {
        return this.priceCurrencyCode;
    }

    /**
     * Two keys are equal only when all six fields match, the reference fields by equals and the
     * price amount by ==; every reference field of this key must be non-null, or the comparison
     * throws NullPointerException.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof GoogleNonConsumableProductKey)) {
                return false;
            }
            final GoogleNonConsumableProductKey googleNonConsumableProductKey = (GoogleNonConsumableProductKey)o;
            if (!this.productId.equals(googleNonConsumableProductKey.productId) || !this.formattedPrice.equals(googleNonConsumableProductKey.formattedPrice) || !this.priceCurrencyCode.equals(googleNonConsumableProductKey.priceCurrencyCode) || this.priceAmountMicros != googleNonConsumableProductKey.priceAmountMicros || !this.product.equals(googleNonConsumableProductKey.product) || !this.details.equals(googleNonConsumableProductKey.details)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ProductDetails getProductDetails() {
        return this.product;
    }

    /**
     * Folds the fields in declaration order, passing 31 as the multiplier at each step, over the
     * same six fields that equals compares, so equal keys give equal hashes.
     */
    @Override
    public final int hashCode() {
        return this.details.hashCode() + (this.product.hashCode() + ProtoMethods.hashLong(HashCombiner.hashString(HashCombiner.hashString(this.productId.hashCode() * 31, 31, this.formattedPrice), 31, this.priceCurrencyCode), 31, this.priceAmountMicros)) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder r = CircleSolver.builderOf("GoogleNonConsumableProductKey(id=", this.productId, ", formattedPrice=", this.formattedPrice, ", priceCurrencyCode=");
        // The remaining fields follow in declaration order, each after its label, and a closing
        // parenthesis ends the text.
        r.append(this.priceCurrencyCode);
        r.append(", priceAmountMicros=");
        r.append(this.priceAmountMicros);
        r.append(", product=");
        r.append(this.product);
        r.append(", details=");
        r.append(this.details);
        r.append(")");
        return r.toString();
    }
}
