/*
 * Wraps a ResponseSource so it can be used as an AutoCloseable; close, equals and hashCode
 * delegate to the source, and toString prints it.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {
   public final ResponseSource source;

   public SourceResponseBody(ResponseSource source) {
      this.source = source;
   }

   @Override
   public void close() throws IOException {
      this.source.close();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      // A null argument or another type gives false; otherwise the result is the equality of the
      // two sources.
      if (other instanceof SourceResponseBody) {
         ResponseSource otherSource = ((SourceResponseBody)other).source;
         boolean same = this.source.equals(otherSource);
         result = same;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.source.hashCode();
   }

   @Override
   public String toString() {
      return "SourceResponseBody(source=" + this.source + ")";
   }
}
