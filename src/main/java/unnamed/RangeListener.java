/*
 * Callback given the start and end index of a range whenever that range changes.
 */
package unnamed;

public interface RangeListener{
    void onRangeChanged(int startIndex, int endIndex);
}
