package unnamed;

/**
 * Told the new intensity of one face-beauty value (a listener kept by attribute key in the beauty
 * config's and the face-beauty filter's listener maps).
 */
public interface IntensityListener {
    void apply(double intensity);
}
