/*
 * Tagged wrapper in which a byte type code picks the object's role and what value holds. It
 * implements many callback and provider interfaces at once. Each method casts value to the type
 * its role expects, so an instance must be built with the type code or constructor that matches
 * the methods called on it. Several constructors fix the type themselves, for example 6 for a
 * settings file, 10 for a class loader and 15 for a text view helper.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.telsatec.clound.service.DownloadWorker;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import androidx.compose.runtime.MutableState;
import io.reactivex.rxjava3.schedulers.Timed;
import kotlin.collections.CollectionsKt;

public class MultiTypeWrapper implements FeatureGate, AlbumSelectListener, Provider6, Callback, Mapper2, CompletionListener, ItemProvider, DefaultKeyHolder, GestureTransformListener {
    /**
     * Fixed at construction. It selects behavior in the byte constructor and in apply, get and
     * toString.
     */
    public final byte type;

    /**
     * Its meaning depends on type. Depending on the role it may be a queue, a map, a file, a class
     * loader or a callback target.
     */
    public Object value;

    /**
     * Types 14, 7, 24, 27 and 26 create their own value, and type 12 leaves it null. Any other
     * code falls through to the adapter below.
     */
    public MultiTypeWrapper(byte type) {
        this.type = type;
        switch (type) {
            case 14:
                LazyInstanceFactory lazyInstanceFactory =
                        new LazyInstanceFactory((byte) 13);
                this.value = new LazyValue(lazyInstanceFactory, null);
                return;
            case 7:
                this.value = new BufferQueue((byte) 19);
                return;
            case 12:
                return;
            case 24:
                this.value = new LinkedHashMap();
                return;
            case 27:
                ChildViewMap childViewMap = ChildViewDefaults.defaults;
                this.value = new ChildViewMap();
                return;
            case 26:
                this.value = new HashSet();
                return;
        }
        // API 26 and above get AccessibilityDataAdapter, and older devices get FallbackAdapter.
        // Both receive this wrapper.
        if (Build.VERSION.SDK_INT >= 26) {
            this.value = new AccessibilityDataAdapter(this);
        } else {
            this.value = new FallbackAdapter(this);
        }
    }

    /**
     * A non-null object is wrapped with type 23. A null object is reported through
     * Preconditions.fail instead of being wrapped.
     */
    public static MultiTypeWrapper wrap(Object object) {
        if (object != null)
            return new MultiTypeWrapper(object, (byte) 23);
        Preconditions.fail("instance cannot be null");
        return null;
    }

    /**
     * Any error closes the wrapped closeable. The throwable itself is not inspected.
     */
    @Override
    public void onError(Throwable thr) {
        ((GuardedCloseable) this.value).close();
    }

    @Override
    public void onAlbumSelected(CloudAlbumDialog dialog, PhotoAlbum photoAlbum) {
        // The dialog is dismissed before anything else, so it closes even when the early return
        // below skips the download.
        dialog.dismiss();
        CloudBackupFragment fragment = (CloudBackupFragment) this.value;
        int uid = photoAlbum.getUid();
        LogUtils.error(new Object[]{"test_", "startDownload", uid});
        LifecycleHolder lifecycleOwner = fragment.lifecycleOwner;
        if (lifecycleOwner == null)
            return;
        LinkedHashMap map = new LinkedHashMap();
        // The selected album's uid is the only input the download worker receives, under ALBUM_ID.
        map.put("ALBUM_ID", uid);
        Data data = new Data(map);
        WorkDataUtils.setInput(data);
        Builders builders = new Builders(DownloadWorker.class);
        Object defaultNetworkSpec = NetworkSpec.DEFAULT;
        LinkedHashSet triggers = new LinkedHashSet();
        NetworkSpec networkSpec = new NetworkSpec(null);
        Set contentUriTriggers = CollectionsKt.toSet(triggers);
        Object defaultConstraints = Constraints.DEFAULT;
        // The only real requirement is a connected network. The content URI trigger set is empty.
        Constraints constraints = new Constraints(networkSpec, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, contentUriTriggers);
        // The constraints and input go into the builder's work spec before buildWorkRequest, so
        // the built request carries them.
        WorkSpec workSpec = (WorkSpec) builders.secondary;
        workSpec.constraints = constraints;
        workSpec.input = data;
        UuidGroupRecord request = builders.buildWorkRequest();
        FragmentActivity context = fragment.getContext();
        Scheduler scheduler = WorkerWrapper.getInstance(context);
        scheduler.enqueue(request);
        FragmentActivity context1 = fragment.getContext();
        WorkerWrapper workerWrapper = WorkerWrapper.getInstance(context1);
        // Work info for this request is looked up by its sessionId and observed with the
        // fragment's lifecycle owner, and updates are forwarded to CloudStateLambda.
        ValueSource liveData = workerWrapper.getWorkInfoLiveData(request.sessionId);
        liveData.observe(lifecycleOwner, new StateObserver(new CloudStateLambda(fragment, (byte) 0), (byte) 1));
    }

    @Override
    public Object apply(Object object) {
        // Type 19 expects an array of exactly two elements and applies the BinaryOperation to
        // them. Every other type wraps the input in Timed, using value as the TimeUnit.
        switch (this.type) {
            default:
                TimeUnit timeUnit = (TimeUnit) this.value;
                return new Timed(object, Scheduler2.validateUnit(timeUnit), timeUnit);
            case 19:
                break;
        }
        Object[] params = (Object[]) object;
        if (params.length == 2)
            return ((BinaryOperation) this.value).apply(params[0], params[1]);
        // Any other length, for example 3, is logged and yields null instead of a result.
        LogUtils.error(params.length, "Array of size 2 expected but got ");
        return null;
    }

    public void onEvent(int position, ItemInfo itemInfo, String action, Bundle options) {
    }

    public void cancelPending() {
        // Expects the BufferQueue that type 7 creates. It cancels that queue's channel with no
        // cause.
        BufferQueue bufferQueue = (BufferQueue) this.value;
        FlowChannel flowChannel = (FlowChannel) bufferQueue.channel;
        flowChannel.cancel(null);
    }

    @Override
    public int getPriority() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object get() {
        switch (type) {
            // For type 16, value is another wrapper holding a BatchExecutor. Each call builds a
            // new SessionUploader. All other types return value as it is.
            case 16:
                MultiTypeWrapper multiTypeWrapper = (MultiTypeWrapper) this.value;
                BatchExecutor batchExecutor = (BatchExecutor) multiTypeWrapper.value;
                return new SessionUploader(batchExecutor);
        }
        return this.value;
    }

    public ItemInfo getDefaultItem(int index) {
        return null;
    }

    /**
     * Requires value to be a ClassLoader, as set by the type 10 constructor. It registers a proxy
     * Consumer through reflection by calling addWindowLayoutInfoListener(Activity, Consumer) on
     * obj. It returns a call that pairs the remove method, the target and that same proxy, so the
     * listener can be unregistered later.
     */
    public ReflectedMethodCall registerLayoutListener(Object obj,
                                                      KClassRef kclassref, Activity activity,
                                                      ReflectionCallback cb) {
        try {
            Object[] objArr = new Object[2];
            objArr[0] = activity;
            LayoutInvocationHandler handler = new LayoutInvocationHandler(kclassref, cb);
            Class[] classes0 = new Class[2];
            classes0[0] = Activity.class;
            ClassLoader loader = (ClassLoader) this.value;
            // The proxy implements only the Consumer interface loaded through the given class loader
            Class[] proxyClasses = {loader.loadClass("java.util.function.Consumer")};
            Object obj1 = Proxy.newProxyInstance(loader, proxyClasses, handler);
            Class objClass = obj.getClass();
            // The parameter type is loaded through the same loader, so getMethod matches the
            // target's own Consumer signature.
            classes0[1] = loader.loadClass("java.util.function.Consumer");
            objArr[1] = obj1;
            objClass.getMethod("addWindowLayoutInfoListener", classes0).invoke(obj, objArr);
            Class clss = loader.loadClass("java.util.function.Consumer");
            Method method2 = obj.getClass().getMethod("removeWindowLayoutInfoListener", clss);
            return new ReflectedMethodCall(method2, obj, obj1);
        } catch (Throwable throwable) {
            // Every failure, checked or not, is rethrown without being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    public ItemInfo getFallbackItem(int index) {
        return null;
    }

    @Override
    public void onComplete(DeferredResult deferredResult) {
        // Completion only closes the resource. The deferred result is not read.
        ResourceCloser resourceCloser = (ResourceCloser) this.value;
        resourceCloser.close();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ProductListKt.notifyFailure((ChannelHolder2) this.value, ErrorInfo.create(t.getLocalizedMessage(), t));
    }

    @Override
    public void onResponse(Call call, Response response) {
        ChannelHolder2 holder = (ChannelHolder2) this.value;
        // Retrofit treats 2xx codes as successful. Any other code is turned into an HttpException
        // and reported through the same failure path as onFailure.
        if (response.isSuccessful()) {
            ResponseHandler.handleResponse(holder, response);
            return;
        }
        Throwable error = new HttpException(response);
        ProductListKt.notifyFailure(holder, ErrorInfo.create(error.getLocalizedMessage(), error));
    }

    @Override
    public void onSuccess(Object object) {
        Void void_ = (Void) object;
    }

    public AnimatedValue2 prepareState() {
        // If the breaker's state is already 1, a constant true is returned. Otherwise a false
        // state is created and registered with the breaker through a ValueUpdater, which also
        // holds this wrapper.
        CodePointBreaker codePointBreaker = CodePointBreaker.getInstance();
        if (codePointBreaker.getState() == 1)
            return new ConstantValue(true);
        MutableState mutableState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        codePointBreaker.register(new ValueUpdater(mutableState, this));
        return mutableState;
    }

    public void handleUncaughtException(AnimationSet animationset, Thread thread,
                                        Throwable throwable) {
        CrashReporter crashReporter = (CrashReporter) this.value;

        // Locking on the reporter makes concurrent uncaught exceptions get handled one at a time.
        synchronized (crashReporter) {
            String string = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3))
                Log.d("FirebaseCrashlytics", string, null);
            ReportSession.beginSession();
            // The timestamp is taken before the report task is submitted, so it records when
            // handling began.
            long currentTimestamp = System.currentTimeMillis();
            FlowChannel apply =
                    ((SerialExecutor2) crashReporter.settingsProvider.executor)
                            .submit(new ReportCallable(crashReporter, currentTimestamp, throwable,
                                    thread, animationset));
            try {
                // Blocks until the submitted report task finishes. A timeout and any other
                // exception are logged, and neither is propagated.
                TaskAwaiter.await(apply);
            } catch (TimeoutException timeoutexception) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }

    public boolean onRequestResult(int i, int j, Bundle arg3) {
        return false;
    }

    /**
     * Returns null when the file is missing or when reading or parsing fails. The finally block
     * closes the stream even when it was never opened. Android log level 3 is DEBUG and 2 is
     * VERBOSE.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        FileInputStream fileinputstream = null;
        JSONObject jsonobject = null;
        try {
            File file = (File) this.value;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2))
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            } else {
                fileinputstream = new FileInputStream(file);
                String s = FileUtils2.read(fileinputstream);
                jsonobject = new JSONObject(s);
            }
        } catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception);
        } finally {
            FileUtils2.closeOrLog(fileinputstream, "Error while closing settings cache file.");
        }
        return jsonobject;
    }

    @Override
    public String toString() {
        // Type 0 prints the features value, type 25 prints the group followed by the key set of
        // its first feature map, and other types use the default text.
        switch (this.type) {
            default:
                return super.toString();
            case 0:
                return "ResolvedFeatureGroup" +
                        '(' +
                        "features" +
                        '=' +
                        this.value +
                        ')';
            case 25:
                break;
        }
        FeatureGroupInfo featureGroupInfo = (FeatureGroupInfo) this.value;
        // getOrThrow with KEYS[0] means a group missing that entry fails here instead of printing.
        return featureGroupInfo + ": " + ((Map) Maps.getOrThrow(featureGroupInfo.features, FeatureGroupInfo.KEYS[0])).keySet();
    }

    @Override
    public void setTransform(float scaleX, float x, long y, long scaleY) {
        TransformState transformstate = (TransformState) this.value;
        // Outside mode 2 the values are stored in the pending transform. The second float becomes
        // scaleY, and the two longs become the start and end times. In mode 2 they go straight to
        // the delegate.
        if (transformstate.mode != 2) {
            PendingTransform pendingtransform = transformstate.pending;
            pendingtransform.startTime = y;
            pendingtransform.endTime = scaleY;
            pendingtransform.scaleX = scaleX;
            pendingtransform.scaleY = x;
        } else {
            GestureTransformListener delegate = transformstate.delegate;
            delegate.setTransform(scaleX, x, y, scaleY);
        }
    }

    public MultiTypeWrapper(Object object, Object object2, byte b) {
        this.type = b;
        this.value = object;
    }

    public MultiTypeWrapper(SettingsRequest request) {
        this.type = 6;
        // Type 6 points at the settings cache file inside the request's directory.
        // readCachedSettings reads it.
        this.value = new File((File) request.directory, "com.crashlytics.settings.json");
    }

    public MultiTypeWrapper(ClassLoader classLoader) {
        // Type 10 holds the loader that registerLayoutListener uses.
        this.type = 10;
        this.value = classLoader;
    }

    public MultiTypeWrapper(TextView textView) {
        this.type = 15;
        this.value = new TextViewHelper(textView);
    }

    public MultiTypeWrapper(Object object, byte b) {
        this.type = b;
        this.value = object;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
