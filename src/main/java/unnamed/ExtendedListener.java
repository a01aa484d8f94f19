/*
 * Marker type that adds nothing to StorageInfoList; it only narrows the type.
 */
package unnamed;

public interface ExtendedListener
        extends StorageInfoList {
}
