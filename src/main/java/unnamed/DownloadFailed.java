/*
 * Value-style payload that wraps the exception from a failed download; equality, hash and text all
 * come from that exception.
 */
package unnamed;

public final class DownloadFailed implements DetectionPayload {
   /**
    * Must not be null, since equals and hashCode call methods on it.
    */
   public final Exception throwable;

   public DownloadFailed(Exception exception) {
      this.throwable = exception;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof DownloadFailed) {
            DownloadFailed besides = (DownloadFailed)obj;
            // Exception does not override equals, so this is identity unless a subclass overrides
            // it.
            if (this.throwable.equals(besides.throwable)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.throwable.hashCode();
   }

   @Override
   public final String toString() {
      Exception throwable = this.throwable;
      return "DownloadFailed(throwable=" + throwable + ")";
   }
}
