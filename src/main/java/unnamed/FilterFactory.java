/*
 * Each instance is a lazy Function0, and its id picks what invoke produces from the owning
 * BeautyRenderer. Id 2 builds the ordered adjustable filter list and creates id 4 and id 5
 * factories for the beauty stage. Because those factories are passed unevaluated, the engine reset
 * and the bitmap lookup only happen when that stage calls them. Id 3 reads the ObjectList held by
 * owner.portraitSkinUnify$delegate and packs its members into one GPUImage filter group. Ids 0 and
 * 4 delegate to Function0 fields of the owner, and id 1 wraps the owner's request source.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.collection.ObjectListKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import jp.co.cyberagent.android.gpuimage.compat.GPUImageFilterGroupCompat;
import jp.co.cyberagent.android.gpuimage.compat.RenderStage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Builds one of the renderer's components (surface helper, request holder, filter list,
 * filter group, beauty engine or bitmap), selected by id.
 */
public final class FilterFactory implements Function0 {
    /**
     * Selects the branch of invoke; any value other than 0 to 4, including a negative byte, falls
     * to the default and returns owner.outputBitmap.
     */
    public final byte id;
    /**
     * The renderer that every branch reads from; the nested factories made in case 2 share the
     * same owner.
     */
    public final BeautyRenderer owner;

    public FilterFactory(BeautyRenderer owner, byte id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        BeautyRenderer owner = this.owner;
        switch (id) {
            case 0:
                // Each call goes through the owner's lutBitmap function, so whether the helper is
                // reused depends on that function; the cast fails at once if it returns another
                // type.
                return (OffScreenGLSurfaceHelper) owner.lutBitmap.invoke();
            case 1: {
                // RequestSource/RequestSourceHolder are SourceFlow and SharedFlowWrapper, whose one
                // constructor takes it: the flow of style requests the view model triggers (stateUpdater).
                final SourceFlow requests = new SourceFlow(owner.gpuRequest);
                return new SharedFlowWrapper(requests);
            }
            case 2: {
                // The beauty stage receives the application context rather than owner.context
                // itself.
                Context applicationContext = owner.context.getApplicationContext();
                // Ids 4 and 5 are handed over as factories, not values, so the stage decides when
                // the engine and bitmap are fetched.
                FilterFactory engineFactory = new FilterFactory(owner, (byte) 4);
                FilterFactory bitmapFactory = new FilterFactory(owner, (byte) 5);
                FaceBeautyStage faceBeautyStage = new FaceBeautyStage(applicationContext, engineFactory, bitmapFactory);
                ColorFilter colorFilter = new ColorFilter();
                ExposureFilter exposureFilter = new ExposureFilter(0.0f);
                SaturationFilter saturationFilter = new SaturationFilter(0.0f);
                GammaFilter gammaFilter = new GammaFilter(1.0f);
                ContrastRangeFilter contrastRangeFilter = new ContrastRangeFilter(0.0f, 1.0f);
                // Tone shader: for strength s it adds s*0.16 to rgb, scales contrast around 0.5 by
                // 1 - 0.4|s| and pushes colours away from grey by 1 + 0.16|s|; for example s =
                // 0.25 gives +0.04 brightness, contrast 0.9 and saturation 1.04.
                StrengthFilter toneFilter = new StrengthFilter("attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}", "\n" +
                        "            varying highp vec2 textureCoordinate;\n" +
                        "            uniform sampler2D inputImageTexture;\n" +
                        "            uniform lowp float strength;\n" +
                        "            const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +
                        "            void main()\n" +
                        "            {\n" +
                        "                lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "                lowp float a1 = strength * 0.04 / 0.25;\n" +
                        "                lowp float a2 = 1.0 - abs(strength / -0.25) * 0.1;\n" +
                        "                lowp float a3 = 1.0 + abs(strength / 0.25) * 0.04;\n" +
                        "                lowp vec4 brightnessResult = vec4((textureColor.rgb + vec3(a1)), textureColor.w);\n" +
                        "                lowp vec4 contrastResult = vec4(((brightnessResult.rgb - vec3(0.5)) * a2 + vec3(0.5)), brightnessResult.a);\n" +
                        "                lowp float luminance = dot(contrastResult.rgb, luminanceWeighting);\n" +
                        "                lowp vec3 greyScaleColor = vec3(luminance);\n" +
                        "                gl_FragColor = vec4(mix(greyScaleColor, contrastResult.rgb, a3), contrastResult.w);\n" +
                        "            }\n" +
                        "        ", (byte) 2);
                // At strength 0, a1 is 0 and a2 and a3 are both 1, so this pass leaves pixels
                // unchanged until a strength is set.
                toneFilter.strength = 0.0f;
                // Adds strength to rgb and then scales contrast around 0.5 by |strength|*5 + 1;
                // for example strength 0.1 brightens by 0.1 and stretches contrast by 1.5, and a
                // negative strength darkens but still raises contrast.
                StrengthFilter brightnessContrastFilter = new StrengthFilter("attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}", "\n" +
                        "            varying highp vec2 textureCoordinate;\n" +
                        "            uniform sampler2D inputImageTexture;\n" +
                        "            uniform lowp float strength;\n" +
                        "            void main()\n" +
                        "            {\n" +
                        "                lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "                lowp vec4 brightnessResult = vec4((textureColor.rgb + vec3(strength)), textureColor.w);\n" +
                        "                lowp vec4 contrastResult = vec4(((brightnessResult.rgb - vec3(0.5)) * (abs(strength) * 5.0 + 1.0) + vec3(0.5)), brightnessResult.a);\n" +
                        "                gl_FragColor = contrastResult;\n" +
                        "            }\n" +
                        "        ", (byte) 0);
                // Strength 0 gives an offset of 0 and a contrast factor of 1, so this pass also
                // starts as an identity.
                brightnessContrastFilter.strength = 0.0f;
                HighlightFilter highlightFilter = new HighlightFilter(1.0f);
                ColorFilter secondColorFilter = new ColorFilter();
                // Noise overlay: simplex noise sampled at the scalex and scaley frequency, mapped
                // to 0..1, picks a grey between white and black. Pixels with luminance below 0.45
                // get a multiply-style blend and those above 0.55 a screen-style blend. In the
                // 0.1-wide band between them the two blends are crossfaded by (luminance -
                // 0.45)*10, so luminance 0.5 takes half of each. mixturePercent then mixes the
                // result with the original pixel.
                MixtureFilter mixtureFilter = new MixtureFilter("attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}", "\n" +
                        "            precision highp float;\n" +
                        "            varying highp vec2 textureCoordinate;\n" +
                        "            uniform sampler2D inputImageTexture;\n" +
                        "            uniform float mixturePercent;\n" +
                        "            uniform float scalex;\n" +
                        "            uniform float scaley;\n" +
                        "\n" +
                        "            vec2 hash22(vec2 p)\n" +
                        "            {\n" +
                        "                p = vec2(dot(p, vec2(127.1, 311.7)), dot(p, vec2(269.5, 183.3)));\n" +
                        "                return -1.0 + 2.0 * fract(sin(p) * 43758.5453123);\n" +
                        "            }\n" +
                        "\n" +
                        "            float simplex_noise(vec2 p)\n" +
                        "            {\n" +
                        "                const float K1 = 0.366025404;\n" +
                        "                const float K2 = 0.211324865;\n" +
                        "                vec2 i = floor(p + (p.x + p.y) * K1);\n" +
                        "                vec2 a = p - (i - (i.x + i.y) * K2);\n" +
                        "                vec2 o = (a.x < a.y) ? vec2(0.0, 1.0) : vec2(1.0, 0.0);\n" +
                        "                vec2 b = a - o + K2;\n" +
                        "                vec2 c = a - 1.0 + 2.0 * K2;\n" +
                        "                vec3 h = max(0.5 - vec3(dot(a, a), dot(b, b), dot(c, c)), 0.0);\n" +
                        "                vec3 n = h * h * h * h * vec3(dot(a, hash22(i)), dot(b, hash22(i + o)), dot(c, hash22(i + 1.0)));\n" +
                        "                return dot(vec3(70.0, 70.0, 70.0), n);\n" +
                        "            }\n" +
                        "\n" +
                        "            void main()\n" +
                        "            {\n" +
                        "                mediump vec4 baseColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "                float n1 = (simplex_noise(textureCoordinate * vec2(scalex, scaley)) + 1.0) / 2.0;\n" +
                        "                vec4 colorStart = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                        "                vec4 colorFinish = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                        "                vec4 blendColor = colorStart + (colorFinish - colorStart) * n1;\n" +
                        "                vec4 lumCoeff = vec4(0.2125, 0.7154, 0.0721, 1.0);\n" +
                        "                float luminance = dot(baseColor.rgb, lumCoeff.rgb);\n" +
                        "\n" +
                        "                if (luminance < 0.45)\n" +
                        "                {\n" +
                        "                    gl_FragColor = mix(baseColor, 2.0 * baseColor * blendColor, mixturePercent);\n" +
                        "                }\n" +
                        "                else if (luminance > 0.55)\n" +
                        "                {\n" +
                        "                    gl_FragColor = mix(baseColor, vec4(1.0) - 2.0 * ((vec4(1.0) - baseColor) * (vec4(1.0) - blendColor)), mixturePercent);\n" +
                        "                }\n" +
                        "                else\n" +
                        "                {\n" +
                        "                    vec4 colorT1 = 2.0 * baseColor * blendColor;\n" +
                        "                    vec4 colorT2 = vec4(1.0) - 2.0 * ((vec4(1.0) - baseColor) * (vec4(1.0) - blendColor));\n" +
                        "                    gl_FragColor = mix(baseColor, mix(colorT1, colorT2, (luminance - 0.45) * 10.0), mixturePercent);\n" +
                        "                }\n" +
                        "            }\n" +
                        "        ");
                // Vignette: pixels fade toward black by smoothstep(strength, 1.0, d), where d is
                // the distance from (0.5, 0.5), so strength is the radius where darkening begins.
                // Colour is premultiplied by alpha before the mix and divided by the mixed alpha
                // afterwards, and a mixed alpha of 0 or less writes a fully transparent pixel.
                StrengthFilter vignetteFilter = new StrengthFilter("attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}", "\n" +
                        "            varying highp vec2 textureCoordinate;\n" +
                        "            uniform sampler2D inputImageTexture;\n" +
                        "            lowp vec2 vignetteCenter = vec2(0.5, 0.5);\n" +
                        "            lowp vec3 vignetteColor = vec3(0.0, 0.0, 0.0);\n" +
                        "            uniform highp float strength;\n" +
                        "            highp float vignetteEnd = 1.0;\n" +
                        "            void main()\n" +
                        "            {\n" +
                        "                lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "                lowp vec3 rgb = color.rgb * color.a;\n" +
                        "                lowp float d = distance(textureCoordinate, vec2(vignetteCenter.x, vignetteCenter.y));\n" +
                        "                lowp float percent = smoothstep(strength, vignetteEnd, d);\n" +
                        "                lowp vec3 mixRgbColor = mix(rgb, vignetteColor, percent);\n" +
                        "                lowp float mixAlpha = mix(color.a, 1.0, percent);\n" +
                        "                if (mixAlpha <= 0.0) {\n" +
                        "                    gl_FragColor = vec4(0.0);\n" +
                        "                } else {\n" +
                        "                    gl_FragColor = vec4(mixRgbColor / mixAlpha, mixAlpha);\n" +
                        "                }\n" +
                        "            }\n" +
                        "        ", (byte) 1);
                // Starts at 1.0, the same value as vignetteEnd in the shader, whereas the other
                // two strength passes start at 0.
                vignetteFilter.strength = 1.0f;
                // Returns twelve filters in a fixed order, with the beauty stage first and the
                // vignette last; the two ColorFilter entries are separate objects.
                return ObjectListKt.objectListOf(new AdjustableFilter[]{
                        faceBeautyStage,
                        colorFilter,
                        exposureFilter,
                        saturationFilter,
                        gammaFilter,
                        contrastRangeFilter,
                        toneFilter,
                        brightnessContrastFilter,
                        highlightFilter,
                        secondColorFilter,
                        mixtureFilter,
                        vignetteFilter
                });
            }
            case 3: {
                // A new group is made on each call, and filters are added in list order, which is
                // the order GPUImage groups run them.
                GPUImageFilterGroupCompat compat = new GPUImageFilterGroupCompat();
                // FilterList is androidx.collection's ObjectList, kind 2's list (portraitSkinUnify).
                ObjectList filters = (ObjectList) owner.portraitSkinUnify$delegate.getValue();
                // Reads the ObjectList's backing array and size directly; only the first _size
                // slots hold elements, so the loop stops there rather than at content.length.
                Object[] items = filters.content;
                int size = filters._size;
                for (int index = 0; index < size; index++) {
                    final AdjustableFilter element = (AdjustableFilter) items[index];
                    // GPUImageFilter is tested before RenderStage, so an element that is both is
                    // added as a GPUImageFilter.
                    if (element instanceof GPUImageFilter) {
                        compat.addFilter((GPUImageFilter) element);
                    } else if (element instanceof RenderStage) {
                        compat.addFilter((RenderStage) element);
                    } else {
                        // MathUtils2.concat (not in the built MathUtils2): the string it builds.
                        LogUtils.warn("Unsupported filter type: " + element.getClass());
                        // A single unsupported element discards the partly filled group and
                        // returns null, so the caller of this id must handle null.
                        return null;
                    }
                }
                return compat;
            }
            case 4: {
                // The engine comes from the owner's sourceBitmap function and may be null, in
                // which case null is returned without any reset.
                FaceBeautyEngine engine = (FaceBeautyEngine) owner.sourceBitmap.invoke();
                // active/mode: the model's enabled flag and its style name (FilterFragment reads "origin"
                // there), as the SDK stand-in names them.
                if (engine != null) {
                    // Resets the engine before handing it out: it is disabled and its style is set
                    // to "origin". Each setter runs only when the current value differs, so an
                    // engine that is already reset gets no calls.
                    if (engine.enabled) {
                        engine.setEnabled(false);
                    }
                    if (!Intrinsics.areEqual(engine.styleName, "origin")) {
                        engine.setStyle("origin");
                    }
                }
                return engine;
            }
            // Reached for id 5 and for every id outside 0 to 4.
            default:
                // FaceBeautyStage reads this as its composite's bitmap: the skin mask, not the
                // renderer's source-bitmap Function0 (owner.bitmap).
                return owner.outputBitmap;
        }
    }
}
