/*
 * Packs many unrelated callback roles into one class: each constructor sets a type code and stores
 * up to two objects in first and second, and each interface method casts those two fields back to
 * the types its role expects. Methods shared by several roles, such as onError2, onSuccess2,
 * onFailure2, onSuccess and recordTouch, switch on type to pick the casts and the work.
 * Single-role methods assume the matching constructor was used. The roles include forwarding
 * mediation results to binder callbacks, chaining futures on an executor, an AES-CMAC transform, a
 * shared-preferences store, a cached immutable map and config snapshot filtering. A method called
 * on an instance built for a different role fails with a ClassCastException at its first cast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbkm;
import com.google.android.gms.internal.ads.zzbng;
import com.google.android.gms.internal.ads.zzbsm;
import com.google.android.gms.internal.ads.zzbwm;
import com.google.android.gms.internal.ads.zzbxh;
import com.google.android.gms.internal.ads.zzbxt;
import com.google.android.gms.internal.ads.zzbys;
import com.google.android.gms.internal.ads.zzdrz;
import com.google.android.gms.internal.ads.zzeez;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class MultiCallback implements ListenerBase, ConnectionFailedCallback, ResponseObserver, ResultCallback7, Source6, ResultCallback3, TouchSignalSource, PfiConsumer, RemoteAdSession, CipherTransform, TaskCompletionListener, ValueProvider4 {
   public static MultiCallback instance;
   // Selects which role this instance plays in the shared callbacks.
   public final byte type;
   /**
    * Primary payload for the current role. Its runtime type depends on which constructor ran, for
    * example a SharedPreferences for the preference role or a SecretKeySpec for the CMAC role.
    */
   public Object first;
   /**
    * Secondary payload. For the map role it holds the lazily built unmodifiable copy, and for the
    * snapshot role it holds the current ConfigSnapshot.
    */
   public Object second;

   /**
    * Role 5 stores the image in first and its unwrapped Drawable in second, then calls zzb through
    * zze on the image. Each remote call has its own try block, so a RemoteException from one is
    * logged and the remaining calls still run.
    */
   public MultiCallback(zzbng image) {
      this.type = 5;
      this.first = image;
      // Stays null when zza returns no wrapper or throws, so second may be null for this role.
      Drawable drawable = null;

      try {
         IObjectWrapper wrapper = image.zza();
         if (wrapper != null) {
            drawable = (Drawable) ObjectWrapper.unwrap(wrapper);
         }
      } catch (RemoteException e) {
         AdLogger2.logError("", e);
      }

      this.second = drawable;

      try {
         ((zzbng) this.first).zzb();
      } catch (RemoteException e) {
         AdLogger2.logError("", e);
      }

      try {
         ((zzbng) this.first).zzc();
      } catch (RemoteException e) {
         AdLogger2.logError("", e);
      }

      try {
         ((zzbng) this.first).zzd();
      } catch (RemoteException e) {
         AdLogger2.logError("", e);
      }

      try {
         ((zzbng) this.first).zze();
      } catch (RemoteException e) {
         AdLogger2.logError("", e);
      }

      // zzf is called only when the registry reads true for retryFlag, and a RemoteException from
      // it is not logged.
      ConfigFlag flag = ConfigKeys.retryFlag;
      if ((Boolean) FlagRegistry.flags.store.read(flag)) {
         try {
            ((zzbng) this.first).zzf();
         } catch (RemoteException e) {
            // Failures of this optional call are ignored.
         }
      }
   }

   /**
    * Role 4 does not keep adapter. callback and listener serve the default branches of onFailure2
    * and onSuccess.
    */
   public MultiCallback(zzbys adapter, zzbxt callback, zzbwm listener) {
      this.type = 4;
      this.first = callback;
      this.second = listener;
   }

   /**
    * Role 10 only checks holder for null and does not store it. name and config are later handed
    * to ViewHost.attachView in onSuccess2, and onError2 returns at once for this role.
    */
   public MultiCallback(RequestHolder holder, String name, ViewConfig config) {
      this.type = 10;
      this.second = name;
      this.first = config;
      Objects.requireNonNull(holder);
   }

   /**
    * Role 21 does not keep source. first holds the map that update walks, and second starts as
    * ConfigSnapshot.EMPTY, the baseline that update compares against.
    */
   public MultiCallback(ConfigSource source) {
      this.type = 21;
      this.first = new HashMap<>();
      this.second = ConfigSnapshot.EMPTY;
   }

   /**
    * Role 16 keeps the package name in second only for log messages. first is the private-mode (0)
    * preferences file that putPreference and removePreference write.
    */
   public MultiCallback(Context context) {
      this.type = 16;
      this.second = context.getPackageName();
      this.first = context.getSharedPreferences("paid_storage_sp", 0);
   }

   /**
    * Role 20 uses first as the backing map. second stays null until toUnmodifiableMap caches a
    * copy.
    */
   public MultiCallback() {
      this.type = 20;
      this.first = new HashMap<>();
   }

   /**
    * Role 19 turns keyBytes into an AES key for transform, and provider is the JCA provider used
    * to look up the MAC. Construction does not complete unless ComposeUtils10.isRestrictedMode(1)
    * returns true.
    */
   public MultiCallback(byte[] keyBytes, Provider provider) {
      this.type = 19;
      if (!ComposeUtils10.isRestrictedMode(1)) {
         Assertions3.fail("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
         throw null;
      }
      this.first = new SecretKeySpec(keyBytes, "AES");
      this.second = provider;
   }

   /**
    * Leaves first and second null, for roles that set them later or need neither.
    */
   public MultiCallback(byte type) {
      this.type = type;
   }

   /**
    * Stores first in first and second in second, unlike the four-argument form below.
    */
   public MultiCallback(Object first, Object second, byte type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   /**
    * The boolean is not read. The first parameter is stored in second and the second parameter in
    * first.
    */
   public MultiCallback(Object second, Object first, boolean unused, byte type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   private final void ignoreError(Throwable e) {
   }

   // Keeps only the entries of the snapshot whose keys are in the list.
   public static final ConfigSnapshot filter(ConfigSnapshot snapshot, List keys) {
      // Works on a copy so the input snapshot is not changed. Iterating the original key set while
      // removing from the copy avoids a ConcurrentModificationException. Example: values {a, b, c}
      // with keys [a, c] gives {a, c}; listed keys missing from the snapshot are ignored.
      HashMap map = new HashMap<>(snapshot.values);
      HashSet set = new HashSet<>(keys);
      for (String key : (Set<String>) snapshot.values.keySet()) {
         if (!set.contains(key)) {
            map.remove(key);
         }
      }
      return new ConfigSnapshot(map);
   }

   /**
    * synchronized guards the lazy build, so concurrent callers share one cached copy. second is
    * never reset here, so later changes to the backing map are not seen by the cached copy.
    */
   public synchronized Map toUnmodifiableMap() {
      Map cached = (Map) this.second;
      if (cached == null) {
         HashMap map = (HashMap) this.first;
         cached = Collections.unmodifiableMap(new HashMap<>(map));
         this.second = cached;
      }
      return cached;
   }

   /**
    * Computes an AES-CMAC of data with the stored key and provider, then truncates the tag to
    * outputLength bytes. The CMAC tag is 16 bytes, so larger lengths are rejected. A length of 16
    * returns the full tag, 8 returns its first 8 bytes, 0 returns an empty array, and a negative
    * length makes Arrays.copyOf throw. A fresh Mac is obtained on each call, so no MAC state
    * carries over between calls.
    */
   @Override
   public final byte[] transform(int outputLength, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
      if (outputLength > 16) {
         throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
      } else {
         Provider provider = (Provider) this.second;
         SecretKeySpec key = (SecretKeySpec) this.first;
         Mac mac = Mac.getInstance("AESCMAC", provider);
         mac.init(key);
         byte[] result = mac.doFinal(data);
         if (outputLength == result.length) {
            return result;
         } else {
            return Arrays.copyOf(result, outputLength);
         }
      }
   }

   @Override
   public final void onTouchEvent(MotionEvent event) {
      ((NativeAdAssets) this.first).onTouch(null, event);
   }

   /**
    * Reports the ad to zzd under the name kept in second.
    */
   @Override
   public final void onEvent(GmsNativeAd ad) {
      ((zzeez) this.first).zzd((String) this.second, ad);
   }

   /**
    * Calls copy() on the bundle in first, puts value under the key held in second, and returns
    * that result.
    */
   @Override
   public final ParamBundle bind(ParamValue value) {
      ParamBundle bundle = ((ParamBundle) this.first).copy();
      bundle.put((String) this.second, value);
      return bundle;
   }

   /**
    * Opens the writable database on the executor in second instead of the calling thread. It then
    * hands the future's outcome to callback through DelegateHolder3 and CallbackWrapper, and the
    * listener runs on that same executor.
    */
   public void openDatabase(DatabaseCallback callback) {
      OfflineDatabaseHelper helper = (OfflineDatabaseHelper) this.first;
      Callable callable = () -> helper.getWritableDatabase();
      WrappedExecutorService executor = (WrappedExecutorService) (TaskExecutor) this.second;
      ListenableResult future = executor.submit(callable);
      DelegateHolder3 listener = new DelegateHolder3(this, callback, (byte) 0);
      future.addListener(new CallbackWrapper(future, listener, (byte) 0), executor);
   }

   public void update(ConfigSnapshot snapshot) {
      // Iterates over a copy of the map in first. For each entry with a null key, the new snapshot
      // filtered to that entry's key list must equal the current snapshot filtered the same way
      // before the walk goes on.
      for (Iterator iterator = new HashMap<>((HashMap) this.first).entrySet().iterator(); iterator.hasNext();) {
         Map.Entry entry = (Map.Entry) iterator.next();
         if (entry.getKey() == null) {
            List keys = (List) entry.getValue();
            if (!filter(snapshot, keys).equals(filter((ConfigSnapshot) this.second, keys))) {
               throw null;
            }
            continue;
         }
         // An entry with a non-null key runs Guards.check and ends the update early, so second
         // keeps the previous snapshot.
         Guards.check();
         return;
      }
      // Reached only when every entry had a null key and its filtered views matched. Example: key
      // list [a] with both snapshots holding the same a.
      this.second = snapshot;
   }

   /**
    * Handles errors per role. Role 7 re-fetches with a null value and no send callback, ignoring
    * error. Role 8 reports the error, then dispatches on the main executor. Role 10 ignores it.
    * Role 13 queues the settings and drains the queue. Every other type posts the payload and
    * error to the poster of the database holder.
    */
   @Override
   public final void onError2(Throwable error) {
      switch (this.type) {
         case 7: {
            ServiceRunner runner = (ServiceRunner) this.first;
            ArrayList results = runner.fetcher.fetch(runner.key, runner.tag, false, (String) this.second, null, runner.snapshot(), runner.options, runner.scope);
            runner.dispatcher.dispatch(results, null);
            return;
         }
         case 8: {
            ((TaskSource2) this.first).onError(error);
            Dispatcher dispatcher = (Dispatcher) this.second;
            MainExecutor.executor.execute(new DispatchTask(dispatcher, (byte) 21));
            return;
         }
         case 10:
            return;
         case 13: {
            OperationState state = (OperationState) this.second;
            // Enqueueing, polling and dispatching happen under the state's lock, so they are
            // serialized with the role 13 branch of onSuccess2. Repeating settings drain the whole
            // queue; other settings dispatch at most one queued item.
            synchronized (state) {
               EventQueue queue = (EventQueue) state.queue;
               EventSettings settings = (EventSettings) this.first;
               queue.enqueue(settings);
               EventSettings next = ((EventQueue) state.queue).poll();
               if (settings.repeating) {
                  for (; next != null; next = ((EventQueue) state.queue).poll()) {
                     state.dispatch(next);
                  }
               } else if (next != null) {
                  state.dispatch(next);
               }
            }
            return;
         }
         default: {
            TaskPoster poster = ((DbHolder) ((AdRequestHandler3) this.second).dbHolder).handle;
            Payload payload = (Payload) this.first;
            poster.post(new TaggedRunnable(payload, error, (byte) 21));
            return;
         }
      }
   }

   /**
    * Handles success for the same roles. Role 7 fetches with the result as the value and passes
    * the runner's send callback. Role 8 runs the result items in sequence. Role 10 attaches the
    * named view config to the result. Role 13 records the response and dispatches the next queued
    * settings. Other types post the payload.
    */
   @Override
   public final void onSuccess2(Object result) {
      switch (this.type) {
         case 7: {
            String key = (String) this.second;
            String value = (String) result;
            ServiceRunner runner = (ServiceRunner) this.first;
            List snapshot = runner.snapshot();
            Options options = runner.options;
            Scope scope = runner.scope;
            ArrayList results = runner.fetcher.fetch(runner.key, runner.tag, false, key, value, snapshot, options, scope);
            SendCallback callback = runner.callback;
            runner.dispatcher.dispatch(results, callback);
            return;
         }
         case 8: {
            List items = ((Result) result).items;
            TaskSource2 source = (TaskSource2) this.first;
            Dispatcher dispatcher = (Dispatcher) this.second;
            WrappedExecutorService executor = (WrappedExecutorService) dispatcher.workExecutor;
            // Null and empty item lists both take the else branch, which runs CompletionTask on
            // the work executor instead of building a chain.
            if (items != null && !items.isEmpty()) {
               // Starting from emptyFuture gives the first item a predecessor to chain onto.
               ListenableResult future = Binder6.emptyFuture;
               // Chains every item after the previous one, continuing past failures.
               for (ListenableResult item : (List<ListenableResult>) items) {
                  // catching wraps the previous future with an ErrorHandler, so a failure is
                  // reported to source instead of breaking the chain. transformAsync then starts
                  // this item's TransformFunction. With items [x, y], the final future completes
                  // only after x and then y have run.
                  future = FutureUtils.transformAsync(FutureUtils.catching(future, Throwable.class, new ErrorHandler(source, (byte) 2), executor),
                        new TransformFunction(dispatcher, source, item, (byte) 1), executor);
               }
               // When the whole chain finishes, the TaggedRunnable listener runs on the same
               // executor.
               TaggedRunnable listener = new TaggedRunnable(dispatcher, source, false, (byte) 14);
               future.addListener(new CallbackWrapper(future, listener, (byte) 0), executor);
            } else {
               executor.execute(new CompletionTask(source, (byte) 0));
            }
            return;
         }
         case 10:
            ((ViewHost) result).attachView((String) this.second, (ViewConfig) this.first);
            return;
         case 13: {
            OperationState state = (OperationState) this.second;
            EventResponse response = (EventResponse) result;
            synchronized (state) {
               ((EventQueue) state.queue).insert(response, (EventSettings) this.first);
               EventSettings next = ((EventQueue) state.queue).poll();
               if (next != null) {
                  state.dispatch(next);
               }
            }
            return;
         }
         default: {
            TaskPoster poster = ((DbHolder) ((AdRequestHandler3) this.second).dbHolder).handle;
            Payload payload = (Payload) this.first;
            poster.post(new TaggedTask(payload, (byte) 27));
            return;
         }
      }
   }

   /**
    * Role 3 logs the adapter class and error details, then reports the error to the zzbwm callback
    * three ways: zzx with the parcel, zzw with code and message, and zzg with the code. Any other
    * type passes only the parcel to zzbxt.zzg. A RemoteException from these calls is logged, not
    * rethrown.
    */
   @Override
   public final void onFailure2(AdLoadError error) {
      switch (this.type) {
         case 3:
            try {
               String canonicalName = ((zzbxh) this.second).zza().getClass().getCanonicalName();
               int code = error.getCode();
               String message = error.message;
               String domain = error.domain;
               // Adds the lengths of the four values to 41, 17 and 16, the lengths of the three
               // literal parts, so the builder does not need to grow. A null value counts as
               // "null", four characters, exactly as append writes it.
               int capacity = String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17
                     + String.valueOf(message).length() + 16 + String.valueOf(domain).length();
               AdLogger2.logDebug(new StringBuilder(capacity).append(canonicalName).append("failed to load mediation ad: ErrorCode = ")
                     .append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain)
                     .toString());
               zzbwm callback = (zzbwm) this.first;
               callback.zzx(error.toParcel());
               callback.zzw(error.getCode(), message);
               callback.zzg(error.getCode());
            } catch (RemoteException e) {
               AdLogger2.logError("", e);
            }
            return;
         default:
            try {
               ((zzbxt) this.first).zzg(error.toParcel());
            } catch (RemoteException e) {
               AdLogger2.logError("", e);
            }
            return;
      }
   }

   /**
    * Role 3 passes the loaded ad to zzd and then calls zzj. zzj is skipped if zzd throws, but a
    * MediationCallbackAdapter for callback is returned either way. Other types treat the result as
    * a view provider: null is reported through zzf and yields a null holder. Otherwise the wrapped
    * view goes to zze, and an AdResponseHolder around the listener in second is returned.
    */
   @Override
   public final Object onSuccess(Object result) {
      switch (this.type) {
         case 3: {
            zzbwm callback = (zzbwm) this.first;
            AnimationBase ad = (AnimationBase) result;
            try {
               ((zzbxh) this.second).zzd(ad);
               callback.zzj();
            } catch (RemoteException e) {
               AdLogger2.logError("", e);
            }
            return new MediationCallbackAdapter(callback);
         }
         default: {
            zzbxt callback = (zzbxt) this.first;
            ViewProvider provider = (ViewProvider) result;
            AdResponseHolder holder;
            if (provider == null) {
               AdLogger2.logInfo("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
               holder = null;
               try {
                  callback.zzf("Adapter returned null.");
               } catch (RemoteException e) {
                  AdLogger2.logError("", e);
               }
            } else {
               try {
                  callback.zze(ObjectWrapper.wrap(provider.getView()));
               } catch (RemoteException e) {
                  AdLogger2.logError("", e);
               }
               zzbwm listener = (zzbwm) this.second;
               holder = new AdResponseHolder(listener);
            }
            return holder;
         }
      }
   }

   /**
    * Asks the Source6 in second for its delegate and wraps it in a LoadResult. The LoadResult also
    * receives the request's context, name and offset, plus a TaskHolder built from the request.
    */
   @Override
   public final MediaSourceDelegate getSource() {
      LoadRequest request = (LoadRequest) this.first;
      MediaSourceDelegate source = ((Source6) this.second).getSource();
      TaskHolder holder = new TaskHolder(request, (byte) 18);
      String name = request.name;
      int offset = request.offset;
      Context context = request.context;
      return new LoadResult(context, source, name, offset, request, holder);
   }

   /**
    * Role 9 calls onClick with the view group in second only if the asset views hold a non-null
    * view for at least one key in zzdrz.zza. Keys are checked in list order and the loop stops at
    * the first hit. A null view map or no match does nothing. Other types pass the zzbkh ad to zze
    * on the holder's delegate.
    */
   @Override
   public final void recordTouch() {
      try {
         switch (this.type) {
            case 9: {
               List assetKeys = zzdrz.zza;
               NativeAdAssets assets = (NativeAdAssets) this.first;
               Map views = assets.getAssetViews();
               if (views != null) {
                  int size = assetKeys.size();
                  int i = 0;
                  while (i < size) {
                     Object view = views.get((String) assetKeys.get(i));
                     if (view != null) {
                        assets.onClick((ViewGroup) this.second);
                        return;
                     }
                     ++i;
                  }
               }
               return;
            }
            default: {
               AdHolder2 holder = (AdHolder2) this.first;
               zzbkh ad = (zzbkh) this.second;
               ((zzbkm) holder.delegate).zze(ad);
               return;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, including a checked one such as a RemoteException from zze, propagates
         // unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object getValue() {
      // Builds a ViewState from the context of the ViewHelper reached through first and the
      // ViewData returned by the provider in second.
      Context context = ((ViewHelper) ((DelegateHolder3) this.first).payload).context;
      Object data = ((ValueProvider4) this.second).getValue();
      return new ViewState(context, (ViewData) data);
   }

   @Override
   public final JSONObject getSignals() {
      return ((NativeAdAssets) this.first).getViewSignals();
   }

   /**
    * Writes only String, Long, Boolean and Integer values, each with a synchronous commit whose
    * result is checked. Any other type is logged as unexpected and leaves committed false, so the
    * store failure is logged as well. A null value throws NullPointerException at getClass.
    */
   public void putPreference(Object value, String key) {
      String packageName = (String) this.second;
      SharedPreferences preferences = (SharedPreferences) this.first;
      boolean committed = false;
      if (value instanceof String) {
         committed = preferences.edit().putString(key, (String) value).commit();
      } else if (value instanceof Long) {
         committed = preferences.edit().putLong(key, (Long) value).commit();
      } else if (value instanceof Boolean) {
         committed = preferences.edit().putBoolean(key, (Boolean) value).commit();
      } else if (value instanceof Integer) {
         committed = preferences.edit().putInt(key, (Integer) value).commit();
      } else {
         String className = String.valueOf(value.getClass());
         int length = className.length();
         int length1 = String.valueOf(packageName).length();
         // 33 is the length of the two literal parts, 24 and 9 characters.
         Log.e("GpidLifecycleSPHandler",
               BuilderUtils.appendAll(new StringBuilder(length + 33 + length1), "Unexpected object class ", className, " for app ",
                     packageName));
      }
      if (committed) {
         return;
      }
      int length = key.length();
      int length1 = String.valueOf(packageName).length();
      // 25 is the length of "Failed to store " plus " for app ", 16 and 9 characters.
      LogUtils.log(BuilderUtils.appendAll(new StringBuilder(length + 25 + length1), "Failed to store ", key, " for app ", packageName));
   }

   public void removePreference(String key) {
      // commit returns false when the write fails, and only then is the key and package logged,
      // with 26 covering the two literal parts.
      if (((SharedPreferences) this.first).edit().remove(key).commit()) {
         return;
      }
      String packageName = (String) this.second;
      int length = key.length();
      int length1 = String.valueOf(packageName).length();
      LogUtils.log(BuilderUtils.appendAll(new StringBuilder(length + 26 + length1), "Failed to remove ", key, " for app ", packageName));
   }

   @Override
   public final JSONObject getClickSignals() {
      return ((NativeAdAssets) this.first).getClickSignals();
   }

   @Override
   public final void onComplete(Observable3 completed) {
      // Removes the source in second from the queue's listeners under the queue lock. completed is
      // not read.
      TaskQueue queue = (TaskQueue) this.first;
      TaskSource3 source = (TaskSource3) this.second;
      synchronized (queue.lock) {
         queue.listeners.remove(source);
         return;
      }
   }

   @Override
   public final void onConnected() {
      // Delivers the cached asset to the listener. A DeadObjectException raised in this call is
      // turned into onFailure instead.
      try {
         ((ResponseListener) this.first).onResponse((zzbsm) ((AssetHolder) ((RemoteAssetCache) this.second).cachedValue).getAsset());
         return;
      } catch (DeadObjectException e) {
         ((ResponseListener) this.first).onFailure(e);
         return;
      }
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      // Fails the pending task in first under the holder's lock. The details in result are not
      // passed on.
      synchronized (((ConnectionHolder) this.second).lock) {
         ((CancellableTask) this.first).setException(new RuntimeException("Connection failed."));
         return;
      }
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      // For cause 2 the message is "onConnectionSuspended: 2". 23 is the length of the prefix.
      int capacity = String.valueOf(cause).length() + 23;
      String message = StringFormats.appendWithInt(new StringBuilder(capacity), "onConnectionSuspended: ", cause);
      RuntimeException error = new RuntimeException(message);
      ((ResponseListener) this.first).onFailure(error);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable, checked or not,
      // propagates unchanged.
      throw (T) thrown;
   }
}
