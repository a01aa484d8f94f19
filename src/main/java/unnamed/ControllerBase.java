package unnamed;

/**
 * The base of the photo fix controllers (BaseImageFixController): what the content asks a
 * controller when its display rect changes.
 */
public abstract class ControllerBase {
    /** The name the content's log gives this controller. */
    public String controllerTag() {
        return getClass().getSimpleName();
    }

    /** True when the image is to be fitted again, without animation, on a display rect change. */
    public boolean needAnimationFitIn() {
        return false;
    }
}
