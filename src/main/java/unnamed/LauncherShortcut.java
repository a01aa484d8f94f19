/*
 * Mutable set of fields that build() turns into a platform ShortcutInfo. The id, short label and
 * intents are always passed to the builder, an icon and extras only when set, and the rank is
 * fixed at 0. On versions below API 29 the long-lived flag is stored in the extras bundle. If no
 * bundle exists, build() creates one and keeps it in this object, so later calls reuse it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.ralbenex.telsatec.MainActivity;

public final class LauncherShortcut {
    public MainActivity activity;
    public String shortcutId;
    public Intent[] intents;
    public String shortLabel;
    public IconCompat icon;
    public PersistableBundle extras;

    public ComponentName getActivity() {
        return null;
    }

    public final ShortcutInfo build() {
        ShortcutInfo.Builder builderSetLongLabel = new ShortcutInfo.Builder(this.activity, this.shortcutId)
                .setShortLabel(this.shortLabel)
                .setIntents(this.intents);
        IconCompat iconCompat = this.icon;
        if (iconCompat != null) {
            // The icon is converted using the activity as its context.
            builderSetLongLabel.setIcon(IconConverter.toIcon(iconCompat, this.activity));
        }
        if (!TextUtils.isEmpty(null)) {
            builderSetLongLabel.setLongLabel(null);
        }
        if (!TextUtils.isEmpty(null)) {
            builderSetLongLabel.setDisabledMessage(null);
        }
        builderSetLongLabel.setRank(0);
        PersistableBundle persistableBundle = this.extras;
        if (persistableBundle != null) {
            builderSetLongLabel.setExtras(persistableBundle);
        }
        // API 29 and up set the flag on the builder directly. Older versions write it under
        // extraLongLived and call setExtras again, so the builder receives the bundle that now
        // carries the flag.
        if (Build.VERSION.SDK_INT >= 29) {
            builderSetLongLabel.setLongLived(false);
        } else {
            PersistableBundle persistableBundle2 = this.extras;
            if (persistableBundle2 == null) {
                persistableBundle2 = new PersistableBundle();
                this.extras = persistableBundle2;
            }
            persistableBundle2.putBoolean("extraLongLived", false);
            builderSetLongLabel.setExtras(this.extras);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            CompatUtils.excludeFromSurfaces(builderSetLongLabel);
        }
        return builderSetLongLabel.build();
    }
}
