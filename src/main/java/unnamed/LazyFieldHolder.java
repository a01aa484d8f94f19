/*
 * Builds four LazyValue fields from factory objects, one of which receives this holder. Also
 * offers a static formatter that turns milliseconds into a minutes:seconds string.
 */
package unnamed;

public final class LazyFieldHolder {
    public final LazyValue lazyPrimary;
    public final LazyValue lazySecondary;
    public final LazyValue lazyTertiary;
    public final LazyValue lazyWithOwner;

    public LazyFieldHolder() {
        this.lazyPrimary = new LazyValue(new ResourceFactory((byte) 27), null);
        this.lazyWithOwner = new LazyValue(new DispatchTask3(this, (byte) 1), null);
        this.lazySecondary = new LazyValue(new ResourceFactory((byte) 28), null);
        this.lazyTertiary = new LazyValue(new ResourceFactory((byte) 29), null);
    }

    public static String formatDuration(int durationMs) {
        // Example: 125000 ms gives 125 s, which is 2 minutes and 5 seconds. Both parts are below
        // 10 and take the appendInt path. 6000000 ms gives 100 minutes, which is capped and shown
        // as 99.
        int totalSeconds = durationMs / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;

        String minStr = minutes < 100
                ? (minutes < 10 ? MiscUtils.appendInt(minutes, "0") : String.valueOf(minutes))
                : "99";

        String secStr = seconds < 10 ? MiscUtils.appendInt(seconds, "0") : String.valueOf(seconds);
        return CircleSolver.concat(minStr, ":", secStr);
    }
}
