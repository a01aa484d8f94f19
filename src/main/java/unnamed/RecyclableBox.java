/*
 * Reusable holder of a size and first and last ItemBounds, drawn from a shared pool created with
 * 20.
 */
package unnamed;

public final class RecyclableBox
{
    public static final ObjectPool3 POOL;
    public int size;
    public ItemBounds first;
    public ItemBounds last;
    
    static {
        POOL = new ObjectPool3(20);
    }
    
    /**
     * Returns a pooled instance when acquire yields one, else a new box; no fields are reset here.
     */
    public static RecyclableBox obtain() {
        final RecyclableBox recyclableBox = (RecyclableBox) RecyclableBox.POOL.acquire();
        if (recyclableBox != null) {
            return recyclableBox;
        }
        return new RecyclableBox();
    }
}
