/*
 * Pairs a CountDownLatch with an optional, reassignable Subscriber and gives value equality over
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CountDownLatch;

public final class Dependency {
   public final CountDownLatch latch;
   /**
    * Starts null and may be set later. Because it feeds equals and hashCode, changing it changes
    * both results for an instance already stored in a hash collection.
    */
   public Subscriber subscriber;

   public Dependency(CountDownLatch latch) {
      this.latch = latch;
      this.subscriber = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Dependency) {
            Dependency dependency = (Dependency)other;
            if (this.latch.equals(dependency.latch) && Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The latch's hash times 31, plus the subscriber's hash, using 0 when the subscriber is
      // null.
      int result = this.latch.hashCode() * 31;
      Subscriber subscriber = this.subscriber;
      return result + (subscriber == null ? 0 : subscriber.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Dependency(latch=");
      builder.append(this.latch);
      builder.append(", subscriber=");
      builder.append(this.subscriber);
      builder.append(")");
      return builder.toString();
   }
}
