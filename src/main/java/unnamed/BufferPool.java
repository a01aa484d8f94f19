/*
 * Holds one pool instance built from 0 and a 16-element PoolBuffer array.
 */
package unnamed;

public final class BufferPool {
    public final f7a pool = new f7a(0, new PoolBuffer[16]);
}
