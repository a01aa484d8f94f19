/*
 * View model that owns four export parameter states (format, size, quality and watermark), which
 * all share one UnlockStrategy built on this object. It also owns a file-size estimator and an
 * export handle that share one image encoder registry. buildSettings passes the current
 * ExportSettings through each parameter in a fixed order and stores each intermediate result back
 * in settings.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.app.Application;

import com.ralbenex.exporter.fragment.export.ExportHandle;

import java.util.LinkedHashMap;

public final class ExportViewModel2 extends BaseViewModel implements ExportSettingsSource {
   public final Navigator navigator;
   public final UnlockStrategy unlockStrategy;
   public final ExportFormatState formatState;
   public final ExportSizeParameter sizeParameter;
   public final ExportQualityParams qualityParams;
   public final WatermarkParameterState watermarkState;
   public final ExportViewModel exportViewModel;
   public final ExportHandle exportHandle;
   public Boolean cachedFlag;
   public ExportSettings settings;

   public ExportViewModel2(Application application, Navigator navigator) {
      super(application);
      this.navigator = navigator;
      // Built first because each parameter state and the export handle take it as an argument. It
      // is handed this while the fields assigned after it are still null.
      this.unlockStrategy = new UnlockStrategy(this);
      this.formatState = new ExportFormatState(this.unlockStrategy);
      this.sizeParameter = new ExportSizeParameter(this.unlockStrategy);
      this.qualityParams = new ExportQualityParams(this.unlockStrategy);
      this.watermarkState = new WatermarkParameterState(this.unlockStrategy);
      ImageEncoderRegistry registry = new ImageEncoderRegistry(application);
      // The estimator is wired up by hand. It shares the registry with the export handle, points
      // back to this as its owner, keeps its entries in insertion order and starts with loading
      // set to false.
      ExportViewModel fileSizeEstimator = new ExportViewModel();
      fileSizeEstimator.encoderRegistry = registry;
      fileSizeEstimator.owner = this;
      fileSizeEstimator.entries = new LinkedHashMap<>();
      fileSizeEstimator.loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      // The estimate task is a SizeEstimator bound to the same estimator and wrapped in a
      // LazyTask.
      SizeEstimator estimateTask = new SizeEstimator(fileSizeEstimator, (byte) 0);
      fileSizeEstimator.task = new LazyTask(estimateTask, null);
      fileSizeEstimator.sizeKey = "estimated_file_size";
      this.exportViewModel = fileSizeEstimator;
      this.exportHandle = new ExportHandle(application, registry, this.unlockStrategy);
      this.settings = new ExportSettings(null, 0, 0, 0, false, 127);
   }

   @Override
   public final ExportSettings buildSettings() {
      ExportSettings current = this.settings;
      ExportFormatState formatState = this.formatState;
      ExportSettings afterFormat = this.settings = formatState.setConfig(current, formatState.getTargetSlot());
      ExportSizeParameter sizeParameter = this.sizeParameter;
      ExportSettings afterSize = this.settings = sizeParameter.setConfig(afterFormat, sizeParameter.getTargetSlot());
      ExportQualityParams qualityParams = this.qualityParams;
      ExportSettings afterQuality = this.settings = qualityParams.setConfig(afterSize, qualityParams.getTargetSlot());
      WatermarkParameterState watermarkState = this.watermarkState;
      return this.settings = watermarkState.setConfig(afterQuality, watermarkState.getTargetSlot());
   }
}
