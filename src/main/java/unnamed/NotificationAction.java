/*
 * Builds a notification action with a fixed resource icon, a title passed through TextFormatter,
 * the given PendingIntent, an empty extras Bundle and auto-cancel turned on.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
   public int iconRes;
   public IconCompat icon;
   public final CharSequence title;
   public final PendingIntent contentIntent;
   public final Bundle extras;
   public boolean autoCancel;

   public NotificationAction(String title, PendingIntent contentIntent) {
      // The icon comes from a fixed resource id with no package; iconRes stays 0 unless the icon
      // reports type 2, IconCompat's resource type, and then it copies the icon's id.
      IconCompat icon = IconCompat.createWithResource(null, "", 2131230948);
      Bundle extras = new Bundle();
      this.autoCancel = true;
      this.icon = icon;
      if (icon != null && icon.getType() == 2) {
         this.iconRes = icon.getResId();
      }

      this.title = TextFormatter.format(title);
      this.contentIntent = contentIntent;
      this.extras = extras;
      this.autoCancel = true;
   }
}
