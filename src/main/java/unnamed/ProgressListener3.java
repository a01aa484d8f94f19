package unnamed;

/** Told when a thumbnail of a FrameBitmapCache has loaded. */
public interface ProgressListener3 {
    void onProgressUpdate();
}
