/*
 * Deferred task that sends a window update of increment for streamId through the connection's
 * writer.
 */
package unnamed;

import kotlin.Unit;

import java.io.IOException;

public final class WindowUpdateTask implements NullaryFunction {
   public final StreamConnection connection;
   public final int streamId;
   public final long increment;

   public WindowUpdateTask(StreamConnection connection, int streamId, long increment) {
      this.connection = connection;
      this.streamId = streamId;
      this.increment = increment;
   }

   @Override
   public final Object invoke() {
      StreamConnection connection = this.connection;
      int streamId = this.streamId;
      long increment = this.increment;
      try {
         connection.writer.windowUpdate(streamId, increment);
      } catch (IOException e) {
         StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
         // An IOException closes the whole connection with PROTOCOL_ERROR as both codes instead of
         // propagating, and the task still returns Unit.
         connection.closeWithError(code, code, e);
      }

      return Unit.INSTANCE;
   }
}
