/*
 * Sets screenWidth once, when the class loads, from Alignment3.getTotalMemoryMb(), treating a null
 * result as 0.
 */
package unnamed;

public abstract class ScreenSizeHolder {
    public static short screenWidth;

    static {
        // Every branch below overwrites this 1200. For example, 6000 gives 1080, and null, read as
        // 0, gives 800.
        screenWidth = (short) 1200;
        Long reported = Alignment3.getTotalMemoryMb();
        long value;
        if (reported != null) {
            value = reported;
        } else {
            value = 0L;
        }
        // Larger reported values allow a larger size.
        if (value > 7000L) {
            screenWidth = (short) 1280;
        } else if (value > 5000L) {
            screenWidth = (short) 1080;
        } else if (value > 3000L) {
            screenWidth = (short) 1000;
        } else {
            screenWidth = (short) 800;
        }
    }
}
