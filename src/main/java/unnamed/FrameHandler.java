/*
 * Contract for a frame consumer that holds a replaceable listener and can be released.
 */
package unnamed;

public interface FrameHandler {
    FrameListener getListener();

    void onFrame(Frame aFrame);

    void release();

    void setListener(FrameListener aListener);
}
