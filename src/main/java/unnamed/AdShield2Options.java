/*
 * Immutable value object holding five options: a client version, two flags, a signal-query timeout
 * in milliseconds and a cache lifetime in seconds. equals, hashCode and toString read the same
 * five fields, so instances built from equal arguments compare equal and hash alike. clientVersion
 * must be non-null because equals and hashCode call methods on it.
 */
package unnamed;

public final class AdShield2Options {

    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;
    public final long querySignalsTimeoutMs;
    public final long querySignalsCacheTtlSeconds;

    public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable, long querySignalsTimeoutMs, long querySignalsCacheTtlSeconds) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
        this.querySignalsTimeoutMs = querySignalsTimeoutMs;
        this.querySignalsCacheTtlSeconds = querySignalsCacheTtlSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdShield2Options)) {
            return false;
        }
        AdShield2Options adShield2Options = (AdShield2Options) obj;
        // A null or non-AdShield2Options argument has already returned false at the instanceof
        // test; here the version is compared by value and the four primitives with ==.
        return this.clientVersion.equals(adShield2Options.clientVersion) && this.shouldGetAdvertisingId == adShield2Options.shouldGetAdvertisingId && this.isGooglePlayServicesAvailable == adShield2Options.isGooglePlayServicesAvailable && this.querySignalsTimeoutMs == adShield2Options.querySignalsTimeoutMs && this.querySignalsCacheTtlSeconds == adShield2Options.querySignalsCacheTtlSeconds;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field's hash and multiplies by 1000003. Booleans contribute 1231
        // for true and 1237 for false, as Boolean.hashCode does. The two fixed 1237 terms hash
        // like the two flags that toString always prints as false.
        return ((((((((((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true == this.isGooglePlayServicesAvailable ? 1231 : 1237)) * 1000003) ^ 1237) * 1000003) ^ Long.hashCode(this.querySignalsTimeoutMs)) * 1000003) ^ 1237) * 1000003) ^ Long.hashCode(this.querySignalsCacheTtlSeconds);
    }

    @Override
    public final String toString() {
        String clientVersion = this.clientVersion;
        boolean shouldGetAdvertisingId = this.shouldGetAdvertisingId;
        boolean isGooglePlayServicesAvailable = this.isGooglePlayServicesAvailable;
        long timeoutMs = this.querySignalsTimeoutMs;
        long cacheTtlSeconds = this.querySignalsCacheTtlSeconds;
        // The two enable flags are written as constant false; only the five stored fields vary.
        return "AdShield2Options{clientVersion=" + clientVersion + ", shouldGetAdvertisingId=" + shouldGetAdvertisingId + ", isGooglePlayServicesAvailable=" + isGooglePlayServicesAvailable + ", enableQuerySignalsTimeout=false, querySignalsTimeoutMs=" + timeoutMs + ", enableQuerySignalsCache=false, querySignalsCacheTtlSeconds=" + cacheTtlSeconds + "}";
    }
}
