package unnamed;

/** What a ScaleView would tell of its value; the view keeps none (its setter drops it). */
public interface OnScaleChangeListener {
}
