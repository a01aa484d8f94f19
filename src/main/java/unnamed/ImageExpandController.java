package unnamed;

/**
 * The photo fix top controller's history holder (ImageFixTopController.history). Nothing in the
 * tree reads a member of it, so it holds none.
 */
public final class ImageExpandController {
}
