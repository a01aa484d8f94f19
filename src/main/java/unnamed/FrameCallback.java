/*
 * Listener type with one three-argument callback that takes an ImageLayer3 and two untyped values.
 */
package unnamed;

public interface FrameCallback extends ListenerBase {
    void accept2(ImageLayer3 imageLayer32, Object obj, Object obj2);
}
