/*
 * Chooses a topics backend for the running device from its SDK level and extension version, then
 * wraps it; create returns null when no backend applies. The checks run from highest to lowest. On
 * SDK 33 and above they test an extension version of 11 or more, 5 or more, then exactly 4. On SDK
 * 31 or 32 they test a second extension version of 11 or more, then 9 or more. getTopics runs the
 * lookup as a coroutine and exposes it as a ListenableTask.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.os.AsyncTask;

public final class PrivacySandboxTopics {
   public final TopicsBackend topicsManager;

   public PrivacySandboxTopics(TopicsBackend topicsManager) {
      this.topicsManager = topicsManager;
   }

   public static final PrivacySandboxTopics create(Context context) {
      int sdk = Build.VERSION.SDK_INT;
      ProtoVersionHolder tVersions = ProtoVersionHolder.INSTANCE;
      int noVersion = 0;
      // Below SDK 33 this version counts as 0, so the first three branches cannot match; SDK 32,
      // for example, goes straight to the later checks.
      int tVersion = sdk >= 33 ? tVersions.getExtensionVersion() : 0;
      PrivacySandboxTopics none = null;
      TopicsBackend backend;
      if (tVersion >= 11) {
         backend = new ProductTagsSource(context, (byte) 2);
      } else if ((sdk >= 33 ? tVersions.getExtensionVersion() : 0) >= 5) {
         backend = new ProductTagsSource(context, (byte) 4);
      } else if ((sdk >= 33 ? tVersions.getExtensionVersion() : 0) == 4) {
         backend = new ProductTagsSource(context, (byte) 3);
      } else {
         VersionHolder sVersions = VersionHolder.INSTANCE;
         if ((sdk != 31 && sdk != 32 ? 0 : sVersions.getExtensionVersion()) >= 11) {
            ContextFactoryFunction factory = new ContextFactoryFunction(context, (byte) 1);
            Object created;
            try {
               created = factory.invoke(context);
            } catch (NoClassDefFoundError error) {
               StringBuilder builder = new StringBuilder("Unable to find adservices code, check manifest for uses-library tag, versionS=");
               int current = Build.VERSION.SDK_INT;
               // The SDK 31/32 test is repeated here, so the logged version is 0 on any other
               // level.
               Log.d("TopicsManager", builder.append(current == 31 || current == 32 ? sVersions.getExtensionVersion() : noVersion).toString());
               created = null;
            }
            backend = (TopicsBackend) created;
         } else if ((sdk != 31 && sdk != 32 ? 0 : sVersions.getExtensionVersion()) >= 9) {
            ContextFactoryFunction factory = new ContextFactoryFunction(context, (byte) 2);
            Object created;
            try {
               created = factory.invoke(context);
            } catch (NoClassDefFoundError error) {
               StringBuilder builder = new StringBuilder("Unable to find adservices code, check manifest for uses-library tag, versionS=");
               int current = Build.VERSION.SDK_INT;
               Log.d("TopicsManager", builder.append(current == 31 || current == 32 ? sVersions.getExtensionVersion() : noVersion).toString());
               created = null;
            }
            backend = (TopicsBackend) created;
         } else {
            backend = null;
         }
      }

      return backend != null ? new PrivacySandboxTopics(backend) : none;
   }

   /**
    * A null request throws at once; otherwise the work runs in a scope built from
    * DefaultDispatcher, and its result is turned into a future.
    */
   public ListenableTask getTopics(Request request) {
      request.getClass();
      CoroutineContext dispatcher = Dispatchers.getDefault();
      return FutureConverter.toFuture(
         CoroutineLauncher.launchAsync(ProductListKt.createScope(DefaultDispatcher.INSTANCE), null, null, new AsyncTask(this, request, null, (byte) 2), 3));
   }
}
