package unnamed;

/**
 * Log tag shared by the battery-not-low tracking code.
 */
public abstract class BatteryNotLowTag {
    public static final String TAG = Log2.createTag("BatteryNotLowTracker");
}
