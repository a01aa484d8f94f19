/*
 * Supplies one of two values lazily, chosen by which constructor ran. One is an AssetPackManager
 * built from the held context and a config taken from the provider. The other is an AssetPack
 * taken from the provider, returned only after two extraction service components of this app are
 * switched on and the pack is registered with Colors. Both paths read the Context from the
 * ContextHolder inside the MutableHolder at call time, not at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class AssetPackProvider implements ValueSupplier6 {
   public final byte kind;
   public final DoubleCheckProvider2 provider;
   public final MutableHolder context;

   // Builds and registers the asset pack.
   public AssetPackProvider(DoubleCheckProvider2 provider, MutableHolder context) {
      this.kind = 1;
      this.provider = provider;
      this.context = context;
   }

   // Builds the asset pack manager.
   public AssetPackProvider(MutableHolder context, DoubleCheckProvider2 provider) {
      this.kind = 0;
      this.context = context;
      this.provider = provider;
   }

   @Override
   public final Object getValue2() {
      byte kind = this.kind;
      MutableHolder context = this.context;
      DoubleCheckProvider2 provider = this.provider;
      // Kind 0 comes only from the (context, provider) constructor; any other kind, which is 1
      // here, takes the asset pack path.
      switch (kind) {
      case 0: {
         Context appContext = ((ContextHolder) context.value).context;
         Object config = provider.getValue2();
         return new AssetPackManager(appContext, (AssetPackConfig) config);
      }
      default: {
         Object value = provider.getValue2();
         Context appContext = ((ContextHolder) context.value).context;
         AssetPack assetPack = (AssetPack) value;
         AudioHelper.ensureComponentEnabled(appContext.getPackageManager(),
               new ComponentName(appContext.getPackageName(),
               "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
         AudioHelper.ensureComponentEnabled(appContext.getPackageManager(),
               new ComponentName(appContext.getPackageName(),
               "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
         Colors.register(assetPack);
         return assetPack;
      }
      }
   }
}
