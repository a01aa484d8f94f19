package unnamed;

/**
 * The user's state that the face adjustment panel's paid-items banner reads (AdSessionState,
 * as FaceAdjustmentPanels.ColorHistoryRow reads it): 0 for a
 * VIP, who sees no banner, else 2. The limited-free state 1 is given by nothing in the tree.
 */
public final class AdSessionState {
    public final int getState() {
        return VipManager.INSTANCE.isVip() ? 0 : 2;
    }
}
