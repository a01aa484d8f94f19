package unnamed;

import com.android.billingclient.api.ProductDetails;

/**
 * A product of the store, as the billing layer hands it on: its id, its price and the store's own
 * details.
 */
public abstract class ProductKey {

    public abstract ProductDetails2 getDetails();

    public abstract String getFormattedPrice();

    public abstract String getId();

    public abstract long getPriceAmountMicros();

    public abstract String getPriceCurrencyCode();

    public abstract ProductDetails getProductDetails();
}
