package unnamed;

/**
 * One adjustment filter of an AdjustFilterGroup: it says which adjustment ids it handles, takes a
 * value for one of them, says whether it is away from its neutral value, and resets to it.
 */
public interface FilterItem3 {
    boolean handles(int id);

    void setValue(float value, int id);

    boolean hasChanges();

    void reset();
}
