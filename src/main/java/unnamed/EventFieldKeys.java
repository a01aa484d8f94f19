/*
 * Defines the shared metadata key constants for events. Each constant has a key name, a value type
 * and a boolean flag, and GROUP_BY is the only one built with true. GROUP_BY and TAGS use
 * MultimapSerializer, distinguished by the byte tags 0 and 1.
 */
package unnamed;

/**
 * 事件核心字段
 */
public abstract class EventFieldKeys {

    // 事件抛出的错误
    public static final MetadataKey2 CAUSE = new MetadataKey2("cause", Throwable.class, false);

    public static final MetadataKey2 RATELIMIT_COUNT = new MetadataKey2("ratelimit_count", Integer.class, false);

    public static final MetadataKey2 RATELIMIT_PERIOD = new MetadataKey2("ratelimit_period", BackgroundModifier.class, false);

    public static final MultimapSerializer GROUP_BY = new MultimapSerializer("group_by", Object.class, true, (byte) 0);

    public static final MetadataKey2 FORCED = new MetadataKey2("forced", Boolean.class, false);

    public static final MultimapSerializer TAGS = new MultimapSerializer("tags", TagList.class, false, (byte) 1);

    public static final MetadataKey2 STACK_SIZE = new MetadataKey2("stack_size", StackDepth.class, false);
}
