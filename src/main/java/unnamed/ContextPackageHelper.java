/*
 * Wraps a context stored as Object and cast to Context at each call, so a non-Context value fails
 * only when a method runs; it answers package lookups and whether the binder caller is an instant
 * app.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.view.autofill.AutofillId;

public final class ContextPackageHelper {
    public final Object context;

    public ContextPackageHelper(Object obj) {
        this.context = obj;
    }

    /**
     * Flags come before the package name, the reverse of PackageManager's order;
     * NameNotFoundException propagates to the caller.
     */
    public ApplicationInfo getApplicationInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return ((Context) this.context).getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return ((Context) this.context).getPackageManager().getPackageInfo(str, i);
    }

    public boolean isCallerInstantApp() {
        String nameForUid;
        Context context = (Context) this.context;
        // A caller in this process gets the local check. Otherwise, on O and later, the caller's
        // uid is mapped to a package name; an unknown uid or an older platform yields false.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return TooltipCompatApi26.isInstantApp(context);
        }
        if (SdkLevels.isAtLeastO() && (nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    public AutofillId getAutofillId() {
        return WindowCallbacks.asAutofillId(context);
    }
}
