/*
 * Serializable map view whose cached count and value are transient, so serialization skips them.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedState extends MapViewBase2 implements Serializable {
    public transient int cachedCount;
    public transient NullableMapHolder cachedValue;

    public SerializedState() {
        super(0);
    }
}
