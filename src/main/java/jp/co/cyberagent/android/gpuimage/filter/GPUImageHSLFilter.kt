/*
 * Recolors an image by hue band on the GPU. A fragment shader converts each pixel to HSL and adds
 * hue, saturation and lightness offsets from eight overlapping hue bands, each weighted by where
 * the pixel's original hue falls, then converts back to RGB. On the Kotlin side there is one
 * mutable HSLValue per band. Each band's two uniform locations are looked up once the program
 * exists and stored in that HSLValue, and uploads are queued with runOnDraw so they run on the GL
 * thread. Callers change a band by index and mode, can snapshot all bands into a map, and can
 * later restore or zero them.
 */
package jp.co.cyberagent.android.gpuimage.filter

import android.opengl.GLES20
import androidx.annotation.IntDef

/**
 * Uses the base class's pass-through vertex shader, so all the pixel work happens in
 * HSL_FRAGMENT_SHADER; the per-band vec4 and vec3 uniforms it declares are filled from
 * hslValueList.
 */
class GPUImageHSLFilter : GPUImageFilter(
    GPUImageFilter.NO_FILTER_VERTEX_SHADER,
    HSL_FRAGMENT_SHADER
) {

    /**
     * The shader converts the sampled RGB to HSL with every component in 0..1; a pixel with zero
     * chroma keeps hue 0 and saturation 0. It scales hue to degrees and lets adjustColor add each
     * band's weighted offsets to running hue, saturation and lightness. It then divides hue by 360
     * and converts back to RGB. hue2rgb takes fract of the hue, so a hue pushed past 360 wraps
     * around. hsl2rgb returns plain gray only when saturation is exactly 0, and alpha is copied
     * from the texture unchanged.
     */
    companion object {
        /**
         * adjustColorMain weights a band by a trapezoid over the original hue: full strength
         * inside [left, right], a linear ramp from leftest to left and from right to rightest.
         * Offsets from all matching bands add up, and every test uses originHue, so one band's
         * tint never moves a pixel into another band. Example: yellow (25, 50, 70, 90) at hue 30
         * gets (30-25)/(50-25) = 0.2. For ranges that cross 0, the inequalities pick a branch. Red
         * (315, 330, 5, 20) is full at 340 or 3 and gets 5/15 at 320. Orange (350, 20, 40, 60) at
         * 10 gets 20/30, and a gray pixel (hue 0) is fully red.
         */
        const val HSL_FRAGMENT_SHADER = """
        uniform sampler2D inputImageTexture;

uniform lowp vec2 screen;

uniform highp vec4 hslSpecificationRed;
uniform highp vec3 hslModificationRed;
uniform highp vec4 hslSpecificationOrange;
uniform highp vec3 hslModificationOrange;
uniform highp vec4 hslSpecificationYellow;
uniform highp vec3 hslModificationYellow;
uniform highp vec4 hslSpecificationGreen;
uniform highp vec3 hslModificationGreen;
uniform highp vec4 hslSpecificationLightBlue;
uniform highp vec3 hslModificationLightBlue;
uniform highp vec4 hslSpecificationBlue;
uniform highp vec3 hslModificationBlue;
uniform highp vec4 hslSpecificationDarkPurple;
uniform highp vec3 hslModificationDarkPurple;
uniform highp vec4 hslSpecificationPurple;
uniform highp vec3 hslModificationPurple;


varying highp vec2 textureCoordinate;




#ifndef saturate
#define saturate(v) clamp(v,0.,1.)
#endif

precision highp float;
highp vec3 hue2rgb(float hue) {
    hue = fract(hue);
     return saturate(vec3(
         abs(hue*6.-3.)-1.,
         2.-abs(hue*6.-2.),
         2.-abs(hue*6.-4.)
     ));
}

highp vec3 hsl2rgb(vec3 hsl){
 if(hsl.y==0.){
     return vec3(hsl.z); //Luminance.
 }else{
     float b;
     if(hsl.z<.5){
         b=hsl.z*(1.+hsl.y);
     }else{
         b=hsl.z+hsl.y-hsl.y*hsl.z;
     }
     float a=2.*hsl.z-b;
     return a+hue2rgb(hsl.x)*(b-a);
 }
}

highp vec3 rgb2hsl(vec3 c){
float  cMin=min(min(c.r,c.g),c.b);
float  cMax=max(max(c.r,c.g),c.b);
float  delta=cMax-cMin;
highp  vec3 hsl=vec3(0.,0.,(cMax+cMin)/2.);
 if(delta!=0.0){ //If it has chroma and isn't gray.
     if(hsl.z<.5){
         hsl.y=delta/(cMax+cMin); //Saturation.
     }else{
         hsl.y=delta/(2.-cMax-cMin); //Saturation.
     }
     float deltaR=(((cMax-c.r)/6.)+(delta/2.))/delta;
     float    deltaG=(((cMax-c.g)/6.)+(delta/2.))/delta;
     float    deltaB=(((cMax-c.b)/6.)+(delta/2.))/delta;
     //Hue.
     if(c.r==cMax){
         hsl.x=deltaB-deltaG;
     }else if(c.g==cMax){
         hsl.x=(1./3.)+deltaR-deltaB;
     }else{ //if(c.b==cMax){
         hsl.x=(2./3.)+deltaG-deltaR;
     }
     hsl.x=fract(hsl.x);
 }
 return hsl;
}


void adjustColorMain(vec4 specificationData, vec3 modificationData, inout float hueT, inout float ss, 
inout float ll, float originHue, vec3 c, float leftest, float left, float right, float rightest) {

   float tintStrength = modificationData.x;
   float saturationStrength = modificationData.y;
   float brightnessStrength = modificationData.z;

   if ( leftest < left && left < right && right < rightest) {

       if (originHue < leftest || originHue > rightest) {
           return;
       }

       if (originHue < left && originHue > leftest) {
           tintStrength = tintStrength * (originHue - leftest) / (left - leftest);
           saturationStrength = saturationStrength * (originHue - leftest) / (left - leftest);
           brightnessStrength = brightnessStrength * (originHue - leftest) / (left - leftest);
       }

       if (originHue < rightest && originHue > right) {
           tintStrength = tintStrength * (rightest - originHue) / (rightest - right);
           saturationStrength = saturationStrength * (rightest - originHue) / (rightest - right);
           brightnessStrength = brightnessStrength * (rightest - originHue) / (rightest - right);
       }


       hueT += tintStrength;
       ss += saturationStrength;
       ll += brightnessStrength;

       return;

   }


   if (leftest  < left && left > right && right < rightest) { // 红色
        if (originHue >= left && originHue <= 360.0) {
            hueT += tintStrength;
            ss += saturationStrength;
            ll += brightnessStrength;
            return;
        }
        
        if (originHue >= 0.0 && originHue <= right) {
            hueT += tintStrength;
            ss += saturationStrength;
            ll += brightnessStrength;
            return;
        }
        
        //在（左左，左）内
        if (originHue >= leftest && originHue <= left) {
            hueT += tintStrength * (originHue - leftest) / (left - leftest);
            ss += saturationStrength * (originHue - leftest) / (left - leftest);
            ll += brightnessStrength * (originHue - leftest) / (left - leftest);
            return;
        }
        //在 (右，右右) 内
        if (originHue >= right && originHue <= rightest) {
            hueT += tintStrength * (rightest - originHue) / (rightest - right);
            ss += saturationStrength * (rightest - originHue) / (rightest - right);
            ll += brightnessStrength * (rightest - originHue) / (rightest - right);
            return;
        }
       return;
   }


   if (leftest > left && left < right && right < rightest) { // 橙色
        if (originHue >= left && originHue <= right) {
            hueT += tintStrength;
            ss += saturationStrength;
            ll += brightnessStrength;
            return;
        }
        if (originHue >= 0.0 && originHue <= left) {
            hueT += tintStrength * (originHue + 360.0 - leftest) / (left + 360.0 - leftest);
            ss += saturationStrength * (originHue + 360.0 - leftest) / (left + 360.0 - leftest);
            ll += brightnessStrength * (originHue + 360.0 - leftest) / (left + 360.0 - leftest);
            return;
        }
        if (originHue >= leftest && originHue <= 360.0) {
            hueT += tintStrength * (originHue - leftest) / (left + 360.0 - leftest);
            ss += saturationStrength * (originHue - leftest) / (left + 360.0 - leftest);
            ll += brightnessStrength * (originHue - leftest) / (left + 360.0 - leftest);
            return;
        }
        
        if (originHue >= right && originHue <= rightest){
            hueT += tintStrength * (rightest - originHue) / (rightest - right);
            ss += saturationStrength * (rightest - originHue) / (rightest - right);
            ll += brightnessStrength * (rightest - originHue) / (rightest - right);
            return;
        }
       return;
   }

   if (leftest < left && left < right && right > rightest) { // Purple

        if (originHue >= left && originHue <= right) {
            hueT += tintStrength;
            ss += saturationStrength;
            ll += brightnessStrength;
            return;
        }
        
        if (originHue >= leftest && originHue <= left) {
            hueT += tintStrength * (originHue - leftest) / (left - leftest);
            ss += saturationStrength * (originHue - leftest) / (left - leftest);
            ll += brightnessStrength * (originHue - leftest) / (left - leftest);
            return;
        }
        
        if (originHue >= right && originHue <= 360.0) {
            
            hueT += tintStrength * (rightest + 360.0 - originHue) / (rightest + 360.0 - right);
            ss += saturationStrength * (rightest + 360.0 - originHue) / (rightest + 360.0 - right);
            ll += brightnessStrength * (rightest + 360.0 - originHue) / (rightest + 360.0 - right);
            return;
        }
        
        if (originHue >= 0.0 && originHue <= rightest) {
            
            hueT += tintStrength * (rightest - originHue) / (rightest + 360.0 - right);
            ss += saturationStrength * (rightest - originHue) / (rightest + 360.0 - right);
            ll += brightnessStrength * (rightest - originHue) / (rightest + 360.0 - right);
            return;
        }

       return;
   }
}

void adjustColor(inout vec3 c) {
    float hueT = c.x * 360.0;
    float originHue = hueT;
    float ss = c.y;
    float ll = c.z;

       adjustColorMain(hslSpecificationRed, hslModificationRed, hueT, ss, ll, originHue, c, 315., 330., 5., 20.0);
       adjustColorMain(hslSpecificationOrange, hslModificationOrange, hueT, ss, ll, originHue, c, 350.0,20.0,40.0,60.0);
       adjustColorMain(hslSpecificationYellow, hslModificationYellow, hueT, ss, ll, originHue, c, 25.0,50.0,70.0,90.0);
       adjustColorMain(hslSpecificationGreen, hslModificationGreen, hueT, ss, ll, originHue, c, 50.0,70.0,160.0,190.0);
       adjustColorMain(hslSpecificationLightBlue, hslModificationLightBlue, hueT, ss, ll, originHue, c, 135.0,165.0,195.0,225.0);
       adjustColorMain(hslSpecificationBlue, hslModificationBlue, hueT, ss, ll, originHue, c, 145.0,180.0,235.0,275.0);
       adjustColorMain(hslSpecificationDarkPurple, hslModificationDarkPurple, hueT, ss, ll, originHue, c, 235.0,255.0,315.0,335.0 );
       adjustColorMain(hslSpecificationPurple, hslModificationPurple, hueT, ss, ll, originHue, c, 255.0,285.0,335.0,5.0);

    c.x = hueT / 360.;
    c.y = ss;
    c.z = ll;
}
void main()
 {
     lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);
   
     highp vec3 colorHSL = rgb2hsl(textureColor.rgb);
     adjustColor(colorHSL);
     highp vec3 finalColorRGB = hsl2rgb(colorHSL);
     gl_FragColor = vec4(finalColorRGB, textureColor.w);
    
 }

     """

    }

    /**
     * Mutable state of one hue band. The first four floats go to the band's vec4 specification
     * uniform, and tint, saturation and lightness go to its vec3 modification uniform, which the
     * shader adds as degrees of hue and as 0..1 units of saturation and lightness. The two
     * locations default to 0 until onInit fills them. copy() gives an independent snapshot because
     * every field is a primitive.
     */
    data class HSLValue(
        var stride: Float,
        var flag: Float,
        var upperBound: Float,
        var lowerBound: Float,
        var tint: Float,
        var saturation: Float,
        var lightness: Float,
        var specificationUniformLocation: Int = 0,
        var modificationUniformLocation: Int = 0
    )

    /**
     * Source-only IntDef for lint checks; the values 0..7 are indexes into hslValueList and
     * hslColorList, so their order must match these constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        HSLType.RED,
        HSLType.ORANGE,
        HSLType.YELLOW,
        HSLType.GREEN,
        HSLType.LIGHT_BLUE,
        HSLType.BLUE,
        HSLType.DARK_PURPLE,
        HSLType.PURPLE,
    )
    @Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.TYPE,
        AnnotationTarget.VALUE_PARAMETER,
    )
    annotation class HSLType {
        companion object {
            const val RED = 0
            const val ORANGE = 1
            const val YELLOW = 2
            const val GREEN = 3
            const val LIGHT_BLUE = 4
            const val BLUE = 5
            const val DARK_PURPLE = 6
            const val PURPLE = 7
        }
    }

    /**
     * Source-only IntDef that selects which adjustment changeHSLValue writes and getHSLValue
     * reads; for any other number the first leaves the band unchanged and the second returns 0f.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(HSLModificationMode.TINT, HSLModificationMode.SATURATION, HSLModificationMode.LIGHTNESS)
    @Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.TYPE,
        AnnotationTarget.VALUE_PARAMETER,
    )
    annotation class HSLModificationMode {
        companion object {
            const val TINT = 0
            const val SATURATION = 1
            const val LIGHTNESS = 2
        }
    }

    /**
     * stride turns a tint slider value into degrees in changeHSLValue, while flag, upperBound and
     * lowerBound are only sent in the specification uniform; the hue windows the shader applies
     * are the literals passed in adjustColor, so to move a band those literals must change.
     */
    private val redHSLValue = HSLValue(
        stride = 30f,
        flag = 0f,
        upperBound = 61f,
        lowerBound = 0f,
        tint = 0f,
        saturation = 0f,
        lightness = 0f
    )

    private val orangeHSLValue = HSLValue(
        stride = 30f,
        flag = 32f,
        upperBound = 61f,
        lowerBound = 0f,
        tint = 0f,
        saturation = 0f,
        lightness = 0f
    )

    private val yellowHSLValue = HSLValue(
        stride = 60f,
        flag = 61f,
        upperBound = 135f,
        lowerBound = 32f,
        tint = 0f,
        saturation = 0f,
        lightness = 0f
    )

    private val greenHSLValue = HSLValue(
        stride = 70f,
        flag = 135f,
        upperBound = 183f,
        lowerBound = 61f,
        tint = 0f,
        saturation = 0f,
        lightness = 0f
    )

    private val lightBlueHSLValue = HSLValue(
        stride = 70f,
        flag = 180f,
        upperBound = 240f,
        lowerBound = 135f,
        tint = 0f,
        saturation = 0f,
        lightness = 0f
    )

    private val blueHSLValue = HSLValue(
        stride = 60f,
        flag = 240f,
        upperBound = 280f,
        lowerBound = 180f,
        tint = 0f,
        saturation = 0f,
        lightness = 0f
    )

    private val darkPurpleHSLValue = HSLValue(
        stride = 40f,
        flag = 280f,
        upperBound = 300f,
        lowerBound = 240f,
        tint = 0f,
        saturation = 0f,
        lightness = 0f
    )

    private val purpleHSLValue = HSLValue(
        stride = 60f,
        flag = 300f,
        upperBound = 360f,
        lowerBound = 280f,
        tint = 0f,
        saturation = 0f,
        lightness = 0f
    )

    /**
     * Color strings for one band, exposed to callers through hslColorList in HSLType order; they
     * take no part in the uniforms uploaded by this class.
     */
    data class HSLColor(
        var color: String,
        var tintStartColor: String,
        var tintEndColor: String,
        var saturationStartColor: String,
        var saturationEndColor: String,
        var lightnessStartColor: String,
        var lightnessEndColor: String,
    )


    private val redHSLColor = HSLColor(
        color = "#ff0000",
        tintStartColor = "#ffd900fa",
        tintEndColor = "#ffdb842e",

        saturationStartColor = "#FFFFD4D4",
        saturationEndColor = "#FFFF4141",

        lightnessStartColor = "#FFE0E0E0",
        lightnessEndColor = "#FFFF9595",
    )

    private val orangeHSLColor = HSLColor(
        color = "#db842e",
        tintStartColor = "#ffff0000",
        tintEndColor = "#fff7e536",

        saturationStartColor = "#FFFFD7AE",
        saturationEndColor = "#FFFF9D3A",
        lightnessStartColor = "#FFDEDEDE",
        lightnessEndColor = "#FFFFBD7A",
    )

    private val yellowHSLColor = HSLColor(
        color = "#f7e536",
        tintStartColor = "#ffff7b00",
        tintEndColor = "#ff87bb4f",

        saturationStartColor = "#FFF1ECD4",
        saturationEndColor = "#FFFFDC4D",

        lightnessStartColor = "#FFD6D6D6",
        lightnessEndColor = "#FFFFE98F",
    )

    private val greenHSLColor = HSLColor(
        color = "#87bb4f",
        tintStartColor = "#fff7e536",
        tintEndColor = "#ff7ad6eb",

        saturationStartColor = "#FFC5DEC0",
        saturationEndColor = "#FF49E528",

        lightnessStartColor = "#FFE5E5E5",
        lightnessEndColor = "#FF89E178",
    )

    private val lightBlueHSLColor = HSLColor(
        color = "#7ad6eb",
        tintStartColor = "#ff87bb4f",
        tintEndColor = "#ff44559f",

        saturationStartColor = "#FFB1DADB",
        saturationEndColor = "#FF61E6E8",

        lightnessStartColor = "#FFDCDCDC",
        lightnessEndColor = "#FF7EFCFE",
    )

    private val blueHSLColor = HSLColor(
        color = "#44559f",
        tintStartColor = "#ff7ad6eb",
        tintEndColor = "#ff8e00fa",

        saturationStartColor = "#FFAEC1DD",
        saturationEndColor = "#FF2A7DF6",

        lightnessStartColor = "#FFDFDFDF",
        lightnessEndColor = "#FF74ACFF",
    )

    private val darkPurpleHSLColor = HSLColor(
        color = "#8e00fa",
        tintStartColor = "#ff44559f",
        tintEndColor = "#ffd900fa",

        saturationStartColor = "#FFDDC7F7",
        saturationEndColor = "#FFA660FF",

        lightnessStartColor = "#FFD6D6D6",
        lightnessEndColor = "#FFBB87FC",
    )

    private val purpleHSLColor = HSLColor(
        color = "#d900fa",
        tintStartColor = "#ff8e00fa",
        tintEndColor = "#ffff0000",

        saturationStartColor = "#FFC5C5C5",
        saturationEndColor = "#FFF458E8",

        lightnessStartColor = "#FFE3E3E3",
        lightnessEndColor = "#FFF458E8",
    )

    /**
     * Indexed by HSLType, so the order must stay red, orange, yellow, green, light blue, blue,
     * dark purple, purple; the same index is the key used by the cache methods.
     */
    private val hslValueList = listOf(
        redHSLValue,
        orangeHSLValue,
        yellowHSLValue,
        greenHSLValue,
        lightBlueHSLValue,
        blueHSLValue,
        darkPurpleHSLValue,
        purpleHSLValue
    )

    /**
     * Same order as hslValueList, so a single HSLType indexes both lists.
     */
    val hslColorList = listOf(
        redHSLColor,
        orangeHSLColor,
        yellowHSLColor,
        greenHSLColor,
        lightBlueHSLColor,
        blueHSLColor,
        darkPurpleHSLColor,
        purpleHSLColor
    )

    /**
     * Uniform locations written in onInit; each pair is also copied into the matching HSLValue,
     * and the upload methods read the locations from there.
     */
    private var hslModificationRed = 0
    private var hslModificationOrange = 0
    private var hslModificationYellow = 0
    private var hslModificationGreen = 0
    private var hslModificationLightBlue = 0
    private var hslModificationBlue = 0
    private var hslModificationDarkPurple = 0
    private var hslModificationPurple = 0
    /**
     * Location of the shader's vec2 screen uniform, which onOutputSizeChanged sets to the output
     * size.
     */
    private var screen = 0
    private var hslSpecificationBlue = 0
    private var hslSpecificationRed = 0
    private var hslSpecificationOrange = 0
    private var hslSpecificationYellow = 0
    private var hslSpecificationGreen = 0
    private var hslSpecificationLightBlue = 0
    private var hslSpecificationDarkPurple = 0
    private var hslSpecificationPurple = 0

    /**
     * Runs after super.onInit() has built the program, because glGetUniformLocation needs the
     * linked program handle. Copying each location into its HSLValue lets transformUniformData and
     * changeHSLValue upload a band without switching on its type. A location of -1, returned for a
     * name that is not an active uniform, makes the matching glUniform calls do nothing.
     */
    override fun onInit() {
        super.onInit()
        screen = GLES20.glGetUniformLocation(program, "screen")

        hslSpecificationRed = GLES20.glGetUniformLocation(program, "hslSpecificationRed")
        hslModificationRed = GLES20.glGetUniformLocation(program, "hslModificationRed")
        redHSLValue.specificationUniformLocation = hslSpecificationRed
        redHSLValue.modificationUniformLocation = hslModificationRed

        hslSpecificationOrange = GLES20.glGetUniformLocation(program, "hslSpecificationOrange")
        hslModificationOrange = GLES20.glGetUniformLocation(program, "hslModificationOrange")
        orangeHSLValue.specificationUniformLocation = hslSpecificationOrange
        orangeHSLValue.modificationUniformLocation = hslModificationOrange

        hslSpecificationYellow = GLES20.glGetUniformLocation(program, "hslSpecificationYellow")
        hslModificationYellow = GLES20.glGetUniformLocation(program, "hslModificationYellow")
        yellowHSLValue.specificationUniformLocation = hslSpecificationYellow
        yellowHSLValue.modificationUniformLocation = hslModificationYellow

        hslSpecificationGreen = GLES20.glGetUniformLocation(program, "hslSpecificationGreen")
        hslModificationGreen = GLES20.glGetUniformLocation(program, "hslModificationGreen")
        greenHSLValue.specificationUniformLocation = hslSpecificationGreen
        greenHSLValue.modificationUniformLocation = hslModificationGreen

        hslSpecificationLightBlue =
            GLES20.glGetUniformLocation(program, "hslSpecificationLightBlue")
        hslModificationLightBlue = GLES20.glGetUniformLocation(program, "hslModificationLightBlue")
        lightBlueHSLValue.specificationUniformLocation = hslSpecificationLightBlue
        lightBlueHSLValue.modificationUniformLocation = hslModificationLightBlue

        hslSpecificationBlue = GLES20.glGetUniformLocation(program, "hslSpecificationBlue")
        hslModificationBlue = GLES20.glGetUniformLocation(program, "hslModificationBlue")
        blueHSLValue.specificationUniformLocation = hslSpecificationBlue
        blueHSLValue.modificationUniformLocation = hslModificationBlue

        hslSpecificationDarkPurple =
            GLES20.glGetUniformLocation(program, "hslSpecificationDarkPurple")
        hslModificationDarkPurple =
            GLES20.glGetUniformLocation(program, "hslModificationDarkPurple")
        darkPurpleHSLValue.specificationUniformLocation = hslSpecificationDarkPurple
        darkPurpleHSLValue.modificationUniformLocation = hslModificationDarkPurple

        hslSpecificationPurple = GLES20.glGetUniformLocation(program, "hslSpecificationPurple")
        hslModificationPurple = GLES20.glGetUniformLocation(program, "hslModificationPurple")
        purpleHSLValue.specificationUniformLocation = hslSpecificationPurple
        purpleHSLValue.modificationUniformLocation = hslModificationPurple

    }

    /**
     * Queues a full upload of every band, so values set before the program existed reach the newly
     * built program.
     */
    override fun onInitialized() {
        super.onInitialized()
        transformUniformData()
    }

    /**
     * Passes the new output size to the screen uniform as floats, so 1080 x 1920 becomes (1080.0,
     * 1920.0).
     */
    override fun onOutputSizeChanged(width: Int, height: Int) {
        super.onOutputSizeChanged(width, height)

        setFloatVec2(screen, floatArrayOf(width.toFloat(), height.toFloat()))
    }

    /**
     * Queues one closure that uploads all eight bands. ifNeedInit runs first inside it, so onInit
     * has stored the real locations before they are read. The band objects are read when the
     * closure runs on the GL thread, not when it is queued, so changes made before the next draw
     * are the ones uploaded.
     */
    private fun transformUniformData() {
        runOnDraw {
            ifNeedInit()
            hslValueList.forEach {
                // The vec4 order is stride, flag, upperBound, lowerBound; in the vec3 below, the
                // shader reads x as tint, y as saturation and z as lightness.
                GLES20.glUniform4f(
                    it.specificationUniformLocation,
                    it.stride,
                    it.flag,
                    it.upperBound,
                    it.lowerBound
                )
                GLES20.glUniform3f(
                    it.modificationUniformLocation,
                    it.tint,
                    it.saturation,
                    it.lightness
                )
            }
        }
    }

    /**
     * Converts a slider value to the shader's units and queues its upload. Tint is stride * value,
     * so red (stride 30) at 0.5 adds 15 degrees of hue. Saturation is stored as given. Lightness
     * is value * 0.1, so 1 adds 0.1 to lightness. An hslType outside 0..7 throws
     * IndexOutOfBoundsException from the list lookup, and an unknown mode changes nothing but
     * still queues an upload.
     */
    fun changeHSLValue(@HSLType hslType: Int, hslModificationMode: Int, value: Float) {
        val hslValue = hslValueList[hslType]
        when (hslModificationMode) {
            HSLModificationMode.TINT -> {
                hslValue.tint = hslValue.stride * value
            }
            HSLModificationMode.SATURATION -> {
                hslValue.saturation = value
            }
            HSLModificationMode.LIGHTNESS -> {
                hslValue.lightness = value * 0.1f
            }
        }

        changeHSLValue(hslValue)
    }

    /**
     * Queues an upload of one band's two uniforms. The closure keeps the HSLValue reference and
     * reads its fields at draw time, so after a burst of calls every queued upload sends the
     * latest values.
     */
    fun changeHSLValue(hslValue: HSLValue) {
        runOnDraw {
            ifNeedInit()
            GLES20.glUniform4f(
                hslValue.specificationUniformLocation,
                hslValue.stride,
                hslValue.flag,
                hslValue.upperBound,
                hslValue.lowerBound
            )
            GLES20.glUniform3f(
                hslValue.modificationUniformLocation,
                hslValue.tint,
                hslValue.saturation,
                hslValue.lightness
            )
        }
    }

    /**
     * Reverses the scaling in changeHSLValue so a UI can show the slider value: a red tint of 15
     * divided by stride 30 returns 0.5, and a lightness of 0.1 returns 1. Float rounding may leave
     * a tiny difference from the value first passed in.
     */
    fun getHSLValue(@HSLType hslType: Int, hslModificationMode: Int): Float {
        val hslValue = hslValueList[hslType]
        return when (hslModificationMode) {
            HSLModificationMode.TINT -> {
                hslValue.tint / hslValue.stride
            }
            HSLModificationMode.SATURATION -> {
                hslValue.saturation
            }
            HSLModificationMode.LIGHTNESS -> {
                hslValue.lightness / 0.1f
            }
            else -> 0f
        }
    }

    /**
     * True as soon as any band has a non-zero tint, saturation or lightness; stride and bounds
     * play no part in the test.
     */
    fun hasChanges(): Boolean {
        for (index in hslValueList.indices) {
            val hslValue = hslValueList[index]
            if (hslValue.tint != 0f || hslValue.saturation != 0f || hslValue.lightness != 0f) {
                return true
            }
        }
        return false
    }

    /**
     * Stores a copy of every band in valueCache under its HSLType index and replaces earlier
     * entries, so later edits to the live values leave the snapshot unchanged. The copies also
     * carry the uniform locations current at the time of the call.
     */
    fun rememberCurrentHSLValue(valueCache: MutableMap<Int, HSLValue>) {
        for (index in hslValueList.indices) {
            val hslValue = hslValueList[index]
            valueCache[index] = hslValue.copy()
        }
    }

    /**
     * Zeros only the three adjustments; ranges and uniform locations stay, and then all bands are
     * queued for upload again.
     */
    fun reset() {
        for (index in hslValueList.indices) {
            val hslValue = hslValueList[index]
            hslValue.tint = 0f
            hslValue.saturation = 0f
            hslValue.lightness = 0f
        }
        transformUniformData()
    }

    fun resetAllToCacheValue(valueCache: MutableMap<Int, HSLValue>) {
        // Returns without touching anything when every band is already zero and the cache is
        // empty.
        if (!hasChanges() && valueCache.isEmpty()) {
            return
        }

        // A band with a cache entry takes back only its tint, saturation and lightness, so the
        // live ranges and uniform locations stay even if the snapshot was taken under an earlier
        // program; a band without an entry is zeroed, as in reset.
        for (index in hslValueList.indices) {
            val hslValue = hslValueList[index]
            if (valueCache.containsKey(index)) {
                val cacheHslValue = valueCache[index]
                // A null value under a present key leaves that band as it is.
                cacheHslValue?.let {
                    hslValue.tint = it.tint
                    hslValue.saturation = it.saturation
                    hslValue.lightness = it.lightness
                }
            } else {
                hslValue.tint = 0f
                hslValue.saturation = 0f
                hslValue.lightness = 0f
            }
        }

        // A single queued upload covers all bands after every field has been set.
        transformUniformData()
    }

    /**
     * Same text as toString, kept as a property for inspection.
     */
    val debugInfo: String get() = toString()

    /**
     * Lists each band's data-class text, including ranges and uniform locations, in HSLType order.
     */
    override fun toString(): String {
        return hslValueList.toString()
    }
}
