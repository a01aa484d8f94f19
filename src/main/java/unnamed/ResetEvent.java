package unnamed;

/**
 * The event a hairstyle's reset puts on its colour stack's event flow (HairstyleState.selectHair
 * with no bean). HairstyleState.interceptEvent lets it through
 * while no hairstyle has been applied.
 */
public final class ResetEvent extends AbstractMatcher {
}
