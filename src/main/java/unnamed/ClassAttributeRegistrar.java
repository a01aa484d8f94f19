/*
 * Singleton rka implementation; loading the class runs a nested chain of f7h calls over xai.class,
 * starting from i6i(1) and applying 2, 4, 5 and 6 from the innermost call outward.
 */
package unnamed;

public final class ClassAttributeRegistrar implements rka {
   public static final ClassAttributeRegistrar INSTANCE = new ClassAttributeRegistrar();

   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         ska writer = (ska) context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   static {
      f7h.y(f7h.p(xai.class, f7h.t(f7h.p(xai.class, f7h.t(f7h.p(xai.class, f7h.t(f7h.p(xai.class, f7h.t(f7h.p(xai.class, new i6i(1)), 2)), 4)), 5)), 6)));
   }
}
