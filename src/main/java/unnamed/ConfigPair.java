/*
 * Holds a CloseHandler and an IntentContract, given to the constructor in that order.
 */
package unnamed;

public final class ConfigPair {
   public final IntentContract responseHandler;
   public final CloseHandler requestConfig;

   public ConfigPair(CloseHandler requestConfig, IntentContract responseHandler) {
      this.responseHandler = responseHandler;
      this.requestConfig = requestConfig;
   }
}
