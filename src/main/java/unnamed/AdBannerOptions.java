package unnamed;

/** The banner that a provider's showBanner is to show: its ad unit id and its size code. */
public class AdBannerOptions {
    public final String unitId;
    public final int size;

    public AdBannerOptions(String unitId, int size) {
        this.unitId = unitId;
        this.size = size;
    }
}
