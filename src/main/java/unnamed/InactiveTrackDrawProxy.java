package unnamed;

/** The painter a SliderCompat holds for its inactive track. */
public interface InactiveTrackDrawProxy {
}
