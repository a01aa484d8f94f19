package unnamed;

public final class ProviderHolder implements FeatureController {
  public final LazyValue holder;

  /**
   * Each instance gets its own LazyValue around a new InspirationLinks (the "get inspired" list).
   */
  public ProviderHolder() {
    InspirationLinks config = new InspirationLinks();
    this.holder = new LazyValue(config, null);
  }
}
