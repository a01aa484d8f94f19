/*
 * Task that cancels one stream on a StreamConnection. It writes a reset with the CANCEL code and
 * then drops the stream id from the connection's pending push requests. The two constructors
 * differ only in setting caseId to 0 or 1, and both cases run the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements Function0 {
   public final byte caseId;
   public final StreamConnection connection;
   public final int streamId;
   public final List headers;

   public StreamCancelTask(StreamConnection connection, int streamId, List headers) {
      this.caseId = (byte)0;
      this.connection = connection;
      this.streamId = streamId;
      this.headers = headers;
   }

   public StreamCancelTask(StreamConnection connection, int streamId, List headers, boolean marker) {
      this.caseId = (byte)1;
      this.connection = connection;
      this.streamId = streamId;
      this.headers = headers;
   }

   @Override
   public final Object invoke() {
      switch(this.caseId) {
      case 0: {
         StreamConnection connection = this.connection;
         int streamId = this.streamId;
         // getClass on pushObserver throws NullPointerException when no observer is set, before
         // anything is written.
         connection.pushObserver.getClass();
         try {
            // The removal runs only after the reset has been written. An IOException skips it and
            // leaves the id in currentPushRequests.
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL);
            // Locks the connection object itself, so the removal is serialized with any other code
            // that synchronizes on the same connection.
            synchronized (connection) {
               connection.currentPushRequests.remove(streamId);
            }
         } catch (IOException e) {
            // write failures are ignored
         }
         return Unit.INSTANCE;
      }
      default: {
         StreamConnection connection = this.connection;
         int streamId = this.streamId;
         connection.pushObserver.getClass();
         try {
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL);
            synchronized (connection) {
               connection.currentPushRequests.remove(streamId);
            }
         } catch (IOException e) {
            // write failures are ignored
         }
         return Unit.INSTANCE;
      }
      }
   }
}
