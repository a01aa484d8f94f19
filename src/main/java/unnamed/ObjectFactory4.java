/*
 * Creates one object per invoke call, with the kind of object fixed at construction. The kinds
 * include float arrays, matrices and maps, a GPU image filter group, MMKV-backed stores, slider
 * states, Compose animation holders, a named coroutine scope, and the puzzle layouts parsed from a
 * JSON asset. Kinds whose case uses new give a separate instance on every call. Kinds 18 to 23
 * have no case and, like 28, fall to the default slider state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.SparseArray;

import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.commont.widget.colorpicker.widget.PreviewColorView;
import com.ralbenex.puzzle.shape.PuzzleLayoutBean;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

public final class ObjectFactory4 implements Function0 {
    public final byte kind;

    public ObjectFactory4(PuzzleViewModel puzzleViewModel) {
        // The PuzzleViewModel argument is not stored; this constructor selects kind 27, the puzzle
        // layout list.
        this.kind = (byte) 27;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Matrix();
            case 1:
                return new float[2];
            case 2:
                return new float[9];
            case 3:
                return new SparseArray();
            case 4:
                return new PortraitArtEffect();
            case 5: {
                // Four filters are combined into one GPUImageFilterGroup in the order listed, with
                // their settings fixed here.
                GPUImageFilter[] filters = {new GPUImageGammaFilter(0.95f), new GPUImageSaturationFilter(1.2f), new GPUImageSaturationFilter(0.65f), new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.0f, 1.0f)};
                List filterList = CollectionUtils.listOfArray(filters);
                return new GPUImageFilterGroup(filterList);
            }
            case 6:
                return new float[4];
            case 7:
                return new float[2];
            case 8:
                return new LinkedHashMap();
            case 9: {
                MMKV mmkv = AppConfig.mmkv;
                // Kinds 9 and 10 wrap the same AppConfig.mmkv instance and differ only in the byte
                // passed to MmkvStore.
                return new MmkvStore(mmkv, (byte) 0);
            }
            case 10: {
                MMKV mmkv = AppConfig.mmkv;
                return new MmkvStore(mmkv, (byte) 1);
            }
            case 11:
                return CollectionUtils.singletonListOf("Samsung EXYNOS850");
            case 12:
                return new OffScreenGLSurfaceHelper();
            case 13:
                return new AdjustFilterGroup(null, 3);
            case 14:
                return new PreviewState();
            case 15:
                return new MaskState();
            case 16:
                return new CaptureStep(null);
            case 17:
                return PathFactory.create();
            case 24:
                return new AnimatedFloatHolder(new AnimatedValueState2(Float.valueOf(0.0f), ComposerContext.defaultContext, null, 12));
            case 25:
                return new DiffCallbacks(new BeanDiffCallback((byte) 8));
            case 26:
                return CoroutineScope2.named("OneClickCutoutRender");
            case 27: {
                // Reads the puzzle layouts from the assets; yields null when that fails.
                InputStream inputStream;
                List layouts;
                try {
                    inputStream = ReflectionTypes.getApplication().getAssets().open("json/puzzle_layout.json");
                    try {
                        JsonTree jsonTree = GsonHelper.getGson().readTree(new InputStreamReader(inputStream));
                        Type listType = GsonHelper.getListType(PuzzleLayoutBean.class);
                        layouts = (List) GsonHelper.getGson().fromTree(jsonTree, new JsonTypeRef<>(listType));
                    } catch (Throwable th) {
                        StreamUtils.closeFinally(inputStream, th);
                        throw th;
                    }
                    // Closing happens only after a successful parse; an IOException from close is
                    // caught below and turns the result into null.
                    inputStream.close();
                    return layouts;
                } catch (Exception e) {
                    // CancellationException is rethrown so that coroutine cancellation does not
                    // become a null result. An Error from parsing is not an Exception, so it
                    // escapes invoke altogether.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                    return null;
                }
            }
            case 28:
                // Kind 28 and the default build identical slider states over 0 to 100.
                return SnappingSliderFactory.createSliderState(new FloatRange3(0.0f, 100.0f), new FloatRange3(0.0f, 100.0f), 0.0f, 0.0f, 0.0f, false, 488);
            default:
                return SnappingSliderFactory.createSliderState(new FloatRange3(0.0f, 100.0f), new FloatRange3(0.0f, 100.0f), 0.0f, 0.0f, 0.0f, false, 488);
        }
    }

    /**
     * Takes the kind directly; a byte with no case gives the default slider state.
     */
    public ObjectFactory4(byte b) {
        this.kind = b;
    }
}
