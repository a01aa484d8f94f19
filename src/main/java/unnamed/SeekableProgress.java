package unnamed;

/** A view that shows a position in a video, in milliseconds. */
public interface SeekableProgress {
    long getProgress();

    void setProgress(long progress);
}
