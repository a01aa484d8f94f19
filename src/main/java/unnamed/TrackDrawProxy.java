package unnamed;

/** The painter a SliderCompat holds for its active track. */
public interface TrackDrawProxy {
}
