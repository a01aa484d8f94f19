/*
 * Forwards failures unchanged to the owner's reportFailure, and records each dropped parameter as
 * an event of type 1 named "param_dropped_count" on the owner's sink.
 */
package unnamed;

import java.util.Map;

public final class DroppedEventLogger implements ResponseCallback, DropCallback {

   public final ConnectionConfig owner;

    public DroppedEventLogger(ConnectionConfig owner) {
      this.owner = owner;
   }

   /**
    * A null key or value becomes an empty string before recording. The sink is read from the owner
    * and checked on every call.
    */
   public void logEvent(int type, String key, String name, String value) {
      String keyValue;
      if(key == null) {
         keyValue = "";
      } else {
         keyValue = key;
      }

      EventSink sink = this.owner.sink;
      ConnectionConfig.checkSink(sink);
      String paramValue;
      if(value == null) {
         paramValue = "";
      } else {
         paramValue = value;
      }

      sink.recordEvent(keyValue, name, paramValue, type, 0L);
   }

   @Override
   public void onFailure(String name, int code, Throwable error, byte[] data, Map headers) {
      this.owner.reportFailure(name, code, error, data, headers);
   }

   @Override
   public void onParamDropped(String key, String value) {
      this.logEvent(1, key, "param_dropped_count", value);
   }
}
