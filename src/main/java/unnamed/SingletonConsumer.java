/*
 * Stateless Accessor whose static initializer registers a MyClock message scanner with
 * ProtoRegistry when the class loads.
 */
package unnamed;

public final class SingletonConsumer implements Accessor {
   public static final SingletonConsumer INSTANCE = new SingletonConsumer();

   @Override
   public final void accept(Object value, Object output) {
      if (value == null) {
         ValueWriter2 writer = (ValueWriter2) output;
         // throw null raises a NullPointerException, and any other value gets a
         // ClassCastException, so accept never returns normally.
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      Class<MyClock> clockClass = MyClock.class;
      ProtoRegistry.register(ProtoRegistry.messageScanner(MyClock.class, ProtoRegistry.indexed(ProtoRegistry.messageScanner(clockClass, new FieldMarker(1)), 2)));
   }
}
