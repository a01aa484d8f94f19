package unnamed;

public abstract class ConstraintTrackerLogger
{
    /**
     * One shared log tag, built once from "ConstraintTracker".
     */
    public static final String TAG = Logger3.createTag("ConstraintTracker");
}
