/*
 * Holds a KeyTarget and prints as the fully qualified runtime class name, a colon and a space,
 * then the target's own string.
 */
package unnamed;

public final class NamedWrapper implements DefaultKeyHolder {
   public final KeyTarget target;

   public NamedWrapper(KeyTarget target) {
      this.target = target;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getName());
      builder.append(": ");
      builder.append(this.target);
      return builder.toString();
   }
}
