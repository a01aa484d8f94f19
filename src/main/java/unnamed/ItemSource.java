/*
 * Contract for a source exposing start, end, index, size, capacity, flags and height, a key, an
 * item list, per-index offsets and a timestamp, plus layout and reset.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    int capacity();

    int getEnd();

    int getFlags();

    int getHeight();

    int getIndex();

    List getItems();

    Object getKey();

    long getOffset(int index);

    int getStart();

    long getTimestamp();

    void layout(int Index, int x, int y, int i3);

    void reset();

    int size();
}
