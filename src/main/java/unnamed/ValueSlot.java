/*
 * Interface for a container that can be emptied and written by position.
 */
package unnamed;

public interface ValueSlot {
    public void clear();

    public void setAt(int index, Object obj);
}
