/*
 * Holds a shared LazyValue built from a RemoteConfigFactory of kind 20.
 */
package unnamed;

public interface ConfigDefaults2 {
  public static final LazyValue defaultStyle =
      LazyValues.of(new RemoteConfigFactory((byte) 20));
}
