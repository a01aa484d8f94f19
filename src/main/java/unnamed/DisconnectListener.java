/*
 * Connection listener that releases its connection once nothing on it is active. onConnected calls
 * release only when activeCount is zero, and does this for every id. onDisconnected takes no
 * action.
 */
package unnamed;

public final class DisconnectListener implements ConnectionListener {
   public final byte id;
   public final ScrollState2 connection;

   public DisconnectListener(ScrollState2 connection, byte id) {
      this.id = id;
      this.connection = connection;
   }

   private void releaseA() {
   }

   private void releaseB() {
   }

   private void releaseC() {
   }

   @Override
   public final void onConnected(NetworkType type) {
      // The id selects a branch, but every branch runs the same check.
      switch(this.id) {
      case 0:
         if (this.connection.activeCount() == 0) {
            this.connection.release();
         }

         return;
      case 1:
         if (this.connection.activeCount() == 0) {
            this.connection.release();
         }

         return;
      default:
         if (this.connection.activeCount() == 0) {
            this.connection.release();
         }

      }
   }

   @Override
   public final void onDisconnected() {
      switch(this.id) {
      }
   }
}
