/*
 * Marker keys: one holds -1, and three hold null but are separate instances, so identity tells
 * them apart.
 */
package unnamed;

public abstract class SlotSentinels {

    public static final ConfigKey invalidSlot = new ConfigKey(-1);

    public static final ConfigKey emptyValue = new ConfigKey(null);

    public static final ConfigKey emptyState = new ConfigKey(null);

    public static final ConfigKey emptyFlag = new ConfigKey(null);
}
