/*
 * A ValueSupplier whose get builds one of four objects, chosen by the kind byte, from the context
 * given by ContextHolder4 and the value given by ContextProvider. Kind 0 looks up PackageInfo for
 * an ApplicationInfo's package, kind 1 makes a PackageContextClient for a package name, kind 2
 * makes a TaskHolder session around an EventReporter2, and any other kind makes a ContextClient
 * from ClientOptions and the shared executor. The two-argument constructor fixes kind 2.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ProviderFactory implements ValueSupplier {
   public final byte kind;
   public final ContextProvider valueSupplier;
   public final ContextHolder4 contextSupplier;

   public ProviderFactory(ContextHolder4 contextHolder4, ContextProvider contextProvider) {
      // The two-argument form always leads get to createSession.
      this.kind = 2;
      this.valueSupplier = contextProvider;
      this.contextSupplier = contextHolder4;
   }

   public ProviderFactory(ContextHolder4 contextHolder4, ContextProvider contextProvider, byte kind) {
      super();
      this.kind = kind;
      this.contextSupplier = contextHolder4;
      this.valueSupplier = contextProvider;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      ContextProvider valueSupplier = this.valueSupplier;
      ContextHolder4 contextSupplier = this.contextSupplier;
      Object packageInfo;
      switch(kind) {
      case 0: {
         Context context = contextSupplier.getContext();
         // The value supplier must yield the type this kind expects; otherwise the cast throws.
         ApplicationInfo applicationInfo = (ApplicationInfo)valueSupplier.get();
         PackageInfo info = null;
         try {
            // If the package is not found, info stays null and get returns null, so callers of
            // kind 0 must handle null.
            info = PackageInfoLookup.of(context).getPackageInfo(0, applicationInfo.packageName);
         } catch (PackageManager.NameNotFoundException e) {
            // Missing package yields no info.
         }

         packageInfo = info;
         break;
      }
      case 1: {
         Context context = contextSupplier.getContext();
         String packageName = (String)valueSupplier.get();
         packageInfo = new PackageContextClient(context, packageName);
         break;
      }
      case 2:
         packageInfo = this.createSession();
         break;
      default: {
         Context context = contextSupplier.getContext();
         ClientOptions settings = (ClientOptions)valueSupplier.get();
         ExecutorHandle executor = ExecutorRegistry.executor;
         // The shared executor must be set before a get of this kind; the check runs before the
         // client is built.
         Require.checkNotNull(executor);
         packageInfo = new ContextClient(context, settings, executor);
      }
      }

      return packageInfo;
   }

   public TaskHolder createSession() {
      EventReporter2 reporter = (EventReporter2)this.valueSupplier.get();
      this.contextSupplier.getContext();
      return new TaskHolder(reporter, (byte)29);
   }
}
