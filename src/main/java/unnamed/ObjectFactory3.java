/*
 * Factory function that returns an object chosen by variant. Most variants build a new instance on
 * each call: view models, download and config helpers, empty futures, a sized disk cache, drawing
 * objects, sliders and state holders, and a stroke paint. Variants 9 and 16 return Unit, and 14
 * and 15 return fixed floats. The default case builds a watermark unlock strategy from app config.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.StatFs;
import android.view.animation.Transformation;

import com.ralbenex.commont.widget.seekbar.VerticalSeekBar;

import java.io.File;
import java.text.DecimalFormat;
import java.util.concurrent.CompletableFuture;
import java.nio.file.FileSystems;

public final class ObjectFactory3 implements Function0 {

    public final byte variant;

    public ObjectFactory3(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return new BackgroundListVM();
            case 1:
                return new com.ralbenex.commont.unlock.data.CartoonViewModel();
            case 2:
                return new com.ralbenex.commont.unlock.data.CollageViewModel();
            case 3:
                return new DownloadManager();
            // Variants 4 and 5 both return a new, not yet completed CompletableFuture.
            case 4:
                return new CompletableFuture<>();
            case 5:
                return new CompletableFuture<>();
            case 6:
                return new ConfigRegistry();
            case 7:
                return new Flow3();
            case 8: {
                LocalFileSystem fileSystem = FileSystems.SYSTEM;
                FilePath directory = FileSystems.TEMP_DIRECTORY.resolve("coil3_disk_cache");
                // 10 MB is the starting value and is kept if making the directory or reading
                // StatFs throws.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // For example, a 256 MB volume gives 2% of about 5.4 MB, which is raised to
                    // the 10 MB floor. A 10.24 GB volume gives about 205 MB, which stays within
                    // the bounds.
                    long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = MathUtil.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                }
                return new DiskCacheImpl(maxSize, fileSystem, directory);
            }
            case 9:
                return unit;
            case 10: {
                int defaultValue = VerticalSeekBar.DEFAULT_VALUE;
                // Flags 5 turn on anti-aliasing and dithering.
                return new Paint(5);
            }
            case 11: {
                int defaultValue = VerticalSeekBar.DEFAULT_VALUE;
                return new Path();
            }
            case 12: {
                int defaultValue = VerticalSeekBar.DEFAULT_VALUE;
                return new Rect();
            }
            case 13: {
                int defaultValue = VerticalSeekBar.DEFAULT_VALUE;
                return new DecimalFormat("#");
            }
            case 14:
                return Float.valueOf(6.0f);
            case 15:
                return Float.valueOf(12.0f);
            case 16:
                return unit;
            case 17:
                return new Transformation();
            case 18:
                return new StateHolder();
            case 19:
                return new IntPairState(0, 0);
            case 20:
                return new DiscreteSlider(1.0f, 10, new FloatRange3(0.0f, 26.0f));
            case 21:
                return new ComposeState(ColorUtils.rgba(15, 23, 42, 204), TextUnit4.sp(12), null, 0L, 0, 0, 0L, 16777212);
            case 22:
                return new AngleRangeSlider();
            case 23:
                return new SliderConfig(new FloatRange3(0.0f, 255.0f), 255.0f, 1.0f, 16.0f, 5.0f, 2.5f, true);
            case 24:
                return new DiscreteSlider(0.05f, 8, new FloatRange3(0.0f, 1.0f));
            case 25:
                return new DiscreteSlider(1.0f, 8, new FloatRange3(0.0f, 100.0f));
            case 26:
                return new AngleRangeSlider();
            case 27:
                return new TouchGestureHandler2();
            case 28:
                // Flags 3 turn on anti-aliasing and bitmap filtering; round caps and joins give
                // smooth stroke ends and corners.
                Paint paint = new Paint(3);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStyle(Paint.Style.STROKE);
                return paint;
            default: {
                Object[] logArgs = new Object[3];
                logArgs[0] = "WatermarkUnlockStrategy";
                logArgs[1] = "create";
                AppConfig appConfig = AppConfig.INSTANCE;
                // Reads the configured strategy type and logs it under a tag before choosing.
                int strategyType = ((Number) AppConfig.watermarkStrategyType.getValue(appConfig, AppConfig.properties[13])).intValue();
                logArgs[2] = strategyType;
                LogUtils.log(logArgs);
                // Type 1 gives VipTrialTask and type 2 gives InsiteAdTask; type 0 and any other
                // value fall back to DefaultTrigger.
                return strategyType != 0 ? strategyType != 1 ? strategyType != 2 ? new DefaultTrigger() : new InsiteAdTask() : new VipTrialTask() : new DefaultTrigger();
            }
        }
    }
}
