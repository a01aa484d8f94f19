/*
 * Base class that maps an index and a DensityConverter to an int; getCount reports 1 unless a
 * subclass overrides it.
 */
package unnamed;

public abstract class SlotProvider {


    public int getCount() {
        return 1;
    }

    public abstract int provideSlot(int i, DensityConverter density);

}
