/*
 * Abstract channel base that keeps the SubscribableSource it was built with.
 */
package unnamed;

public abstract class BaseChannel extends AbstractChannel {

  public final SubscribableSource source;

  public BaseChannel(SubscribableSource subscribableSource) {
    source = subscribableSource;
  }
}
