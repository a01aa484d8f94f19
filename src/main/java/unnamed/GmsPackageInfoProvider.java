/*
 * Returns a value chosen by kind. Kind 0 looks up the ApplicationInfo of the Google Play services
 * package through the holder's Context and wraps it as present, or returns absent if the package
 * is not found. Any other kind wraps the holder's loadLatch provider in a WrappedProvider and
 * always returns it as present.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class GmsPackageInfoProvider implements Provider3 {
  public final byte kind;
  public final AdRequestHandler3 holder;

  public GmsPackageInfoProvider(AdRequestHandler3 holder, byte kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        Context context = (Context) this.holder.request;
        Object lock = AppDependencies.lock;
        OptionalValue result;
        try {
          ApplicationInfo applicationInfo =
              context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
          result = new PresentValue(Objects.requireNonNull(applicationInfo));
        } catch (PackageManager.NameNotFoundException unused) {
          result = AbsentValue.a;
        }
        return result;
      default:
        Provider3 provider = (Provider3) this.holder.loadLatch;
        WrappedProvider wrapped = new WrappedProvider(provider);
        return new PresentValue(wrapped);
    }
  }
}
