/*
 * A process-wide container, INSTANCE, created eagerly when the class loads. It holds single shared
 * instances of the app's helper objects. All of them are built once here and kept in final fields.
 * Field initializers run before the constructor body, and the constructor then sets up the rest,
 * some with explicit starting state.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.ads.internal.util.AdUtilities;

public final class ServiceContainer {
    public static final ServiceContainer INSTANCE = new ServiceContainer();
    public final JsonStore jsonStore = new JsonStore((byte) 15);
    public final ThreadPool threadPool = new ThreadPool((byte) 20);
    public final UiHandlerHolder uiHandlerHolder = new UiHandlerHolder();
    public final CameraRetryHelper cameraRetryHelper = new CameraRetryHelper((byte) 24);
    public final Clock clock = new Clock();
    public final DeviceInfo deviceInfo;
    public final Stats stats;
    public final Registry registry;
    public final Settings settings;
    public final AdRequestHandler3 adRequestHandler;
    public final Counter counter;
    public final AppUtils4 appUtils;
    public final Scheduler scheduler;
    public final AdUtilities adUtilities;
    public final BufferQueue bufferQueue;
    public final CameraRetryHelper secondaryCameraRetryHelper;
    public final MultiRoleHolder multiRoleHolder;
    public final BodyBeautifyHelper bodyBeautifyHelper;
    public final LazyLoader lazyLoader;
    public final MediaFeatureHelper mediaFeatureHelper;
    public final ConfigTypeHandler configTypeHandler;
    public final Binding binding;
    public final Gate gate;
    public final Bridge bridge;
    public final Sampler sampler;
    public final CallbackList callbackList;
    public final RemoteConfigFactory remoteConfigFactory;

    public ServiceContainer() {
        DeviceInfo info;
        int i = Build.VERSION.SDK_INT;
        // pick the platform variant matching the running API level
        if (i >= 30) {
            info = new FlagControlledPlatform((byte) 25);
        } else if (i >= 28) {
            info = new PlatformApi28((byte) 25);
        } else {
            info = i >= 26 ? new PlatformApi26((byte) 25) : new DeviceInfo((byte) 25);
        }
        this.deviceInfo = info;
        this.stats = new Stats((byte) 16);
        this.registry = new Registry();
        Settings settings = new Settings();
        // Starts unmuted at full volume, 1.0.
        settings.muted = false;
        settings.volume = 1.0f;
        this.settings = settings;
        this.adRequestHandler = new AdRequestHandler3((byte) 14);
        Counter counter = new Counter((byte) 10);
        // The counter starts at zero.
        counter.count = 0L;
        this.counter = counter;
        this.appUtils = new AppUtils4((byte) 20);
        this.scheduler = new Scheduler();
        this.adUtilities = new AdUtilities();
        this.bufferQueue = new BufferQueue((byte) 25);
        // A second CameraRetryHelper, built with a different byte argument from the one in the
        // field initializer.
        this.secondaryCameraRetryHelper = new CameraRetryHelper((byte) 23);
        this.multiRoleHolder = new MultiRoleHolder((byte) 16);
        LazyLoader lazyLoader = new LazyLoader();
        // Starts empty, with no value, loader, error or lock, and marked as not initialized.
        lazyLoader.value = null;
        lazyLoader.initialized = false;
        lazyLoader.loader = null;
        lazyLoader.error = null;
        lazyLoader.lock = null;
        this.lazyLoader = lazyLoader;
        this.bodyBeautifyHelper = new BodyBeautifyHelper((byte) 9);
        this.mediaFeatureHelper = new MediaFeatureHelper((byte) 16);
        this.configTypeHandler = new ConfigTypeHandler((byte) 21);
        this.binding = new Binding((byte) 21);
        this.gate = new Gate((byte) 3);
        this.bridge = new Bridge();
        this.sampler = new Sampler();
        this.callbackList = new CallbackList();
        this.remoteConfigFactory = new RemoteConfigFactory((byte) 23);
    }
}
