/*
 * Singleton Accessor whose a method always throws: NullPointerException for a null value, once
 * context casts to FieldWriter, and ClassCastException otherwise.
 */
package unnamed;

public final class RecordTypeAdapter implements Accessor {
   public static final RecordTypeAdapter INSTANCE = new RecordTypeAdapter();

   static {
      // the built descriptor is discarded
      f7h.y(f7h.q(zpi.class, f7h.u(f7h.q(zpi.class, f7h.u(f7h.q(zpi.class, new IntTag(1)), 2)), 3)));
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
