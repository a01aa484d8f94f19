/*
 * Looks up this package's versionCode and passes the package name and that code, as a decimal
 * string, to ViewNameResolver.resolve. Any Throwable, including a missing package, yields null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.Callable;

/**
 * A callable for the app version.
 */
public final class VersionKeyCallable implements Callable {

    public final Context context;

    public VersionKeyCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        Context app = context;
        try { // Get versionCode
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return ViewNameResolver.resolve(app,app.getPackageName(), Integer.toString(packageInfo.versionCode));
        } catch (Throwable e) {
            return null;
        }
    }
}
