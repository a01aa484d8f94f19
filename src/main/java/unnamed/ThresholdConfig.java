package unnamed;

public abstract class ThresholdConfig {
    /**
     * The class initialiser always overwrites this 1200.
     */
    public static short threshold = 1200;

    static {
        int longValue;
        long j = 0;
        Long l = Alignment3.getTotalMemoryMb();
        if (l != null) {
            j = l;
        }
        // Memory sizes (MB) over 7000, 5000 and 3000 select 2500, 1500 and 1000. Anything else, including
        // null treated as 0, selects 800. For example, 6000 gives 1500.
        if (j > 7000) {
            longValue = 2500;
            threshold = ((short) 2500);
        } else if (j > 5000) {
            longValue = 1500;
            threshold = ((short) 1500);
        } else if (j > 3000) {
            longValue = 1000;
            threshold = ((short) 1000);
        } else {
            longValue = 800;
            threshold = ((short) 800);
        }
        LogUtils.log("test_", longValue, j);
    }
}
