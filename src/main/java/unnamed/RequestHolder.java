/*
 * Supplies the CacheRequest associated with the implementing object.
 */
package unnamed;

public interface RequestHolder {
    CacheRequest getRequest();
}
