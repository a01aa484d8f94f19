/*
 * Immutable bundle of an ads context, a ResultPair config, an EventSettings clock and a DataStore;
 * the constructor sets all four and exposes them as final fields.
 */
package unnamed;

import androidx.datastore.core.DataStore;

public final class AdsClientHolder implements AdsClient {
    public final ResultPair config;
    public final EventSettings clock;
    public final DataStore store;
    public final com.google.android.gms.internal.ads.r context;

    public AdsClientHolder(com.google.android.gms.internal.ads.r context, ResultPair resultPair, EventSettings clock, DataStore store) {
        this.config = resultPair;
        this.clock = clock;
        this.store = store;
        this.context = context;
    }
}
