/*
 * Acts as a lazy factory: invoke builds and returns one object chosen by the type byte. Most cases
 * return a freshly constructed object, and a few return a constant such as Unit or Boolean.FALSE.
 * Type values with no case of their own, for example 5, 6, 16 and 18, take the default branch and
 * get a new Matrix. Case 24 builds a second factory with type 25 to supply its source. Any
 * Throwable raised while building is rethrown as is, without being declared.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

import com.telsatec.video.widget.FramePreviewSeekBar;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import jp.co.cyberagent.android.gpuimage.util.GlTextureInfo;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SharedObjectFactory implements Producer {
    public final byte type;

    public SharedObjectFactory(byte type) {
        this.type = type;
    }

    /**
     * The host argument is ignored; only type is kept, so both constructors yield the same
     * factory.
     */
    public SharedObjectFactory(HostContext host, byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        try {
            byte type = this.type;
            Unit result = Unit.INSTANCE;
            switch (type) {
                default: {
                    int seekBarDefault = FramePreviewSeekBar.defaultValue;
                    return new Matrix();
                }
                case 27: {
                    return Boolean.FALSE;
                }
                case 26: {
                    NamedWorker worker = NamedWorker.create("FocusHelper");
                    // Started before returning, so callers receive a worker that is already
                    // running.
                    worker.start();
                    return worker;
                }
                case 25: {
                    return new MediaPageSource();
                }
                case 24: {
                    Dimensions config = new Dimensions(20, 62);
                    SharedObjectFactory sourceFactory = new SharedObjectFactory((byte)25);
                    // The block is given a factory of type 25, so its source comes from case 25;
                    // only the worker's output is returned.
                    return new ConnectionWorker(new ResumingBlock(sourceFactory, null, (byte)5), config, null).output;
                }
                case 23: {
                    LogUtils.error("create OffScreenGLSurfaceHelper");
                    return new OffScreenGLSurfaceHelper();
                }
                case 22: {
                    // Types 20 and 22 need no object and return Unit.
                    return result;
                }
                case 21: {
                    Iterable items = (Iterable)(List)new ArtEffectScene(new SetterLambda((byte)18)).state.getValue();
                    ArrayList kept = new ArrayList<>();
                    for (Object item : items) {
                        long startTime = ((TimedCollection)item).startTime;
                        int unsetKey = PageKey.UNSET;
                        // Keeps items whose low 32 bits of startTime differ from 2, then at most
                        // the first 27. For example, startTime 0x100000002 is dropped and
                        // 0x100000003 is kept.
                        if ((int)(startTime & 0xFFFFFFFFL) != 2) {
                            kept.add(item);
                        }
                    }
                    return CollectionsKt.take(kept, 27);
                }
                case 20: {
                    return result;
                }
                case 19: {
                    // Builds the FeedbackApi service through RetrofitFactory against a fixed base
                    // address.
                    return (FeedbackApi)CircleSolver.create(RetrofitFactory.INSTANCE, "https://privacy.example/", FeedbackApi.class);
                }
                // case 18 (MainFeatureRouter's tag list) is in ServiceFactory7.
                case 17: {
                    return new PanelConfig();
                }
                // case 16 (the facial-remodeling view model's event sender) is in ServiceFactory7.
                case 15: {
                    // requireNonNull throws NullPointerException when GRAPHICS_PATH is null, and
                    // that exception leaves through the catch unchanged.
                    return new FaceBeautyEngine(new BindItem(Objects.requireNonNull(BeautyModelPaths.GRAPHICS_PATH), 0));
                }
                case 14: {
                    float[] coordinates = TextureRotationUtil.TEXTURE_NO_ROTATION_GL;
                    // The buffer is direct, sized at 4 bytes per float and in native byte order.
                    // After put, the position sits at the end, so it is reset to 0 for readers
                    // that start at the first coordinate.
                    FloatBuffer buffer = ByteBuffer.allocateDirect(coordinates.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                    buffer.put(coordinates);
                    ((Buffer)buffer).position(0);
                    return buffer;
                }
                case 13: {
                    float[] cube = GPUImageRenderer.CUBE;
                    // Same buffer setup as type 14, filled with GPUImageRenderer.CUBE.
                    FloatBuffer buffer = ByteBuffer.allocateDirect(cube.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                    buffer.put(cube);
                    ((Buffer)buffer).position(0);
                    return buffer;
                }
                case 12: {
                    // Two slots, both starting as null.
                    return new GlTextureInfo[2];
                }
                case 11: {
                    // Iterates entries in insertion order.
                    return new LinkedHashMap<>();
                }
                case 10: {
                    return new FaceRenderer(1);
                }
                case 9: {
                    // The fragment shader shows the overlay where the mask alpha lies within a
                    // small tolerance of maskMark, and the base image elsewhere. 1 - step(t, |a -
                    // maskMark|) is 1 only when the difference is below t, and mix then picks
                    // overlayColor.
                    MaskBlendShader shader = new MaskBlendShader("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "\n            precision highp float;\n            varying highp vec2 textureCoordinate;\n            uniform sampler2D inputImageTexture;\n            uniform sampler2D overlayTexture;\n            uniform sampler2D maskTexture;\n            uniform lowp float maskMark;\n\n            void main() {\n                lowp vec4 baseColor = texture2D(inputImageTexture, textureCoordinate);\n                lowp vec4 overlayColor = texture2D(overlayTexture, textureCoordinate);\n                lowp float maskValue = texture2D(maskTexture, textureCoordinate).a;\n                lowp float selected = 1.0 - step(0.0019607843, abs(maskValue - maskMark));\n                gl_FragColor = mix(baseColor, overlayColor, selected);\n            }\n        ");
                    shader.overlayTextureId = -1;
                    shader.maskTextureId = -1;
                    return shader;
                }
                case 8: {
                    return new MediaPipeFaceDetector();
                }
                case 7: {
                    // Stroke-only paint with round joins and caps, so line ends and corners draw
                    // rounded.
                    Paint paint = new Paint(5);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    return paint;
                }
                case 4: {
                    int defaultState = FaceFilterAdapter.DEFAULT_STATE;
                    return new ColorDrawable(-1);
                }
                case 3: {
                    return new MosaicEditState();
                }
                case 2: {
                    return new FaceIndexHolder(-1);
                }
                case 1: {
                    return FuRenderState.shared.create();
                }
                case 0: 
            }
            // Reached only for type 0, the single case that falls out of the switch.
            return od5.f.A();
        } catch (Throwable thrown) {
            // Because T is erased, the cast in sneakyThrow never fails and the original throwable
            // propagates unchanged; this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
