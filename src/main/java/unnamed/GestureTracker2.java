/*
 * Holds mutable gesture state for a SelectionOverlay: three LineDirection animators with on/off
 * switches, three CurveSegment trackers, raw down and last coordinates, and four reusable PointF
 * holders. Apart from setting defaults in the constructor, its only logic is the static
 * convertType lookup. Every field is public, so callers read and write this state directly.
 */
package unnamed;

import android.graphics.PointF;

public final class GestureTracker2 {
    public SelectionOverlay host;
    public boolean enabled = true;
    public LineDirection zoomAnimator;
    public boolean zoomable = true;
    public LineDirection scrollAnimator;
    public boolean scrollable = true;
    public LineDirection flingAnimator;
    
    public final PointF downPoint;
    public final PointF startPoint;
    public final PointF currentPoint;
    
    public final PointF tempPoint;
    
    public CurveSegment primaryTracker;
    public CurveSegment secondaryTracker;
    public CurveSegment tertiaryTracker;
    
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    
    /**
     * The point holders are final and allocated here once so callers can reuse them instead of
     * allocating new ones. The flags are set to true again, the same values their initializers
     * already give.
     */
    public GestureTracker2(SelectionOverlay overlay) {
        this.host = overlay;
        this.enabled = true;
        this.scrollable = true;
        this.zoomable = true;
        
        // Initialize point holders
        this.downPoint = new PointF();
        this.startPoint = new PointF();
        this.currentPoint = new PointF();
        this.tempPoint = new PointF();
    }
    
    // Maps a type code to its counterpart code; unknown codes are reported and map to 0
    public static int convertType(int action) {
        // Example: 2 returns 3, while 7 logs "7not such type " and returns 0. Because input 1 also
        // returns 0, callers cannot tell a valid 1 from an unknown code by the result.
        switch (action) {
            case 0:
                return 2;
            case 1:
                return 0;
            case 2:
                return 3;
            case 3:
                return 1;
            default:
                LogUtils.error(action + "not such type ");
                return 0;
        }
    }
}
