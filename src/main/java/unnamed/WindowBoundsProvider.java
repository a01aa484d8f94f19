/*
 * Supplies window bounds as a Rect for a plain Activity or an AppCompatActivity. DEFAULT_PROVIDER
 * is the companion's shared instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import androidx.appcompat.app.AppCompatActivity;

public interface WindowBoundsProvider {
    WindowBoundsCompanion DEFAULT_PROVIDER = WindowBoundsCompanion.INSTANCE;

    Rect getActivityBounds(Activity activity);

    Rect getAppCompatBounds(AppCompatActivity activity);
}
