/*
 * AppServices keeps three untyped slots, field0 to field2, whose contents depend on which
 * constructor or factory built the instance, and each method casts those slots to the types it
 * expects. The methods cover several unrelated jobs: lazy startup-component creation with cycle
 * detection, upload-job scheduling keyed by a checksum, conversion of Java reflective types into
 * resolved types with flexible bounds, camera zoom crop computation, consent-preference setup,
 * listener registration that starts and stops a background dispatcher, one-shot billing
 * continuations, and routing of component results. An instance therefore supports only the methods
 * whose casts match what its constructor stored. Calling any other method on it fails at the first
 * cast.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.IndexingIterator;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.PersistableBundle;
import android.os.Trace;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;

import androidx.startup.StartupException;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.ralbenex.billinggoogle.exception.BillingServiceDisconnectedException;
import com.ralbenex.commont.source.ImageSource;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.IntStream;
import java.util.zip.Adler32;
import androidx.constraintlayout.compose.DebugFlags;
import com.bumptech.glide.RequestBuilder;
import kotlin.coroutines.Continuation;

public final class AppServices implements AppSource, Dispatcher, ScreenDataProvider, Observer2, Provider6, BillingClientStateListener, ResultListener2, TaskSource {
   /**
    * Set once by getInstanceSafe while the class monitor is held. After that, every call returns
    * this instance, whatever context it is given.
    */
   public static AppServices sInstance;
   /**
    * Read without a lock on the fast path of getInstance, so it is volatile: a thread that sees it
    * non-null also sees the slots that were written before it was published.
    */
   public static volatile AppServices sVolatileInstance;
   /**
    * Guards the second null check in getInstance and every lookup in getInitializedComponent, so
    * component creation is serialised across threads.
    */
   public static final Object sLock = new Object();
   /**
    * Queried reflectively by both assert methods for the current thread's kind.
    */
   public static final ThreadChecker sBackgroundThreadChecker = new ThreadChecker();
   public static final LoadAction TYPE_2_ACTION = new LoadAction(2, -9223372036854775807L);
   public static final LoadAction TYPE_3_ACTION = new LoadAction(3, -9223372036854775807L);
   public static final StaticHelper STATIC_HELPER = new StaticHelper();
   public static final StaticFilter STATIC_FILTER = new StaticFilter((byte) 0);
   /**
    * Generic slots whose types are fixed by the constructor that filled them. For example,
    * getInstance stores a HashMap, a HashSet and a Context, and updateState expects a lock, a
    * StateHolder and a ContextScope.
    */
   public Object field0;
   public Object field1;
   public Object field2;

   /**
    * Each kind fills the slots its own methods expect. Unknown kinds get the two HashMaps that
    * resolveFloatValue reads.
    */
   public AppServices(byte kind) {
      switch(kind) {
      case 5:
         // Kind 5 sets up updateState: field0 serves as its lock, field1 receives the published
         // snapshots, and field2 is the scope that the actions mutate.
         this.field0 = new AppUtils4((byte)10);
         this.field1 = StateFactory.of(LoadStates.DEFAULT);
         this.field2 = new ContextScope();
         break;
      case 6:
         this.field2 = new TypeProjector((byte)10);
         break;
      // case 11 (the body warp's three field caches): new MeshCellCache()
      case 23:
         // Kind 23 holds snapshot state that Compose can observe: a string starting as "", an int
         // starting at 0, and a nullable value starting as null, each with structural equality.
         this.field0 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
         this.field1 = SnapshotIntStateKt.mutableIntStateOf(0);
         this.field2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
         break;
      case 28:
         this.field0 = new ObservableValue();
         this.field1 = new HashMap();
         break;
      default:
         // resolveFloatValue reads field0 as the integer map and field1 as the dynamic-value map.
         // Both start empty, so every name resolves to 0 until entries are added.
         this.field0 = new HashMap();
         this.field1 = new HashMap();
         this.field2 = null;
      }

   }

   /**
    * Only field0 is set; the other two slots stay null, which hasNativeHandle reports as false.
    */
   public AppServices(Object value) {
      this.field0 = value;
   }

   public AppServices(Object first, Object second, Object third) {
      this.field0 = first;
      this.field1 = second;
      this.field2 = third;
   }

   public AppServices(Context context, Sink2 sink, TypeIdentity identity) {
      // Each argument is wrapped in an ArgHolder so that the factories below can share the same
      // holder for the context and the sink.
      ArgHolder contextHolder = ArgHolder.of(context);
      ArgHolder sinkHolder = ArgHolder.of(sink);
      // field0 lazily yields the consent config that getInstanceSafe reads through provide().
      this.field0 = ContextProvider.of(new ConsentFactory(contextHolder, sinkHolder, (byte)0));
      ArgHolder clockHolder = ArgHolder.of(TimeSources.DEFAULT);
      ArgHolder identityHolder = ArgHolder.of(identity);
      // The listener provider is kept in a local because the service factory below also needs it.
      // This way field1 and the service inside field2 share one provider.
      ContextProvider listenerProvider = ContextProvider.of(new ListenerFactory(clockHolder, sinkHolder, identityHolder, (byte)0));
      this.field1 = listenerProvider;
      ServiceFactory9 serviceFactory = new ServiceFactory9(clockHolder, listenerProvider);
      // field2 lazily yields the key watcher that getInstanceSafe registers the extra consent keys
      // on.
      this.field2 = ContextProvider.of(new ConsentListenerFactory(contextHolder, serviceFactory, (byte)0));
   }

   // The hair constructor (HairEditorController, ImageHairView) and its onPan/onPinch/onRotate
   // are in HairGestureListener.

   public AppServices(ConnectionConfig config) {
      this.field0 = config;
      // The socket pool and the connection pool both come from the same config that field0 keeps.
      this.field1 = ConnectionPools.socketsOf((SocketSource)config.sockets);
      this.field2 = ConnectionPools.connectionsOf((ConnectionSource)config.connections);
   }

   /**
    * Leaves all slots null. getInstance fills them right after construction, before the instance
    * is published.
    */
   public AppServices() {}

   public static final void assertBackgroundThread() {
      // The check is made through a Reflective call to isBackgroundThread. A false result only
      // logs at debug level, when the "FirebaseCrashlytics" tag allows it; nothing is thrown and
      // execution continues.
      if (!(Boolean) new Reflective(0, sBackgroundThreadChecker, ThreadChecker.class, "isBackgroundThread", "isBackgroundThread()Z", 0, (byte)5).invoke()) {
         String message = "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }
      }

   }

   public static final void assertBlockingThread() {
      // Same pattern as assertBackgroundThread, using isBlockingThread and its own message.
      if (!(Boolean) new Reflective(0, sBackgroundThreadChecker, ThreadChecker.class, "isBlockingThread", "isBlockingThread()Z", 0, (byte)6).invoke()) {
         String message = "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + ".";
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }
      }

   }

   public static AppServices getInstance(Context context) {
      // Double-checked locking: the first test skips the lock once an instance exists, and the
      // second test, made under sLock, stops two racing threads from both creating one.
      if (sVolatileInstance == null) {
         synchronized(sLock) {
            if (sVolatileInstance == null) {
               AppServices instance = new AppServices();
               // The application context is stored instead of the caller's context, so the
               // singleton never keeps a shorter-lived context alive. The slots match what
               // initializeComponents and initializeComponent read: field1 holds the discovered
               // classes and field0 the created components.
               instance.field2 = context.getApplicationContext();
               instance.field1 = new HashSet();
               instance.field0 = new HashMap();
               sVolatileInstance = instance;
            }
         }
      }

      return sVolatileInstance;
   }

   /**
    * Synchronised on the class, so the consent setup below runs at most once and concurrent first
    * callers wait for it to finish.
    */
   public static synchronized AppServices getInstanceSafe(Context context) {
      AppServices instance = sInstance;
      if (instance != null) {
         return instance;
      }

      Context applicationContext = context.getApplicationContext();
      ContextKeys.initialize(applicationContext);
      AdConfig2 config = AdConfig2.INSTANCE;
      Sink2 sink = config.services.createSink();
      // The sink is attached to the application context before the instance that captures it is
      // built.
      sink.attach(applicationContext);
      TypeIdentity identity = config.identity;
      // Creating the instance also assigns sInstance. provide() on field0 then builds the consent
      // config, which listens to the preferences.
      BooleanConfig consentConfig = (BooleanConfig)((ContextProvider)(sInstance = new AppServices(applicationContext, sink, identity)).field0).provide();
      SharedPreferences prefs = consentConfig.prefs;
      prefs.registerOnSharedPreferenceChangeListener(consentConfig);
      // Each key is replayed once by hand, so the config reads the values already stored before
      // any change callback arrives.
      consentConfig.onSharedPreferenceChanged(prefs, "gad_has_consent_for_cookies");
      ConfigFlag readTcString = ContextKeys.FLAG_READ_TC_STRING;
      ConfigFlags flags = ConfigFlags.INSTANCE;
      // A flag chooses which second key is replayed: the TC string itself, or the purpose-consents
      // key.
      if ((Boolean)flags.values.get(readTcString)) {
         consentConfig.onSharedPreferenceChanged(prefs, "IABTCF_TCString");
      } else {
         consentConfig.onSharedPreferenceChanged(prefs, "IABTCF_PurposeConsents");
      }

      ConsentKeyWatcher watcher = (ConsentKeyWatcher)((ContextProvider)sInstance.field2).provide();
      ConfigFlag parseExtraKeys = ContextKeys.FLAG_PARSE_EXTRA_KEYS;
      // Only when the parse flag is on: the extra-keys flag value is parsed into a key map, every
      // key in it is watched, and an observer for the whole map is added.
      if ((Boolean)flags.values.get(parseExtraKeys)) {
         ConfigFlag extraKeys = ContextKeys.FLAG_EXTRA_KEYS;
         HashMap keyMap = ContextUtil.parseKeyMap((String)flags.values.get(extraKeys));
         for (String key : (Set<String>)keyMap.keySet()) {
            watcher.watchKey(key);
         }

         ConsentObserver observer = new ConsentObserver(watcher, keyMap);
         // observers is changed while holding the watcher's own monitor, which is the lock the
         // watcher is expected to use when it reads the list.
         synchronized(watcher) {
            watcher.observers.add(observer);
         }
      }

      return sInstance;
   }

   // toPixelKey and copyWithChannel (the body warp's patch keys): are in MeshCellCache

   // buildSceneCache and renderPatch (the body warp's scene shape and channel patch): are in MeshCellCache

   public Object updateState(ScopeAction action) {
      Object result;
      // The field0 lock is held across both the action and the publish, so snapshots reach field1
      // in the same order that actions changed the scope. Without it, two threads could publish
      // out of order.
      synchronized(this.field0) {
         result = action.invoke((ContextScope)this.field2);
         ((StateHolder)this.field1).publish(null, ((ContextScope)this.field2).snapshot());
      }

      return result;
   }

   // prepareCacheEntries (the body warp's batch patch render): is MeshCellCache.prepareCacheEntries

   public void setBackendName(String backendName) {
      // A null name is passed to ErrorUtils.nullValue and field0 keeps its previous value.
      if (backendName != null) {
         this.field0 = backendName;
      } else {
         ErrorUtils.nullValue("Null backendName");
      }

   }

   public void scheduleUploadJob(EventRecord record, int attemptNumber, boolean force) {
      EventStore store = (EventStore)this.field1;
      Context context = (Context)this.field0;
      ComponentName serviceComponent = new ComponentName(context, JobInfoSchedulerService.class);
      JobScheduler scheduler = (JobScheduler)context.getSystemService("jobscheduler");
      // The job ID is an Adler32 over the package name, the backend name, the priority code as 4
      // big-endian bytes, and the extras when present. The same context therefore always maps to
      // the same job, and changing any of these four inputs gives a different ID.
      Adler32 checksum = new Adler32();
      checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
      String backendName = record.backendName;
      checksum.update(backendName.getBytes(Charset.forName("UTF-8")));
      ByteBuffer buffer = ByteBuffer.allocate(4);
      UploadPriority priority = record.priority;
      checksum.update(buffer.putInt(PriorityCodes.toValue(priority)).array());
      byte[] extras = record.extras;
      if (extras != null) {
         checksum.update(extras);
      }

      // getValue returns the unsigned 32-bit checksum inside a long. The int cast keeps those 32
      // bits, so checksums above Integer.MAX_VALUE become negative IDs, which JobScheduler
      // accepts.
      int jobId = (int)checksum.getValue();
      // Unless forced, the pending jobs are scanned for this ID. If it is found with an attempt
      // number at least as high as the requested one, the call returns. If it is found with a
      // lower attempt, the scan stops and a replacement job is scheduled.
      if (!force) {
         for (JobInfo info : scheduler.getAllPendingJobs()) {
            int scheduledAttempt = info.getExtras().getInt("attemptNumber");
            if (info.getId() == jobId) {
               if (scheduledAttempt >= attemptNumber) {
                  LogUtils.debug(record, "JobInfoScheduler", "Upload for context %s is already scheduled. Returning...");
                  return;
               }

               break;
            }
         }
      }

      // The backend's next allowed request time is read for this backend and priority. When there
      // is no row, 0 is used. The cursor is closed in finally even if reading fails.
      Cursor cursor = store.getDatabase().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
              new String[]{backendName, String.valueOf(PriorityCodes.toValue(priority))});
      Long nextRequest;
      try {
         nextRequest = cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
      } finally {
         cursor.close();
      }

      long nextRequestMs = nextRequest;
      boolean hasPendingEvents;
      // The pending-events query runs only when force is true, because the && short-circuits. A
      // non-forced call always passes false to computeDelay.
      if (force && (Boolean)store.inTransaction(new EventMetadataQuery(store, record, (byte)0))) {
         hasPendingEvents = true;
      } else {
         hasPendingEvents = false;
      }

      SchedulerConfig config = (SchedulerConfig)this.field2;
      JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent);
      UploadPriority requestPriority = record.priority;
      // computeDelay combines the priority, the backend's next request time, the attempt number
      // and the pending-event flag into the minimum latency in milliseconds.
      builder.setMinimumLatency(config.computeDelay(requestPriority, nextRequestMs, attemptNumber, hasPendingEvents));
      // The per-priority flags choose the job constraints. Unmetered gives network type 2, which
      // is JobInfo.NETWORK_TYPE_UNMETERED; otherwise the type is 1, NETWORK_TYPE_ANY. Charging and
      // idle requirements are added only when their flags are present.
      Set flags = ((TypedDescriptor2)config.configs.get(requestPriority)).flags;
      if (flags.contains(NetworkRequirement.NETWORK_UNMETERED)) {
         builder.setRequiredNetworkType(2);
      } else {
         builder.setRequiredNetworkType(1);
      }

      if (flags.contains(NetworkRequirement.DEVICE_CHARGING)) {
         builder.setRequiresCharging(true);
      }

      if (flags.contains(NetworkRequirement.DEVICE_IDLE)) {
         builder.setRequiresDeviceIdle(true);
      }

      // The extras carry everything needed to rebuild the context when the job runs. attemptNumber
      // is also the key the pending-job scan above reads back. Extras are Base64-encoded with flag
      // 0, the default alphabet with line breaks.
      PersistableBundle bundle = new PersistableBundle();
      bundle.putInt("attemptNumber", attemptNumber);
      bundle.putString("backendName", backendName);
      bundle.putInt("priority", PriorityCodes.toValue(priority));
      if (extras != null) {
         bundle.putString("extras", Base64.encodeToString(extras, 0));
      }

      builder.setExtras(bundle);
      // The delay is computed a second time, from the same inputs, for the log line only.
      Object[] args = new Object[]{record, jobId, ((SchedulerConfig)this.field2).computeDelay(record.priority, nextRequestMs, attemptNumber, hasPendingEvents), nextRequest, attemptNumber};
      String tag = LogUtils.getTag("JobInfoScheduler");
      if (Log.isLoggable(tag, 3)) {
         Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", args));
      }

      // JobScheduler replaces any pending job that has the same ID, so a reschedule overwrites
      // rather than adds.
      scheduler.schedule(builder.build());
   }

   /**
    * attributes.flexible set to true yields one array type; set to false, it yields a flexible
    * pair. For a primitive component such as int[], the lower bound is the primitive array type
    * and the upper bound is its nullable copy. For other components, the lower bound is the
    * invariant array of the converted element and the upper bound is the nullable out-variance
    * array.
    */
   public TypeResult toFlexibleTypeOrNull(GenericArrayAdapter arrayType, ResolveAttributes attributes, boolean isVararg) {
      PrefProperty context = (PrefProperty)this.field0;
      ComponentContext components = (ComponentContext)context.components;
      boolean flexible = attributes.flexible;
      KTypeSource componentType = arrayType.componentAdapter;
      TypedItem4 primitiveComponent;
      if (componentType instanceof TypedItem4) {
         primitiveComponent = (TypedItem4)componentType;
      } else {
         primitiveComponent = null;
      }

      TypeHolderCompat primitiveType;
      if (primitiveComponent != null) {
         primitiveType = ((PrimitiveArrayAdapter)primitiveComponent).getType();
      } else {
         primitiveType = null;
      }

      // The annotations written on the array are collected once and attached to whichever array
      // type is returned.
      ArgumentResolver annotations = new ArgumentResolver(context, arrayType, true);
      if (primitiveType != null) {
         ResolvedType arrayResult = ((TypeContext)components.typeContext).resolver.primitiveArrayType(primitiveType);
         ItemCollection[] annotationSets = new ItemCollection[]{arrayResult.getAnnotations(), annotations};
         // The primitive array type keeps its own annotations and gains the ones written on the
         // Java array, merged in that order.
         ResolvedType annotated = TypeHelpers.replaceAnnotations(arrayResult, new MergedAnnotations(annotationSets));
         PlainType plainType = (PlainType)annotated;
         if (flexible) {
            return plainType;
         }

         return FlexibleTypeFactory.flexibleType(plainType, plainType.withNullability(true));
      }

      // The component is converted in COMMON position with the same flexibility, so nested arrays
      // go through this method again via convertType.
      ResolvedType elementType = this.convertType(componentType, AttributesFactory.createAttributes(Position.COMMON, flexible, null, 6));
      VarianceKind invariant = VarianceKind.INVARIANT;
      VarianceKind outVariance = VarianceKind.OUT_VARIANCE;
      if (flexible) {
         // In the single-type case, a vararg parameter gets an out-variance array so that subtype
         // arrays can be passed; any other array stays invariant.
         VarianceKind variance = isVararg ? outVariance : invariant;
         return ((TypeContext)components.typeContext).resolver.arrayType(variance, elementType, annotations);
      }

      return FlexibleTypeFactory.flexibleType(((TypeContext)components.typeContext).resolver.arrayType(invariant, elementType, annotations),
              ((TypeContext)components.typeContext).resolver.arrayType(outVariance, elementType, annotations).withNullability(true));
   }

   // onPan is HairGestureListener.onMove

   public ResolvedType convertType(JavaTypeSource javaType, ResolveAttributes attributes) {
      ComponentContext components = (ComponentContext)((PrefProperty)this.field0).components;
      if (javaType instanceof TypedItem4) {
         TypeHolderCompat primitiveType = ((PrimitiveArrayAdapter)javaType).getType();
         if (primitiveType != null) {
            return ((TypeContext)components.typeContext).resolver.primitiveType(primitiveType);
         }

         return ((TypeContext)components.typeContext).resolver.voidType();
      }

      if (javaType instanceof KTypeImpl) {
         KTypeImpl classType = (KTypeImpl)javaType;
         Type reflectType = classType.reflectType;
         // nonFlexibleUsage is 1 unless the attributes are flexible or the position is SUPERTYPE.
         // In those two cases, a non-raw class resolves to a single type.
         int nonFlexibleUsage = !attributes.flexible && attributes.position != Position.SUPERTYPE ? 1 : 0;
         boolean raw = classType.isRaw();
         ErrorKind unresolved = ErrorKind.UNRESOLVED_JAVA_CLASS;
         // Example: a supertype List<String> becomes one resolved type. The same List<String> as a
         // COMMON-position parameter becomes a lower and an upper bound.
         if (!raw && nonFlexibleUsage == 0) {
            PlainType resolved = this.resolveClassType(classType, attributes, null);
            if (resolved != null) {
               return resolved;
            }

            return ErrorTypes.createError(unresolved, reflectType.toString());
         }

         // The lower bound is resolved first because the upper-bound call receives it, either to
         // reuse its attributes or to return it made nullable.
         PlainType lower = this.resolveClassType(classType, ResolveAttributes.copy(attributes, Flexibility.FLEXIBLE_LOWER_BOUND, false, null, null, 61), null);
         if (lower == null) {
            return ErrorTypes.createError(unresolved, reflectType.toString());
         }

         PlainType upper = this.resolveClassType(classType, ResolveAttributes.copy(attributes, Flexibility.FLEXIBLE_UPPER_BOUND, false, null, null, 61), lower);
         if (upper == null) {
            return ErrorTypes.createError(unresolved, reflectType.toString());
         }

         if (raw) {
            // Raw types keep both bounds in a RawBoundsType. The pair is passed to the checker
            // before it is returned.
            RawBoundsType rawType = new RawBoundsType(lower, upper, 0);
            FlexibleTypeChecker.INSTANCE.check(lower, upper);
            return rawType;
         }

         return FlexibleTypeFactory.flexibleType(lower, upper);
      }

      if (javaType instanceof GenericArrayAdapter) {
         return this.toFlexibleTypeOrNull((GenericArrayAdapter)javaType, attributes, false);
      }

      if (javaType instanceof WildcardAdapter) {
         // An unbounded wildcard such as "?" has no bound and falls back to the resolver's default
         // bound.
         KTypeSource bound = ((WildcardAdapter)javaType).getBound();
         if (bound != null) {
            return this.convertType(bound, attributes);
         }

         return ((TypeContext)components.typeContext).resolver.defaultBound();
      }

      if (javaType == null) {
         return ((TypeContext)components.typeContext).resolver.defaultBound();
      }

      TypeErrors.reportUnsupportedType(javaType, "Unsupported type: ");
      return null;
   }

   @Override
   public void logAppExceptionEvent(Bundle params) {
      // The whole exchange runs under the field1 monitor, so only one event waits on the latch at
      // a time and field2 cannot be replaced midway.
      synchronized(this.field1) {
         Logging logger = Logging.logger;
         logger.debug("Logging event _ae to Firebase Analytics with params " + params);
         // The latch is installed before the event is logged. onEventLogged may count it down as
         // soon as logging happens, and with no latch in place that callback would be lost.
         this.field2 = new CountDownLatch(1);
         ((LookupCache)this.field0).logAppExceptionEvent(params);
         logger.debug("Awaiting app exception callback from Analytics...");
         try {
            // Waits at most 500 ms. A timeout is only logged at warn level, and the method then
            // returns normally.
            if (((CountDownLatch)this.field2).await(500L, TimeUnit.MILLISECONDS)) {
               logger.debug("App exception callback received from Analytics listener.");
            } else {
               logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
            }
         } catch (InterruptedException e) {
            Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
         }

         // Clearing the latch makes later "_ae" callbacks with no waiting caller do nothing in
         // onEventLogged.
         this.field2 = null;
      }
   }

   @Override
   public float getMaxZoomRatio() {
      CameraCharacteristicsCache characteristics = ((CameraProperties)this.field0).characteristics;
      CameraCharacteristics.Key<Float> key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
      // The value is 1.0 when the device does not report a maximum digital zoom.
      Object fallback = 1.0F;
      CameraCharacteristicsImpl characteristicsImpl = (CameraCharacteristicsImpl)characteristics;
      Object value = characteristicsImpl.getCharacteristic(key);
      Float maxZoom = (Float)(value != null ? value : fallback);
      float maxZoomValue = maxZoom;
      // The test is true only for values at or extremely close to zero. For 0.0, ulp is
      // Float.MIN_VALUE, so 0 < 2 × MIN_VALUE holds. For 4.0, ulp is about 4.8e-7, so the test is
      // false and 4.0 is returned.
      if (Math.abs(maxZoomValue) < Math.ulp(Math.abs(maxZoomValue)) * 2.0) {
         if (DebugFlags.isDebug()) {
            Log.w("CXCP", "Invalid max zoom ratio of " + maxZoom + " detected, defaulting to 1.0f");
         }

         return 1.0F;
      }

      return maxZoom;
   }

   // onPinch is in HairGestureListener

   @Override
   public Sink getRenderer() {
      return (SinkImpl)this.field1;
   }

   @Override
   public ListenableTask getResult() {
      // Each call builds a new future from a callback adapter of kind 15 that wraps this instance.
      return Futures2.fromCallback(new CallbackAdapter3(this, (byte)15));
   }

   @Override
   public void onResult(ResultPayload task, ResultInfo result) {
      // The stored routing key is removed from the default MMKV store before the result is
      // inspected, so it is cleared whether or not routing succeeds.
      MMKV.defaultMMKV().remove(((ComponentRouter)this.field0).storageKey);
      ResultTarget target = (ResultTarget)this.field2;
      ComponentRouter router = (ComponentRouter)this.field0;
      // The fallback is built up front because it runs both when nothing routable came back and
      // when deliverResult is given it.
      FallbackAction fallback = new FallbackAction(target, router, (byte)15);
      Map extras = result.extras;
      Object routed = null;
      Object value;
      if (extras != null) {
         try {
            // Any exception from reading the extras map counts the same as a missing key, leaving
            // routed null.
            value = extras.get("ROUTING_NULL_KEY");
            if (value == null) {
               value = null;
            }
         } catch (Exception e) {
            value = null;
         }
      } else {
         value = null;
      }

      if (value != null) {
         routed = value;
      }

      TraceLog traceLog = TraceLog.INSTANCE;
      // The trace scope and tag are captured so that the values set around the log call can be
      // compared afterwards.
      byte scope = TraceLog.state().scope;
      byte tag = TraceLog.state().tag;
      if (TraceLog.state().enabled) {
         byte previousScope;
         byte previousTag;
         synchronized(TraceLog.state()) {
            previousScope = TraceLog.state().scope;
            previousTag = TraceLog.state().tag;
         }

         // Around the log call, the captured scope and tag are written back. Afterwards, on
         // success or failure, the previous values are restored only if nobody else changed the
         // state in the meantime. A failure is rethrown after the restore.
         TraceLog.state().scope = scope;
         TraceLog.state().tag = tag;
         try {
            TraceLog.log("jumpToOtherComponent", "onResult: " + result, routed);
         } catch (Throwable e) {
            synchronized(TraceLog.state()) {
               TraceLog instance = TraceLog.INSTANCE;
               if (TraceLog.state().scope == scope && TraceLog.state().tag == tag) {
                  TraceLog.state().scope = previousScope;
                  TraceLog.state().tag = previousTag;
               }
            }

            throw e;
         }

         synchronized(TraceLog.state()) {
            if (TraceLog.state().scope == scope && TraceLog.state().tag == tag) {
               TraceLog.state().scope = previousScope;
               TraceLog.state().tag = previousTag;
            }
         }
      }

      // An analytics event is sent only for a successful result that carries a routed value while
      // field1 equals "OneKeyCutout". The event is built from fixed strings plus the current
      // source label.
      if (result.success && routed != null && RuntimeChecks.areEqual((String)this.field1, "OneKeyCutout")) {
         String label = Logging.sourceLabel;
         StringTriple event = new StringTriple("PhotoEditFixFunctionConfirm", "\u4fee\u56fe",
                 Strings.concat("\u4e00\u952e\u62a0\u56fe(", label, ")"));
         String eventName = (String)event.first;
         String category = (String)event.second;
         String detail = (String)event.third;
         Analytics.INSTANCE.trackEvent(eventName, category, detail);
      }

      // Dispatch depends on the routed value's type. An ImageSource is delivered as is, a Uri is
      // first converted to an ImageSource, a Bitmap uses adapter kind 12, and anything else,
      // including null, runs the fallback directly.
      if (routed instanceof ImageSource) {
         ImageSource source = (ImageSource)routed;
         ((ComponentRouter)this.field0).deliverResult((ResultTarget)this.field2, new CallbackAdapter3(source, (byte)11), fallback);
      } else if (routed instanceof Uri) {
         ImageSource source = ImageSourceUtils.toImageSource(routed);
         ((ComponentRouter)this.field0).deliverResult((ResultTarget)this.field2, new CallbackAdapter3(source, (byte)11), fallback);
      } else if (routed instanceof Bitmap) {
         Bitmap bitmap = (Bitmap)routed;
         ((ComponentRouter)this.field0).deliverResult((ResultTarget)this.field2, new CallbackAdapter3(bitmap, (byte)12), fallback);
      } else {
         fallback.invoke();
      }

   }

   @Override
   public ParameterFuture buildCaptureRegion(RequestBuilder builder) {
      // Removing the crop-region parameter lets the camera go back to its uncropped default.
      return builder.removeParameters(CollectionUtils2.listOf(CaptureRequest.SCALER_CROP_REGION));
   }

   @Override
   public void removeListener(Listener listener) {
      // Add and remove share the map's monitor, so checking the size and starting or stopping the
      // dispatcher happen as one step.
      synchronized((HashMap)this.field1) {
         ((HashMap)this.field1).remove(listener);
         // Removing the last listener posts a stop runnable (kind 0) to the shared executor.
         // Removing an unknown listener from a non-empty map changes nothing.
         if (((HashMap)this.field1).isEmpty()) {
            ScheduledExecutorService service = BackgroundExecutors.shared();
            DispatchRunnable stop = new DispatchRunnable(this, (byte)0);
            ((DelegatingScheduledExecutor)service).execute(stop);
         }
      }
   }

   @Override
   public void addListener(Executor executor, Listener listener) {
      synchronized((HashMap)this.field1) {
         // wasEmpty is read before the put. For the first listener, a start runnable (kind 1) is
         // posted to the shared executor. Later listeners instead get a task of their own on the
         // executor they supplied.
         boolean wasEmpty = ((HashMap)this.field1).isEmpty();
         ((HashMap)this.field1).put(listener, executor);
         if (wasEmpty) {
            ScheduledExecutorService service = BackgroundExecutors.shared();
            DispatchRunnable start = new DispatchRunnable(this, (byte)1);
            ((DelegatingScheduledExecutor)service).execute(start);
         } else {
            executor.execute(new DispatchTask6(this, listener, (byte)9));
         }
      }
   }

   @Override
   public Object get() {
      // The dispatchers and the serializer are fetched from their providers on every call. The
      // serializer also supplies the default value that the corruption handler falls back to.
      Context context = (Context)((ContextModule)this.field0).context;
      DispatcherSource dispatchers = (DispatcherSource)((Provider6)this.field1).get();
      StoreSerializer serializer = (StoreSerializer)((Provider6)this.field2).get();
      return StoreFactory.create(serializer, new CorruptionHandler(new DefaultValueFactory(serializer, (byte)21), (byte)6), Scopes.scopeOf(dispatchers), new FileProducer(context, (byte)19));
   }

   @Override
   public float getMinZoomRatio() {
      return 1.0F;
   }

   @Override
   public Rect getSensorActiveArraySize() {
      Rect cropRegion = (Rect)this.field1;
      if (cropRegion == null) {
         return (Rect)this.field2;
      }

      return cropRegion;
   }

   @Override
   public ParameterFuture buildZoomRequest(float ratio, RequestBuilder builder) {
      Rect activeArray = (Rect)this.field2;
      // A ratio of zero, or one within two ulps of zero, is replaced by 1.0, which avoids dividing
      // by zero below.
      if (Math.abs(ratio) < Math.ulp(Math.abs(ratio)) * 2.0) {
         if (DebugFlags.isDebug()) {
            Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
         }

         ratio = 1.0F;
      }

      // The crop is the active array scaled down by the ratio and centred. With a 4000×3000 array
      // and ratio 2, the crop is 2000×1500, left 1000 and top 750, which gives Rect(1000, 750,
      // 3000, 2250). Fractions are truncated by the int casts.
      float cropWidth = activeArray.width() / ratio;
      float cropHeight = activeArray.height() / ratio;
      float left = (activeArray.width() - cropWidth) / 2.0F;
      float top = (activeArray.height() - cropHeight) / 2.0F;
      Rect cropRegion = new Rect((int)left, (int)top, (int)(left + cropWidth), (int)(top + cropHeight));
      // The crop is stored so that getSensorActiveArraySize reports the region now in use.
      this.field1 = cropRegion;
      Map parameters = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, cropRegion);
      return builder.setParameters(parameters, UpdateMode.DEFAULT);
   }

   @Override
   public void onEventLogged(Bundle params, String name) {
      CountDownLatch latch = (CountDownLatch)this.field2;
      // The countdown happens only while logAppExceptionEvent has a latch installed and only for
      // the "_ae" event name; every other event is ignored.
      if (latch != null && "_ae".equals(name)) {
         latch.countDown();
      }

   }

   public EventRecord buildTransportContext() {
      // Missing required properties are collected by name. With neither backendName nor priority
      // set, the message reads "Missing required properties: backendName priority". The extras in
      // field1 may be null.
      String missing;
      if ((String)this.field0 == null) {
         missing = " backendName";
      } else {
         missing = "";
      }

      if ((UploadPriority)this.field2 == null) {
         missing = missing.concat(" priority");
      }

      if (missing.isEmpty()) {
         return new EventRecord((String)this.field0, (byte[])this.field1, (UploadPriority)this.field2);
      }

      // Checks.illegalState reports the missing names. The return of null after it is reached only
      // if that call returns.
      Checks.illegalState("Missing required properties:".concat(missing));
      return null;
   }

   // onRotate is in HairGestureListener

   @Override
   public Screen getSession() {
      return (ScreenImpl)this.field2;
   }

   @Override
   public void onBillingServiceDisconnected() {
      BillingManager2 manager = (BillingManager)this.field0;
      SharedUtils helpers = BillingManager.helpers;
      // The compareAndSet on the shared flag makes sure the continuation is resumed only once,
      // whether a disconnect or a setup result arrives first. A disconnect that comes first
      // resumes it with a BillingServiceDisconnectedException.
      if (((AtomicBoolean)this.field1).compareAndSet(false, true)) {
         Continuation continuation = (Continuation)this.field2;
         BillingServiceDisconnectedException exception = new BillingServiceDisconnectedException();
         continuation.resumeWith(new ResultImpl(exception));
      }

      // connected is cleared on every disconnect, even when the continuation was already resumed.
      manager.connected = false;
   }

   @Override
   public void onBillingSetupFinished(BillingResult billingResult) {
      AtomicBoolean resumed = (AtomicBoolean)this.field1;
      resumed.get();
      SharedUtils helpers = BillingManager.helpers;
      // The setup result resumes the continuation only if a disconnect has not already done so.
      if (resumed.compareAndSet(false, true)) {
         ((Continuation)this.field2).resumeWith(billingResult);
      }

   }

   /**
    * lowerResult is null for a single type or a lower bound, and holds the lower bound when the
    * upper bound is being built. The class or type parameter is resolved to a type constructor,
    * the nullability and arguments are chosen, and a simple type is built. null is returned when
    * the classifier or the constructor cannot be found.
    */
   public PlainType resolveClassType(KTypeImpl javaType, ResolveAttributes attributes, PlainType lowerResult) {
      Position position = attributes.position;
      Flexibility flexibility = attributes.flexibility;
      boolean flexible = attributes.flexible;
      PrefProperty context = (PrefProperty)this.field0;
      ComponentContext components = (ComponentContext)context.components;
      TypeTag typeTag;
      // When building an upper bound, the lower bound's attributes are reused. Otherwise they are
      // derived from the annotations written on the Java type.
      if (lowerResult == null || (typeTag = lowerResult.getAttributes()) == null) {
         typeTag = TypeTags.fromAnnotations(new ArgumentResolver(context, javaType, false));
      }

      TypeBound classifier = javaType.classifier;
      boolean isClass = classifier instanceof TypeBoundClass;
      VarianceKind outVariance = VarianceKind.OUT_VARIANCE;
      Position supertype = Position.SUPERTYPE;
      Flexibility lowerBound = Flexibility.FLEXIBLE_LOWER_BOUND;
      TypeConstructorRef constructor;
      if (isClass) {
         TypeBoundClass classifierClass = (TypeBoundClass)classifier;
         PackageFqName fqName = classifierClass.getFqName();
         if (fqName == null) {
            Assertions.reportMissingFqName(classifier, "Class type should have a FQ name: ");
            return null;
         }

         ClassEntry descriptor;
         // For the reflected-class name in a flexible context, the class is looked up by the
         // capitalised name of the first reflection property. If it is not found, a missing class
         // is created in the reflect package instead.
         if (flexible && fqName.equals(JavaNames.REFLECTED_CLASS_FQ_NAME)) {
            JavaClassNames reflectionTypes = (JavaClassNames)components.reflectionTypes;
            KPropertyRef property = JavaClassNames.PROPERTIES[0];
            IdentifierName className = IdentifierName.identifier(NameCase.capitalize(property.getName()));
            Decoration found = ((ChildHolder)reflectionTypes.scope.getValue()).getContributedClassifier(className, MapperKind.FROM_REFLECTION);
            if (found instanceof ClassEntry) {
               descriptor = (ClassEntry)found;
            } else {
               descriptor = null;
            }

            if (descriptor == null) {
               PrefProperty reflectionContext = reflectionTypes.context;
               PackageFqName reflectPackage = ReflectPackages.KOTLIN_REFLECT;
               descriptor = reflectionContext.createMissingClass(new ClassIdentifier(reflectPackage, className), CollectionUtils2.listOf(1));
            }
         } else {
            TypeResolverCore resolver = ((TypeContext)components.typeContext).resolver;
            // Java classes with a built-in counterpart are mapped to it. Unmapped names stay null
            // and fall through to the class resolver below.
            ClassIdentifier kotlinId = JavaToKotlinMapper.mapJavaToKotlin(fqName);
            if (kotlinId != null) {
               descriptor = resolver.getBuiltInClassByFqName(kotlinId.asSingleFqName());
            } else {
               descriptor = null;
            }

            if (descriptor == null) {
               descriptor = null;
            } else {
               QualifiedName unsafeName = DescriptorNames.fqNameUnsafe(descriptor);
               HashMap readOnlyMap = JavaToKotlinMapper.readOnlyMap;
               // A mapped class that has a read-only counterpart is turned read-only whenever the
               // position is a lower bound or a supertype. Elsewhere it stays as it is, unless its
               // first argument is a bounded wildcard whose only upper bound is Object and the
               // read-only class's first parameter is not out-variant.
               if (readOnlyMap.containsKey(unsafeName)) {
                  if (flexibility != lowerBound && position != supertype) {
                     JavaTypeSource firstArgument = (JavaTypeSource)CollectionUtils.firstOrNull(javaType.getTypeArguments());
                     WildcardAdapter wildcard;
                     if (firstArgument instanceof WildcardAdapter) {
                        wildcard = (WildcardAdapter)firstArgument;
                     } else {
                        wildcard = null;
                     }

                     if (wildcard != null && wildcard.getBound() != null) {
                        Type[] upperBounds = wildcard.wildcard.getUpperBounds();
                        if (RuntimeChecks.areEqual(ArrayUtils.singleOrNull(upperBounds), Object.class)) {
                           QualifiedName descriptorName = DescriptorNames.fqNameUnsafe(descriptor);
                           String prefix = JavaToKotlinMapper.PACKAGE_PREFIX;
                           PackageFqName readOnlyName = (PackageFqName)readOnlyMap.get(descriptorName);
                           if (readOnlyName == null) {
                              Assertions.reportNotReadOnly("Given class ", descriptor, " is not a read-only collection");
                              return null;
                           }

                           List readOnlyParameters = ClassTypeLookup.builtIns(descriptor).getBuiltInClassByFqName(readOnlyName).getTypeConstructor().getParameters();
                           TypeVariableDescriptor firstParameter = (TypeVariableDescriptor)CollectionUtils.firstOrNull(readOnlyParameters);
                           if (firstParameter != null) {
                              VarianceKind variance = firstParameter.getVariance();
                              if (variance != null && variance != outVariance) {
                                 descriptor = SharedUtils.toReadOnlyClass(descriptor);
                              }
                           }
                        }
                     }
                  } else {
                     descriptor = SharedUtils.toReadOnlyClass(descriptor);
                  }
               }
            }
         }

         if (descriptor == null) {
            // The class resolver is a late-initialised value; reading it before it is set throws.
            ClassResolver classResolver = (ClassResolver)((LateInitHolder)components.finder).value;
            if (classResolver == null) {
               RuntimeChecks.throwUninitializedProperty("resolver");
               throw null;
            }

            descriptor = classResolver.resolveClass(classifierClass);
         }

         // A class classifier that still has no descriptor or constructor here cannot be typed, so
         // this throws instead of returning null.
         if (descriptor == null || (constructor = descriptor.getTypeConstructor()) == null) {
            Object root = PackageFqName.ROOT;
            String message = "Type not found: " + javaType.reflectType;
            throw new UnsupportedOperationException(message);
         }
      } else {
         if (!(classifier instanceof TypeParameterSource)) {
            Assertions.reportUnknownClassifier(classifier, "Unknown classifier kind: ");
            return null;
         }

         // Type parameters are resolved through the field1 resolver. An unknown parameter leaves
         // the constructor null, and the method returns null.
         TypeVariableDescriptor parameter = ((TypeParameterResolver)this.field1).resolveTypeParameter((TypeParameterSource)classifier);
         if (parameter != null) {
            constructor = parameter.getTypeConstructor();
         } else {
            constructor = null;
         }
      }

      if (constructor == null) {
         return null;
      }

      boolean nullable;
      // Lower bounds, flexible attributes and supertypes produce not-null types; every other case,
      // such as the upper bound of a flexible pair, is nullable.
      if (flexibility == lowerBound || flexible || position == supertype) {
         nullable = false;
      } else {
         nullable = true;
      }

      // An upper bound with the same constructor as the lower bound, for a non-raw type, is simply
      // the lower bound made nullable, which skips converting the arguments again.
      if (RuntimeChecks.areEqual(lowerResult != null ? lowerResult.getTypeConstructor() : null, constructor) && !javaType.isRaw() && nullable) {
         return lowerResult.withNullability(true);
      }

      // Raw types and types without written arguments derive their arguments from the parameters
      int useParameters = 1;
      // For example, raw List uses its parameters, List written without arguments uses its one
      // parameter, String with no parameters does not, and any type with written arguments does
      // not.
      if (!javaType.isRaw()) {
         if (javaType.getTypeArguments().isEmpty()) {
            List typeParameters = constructor.getParameters();
            if (((Collection)typeParameters).isEmpty()) {
               useParameters = 0;
            }
         } else {
            useParameters = 0;
         }
      }

      List parameters = constructor.getParameters();
      List arguments;
      if (useParameters != 0) {
         Iterable iterable = parameters;
         int capacity = CollectionUtils2.sizeOrDefault(iterable, 10);
         ArrayList converted = new ArrayList(capacity);
         arguments = converted;
         for (TypeVariableDescriptor parameter : (Iterable<TypeVariableDescriptor>)iterable) {
            TypeArgument argument;
            // A parameter that is already being visited gets a star projection, so that
            // self-referencing bounds do not recurse forever.
            if (TypeHelpers.isVisited(parameter, null, attributes.extra)) {
               argument = StarProjections.starProjection(parameter, attributes);
            } else {
               StorageManager storage = (StorageManager)components.storage;
               // Any other parameter's type is computed lazily through the storage manager, then
               // projected with the raw flag copied from the Java type.
               ArgumentResolver2 computation = new ArgumentResolver2(this, parameter, attributes, constructor, javaType, (byte)1);
               LazyType lazyType = new LazyType(storage, computation);
               argument = TypeProjector.computeProjection(parameter, ResolveAttributes.copy(attributes, null, javaType.isRaw(), null, null, 59), (ProjectionFactory)this.field2, lazyType);
            }

            converted.add(argument);
         }
      } else if (parameters.size() == javaType.getTypeArguments().size()) {
         IndexedIterable indexed = CollectionUtils.withIndex(javaType.getTypeArguments());
         int capacity = CollectionUtils2.sizeOrDefault(indexed, 10);
         ArrayList converted = new ArrayList(capacity);
         Iterator iterator = indexed.iterator();
         while (true) {
            IndexingIterator indexing = (IndexingIterator)iterator;
            if (!indexing.iterator.hasNext()) {
               break;
            }

            IndexedItem item = (IndexedItem)indexing.next();
            int index = item.index;
            JavaTypeSource argumentType = (JavaTypeSource)item.value;
            parameters.size();
            TypeVariableDescriptor parameter = (TypeVariableDescriptor)parameters.get(index);
            Position common = Position.COMMON;
            ResolveAttributes commonAttributes = AttributesFactory.createAttributes(common, false, null, 7);
            boolean isWildcard = argumentType instanceof WildcardAdapter;
            VarianceKind invariant = VarianceKind.INVARIANT;
            TypeArgument argument;
            if (isWildcard) {
               WildcardAdapter wildcard = (WildcardAdapter)argumentType;
               KTypeSource bound = wildcard.getBound();
               // A wildcard whose only upper bound is Object, such as "? super X" or "?", gets
               // IN_VARIANCE; "? extends X" gets OUT_VARIANCE.
               Type[] upperBounds = wildcard.wildcard.getUpperBounds();
               VarianceKind boundVariance;
               if (!RuntimeChecks.areEqual(ArrayUtils.singleOrNull(upperBounds), Object.class)) {
                  boundVariance = outVariance;
               } else {
                  boundVariance = VarianceKind.IN_VARIANCE;
               }

               // A bounded projection is kept only when the parameter is invariant or has the same
               // variance. For example, "? extends Number" for an out parameter gives out Number,
               // while for an in parameter it gives a star projection.
               if (bound != null && (parameter.getVariance() == invariant || boundVariance == parameter.getVariance())) {
                  if (wildcard.getBound() == null) {
                     Checks.illegalArgument("Nullability annotations on unbounded wildcards aren't supported");
                     return null;
                  }

                  // The loop finds the first annotation on the wildcard whose name appears in
                  // WILDCARD_ANNOTATIONS. When the inner scan runs out without a match, it moves
                  // to the next annotation; a match ends both loops. If nothing matches, found is
                  // null.
                  Iterator annotationIterator = new ArgumentResolver(context, wildcard, false).iterator();
                  Object found;
                  search: while (true) {
                     AnnotationIterator annotations = (AnnotationIterator)annotationIterator;
                     if (!annotations.hasNext()) {
                        found = null;
                        break;
                     }

                     found = annotations.next();
                     AnnotationEntry candidate = (AnnotationEntry)found;
                     PackageFqName[] wildcardAnnotations = AnnotationNames.WILDCARD_ANNOTATIONS;
                     int length = wildcardAnnotations.length;
                     int position2 = 0;
                     while (true) {
                        if (position2 >= length) {
                           continue search;
                        }

                        PackageFqName annotationName = wildcardAnnotations[position2];
                        if (RuntimeChecks.areEqual(candidate.getFqName(), annotationName)) {
                           break;
                        }

                        position2++;
                     }

                     break;
                  }

                  AnnotationEntry annotation = (AnnotationEntry)found;
                  ResolvedType boundType = this.convertType(bound, AttributesFactory.createAttributes(common, false, null, 7));
                  if (annotation != null) {
                     // A matching annotation is added to the bound type's own annotations, so that
                     // the projection carries it.
                     ArrayList merged = CollectionUtils.plus(boundType.getAnnotations(), annotation);
                     boundType = TypeHelpers.replaceAnnotations(boundType, merged.isEmpty() ? EmptyAnnotationsHolder.INSTANCE : new MergedAnnotations(merged, (byte)0));
                  }

                  argument = TypeHelpers.createProjection(boundType, boundVariance, parameter);
               } else {
                  argument = StarProjections.starProjection(parameter, commonAttributes);
               }
            } else {
               // Plain type arguments are converted in COMMON position and always become
               // invariant.
               ResolvedType resolved = this.convertType(argumentType, commonAttributes);
               argument = new TypeArgumentImpl(resolved, invariant);
            }

            converted.add(argument);
         }

         arguments = CollectionUtils.toList(converted);
      } else {
         // When the counts differ, every parameter gets an error argument named after that
         // parameter. For example, Map<String> against two parameters gives two error arguments.
         Iterable iterable = parameters;
         int capacity = CollectionUtils2.sizeOrDefault(iterable, 10);
         ArrayList converted = new ArrayList(capacity);
         Iterator iterator = iterable.iterator();
         while (iterator.hasNext()) {
            NamedDeclaration declaration = (TypeVariableDescriptor)iterator.next();
            String[] names = new String[1];
            names[0] = declaration.getName().asString();
            ErrorType errorType = ErrorTypes.createError(ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, names);
            converted.add(new TypeArgumentImpl(errorType));
         }

         arguments = CollectionUtils.toList(converted);
      }

      return FlexibleTypeFactory.simpleType(typeTag, constructor, arguments, nullable);
   }

   public void initializeComponents(Bundle metadata) {
      HashSet discovered = (HashSet)this.field1;
      // Manifest metadata entries whose value equals this resource string name the component
      // classes to initialise.
      String startupValue = ((Context)this.field2).getString(R.string.androidx_startup);
      // Null metadata skips discovery and initialisation completely.
      if (metadata != null) {
         try {
            HashSet initializing = new HashSet();
            for (String key : metadata.keySet()) {
               if (startupValue.equals(metadata.getString(key, null))) {
                  Class<ComponentFactory3> factoryClass = ComponentFactory3.class;
                  Class component = Class.forName(key);
                  // Only classes that implement ComponentFactory3 are recorded; other matching
                  // keys are loaded and then ignored. A key that names no class throws
                  // ClassNotFoundException, which is wrapped in a StartupException.
                  if (factoryClass.isAssignableFrom(component)) {
                     discovered.add(component);
                  }
               }
            }

            for (Class component : (HashSet<Class>)discovered) {
               // All discovered components share one initializing set, so a cycle across them is
               // detected. Components already created, for example as dependencies, are returned
               // from the map.
               this.initializeComponent(component, initializing);
            }
         } catch (ClassNotFoundException e) {
            throw new StartupException(e);
         }
      }
   }

   public Object getInitializedComponent(Class component) {
      Object result;
      // The lookup and the creation both run under sLock, so two threads asking for the same
      // component do not create it twice. A component not yet created is built with a new, empty
      // cycle set.
      synchronized(sLock) {
         result = ((HashMap)this.field0).get(component);
         if (result == null) {
            result = this.initializeComponent(component, new HashSet());
         }
      }

      return result;
   }

   public Object initializeComponent(Class component, HashSet initializing) {
      HashMap initialized = (HashMap)this.field0;
      boolean tracing = TraceUtil.isEnabled();
      Object result;
      try {
         if (tracing) {
            Trace.beginSection(TraceUtil.truncateSectionName(component.getSimpleName()));
         }

         // A component that is already being initialised higher up the same call chain is a cycle.
         // For example, with A depending on B and B on A, A is added, then B, and meeting A again
         // throws.
         if (initializing.contains(component)) {
            String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
            throw new IllegalStateException(message);
         }

         if (!initialized.containsKey(component)) {
            initializing.add(component);
            try {
               // Each factory is created through its no-arg constructor. Its dependencies are
               // created depth-first before create() is called, so they are already in the map
               // when it runs.
               ComponentFactory3 factory = (ComponentFactory3)component.getDeclaredConstructor().newInstance();
               List dependencies = factory.dependencies();
               if (!dependencies.isEmpty()) {
                  for (Class dependency : (List<Class>)dependencies) {
                     if (!initialized.containsKey(dependency)) {
                        this.initializeComponent(dependency, initializing);
                     }
                  }
               }

               result = factory.create((Context)this.field2);
               // The component leaves the in-progress set only after it is created and is then
               // cached. Any failure, including a cycle found deeper down, is wrapped in a
               // StartupException by the enclosing call.
               initializing.remove(component);
               initialized.put(component, result);
            } catch (Throwable e) {
               throw new StartupException(e);
            }
         } else {
            result = initialized.get(component);
         }
      } finally {
         Trace.endSection();
      }

      return result;
   }

   public float resolveFloatValue(DimensionSpec property) {
      HashMap integerValues = (HashMap)this.field0;
      HashMap dynamicValues = (HashMap)this.field1;
      // A named property is looked up first in the dynamic map and then in the integer map. For
      // example, a name present in both maps gives the dynamic value, and a name present in
      // neither gives 0.
      if (property instanceof DimensionFactory) {
         String name = ((DimensionFactory)property).getName();
         if (dynamicValues.containsKey(name)) {
            return ((DoubleHolder)dynamicValues.get(name)).value();
         }

         if (integerValues.containsKey(name)) {
            return ((Integer)integerValues.get(name)).floatValue();
         }
      } else if (property instanceof FixedDimensionSpec) {
         // Fixed specs return their own value without looking at either map; any other kind of
         // spec gives 0.
         return ((FixedDimensionSpec)property).getValue();
      }

      return 0.0F;
   }

   public LocaleCache getLocaleList() {
      LocaleList locales = LocaleList.getDefault();
      LocaleCache cached;
      // The field2 monitor guards the pair of cached list and built cache, so the two are always
      // replaced together.
      synchronized(this.field2) {
         cached = (LocaleCache)this.field1;
         // The cache is rebuilt whenever the default LocaleList is a different object, compared
         // with !=, from the one stored in field0. Items keep the list's order.
         if (cached == null || locales != (LocaleList)this.field0) {
            int size = locales.size();
            ArrayList items = new ArrayList(size);
            for (int index = 0; index < size; index++) {
               items.add(new LocaleItem(locales.get(index)));
            }

            LocaleCache created = new LocaleCache(items);
            this.field0 = locales;
            this.field1 = created;
            return created;
         }
      }

      return cached;
   }

   public StackTraceElement getStackTraceElement(int depth, Throwable throwable) {
      try {
         // The stored Method in field1 is invoked on the receiver in field0 with the throwable and
         // the depth.
         return (StackTraceElement)((Method)this.field1).invoke(this.field0, throwable, depth);
      } catch (InvocationTargetException e) {
         // Exceptions thrown inside the reflected call are unwrapped. RuntimeExceptions and Errors
         // are rethrown as they are, and any other cause goes through Assertions.rethrowUnchecked.
         if (e.getCause() instanceof RuntimeException) {
            throw (RuntimeException)e.getCause();
         }

         if (e.getCause() instanceof Error) {
            throw (Error)e.getCause();
         }

         Assertions.rethrowUnchecked(e.getCause());
         return null;
      } catch (IllegalAccessException e) {
         Checks.throwAsRuntime(e);
         return null;
      }
   }

   public boolean hasNativeHandle() {
      return this.field1 != null;
   }

   public void releaseResource(ResourceHandle handle) {
      // Removing the handle also returns its key. The count for that key is then decremented under
      // the count's own monitor, so that concurrent releases do not lose updates.
      ResourceKey resourceKey = (ResourceKey)((HashMap)this.field0).remove(handle);
      ResourceCount count = (ResourceCount)((ResourceHolder)this.field2).counts.get(resourceKey);
      // When no count is stored for the key, nothing is decremented.
      if (count != null) {
         synchronized(count) {
            count.count--;
         }
      }
   }
}
