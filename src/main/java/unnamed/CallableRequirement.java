/*
 * Two fixed requirements on a callable, each passing its description to the superclass and keeping
 * a kind byte that selects the check.
 */
package unnamed;

public final class CallableRequirement extends DescriptionHolder {
   public static final CallableRequirement MEMBER_FUNCTION = new CallableRequirement("must be a member function", (byte) 0);
   public static final CallableRequirement MEMBER_OR_EXTENSION = new CallableRequirement("must be a member or an extension function", (byte) 1);
   public final byte kind;

   public CallableRequirement(String description, byte kind) {
      this.kind = kind;
      super(description, (byte) 0);
   }

   @Override
   public final boolean check(CallableInfo callable) {
      byte kind = this.kind;
      boolean result = true;
      switch (kind) {
         case 0:
            return callable.dispatchReceiver == null ? false : result;
         default:
            // Any kind other than 0 passes when either receiver is present, so a function with
            // neither a dispatch nor an extension receiver fails both checks.
            return callable.dispatchReceiver == null && callable.extensionReceiver == null ? false : result;
      }
   }
}
