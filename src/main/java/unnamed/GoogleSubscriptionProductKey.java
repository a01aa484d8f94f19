/*
 * Immutable value object describing one Google Play subscription offer. It exposes price,
 * currency, the billing ProductDetails and ProductDetails2 through the ProductKey getters, and
 * keeps the trial and subscription periods plus the offer token. Equality, hashing and toString
 * cover all nine fields, so two keys match only when every field matches, including the offer
 * token.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails;

/**
 * Product key for a Google Play subscription product.
 */
public final class GoogleSubscriptionProductKey extends ProductKey {
    public final String id;
    public final String formattedPrice;
    public final String priceCurrencyCode;
    /**
     * Price in millionths of the currency unit, as Play Billing reports it; for example 1990000
     * stands for 1.99 in priceCurrencyCode.
     */
    public final long priceAmountMicros;
    public final ProductDetails product;
    /**
     * May be null when the offer has no free trial; equals and hashCode handle that case.
     */
    public final BillingPeriod freeTrialPeriod;
    public final BillingPeriod subscriptionPeriod;
    /**
     * Identifies the specific offer within the product, so two offers of one product differ here.
     */
    public final String offerToken;
    public final ProductDetails2 details;

    public GoogleSubscriptionProductKey(
        String id,
        String formattedPrice,
        String priceCurrencyCode,
        long priceAmountMicros,
        ProductDetails product,
        BillingPeriod freeTrialPeriod,
        BillingPeriod subscriptionPeriod,
        String offerToken,
        ProductDetails2 details
    ) {
        this.id = id;
        this.formattedPrice = formattedPrice;
        this.priceCurrencyCode = priceCurrencyCode;
        this.priceAmountMicros = priceAmountMicros;
        this.product = product;
        this.freeTrialPeriod = freeTrialPeriod;
        this.subscriptionPeriod = subscriptionPeriod;
        this.offerToken = offerToken;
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

    @Override
    public final ProductDetails getProductDetails() {
        return this.product;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GoogleSubscriptionProductKey)) {
            return false;
        } else {
            GoogleSubscriptionProductKey that = (GoogleSubscriptionProductKey) o;
            if (!this.id.equals(that.id)) {
                return false;
            } else if (!this.formattedPrice.equals(that.formattedPrice)) {
                return false;
            } else if (!this.priceCurrencyCode.equals(that.priceCurrencyCode)) {
                return false;
            } else if (this.priceAmountMicros != that.priceAmountMicros) {
                return false;
            } else if (!this.product.equals(that.product)) {
                return false;
            } else if (!Intrinsics.areEqual(this.freeTrialPeriod, that.freeTrialPeriod)) {
                return false;
            } else if (!this.subscriptionPeriod.equals(that.subscriptionPeriod)) {
                return false;
            } else if (!this.offerToken.equals(that.offerToken)) {
                return false;
            } else {
                return this.details.equals(that.details);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in declaration order, matching the field
        // order used by equals. Changing the order changes hash values but not correctness, as
        // long as equals and hashCode keep using the same fields.
        int result = (((this.id.hashCode() * 31 + this.formattedPrice.hashCode()) * 31 + this.priceCurrencyCode.hashCode()) * 31 + Long.hashCode(this.priceAmountMicros)) * 31;
        result = (this.product.hashCode() + result) * 31;
        BillingPeriod trial = this.freeTrialPeriod;
        // A null trial period contributes 0, so keys with and without a trial still hash
        // consistently with equals.
        result = (result + (trial == null ? 0 : trial.hashCode())) * 31;
        result = ((this.subscriptionPeriod.hashCode() + result) * 31 + this.offerToken.hashCode()) * 31;
        result += this.details.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field, including the full ProductDetails objects, so the output can be
        // long.
        return "GoogleSubscriptionProductKey(id=" + this.id + ", formattedPrice=" + this.formattedPrice + ", priceCurrencyCode=" + this.priceCurrencyCode + ", priceAmountMicros=" + this.priceAmountMicros + ", product=" + this.product + ", freeTrialPeriod=" + this.freeTrialPeriod + ", subscriptionPeriod=" + this.subscriptionPeriod + ", offerToken=" + this.offerToken + ", details=" + this.details + ")";
    }
}
