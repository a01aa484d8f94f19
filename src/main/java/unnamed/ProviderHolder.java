package unnamed;

public final class ProviderHolder implements FeatureController {
  public final LazyValue holder;

  /**
   * Each instance gets its own LazyValue around a new SharedConfig.
   */
  public ProviderHolder() {
    SharedConfig config = new SharedConfig((byte) 16);
    this.holder = new LazyValue(config, null);
  }
}
