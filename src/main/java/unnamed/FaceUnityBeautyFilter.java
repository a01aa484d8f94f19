/*
 * GPUImage filter that runs each frame through the FaceUnity beauty pipeline and draws the result,
 * or draws the untouched input when the SDK is not ready. onInit finds the texture-matrix uniform
 * and runs SDK setup, whose outcome is cached per process in the static initState. onDraw passes
 * the input texture to FaceUnityManager.process through frameInput, draws the returned texture and
 * publishes face-count changes through a LiveData. onDrawArraysPre then picks the texture matrix
 * from the hasFaces flag that onDraw has just set. Beauty settings live in a lazily built
 * FaceBeautyEngine and are pushed by applyBeautyLevel, setDelSpotLevel and updateBeautyParams.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import com.ralbenex.codeutils.AppContextHolder;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.OnInputSizeChangeListener;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class FaceUnityBeautyFilter extends GPUImageFilter implements OnInputSizeChangeListener {
    // 0: not checked yet, 1: SDK ready, -1: SDK setup failed
    public static int initState;
    /**
     * Every LazyValue holder below builds its object on the first getValue call and returns that
     * same object afterwards.
     */
    public final LazyValue faceLiveDataHolder;
    public final boolean trackFaces;
    public final LazyValue beautyParamsHolder;
    public final boolean useNativeTexture;
    public final LazyValue faceUnityManagerHolder;
    public final LazyValue faceTrackerHolder;
    /**
     * Carries the input texture id, the frame size and the processing config into
     * FaceUnityManager.process on every draw.
     */
    public final FrameInput frameInput;
    public final LazyValue listenerMapHolder;
    public final LazyValue valueMapHolder;
    public final LazyValue skinGroupHolder;
    public final LazyValue faceGroupHolder;
    public final LazyValue eyeGroupHolder;
    public final LazyValue eyebrowGroupHolder;
    public final LazyValue noseGroupHolder;
    public final LazyValue mouthGroupHolder;
    public final LazyValue paramLookupHolder;
    /**
     * Starts at -1, which GL ignores in glUniformMatrix4fv, so uploads before onInit have no
     * effect.
     */
    public int uTexMatrixLocation;
    /**
     * Set only once SDK setup has finished; onDestroy releases the manager only while it is true.
     */
    public boolean isConfigured;
    /**
     * Tells onDrawArraysPre whether the current draw uses the processed texture (true) or the raw
     * input (false).
     */
    public boolean hasFaces;
    public short delayMs;
    /**
     * Last face count reported to observers; a new value is posted only when this changes.
     */
    public int faceCount;
    public final boolean enabled;
    public static final float[] identityMatrix = new float[]{
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };
    /**
     * With the column-major upload and the shader's vector-times-matrix order, y becomes 1 - y
     * when w is 1, so a coordinate of 0.25 maps to 0.75. x is left unchanged.
     */
    public static final float[] flippedMatrix = new float[]{
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, -1.0f, 0.0f, 1.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };
    /**
     * These aliases share the same arrays as the matrices above rather than holding copies.
     */
    public static final float[] identityTexMatrix = identityMatrix;
    public static final float[] flippedTexMatrix = flippedMatrix;

    public FaceUnityBeautyFilter(int flags) {
        // The vertex shader transforms the texture coordinate by uTexMatrix. The fragment shader
        // outputs transparent black wherever the sampled alpha is exactly 0.
        super(" \n            precision highp float;\n            attribute vec4 position;\n            attribute vec4 inputTextureCoordinate;\n            uniform mat4 uTexMatrix;\n            varying vec2 textureCoordinate;\n           \n            void main(){\n                gl_Position = position;\n                textureCoordinate = (  inputTextureCoordinate * uTexMatrix).xy;\n            }\n            ", "\n              precision highp float;\n              varying highp vec2 textureCoordinate;\n              uniform sampler2D inputImageTexture;\n              void main(){\n                 vec4 orgColor = texture2D(inputImageTexture, textureCoordinate);\n                 if(orgColor.a==0.0){\n                   gl_FragColor = vec4(0.0);\n                 }else{\n                   gl_FragColor = orgColor ;\n                 }\n               \n             }\n        ");
        // Only bit value 4 of flags matters here; flags 4 passes false and flags 0 passes true to
        // BeautyEngineProvider.
        boolean optionBitClear = (flags & 4) == 0;
        this.trackFaces = true;
        this.useNativeTexture = true;
        this.enabled = true;
        this.faceLiveDataHolder = new LazyValue(MutableLiveData::new, null);
        BeautyEngineProvider beautyParamsAction = new BeautyEngineProvider(optionBitClear);
        this.beautyParamsHolder = new LazyValue(beautyParamsAction, null);
        this.faceUnityManagerHolder = new LazyValue(FaceUnityManager::new, null);
        this.faceTrackerHolder = new LazyValue(FuRenderState::new, null);
        this.frameInput = new FrameInput(0, 0);
        this.listenerMapHolder = new LazyValue(HashMap::new, null);
        this.valueMapHolder = new LazyValue(HashMap::new, null);
        this.skinGroupHolder = new LazyValue(FaceBeautyUtils::getSkinBeautyItems, null);
        this.faceGroupHolder = new LazyValue(FaceBeautyUtils::getCheekBeautyItems, null);
        this.eyeGroupHolder = new LazyValue(FaceBeautyUtils::getEyeBeautyItems, null);
        this.eyebrowGroupHolder = new LazyValue(FaceBeautyUtils::getBrowBeautyItems, null);
        this.noseGroupHolder = new LazyValue(FaceBeautyUtils::getNoseBeautyItems, null);
        this.mouthGroupHolder = new LazyValue(FaceBeautyUtils::getMouthBeautyItems, null);
        this.paramLookupHolder = new LazyValue(FaceBeautyUtils::getDefaultIntensities, null);
        // Gives onDraw a non-null texture source to write the incoming texture id into.
        this.frameInput.textureSource = new TextureSource(0);
        ProcessorConfig2 config = this.frameInput.config;
        config.inputType = 2;
        config.flipMode = 2;
        config.rotation = 1;
        config.mirror = 1;
        this.uTexMatrixLocation = -1;
        this.delayMs = 300;
    }

    /**
     * Reapplies the six beauty groups in a fixed order, then zeroes the spot-removal level and
     * disables the engine.
     */
    public final void updateBeautyParams() {
        try {
            this.applyParamValues((ArrayList) this.skinGroupHolder.getValue());
            this.applyParamValues((ArrayList) this.faceGroupHolder.getValue());
            this.applyParamValues((ArrayList) this.eyeGroupHolder.getValue());
            this.applyParamValues((ArrayList) this.eyebrowGroupHolder.getValue());
            this.applyParamValues((ArrayList) this.noseGroupHolder.getValue());
            this.applyParamValues((ArrayList) this.mouthGroupHolder.getValue());
            this.setDelSpotLevel(0.0f);
            this.getBeautyParams().setEnabled(false);
        } catch (Exception e) {
            // failures while reapplying stored values are ignored
        }
    }

    /**
     * For each item key with a default range, compares the stored value with the range value and
     * calls that key's listener with the range value when they differ. A key with no stored
     * provider counts as 0. For example, a default of 0.3 triggers apply(0.3), while a default of
     * 0 triggers nothing.
     */
    public final void applyParamValues(ArrayList list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String key = ((FaceBeautyBean) iterator.next()).key;
            Object lookup = this.paramLookupHolder.getValue();
            BeautyRange range = (BeautyRange) ((HashMap) lookup).get(key);
            if (range != null) {
                LazyValue valueMap = this.valueMapHolder;
                boolean hasValue = ((Map) valueMap.getValue()).containsKey(key);
                double current = 0;
                if (hasValue) {
                    ValueProvider11 provider = (ValueProvider11) ((Map) valueMap.getValue()).get(key);
                    if (provider != null) {
                        current = provider.getValue();
                    }
                }
                double target = range.value;
                if (current != target) {
                    LazyValue listenerMap = this.listenerMapHolder;
                    if (((Map) listenerMap.getValue()).containsKey(key)) {
                        IntensityListener listener = (IntensityListener) ((Map) listenerMap.getValue()).get(key);
                        if (listener != null) {
                            listener.apply(target);
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed check is cached in the static initState, so later instances log and return at once.
     * A passed check is also cached, so the blocking check runs at most once per process in either
     * case.
     */
    public final void initFaceUnity() throws InterruptedException {
        int state = initState;
        if (state == -1) {
            LogUtils.error("test_FaceUnity", "FaceUnity SDK 初始化失败，请检查授权文件是否正确");
            return;
        }

        if (!this.useNativeTexture) {
            Application application = AppContextHolder.getApplication();
            Function2 task = FaceUnityStart.task(application, this);
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            this.isConfigured = true;
            return;
        }

        if (state == 0) {
            // Blocks the caller until the check finishes; a failure counts as not ready.
            boolean ready = FaceUnityAuthCheck.isReady();
            initState = ready ? 1 : -1;
            if (!ready) {
                return;
            }
        }
        // isConfigured is set only after the effect is bound, so a throw here leaves onDestroy
        // skipping the release.
        FURenderInitHelper.configureFaceAiProcessor((FuRenderState) this.faceTrackerHolder.getValue());
        ((FaceUnityManager) this.faceUnityManagerHolder.getValue()).bindEffect(this.getBeautyParams());

        FaceUnityCustomUnit.update(this.getBeautyParams());
        this.isConfigured = true;
    }

    public final FaceBeautyEngine getBeautyParams() {
        return (FaceBeautyEngine) this.beautyParamsHolder.getValue();
    }

    public final MutableLiveData getFaceLiveData() {
        return (MutableLiveData) this.faceLiveDataHolder.getValue();
    }

    /**
     * The float is widened to double before the comparison, so an unchanged level skips the engine
     * update entirely.
     */
    public final void setDelSpotLevel(float level) {
        double value = level;
        if (value == this.getBeautyParams().delspotLevel) {
            return;
        }
        FaceBeautyEngine beautyParams = this.getBeautyParams();
        beautyParams.delspotLevel = value;
        beautyParams.updateAttributes("delspot_level", Double.valueOf(value));
    }

    /**
     * Drives every setting from one level. For example, 0.5 gives blur 0.5, color 0.25, red 1.5,
     * eye brightness 1.0, face sharpness 1.0, and 0.5 for face shape and the three skin settings.
     */
    public final void applyBeautyLevel(float level) {
        double value = level;
        this.getBeautyParams().setBlurIntensity(value);
        this.getBeautyParams().setColorIntensity(value / 2.0);
        this.getBeautyParams().setRedIntensity(6.0 * value / 2.0);
        double doubled = 2.0 * value;
        this.getBeautyParams().setEyeBrightIntensity(doubled);
        this.getBeautyParams().setFaceShape(value);
        this.getBeautyParams().setFaceSharp(doubled);
        this.getBeautyParams().setSkinSmooth(value);
        this.getBeautyParams().setSkinTone(value);
        this.getBeautyParams().setSkinWhite(value);
    }

    @Override
    public final void onDestroy() {
        LogUtils.debug("test_FaceUnity", "释放资源开始", "isConfigureSuccess: " + this.isConfigured);
        if (this.isConfigured) {
            // Cleared before release so a repeated onDestroy does not release the manager twice.
            this.isConfigured = false;
            ((FaceUnityManager) this.faceUnityManagerHolder.getValue()).release();
        }
        super.onDestroy();
        // Resetting the count makes the next detected face count post a fresh LiveData value if
        // the filter is reused.
        this.faceCount = 0;
        LogUtils.debug("test_FaceUnity", "释放资源完成");
    }

    @Override
    public final void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // The processed path needs a valid input texture and a ready SDK; otherwise the input is
        // drawn as is.
        if (-1 != textureId && initState == 1 && this.enabled) {
            FrameInput frameInput = this.frameInput;
            TextureSource textureSource = frameInput.textureSource;
            if (textureSource != null) {
                textureSource.texId = textureId;
            }
            FuTextureInfo output = (FuTextureInfo) ((FaceUnityManager) this.faceUnityManagerHolder.getValue()).process(frameInput).texture;
            int texId;
            if (output != null) {
                texId = output.texId;
            } else {
                texId = 0;
            }

            // Only ids above 1 are treated as usable output; a missing output becomes 0 and falls
            // back to the input texture.
            if (texId > 1) {
                if (this.trackFaces) {
                    // creates the tracker before its count is read
                    this.faceTrackerHolder.getValue();
                    int count = FuRenderState.getFaceCount();
                    // Posts count > 0 on every change, so going from 2 to 1 posts true again and
                    // going from 1 to 0 posts false. postValue delivers the value to observers on
                    // the main thread.
                    if (this.faceCount != count) {
                        this.faceCount = count;
                        this.getFaceLiveData().postValue(count > 0);
                    }
                }
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                // Must be set before super.onDraw, because GPUImageFilter.onDraw calls
                // onDrawArraysPre, which reads this flag.
                this.hasFaces = true;
                super.onDraw(texId, cubeBuffer, textureBuffer);
                return;
            }
            this.hasFaces = false;
            super.onDraw(textureId, cubeBuffer, textureBuffer);
            return;
        }
        this.hasFaces = false;
        super.onDraw(textureId, cubeBuffer, textureBuffer);
    }

    @Override
    public final void onDrawArraysPre() {
        float[] matrix;
        if (hasFaces) {
            FrameInput inp = this.frameInput;
            TextureSource textureSource = inp.textureSource;
            FaceUnityAdmFlags flags = textureSource != null ? FaceUnityAdmFlags.FU_ADM_FLAG_COMMON_TEXTURE : null;
            if (flags == FaceUnityAdmFlags.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE) {
                if (inp.config.flipMode == 2) {
                    matrix = flippedTexMatrix;
                } else {
                    matrix = identityTexMatrix;
                }
            } else {
                matrix = flippedMatrix;
            }
        } else {
            // The raw input texture is drawn with the identity matrix.
            matrix = identityMatrix;
        }
        GLES20.glUniformMatrix4fv(this.uTexMatrixLocation, 1, false, matrix, 0);
    }

    @Override
    public final void onInit() {
        // The base class must build the program first, since the uniform lookup below needs its
        // handle.
        super.onInit();
        int program = this.getProgram();

        this.uTexMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix");
        // Drains every queued GL error so that leftover errors are logged here and not mistaken
        // for later failures.
        for (int error = GLES20.glGetError(); error != GLES20.GL_NO_ERROR; error = GLES20.glGetError()) {
            Log.e("test_FaceUnity", "----------->glError : " + GLUtils.getEGLErrorString(error));
        }
        // Setup failures are logged rather than thrown, so the filter still draws the raw input.
        try {
            this.initFaceUnity();
        } catch (Exception e) {
            LogUtils.error("test_", e);
        }
        LogUtils.error("test_", "onInit end");
    }

    @Override
    public final void onInputSizeChanged(int width, int height) {
        // The new size is stored for the next process call; nothing is reprocessed immediately.
        FrameInput frameInput = this.frameInput;
        frameInput.width = width;
        frameInput.height = height;
    }
}
