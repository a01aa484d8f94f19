/*
 * Supplies an engine object for FaceBeautyStage, chosen by mode. Mode 0 builds fresh EngineOptions
 * with the stage's mask model and a fixed processor preset. Every other mode returns the stage's
 * input engine.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfigLoadAction implements Function0 {
   public final byte mode;
   public final FaceBeautyStage owner;

   public ConfigLoadAction(FaceBeautyStage owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      FaceBeautyStage owner = this.owner;
      Object engine;
      switch (mode) {
         case 0:
            EngineOptions options = new EngineOptions(-1, -1);
            options.model = (ModelDescriptor) owner.maskHolder.getValue();
            ProcessorConfig2 config = options.processorConfig;
            config.mode = 2;
            config.step = 1;
            config.limit = 5;
            config.enabled = true;
            engine = options;
            break;
         default:
            engine = (FaceBeautyEngine) owner.inputHolder.invoke();
            // A null from inputHolder falls back to a new FaceBeautyEngine bound to GRAPHICS_PATH,
            // so non-zero modes never return null.
            if (engine == null) {
               engine = new FaceBeautyEngine(new BindItem(BeautyModelPaths.GRAPHICS_PATH, 0));
            }
      }

      return engine;
   }
}
