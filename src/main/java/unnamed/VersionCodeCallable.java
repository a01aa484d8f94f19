/*
 * Looks up the app's own package info through the builder's context, then returns
 * ViewNameResolver.create applied to the context, the package name and the versionCode as a
 * decimal string. The builder's context field must hold a Context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

/** Callable that reads the app's version code. */
public final class VersionCodeCallable implements Callable {
    public final KeyTemplateBuilder builder;

    public VersionCodeCallable(KeyTemplateBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        Context context = (Context) builder.context;
        // Throws NameNotFoundException if the package can't be found; flags 0 request no extra
        // package data.
        PackageInfo packageInfo =
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return ViewNameResolver.create(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
    }
}
