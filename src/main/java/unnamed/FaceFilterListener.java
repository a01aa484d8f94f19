package unnamed;

/** The controller a FaceFilterView reports to (FilterFragment). */
public interface FaceFilterListener {
}
