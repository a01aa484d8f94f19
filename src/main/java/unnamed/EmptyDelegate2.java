/*
 * Subclass of SparseIndexIterator that declares no members and inherits all behavior.
 */
package unnamed;

public final class EmptyDelegate2 extends SparseIndexIterator {}
