/*
 * Marks an AbstractObjectList as a RandomAccess IndexedSequence without adding members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessSequence extends AbstractObjectList implements RandomAccess, IndexedSequence
{ }
