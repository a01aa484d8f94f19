/*
 * Immutable value pairing a notification id, a foreground service type and an Android
 * Notification, with equality, hashing and text form built from all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
   public final int mNotificationId;
   public final int mForegroundServiceType;
   public final Notification mNotification;

   /**
    * The notification must be non-null, because equals and hashCode call methods on it.
    */
   public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
      this.mNotificationId = notificationId;
      this.mNotification = notification;
      this.mForegroundServiceType = foregroundServiceType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ForegroundInfo.class == other.getClass()) {
         ForegroundInfo info = (ForegroundInfo)other;
         // Compares the id first, then the service type, and only then the notification.
         if (this.mNotificationId != info.mNotificationId) {
            return false;
         } else if (this.mForegroundServiceType != info.mForegroundServiceType) {
            return false;
         } else {
            return this.mNotification.equals(info.mNotification);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Example: id 2, type 8 and notification hash h give (2*31+8)*31+h = 2170+h.
      return ((this.mNotificationId * 31 + this.mForegroundServiceType) * 31) + this.mNotification.hashCode();
   }

   @Override
   public final String toString() {
      return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + "}";
   }
}
