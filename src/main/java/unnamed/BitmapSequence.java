package unnamed;

/** The thumbnails a SeekBarRangeView draws, by index; an entry may be null until it loads. */
public interface BitmapSequence {
    Object get(int index);

    int size();
}
