package unnamed;

/** One ad unit of the ad settings: its unit id and its type. */
public class AdUnit {
    public String unitId;
    public final int type;

    public AdUnit(String unitId, int type) {
        this.unitId = unitId;
        this.type = type;
    }
}
