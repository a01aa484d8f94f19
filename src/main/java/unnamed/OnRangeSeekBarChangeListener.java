package unnamed;

/** Listens to a SeekBarRangeView's selection (the bar takes it and keeps none). */
public interface OnRangeSeekBarChangeListener {
}
