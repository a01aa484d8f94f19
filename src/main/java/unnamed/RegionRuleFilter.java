/*
 * Two independent tests on a RegionRule: whether it is accepted and whether it is rejected.
 */
package unnamed;

public interface RegionRuleFilter {
    boolean isAccepted(RegionRule regionRule);
    boolean isRejected(RegionRule regionRule);
}
