/*
 * One shared SettingsObserver around a main-looper Handler, created when the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
    public static final SettingsObserver MAIN_HANDLER = new SettingsObserver(new Handler(Looper.getMainLooper()));
}
