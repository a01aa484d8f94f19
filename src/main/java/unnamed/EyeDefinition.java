package unnamed;

/**
 * One eye of the face mesh as the eye geometry reads it (its callers are LandmarkUtils'
 * eyeDefinitions and LensRenderer's reads): its side, its two corner
 * landmarks, the landmarks of its upper and lower lid, and its iris centre and rim, as indices into
 * the face landmarker's points.
 */
public final class EyeDefinition {
    public final String side;
    public final short startCorner;
    public final short endCorner;
    public final int[] upperLid;
    public final int[] lowerLid;
    public final int irisCenter;
    public final int[] irisContour;

    public EyeDefinition(String side, int startCorner, int endCorner, int[] upperLid, int[] lowerLid, int irisCenter, int[] irisContour) {
        this.side = side;
        this.startCorner = (short) startCorner;
        this.endCorner = (short) endCorner;
        this.upperLid = upperLid;
        this.lowerLid = lowerLid;
        this.irisCenter = irisCenter;
        this.irisContour = irisContour;
    }
}
