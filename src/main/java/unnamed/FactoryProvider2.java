/*
 * A no-argument function whose invoke builds or returns a value chosen by the byte id fixed at
 * construction, so one class serves many small factories. Most ids return a new object on every
 * call, such as paints, paths, slider states and live data starting at false. Ids 3 and 4 return
 * boxed floats, 5 returns the default MMKV instance, 10 and 15 return null, and 13 and 14 return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.SparseArray;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.tencent.mmkv.MMKV;

public final class FactoryProvider2 implements Function0 {
    public final byte id;

    public FactoryProvider2(byte b) {
        this.id = b;
    }

    // Creates the value selected by id
    @Override
    public final Object invoke() {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 2:
                return new TransformMatrix(0, 0, null, 7);
            case 3:
                return 3.0f;
            case 4:
                return 6.0f;
            case 5:
                return MMKV.defaultMMKV();
            case 6:
                return new BoolLiveData(Boolean.FALSE);
            case 7:
                return new BoolLiveData(Boolean.FALSE);
            // case 8 (the multi-press timeout) stands in TransformableContentView's constructor lazy
            case 9:
                {
                    Paint paint = new Paint(5);
                    // -1 is 0xFFFFFFFF, which is opaque white.
                    paint.setColor(-1);
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    paint.setStyle(Paint.Style.STROKE);
                    // A 10 px stroke width in STROKE style, so only outlines are drawn.
                    paint.setStrokeWidth(10.0f);
                    return paint;
                }
            case 10:
                return null;
            case 11:
                {
                    int defaultValue = BeautyCameraXView.DEFAULT_VALUE;
                    return new FaceUnityFilter();
                }
            case 12:
                {
                    int defaultValue = BeautyCameraXView.DEFAULT_VALUE;
                    return new CameraPreviewState();
                }
            case 13:
            case 14:
                return unit;
            case 15:
                return null;
            case 16:
                return new Flow3();
            case 17:
                return new Path();
            case 18:
                return new BlurMaskFilterFactory();
            case 19:
                return new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            case 20:
                {
                    // Built the same way as id 21 except for the ranges, here 40 to 300 and 1 to
                    // 100, and a starting fraction of 25 instead of 50.
                    SliderState sliderState = SnappingSliderFactory.createSliderState(new FloatRange3(40.0f, 300.0f), new FloatRange3(1.0f, 100.0f), 0.0f, 0.0f, 0.0f, false, 508);
                    sliderState.isAnimating = true;
                    sliderState.setFraction(25.0f);
                    return sliderState;
                }
            case 21:
                {
                    SliderState sliderState2 = SnappingSliderFactory.createSliderState(new FloatRange3(0.0f, 100.0f), new FloatRange3(0.0f, 100.0f), 0.0f, 0.0f, 0.0f, false, 508);
                    sliderState2.isAnimating = true;
                    sliderState2.setFraction(50.0f);
                    return sliderState2;
                }
            case 22:
                return new SparseArray<>();
            case 23:
                // Blur radius 40 with NORMAL style, which blurs both inside and outside the
                // shape's edge.
                return new BlurMaskFilter(40.0f, BlurMaskFilter.Blur.NORMAL);
            case 24:
                return new BlurMaskFilterFactory();
            case 26:
                {
                    AnimationListener animationListener = new AnimationListener();
                    animationListener.setMode(1);
                    return animationListener;
                }
            case 27:
                return new OverlayHelper();
            case 28:
                return new EditorState();
            // Ids with no case of their own, including 0, 1, 8 and 25, land here and get a new
            // BlurMaskFilterFactory, as ids 18 and 24 do.
            default:
                return new BlurMaskFilterFactory();
        }
    }
}
