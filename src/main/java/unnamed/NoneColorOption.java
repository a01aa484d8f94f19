package unnamed;

/**
 * The colour list's "no colour" item: a colour stack holds it
 * until a colour is picked, and the list draws it with the none icon (ThumbnailItemContent).
 */
public final class NoneColorOption extends AbstractMatcher {
}
