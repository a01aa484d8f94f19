/*
 * Record of a cached key and value with an attention span, an enabled flag and insert and update
 * times; every field is fixed at construction except consumed.
 */
package unnamed;

public final class CacheEntry3 {
    public final String key;
    public final String value;
    public final long attentionSpan;
    /**
     * Volatile so that a consumed mark set on one thread is seen by readers on others; every entry
     * starts unconsumed.
     */
    public volatile boolean consumed;
    public final boolean enabled;
    public final long insertTime;
    public final long updateTime;

    public CacheEntry3(String key, String value, long attentionSpan, boolean enabled, long insertTime, long updateTime) {
        this.key = key;
        this.value = value;
        this.attentionSpan = attentionSpan;
        this.consumed = false;
        this.enabled = enabled;
        this.insertTime = insertTime;
        this.updateTime = updateTime;
    }
}
