package unnamed;

public abstract class ConstraintTrackerLogTag {
    /**
     * Created once, when the class is first loaded.
     */
    public static final String TAG = Logger3.createTag("BrdcstRcvrCnstrntTrckr");
}
