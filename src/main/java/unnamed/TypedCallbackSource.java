/*
 * Marker interface adding no members to MutableCopyableList.
 */
package unnamed;

public interface TypedCallbackSource extends MutableCopyableList {
}
