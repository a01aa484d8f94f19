package unnamed;

/**
 * What the photo fix toolbar works on: the screen's history controller or a tool's controller.
 */
public interface BaseSource {
}
