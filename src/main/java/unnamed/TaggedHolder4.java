package unnamed;

/**
 * A provider's ad settings, as the ad start-up fills them: primary is the interstitial unit id,
 * secondary the splash ad unit (AdUnit), openAdUnitId the app-open unit id.
 */
public class TaggedHolder4 {
    public final byte tag;
    public final boolean flag;
    public Object primary;
    public Object secondary;
    public Object openAdUnitId;

    public TaggedHolder4(byte tag, boolean flag) {
        this.tag = tag;
        this.flag = flag;
    }
}
