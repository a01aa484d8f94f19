package unnamed;

/**
 * The sub-page through which a purchase page was entered (InAppPurchaseTracker state 2).
 */
public final class EntryTracker {
    public static String subPage = "";
}
