package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Runtime instance that is set up once through {@link #initialize(Context)} and obtained through
 * {@link #getInstance()}. Clients are created from it with {@link #newFactory(EventDestination)}.
 */
public final class TransportRuntime {
  /**
   * Volatile so the double-checked setup in `initialize` publishes a fully built component to
   * other threads.
   */
  public static volatile RuntimeComponent instance;
  public final Clock2 wallClock;
  public final Clock2 monotonicClock;
  public final EventStore eventStore;
  public final ConfigSnapshot uploader;

  /** Returns the runtime instance, or null when it was not initialized. */
  public static TransportRuntime getInstance() {
    RuntimeComponent local = instance;
    if (local != null) {
      // Each call asks the provider; whether the same object comes back depends on that provider.
      return (TransportRuntime) local.provider.get();
    }

    LogUtils.warning("Not initialized!");
    return null;
  }

  /** Initializes the runtime; later calls do nothing. */
  public static void initialize(Context applicationContext) {
    // Lock-free fast path. The second check inside the lock means concurrent first calls build
    // only one component.
    if (instance != null) {
      return;
    }

    synchronized (TransportRuntime.class) {
      if (instance == null) {
        AdsComponentFactory builder = new AdsComponentFactory();
        // A null context throws here, before `instance` is assigned.
        applicationContext.getClass();
        builder.context = applicationContext;
        instance = builder.buildComponent();
      }
    }
  }

  /**
   * Also hands `holder` to a task on `holder.primary`, which runs whenever that executor runs it.
   */
  public TransportRuntime(
      Clock2 wallClock,
      Clock2 monotonicClock,
      EventStore eventStore,
      ConfigSnapshot uploader,
      MultiRoleHolder holder) {
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
    this.eventStore = eventStore;
    this.uploader = uploader;

    ((Executor) holder.primary).execute(
        new RunnableDispatcher(
            holder,
            (byte) 13));
  }

  /**
   * Creates a client that sends events to the given destination.
   *
   * @param destination the destination whose name and extras are sent to the backend
   */
  public TransportClient newFactory(EventDestination destination) {
    // This runs before the null check below, so a null destination gets the proto encoding and
    // then throws at `getClass()`.
    Set supportedEncodings = getSupportedEncodings(destination);
    EventRecordBuilder builder = EventRecord.builder();
    destination.getClass();
    builder.backendName = "cct";

    builder.extras = buildPayload(destination.name, destination.extra);

    EventRecord event = builder.buildTransportContext();
    return new TransportClient(supportedEncodings, event, this);
  }

  private static byte[] buildPayload(String destinationName, String destinationExtra) {
    // Returns null only when both parts are null. Otherwise the result is "1$", then the name, a
    // single backslash, and the extra (empty if null), as UTF-8. For example, "a" and "b" give the
    // bytes of 1$a\b.
    return (destinationExtra == null && destinationName == null)
        ? null
        : StringBuilders.concat("1$", destinationName, "\\",
            destinationExtra == null ? "" : destinationExtra).getBytes(Charset.forName("UTF-8"));
  }

  private static Set getSupportedEncodings(EventDestination destination) {
    if (destination instanceof EventDestination) {
      return Collections.unmodifiableSet(EventDestination.DESTINATIONS);
    }
    return Collections.singleton(new Encoding("proto"));
  }

}
