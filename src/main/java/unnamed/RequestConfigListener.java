/*
 * A TaskListener that only carries a mutable AdRequestConfiguration reference named target.
 */
package unnamed;

public final class RequestConfigListener implements TaskListener {
    public AdRequestConfiguration target;
}
