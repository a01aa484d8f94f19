/*
 * Sets the static lowerLimit and upperLimit once, when the class loads, from the total memory in
 * MB. A null reading counts as 0. The limits are 2500/8000 above 7000, 1500/6000 above 5000,
 * 1000/4000 above 3000, and 800/3000 otherwise. The chosen lower limit and the memory figure are
 * then logged.
 */
package unnamed;

public abstract class AdjustThresholds {
    public static short lowerLimit;
    public static short upperLimit;

    static {
        long longValue;
        int i;
        upperLimit = 8000;
        lowerLimit = 1200;
        Long memoryMb = Alignment3.getTotalMemoryMb();
        if (memoryMb != null) {
            longValue = memoryMb;
        } else {
            longValue = 0L;
        }
        // Each test is strict, so a reading of exactly 7000 falls into the 1500/6000 band and
        // exactly 3000 falls into 800/3000. The 1200/8000 set above is overwritten on every path.
        if (longValue > 7000L) {
            i = 2500;
            lowerLimit = 2500;
            upperLimit = 8000;
        } else if (longValue > 5000L) {
            i = 1500;
            lowerLimit = 1500;
            upperLimit = 6000;
        } else if (longValue > 3000L) {
            i = 1000;
            lowerLimit = 1000;
            upperLimit = 4000;
        } else {
            i = 800;
            lowerLimit = 800;
            upperLimit = 3000;
        }
        LogUtils.error("test_", i, longValue);
    }
}
