/*
 * Holds one byte that is used in three ways. It is a minimum log priority for the debug, info,
 * warning and error helpers. It is a size limit when trimming an indexed map. It is a delay in
 * milliseconds for a timed spec that jumps from start to end. Two lazily created shared instances
 * exist: one guarded by a lock object, the other by double-checked locking on the class.
 */
package unnamed;

import android.util.Log;

public final class Logger3 implements DiffHandler, TimedSpec {
    /**
     * volatile lets the unsynchronized first read in getDefaultInstance see a fully built
     * instance.
     */
    public static volatile Logger3 defaultInstance;
    public static volatile Logger3 sharedInstance;
    public static final Object lock = new Object();
    public byte level;

    /**
     * The level starts at 0, which passes every priority check below.
     */
    public Logger3(Alignment3 alignment3) {
        this.level = 0;
    }

    public static Logger3 getSharedInstance() {
        Logger3 instance;
        synchronized (lock) {
            if (sharedInstance == null) {
                // The shared instance has level 3, which passes debug and every higher priority.
                sharedInstance = new Logger3(3);
            }
            instance = sharedInstance;
        }
        return instance;
    }

    public static Logger3 getDefaultInstance() {
        if (defaultInstance == null) {
            synchronized (Logger3.class) {
                if (defaultInstance == null) {
                    // Built through the Alignment3 constructor, so its level is 0.
                    defaultInstance = new Logger3(new Alignment3((byte) 27));
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Prefixes "WM-" and keeps at most 20 characters of the input, so the tag never exceeds the
     * builder's 23. Example: "ABCDEFGHIJKLMNOPQRSTUVWXYZ" becomes "WM-ABCDEFGHIJKLMNOPQRST".
     */
    public static String tagWithPrefix(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            str = str.substring(0, 20);
        }
        sb.append(str);
        return sb.toString();
    }

    public void debug(String str, String str2) {
        // Thresholds match android.util.Log priorities (3 debug, 4 info, 5 warn, 6 error); a
        // message is logged when the level is at most its priority.
        if (this.level <= 3) {
            Log.d(str, str2);
        }
    }

    public void debug(String str, String str2, Throwable th) {
        if (this.level <= 3) {
            Log.d(str, str2, th);
        }
    }

    public void error(String str, String str2) {
        if (this.level <= 6) {
            Log.e(str, str2);
        }
    }

    public void error(String str, String str2, Throwable th) {
        if (this.level <= 6) {
            Log.e(str, str2, th);
        }
    }

    @Override // unnamed.TimedSpec
    public int delayMillis() {
        return this.level;
    }

    public void info(String str, String str2) {
        if (this.level <= 4) {
            Log.i(str, str2);
        }
    }

    @Override // unnamed.TimedSpec
    public int durationMillis() {
        return 0;
    }

    /**
     * Removes entries from the head along the link chain until the size is at most the level.
     * Example: size 5 and level 3 removes the first two linked entries. The low 31 bits of each
     * link hold the next index, and Integer.MAX_VALUE ends the chain. The next index is read
     * before removeAt so it is not lost.
     */
    @Override
    public void trimToLimit(TrimRequest request) {
        IndexedEntryMap map = (IndexedEntryMap) request.target;
        int size = map.size;
        byte limit = this.level;
        if (size > limit) {
            long[] links = map.links;
            int next;
            for (int index = map.head; index != Integer.MAX_VALUE; index = next) {
                int current = map.size;
                if (current <= limit || current == 0) {
                    return;
                }
                next = (int) (links[index] & 0x7fffffffL);
                map.removeAt(index);
            }
        }
    }

    @Override // unnamed.DiffHandler
    public boolean areSame(Object obj, Object obj2) {
        return true;
    }

    public void warning(String str, String str2) {
        if (this.level <= 5) {
            Log.w(str, str2);
        }
    }

    public void warning(String str, String str2, Exception e) {
        if (this.level <= 5) {
            Log.w(str, str2, e);
        }
    }

    @Override // unnamed.TimedSpec
    public FloatTransform velocityAt(long j, FloatTransform floatTransform, FloatTransform floatTransform2, FloatTransform floatTransform3) {
        // Velocity is always the last argument, returned as given.
        return floatTransform3;
    }

    @Override // unnamed.TimedSpec
    public FloatTransform valueAt(long j, FloatTransform floatTransform, FloatTransform floatTransform2, FloatTransform floatTransform3) {
        // With j in nanoseconds, the value jumps from the start value to the end value once j
        // reaches level milliseconds. Example: level 3 switches at 3,000,000.
        if (j < this.level * 1000000L) {
            return floatTransform;
        }
        return floatTransform2;
    }

    public Logger3(int i2) {
        // The int is narrowed to a byte.
        this.level = (byte) i2;
    }

    public Logger3() {
        this.level = 0;
    }
}
