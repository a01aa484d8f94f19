/*
 * Holds one action request: a random request id, action and target names, and a parameter map
 * created on first put.
 */
package unnamed;

import java.util.HashMap;

public final class ActionParams {
   public final String requestId = java.util.UUID.randomUUID().toString();
   public String action;
   public String target;
   public java.util.HashMap params;

   /**
    * Takes the value first and the key second; a repeated key replaces the earlier value.
    */
   public final void putParam(Object param, String key) {
      HashMap params = this.params;
      if (params == null) {
         params = new HashMap<>();
         this.params = params;
      }

      params.put(key, param);
   }
}
