/*
 * Singleton visibility named private_to_this, created with exposed false, whose text form is
 * private followed by an inline marker comment.
 */
package unnamed;

public final class PrivateToThisVisibility extends ChaChaKeyStream {
   public static final PrivateToThisVisibility PRIVATE_TO_THIS = new PrivateToThisVisibility("private_to_this", false);

   public PrivateToThisVisibility(String name, boolean exposed) {
      super(name, exposed);
   }

   @Override
   public final String asString() {
      return "private/*private to this*/";
   }
}
