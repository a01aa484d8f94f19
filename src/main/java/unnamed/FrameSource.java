/*
 * Supplies a tagged frame with its timestamp and accepts a listener.
 */
package unnamed;

public interface FrameSource {
    void setListener(MapSource2 mapSource2);

    TagContainer getFrame();

    long getTimestamp();
}
