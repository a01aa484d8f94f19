/*
 * Describes a pool that hands out objects and takes them back.
 */
package unnamed;

public interface ObjectPool2 {
    Object acquire();

    boolean release(Object obj);
}
