/*
 * Singleton Accessor whose a method always throws: NullPointerException for a null value, once
 * context casts to FieldWriter, and ClassCastException for any other value.
 */
package unnamed;

public final class MessageTypeAdapter implements Accessor {
   public static final MessageTypeAdapter INSTANCE = new MessageTypeAdapter();

   static {
      // the built descriptor is discarded
      f7h.y(f7h.p(Message2.class, f7h.t(f7h.p(Message2.class, f7h.t(f7h.p(Message2.class, f7h.t(f7h.p(Message2.class, f7h.t(f7h.p(Message2.class, new Marker3(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         FieldWriter writer = (FieldWriter) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
