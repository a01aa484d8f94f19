/*
 * Builds a ValueSupplier4 from a context, request options and a BitmapLoader2.
 */
package unnamed;

public interface StateFactory {
    ValueSupplier4 create(Object context, RequestOptions2 loadId, BitmapLoader2 streamWriter);
}
