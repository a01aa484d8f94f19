/*
 * Chooses once, at class load, the DelayProvider stored in mainDispatcher, reading a system
 * property and the main dispatcher from Dispatchers.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

public abstract class MainDispatchers {

  /** The main dispatcher when kotlinx.coroutines.main.delay is enabled and it is one, else the fallback. */
  public static final DelayProvider mainDispatcher;

  static {
    int i = SystemProps.processorCount;

    String core = null;

    try {
      // A SecurityException leaves the property null, which selects the fallback.
      core = System.getProperty("kotlinx.coroutines.main.delay");
    } catch (SecurityException ignored) {
    }

    DelayProvider delay;

    // parseBoolean accepts only true in any letter case, so an unset property or any other text
    // gives FallbackDelay.
    if (core != null ? !Boolean.parseBoolean(core) : true) {
      delay = FallbackDelay.INSTANCE;
    } else {
      CoroutineContext defaultContext = Dispatchers.getDefault();
      MainDispatcherBase mainDispatcherBase = Dispatchers.getMain();

      mainDispatcherBase.getImmediate();

      DelayProvider mainDelay =
          mainDispatcherBase instanceof DelayProvider ? (DelayProvider) mainDispatcherBase : null;

      delay = mainDelay != null ? mainDelay : FallbackDelay.INSTANCE;
    }

    mainDispatcher = delay;
  }
}
