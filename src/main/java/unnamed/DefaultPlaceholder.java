/*
 * A final subclass of SparseIndexIterator that adds no members.
 */
package unnamed;

public final class DefaultPlaceholder extends SparseIndexIterator {}
