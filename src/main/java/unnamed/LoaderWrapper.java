/*
 * Adds nothing to EyeCurveMakeupController and passes all four constructor arguments on unchanged.
 */
package unnamed;

public final class LoaderWrapper extends EyeCurveMakeupController {
   public LoaderWrapper(LoaderConfig config, ControllerScope scope, ItemHandler handler, ControllerServices services) {
      super(config, scope, handler, services);
   }
}
