/*
 * Loads a controller bundle from the features data, with the decoData byte choosing the behaviour.
 * Variants 0 to 7 call load with a different completion action, or with none for 2 and 3. All
 * other variants look up a loader id, keep it on success and release it on failure. Variants 3 and
 * 8 also replace the factory given to configure with their own cleanup action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BundleLoadHandler extends BaseController {

  // Selects which load behaviour this handler uses.
  public final byte decoData;

  public BundleLoadHandler(byte b) {
    this.decoData = b;
  }

  @Override public void configure(Function0 factory2) {
    switch (decoData) {
      // Only variants 3 and 8 swap in a cleanup action, and every other variant passes the given
      // factory unchanged.
      case 3:
        super.configure(new CleanupAction(this, (byte) 5));
        return;
      case 8:
        super.configure(new CleanupAction(this, (byte) 9));
        return;
      default:
        super.configure(factory2);
        break;
    }
  }

  @Override public final void handle(FeaturesData featuresData) {
    int i;
    switch (decoData) {
      case 2:
        load(featuresData.bundle, featuresData.enable, null);
        return;
      case 3:
        load(featuresData.bundle, featuresData.enable, null);
        // After loading, variant 3 never returns normally: if raise returns, the throw of null
        // raises a NullPointerException.
        Failures.raise();
        throw null;
      case 5:
        load(featuresData.bundle, featuresData.enable, new ControllerRunnable(this, featuresData, (byte) 6));
        return;
      case 6:
        load(featuresData.bundle, featuresData.enable, new ControllerRunnable(this, featuresData, (byte) 8));
        return;
      case 0:
        load(featuresData.bundle, featuresData.enable, new CleanupAction(this, (byte) 0));
        return;
      case 4:
        load(featuresData.bundle, featuresData.enable, new ControllerRunnable(this, featuresData, (byte) 4));
        return;
      case 7:
        load(featuresData.bundle, featuresData.enable, new ControllerRunnable(this, featuresData, (byte) 9));
        return;
      case 1:
        load(featuresData.bundle, featuresData.enable, new ControllerRunnable(this, featuresData, (byte) 0));
        return;
    }
    BindItem bindings = featuresData.bundle;
    if (bindings != null) {
      // A missing bundle counts as id 0, which takes the failure path below.
      i = getLoader().findId(bindings.name, bindings.path);
    } else {
      i = 0;
    }
    if (i > 0) {
      // The old controller is released only when the new id differs, so reloading the same bundle
      // keeps it.
      if (controllerId != i) {
        getLoader().release(controllerId);
      }
      controllerId = i;
      return;
    }
    // On failure the current controller is released and the id is reset to -1.
    getLoader().release(controllerId);
    controllerId = -1;
    StringBuilder sb = new StringBuilder("loadControllerBundle failed handle:");
    sb.append(i);
    sb.append("  path:");
    sb.append(bindings != null ? bindings.path : null);
    String sb2 = sb.toString();
    LogUtils.error(tag, sb2);
  }
}
