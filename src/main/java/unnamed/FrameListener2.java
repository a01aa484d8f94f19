/*
 * A callback that receives a frame timestamp through onFrame.
 */
package unnamed;

public interface FrameListener2 {

    public abstract void onFrame(long frameTime);
}
