package unnamed;

/**
 * Carries no state. It only supplies the Tagged type.
 */
public final class PlaceholderTagged implements Tagged {}
