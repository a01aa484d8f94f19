/*
 * Holds one consumable product's listing as an immutable value: id, display price, currency code,
 * a price amount as a long, the billing library's ProductDetails and a second details object. The
 * getters satisfy ProductKey. equals and hashCode both use all six fields, so two keys built from
 * the same listing data are interchangeable in sets and maps.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

public final class GoogleConsumableProductKey extends ProductKey
{
    public final String id;
    public final String formattedPrice;
    public final String priceCurrencyCode;
    public final long priceAmountMicros;
    public final ProductDetails product;
    public final ProductDetails2 details;

    public GoogleConsumableProductKey(final String id, final String formattedPrice, final String priceCurrencyCode, final long priceAmountMicros, final ProductDetails product, final ProductDetails2 details) {
        this.id = id;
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
        return this.id;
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
     * Equality requires the same class and equal values in all six fields. It expects the five
     * reference fields to be non-null, since each one is dereferenced directly here.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof GoogleConsumableProductKey) {
            final GoogleConsumableProductKey googleConsumableProductKey = (GoogleConsumableProductKey)o;
            if (this.id.equals(googleConsumableProductKey.id) && this.formattedPrice.equals(googleConsumableProductKey.formattedPrice) && this.priceCurrencyCode.equals(googleConsumableProductKey.priceCurrencyCode) && this.priceAmountMicros == googleConsumableProductKey.priceAmountMicros && this.product.equals(googleConsumableProductKey.product)) {
                return this.details.equals(googleConsumableProductKey.details);
            }
        }
        return false;
    }
    
    @Override
    public final ProductDetails getProductDetails() {
        return this.product;
    }
    
    /**
     * Folds the fields in the same order that equals checks them, multiplying by 31 between steps.
     * The long price goes through Enums.hashLong, and product and details are added last, so keys
     * that are equal always hash alike.
     */
    @Override
    public final int hashCode() {
        final int f = Enums.hashLong(HashCombiner.hashString(HashCombiner.hashString(this.id.hashCode() * 31, 31, this.formattedPrice), 31, this.priceCurrencyCode), 31, this.priceAmountMicros);
        final int i = (this.product.hashCode() + f) * 31;
        return this.details.hashCode() + i;
    }
    
    /**
     * Builds text of the form GoogleConsumableProductKey(id=..., ..., details=...), extending the
     * builder that concatBuilder returns for the leading pieces and appending the remaining fields
     * in field order.
     */
    @Override
    public final String toString() {
        final String id = this.id;
        final String formattedPrice = this.formattedPrice;
        final String priceCurrencyCode = this.priceCurrencyCode;
        final long priceAmountMicros = this.priceAmountMicros;
        final ProductDetails product = this.product;
        final ProductDetails2 details = this.details;
        final StringBuilder n = CircleSolver.concatBuilder("GoogleConsumableProductKey(id=", id, ", formattedPrice=", formattedPrice, ", priceCurrencyCode=");
        n.append(priceCurrencyCode);
        n.append(", priceAmountMicros=");
        n.append(priceAmountMicros);
        n.append(", product=");
        n.append(product);
        n.append(", details=");
        n.append(details);
        n.append(")");
        return n.toString();
    }
}
