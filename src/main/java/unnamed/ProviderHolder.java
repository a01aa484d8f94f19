package unnamed;

public final class ProviderHolder implements FeatureController {
  public final LazyValue holder;

  /**
   * Each instance gets its own LazyValue around a new InspirationLinks (the "get inspired" list).
   */
  public ProviderHolder() {
    this.holder = new LazyValue(new InspirationLinks(), null);
  }
}
