/*
 * Delegates each request to the first factory in the factories array that reports support for the
 * class.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
  public MessageFactory[] factories;

  @Override
  public final boolean b(Class clazz) {
    for (MessageFactory factory : factories) {
      if (factory.b(clazz)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Asks b first, so a is only called on a factory that accepted the class; if none does, f97.u
   * gets the error text and null is returned.
   */
  @Override
  public final RawMessageInfo a(Class clazz) {
    for (MessageFactory factory : factories) {
      if (factory.b(clazz)) {
        return factory.a(clazz);
      }
    }
    f97.u("No factory is available for message type: " + clazz.getName());
    return null;
  }
}
