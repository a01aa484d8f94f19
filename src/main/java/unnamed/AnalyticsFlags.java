/*
 * Holds one boolean config flag, default false, registered through ServerTokenHolder.flagConfig.
 */
package unnamed;

public final class AnalyticsFlags {
    public static final dql LAST_DEEP_LINK_REFERRER_CAMPAIGN_FLAG = ServerTokenHolder.flagConfig.d("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
