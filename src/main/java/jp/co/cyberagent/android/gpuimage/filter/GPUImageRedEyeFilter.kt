/*
 * Removes red-eye from a bitmap on the GPU. Before each draw, a face detector finds the first
 * face's two eye landmarks. Their positions, and a radius derived from the distance between them,
 * go as uniforms to a fragment shader that darkens strongly red pixels inside a circle around each
 * eye. onInit fetches the uniform locations, and onInitialized and onOutputSizeChanged push the
 * stored values. onDrawPre runs detection unless the bitmap matches the cached one, and
 * onDrawAfter closes the detector so the next detection builds a new one. A missing face or eye
 * sets the radius to zero, which the shader treats as leaving the image unchanged.
 */
package jp.co.cyberagent.android.gpuimage.filter

import android.graphics.Bitmap
import android.opengl.GLES20
import android.util.Log
import jp.co.cyberagent.android.gpuimage.OnAsyncFilterListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.hypot
import kotlin.math.max
import unnamed.CoroutineContext
import unnamed.CutoutGeometry
import unnamed.DetectedFace
import unnamed.FaceDetectorOptions
import unnamed.InputImage
import unnamed.LifecycleCloseable

class GPUImageRedEyeFilter :
    GPUImageFilter(NO_FILTER_VERTEX_SHADER, RED_EYE_FILTER_FRAGMENT_SHADER),
    OnAsyncFilterListener {

    /**
     * Uniform handles looked up in onInit; each setter below writes its value through one of
     * these.
     */
    private var leftEyePointLocation = 0
    private var rightEyePointLocation = 0
    private var radiusLocation = 0
    private var inputSizeLocation = 0

    /**
     * Last values pushed to the shader, kept so onInitialized can send them again; eyeRadius
     * starts at 20 until a face or a proportion replaces it.
     */
    private val leftEyePoint = floatArrayOf(0.0f, 0.0f)
    private val rightEyePoint = floatArrayOf(0.0f, 0.0f)
    private var eyeRadius = 20.0f
    private val inputSize = floatArrayOf(0.0f, 0.0f)
    /**
     * radiusProportion is the user scale on the base radius, kept so each new face reuses it;
     * eyeDistance is the distance between the last detected eye landmarks and stays 0 until one is
     * found.
     */
    private var radiusProportion = 1.0f
    private var eyeDistance: Float = 0f

    /**
     * Backing field for the faceDetector getter; release clears it so the getter builds a fresh
     * detector.
     */
    private var _faceDetector: LifecycleCloseable? = null

    /**
     * Identity of the last bitmap whose detection found a face. It is written only on detectFace's
     * success path with a non-empty result, so a bitmap with no face is detected again on every
     * draw.
     */
    private var cacheHashcode = 0
    private var cacheKey = 0

    /**
     * Both values must match, so a bitmap changed in place gets a new generationId and is detected
     * again.
     */
    private fun cacheIsValid(bitmap: Bitmap):Boolean{
        return  (cacheHashcode == bitmap.hashCode() && cacheKey == bitmap.generationId)
    }

    private fun createFaceDetection(): LifecycleCloseable = CutoutGeometry.createService(FaceDetectorOptions(2))

    /**
     * Bridges the detector's callback task into a suspend call. It resumes with the first face, or
     * with null when the list is empty or the task fails, so callers see failure as null rather
     * than as an exception.
     */
    private suspend fun detectFace(bitmap: Bitmap): DetectedFace? = suspendCancellableCoroutine { continuation ->
        val task = faceDetector.process(InputImage.fromBitmap(bitmap))
        task.addOnSuccessListener {
            Log.e(TAG,"faces:${it.size}")
            if (it.isEmpty()){
                return@addOnSuccessListener continuation.resume(null)
            }
            val face = it[0]
            cacheKey = bitmap.generationId
            cacheHashcode = bitmap.hashCode()
            continuation.resume(face)
        }
        task.addOnFailureListener {
            Log.e(TAG,"detectFace error",it)
            continuation.resume(null)
        }
    }

    /**
     * Lazy creation under a lock: the unlocked read serves the common case, and the re-check
     * inside synchronized stops two callers that both passed the first check from each creating a
     * detector.
     */
    private val faceDetector: LifecycleCloseable
        get(){
            val offlineEngine = _faceDetector
            if (offlineEngine != null){
                return offlineEngine
            }
            synchronized(this) {
                val secondCheck = _faceDetector
                if (secondCheck != null){
                    return secondCheck
                }
                val detector = createFaceDetection()
                _faceDetector = detector
                return detector
            }
        }

    private fun setEyeRadius(radius: Float) {
        eyeRadius = radius
        Log.e(TAG, "setEyeRadius:$radius")
        setFloat(radiusLocation, radius)
    }

    /**
     * A null face or a missing landmark sets the radius to zero, which makes the shader skip both
     * eyes. Otherwise the eye points go to the shader, and the radius is rebuilt from their
     * distance and the stored proportion.
     */
    private fun setFace(face: DetectedFace?) {
        if (face == null){
            return setEyeRadius(0f)
        }
        // landmark ids 4 and 10 are the left and the right eye
        val left = face.getLandmark(4)?.position
        val right = face.getLandmark(10)?.position
        Log.e(TAG,"left:$left right:$right")
        if (left == null || right == null){
            return setEyeRadius(0f)
        }
        setLeftEyePoint(left.x, left.y)
        setRightEyePoint(right.x, right.y)
        // Example: eyes at (100,200) and (180,260) give hypot(80,60) = 100.
        val distance = hypot((left.x - right.x).toDouble(), (left.y - right.y).toDouble()).toFloat()
        eyeDistance = distance
        setRadiusProportion(radiusProportion)
    }

    /**
     * The shader multiplies texture coordinates by this size to get positions, so the eye points
     * only line up when they use those same units; a zero width or height turns the effect off.
     */
    private fun setInputSize(width: Float, height: Float) {
        inputSize[0] = width
        inputSize[1] = height
        setFloatVec2(inputSizeLocation, inputSize)
    }

    private fun setLeftEyePoint(x: Float, y: Float) {
        leftEyePoint[0] = x
        leftEyePoint[1] = y
        setFloatVec2(leftEyePointLocation, leftEyePoint)
    }

    private fun setRightEyePoint(x: Float, y: Float) {
        rightEyePoint[0] = x
        rightEyePoint[1] = y
        setFloatVec2(rightEyePointLocation, rightEyePoint)
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * Closing after every draw means each onDrawPre that misses the cache recreates the detector
     * through the getter.
     */
    override suspend fun onDrawAfter(bitmap: Bitmap, glDispatcher: CoroutineContext) {
        release()
    }

    /**
     * On a cache hit, the uniforms from the last setFace stay in place. Any exception from
     * detection is logged and handled as if no face was found.
     */
    override suspend fun onDrawPre(bitmap: Bitmap, glDispatcher: CoroutineContext) {
        if(cacheIsValid(bitmap)){
            return
        }
        val face = try {
            detectFace(bitmap)
        } catch (e: Exception) {
            Log.e(TAG,"detectFace error",e)
            null
        }
        setFace(face)
    }

    /**
     * These names must match the uniforms declared in RED_EYE_FILTER_FRAGMENT_SHADER; GL returns
     * -1 for a name it cannot find and ignores writes to location -1.
     */
    override fun onInit() {
        super.onInit()
        leftEyePointLocation = GLES20.glGetUniformLocation(program, "leftEyePoint")
        rightEyePointLocation = GLES20.glGetUniformLocation(program, "rightEyePoint")
        radiusLocation = GLES20.glGetUniformLocation(program, "eyeRadius")
        inputSizeLocation = GLES20.glGetUniformLocation(program, "inputSize")
        Log.e(
                TAG,
            "leftEyePointLocation:"
                    + leftEyePointLocation
                    + " rightEyePointLocation:"
                    + rightEyePointLocation
                    + " radiusLocation:"
                    + radiusLocation
                    + " inputSizeLocation:"
                    + inputSizeLocation
                )
    }

    /**
     * Sends the stored radius and eye points again once the program and locations exist; inputSize
     * is sent separately by onOutputSizeChanged.
     */
    override fun onInitialized() {
        super.onInitialized()
        setEyeRadius(eyeRadius)
        setLeftEyePoint(leftEyePoint[0], leftEyePoint[1])
        setRightEyePoint(rightEyePoint[0], rightEyePoint[1])
    }

    override fun onOutputSizeChanged(width: Int, height: Int) {
        super.onOutputSizeChanged(width, height)
        setInputSize(width.toFloat(), height.toFloat())
        Log.e(TAG, "onOutputSizeChanged width:$width height:$height")
    }

    /**
     * Errors from close are ignored and the field is always cleared, so calling this twice, or
     * before any detection, leaves the filter in the same state.
     */
    fun release() {
        try {
            _faceDetector?.close()
        } catch (e: Exception) {
        }
        _faceDetector = null
    }

    /**
     * 红眼范围调整，百分比。
     */
    fun setRadiusProportion(proportion: Float) {
        Log.e(TAG, "setRadiusProportion:$proportion,eyeDistance:$eyeDistance")
        radiusProportion = proportion
        // base radius is an eighth of the eye distance, at least 1
        val base = eyeDistance / 8.0f
        setEyeRadius(max(base, 1.0f) * proportion)
    }

    companion object {

        private const val TAG = "GPUImageRedEyeFilter"
        /**
         * For each pixel, the left-eye circle is tried first, and the right one only when the
         * pixel lies outside it; a zero size or radius returns early with no change. Inside a
         * circle, the channels are scaled by alpha to the 0–255 range. redq compares red with
         * green plus blue, weighted by sqrt(blue/green) clamped to 0.5–1.5. Above 0.7, red is
         * scaled by powr squared, and green and blue by milder factors. Example: (0.8,0.2,0.2,1)
         * gives 204,51,51, redq 2.0 and powr 0.025, so red becomes about 0.63, green 38.8 and blue
         * 26.0, then each is divided by 255 and alpha.
         */
        const val RED_EYE_FILTER_FRAGMENT_SHADER = ("\n"
                + "precision highp float;\n"
                + "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform vec2 leftEyePoint;\n"
                + "uniform vec2 rightEyePoint;\n"
                + "uniform float eyeRadius;\n"
                + "uniform vec2 inputSize;\n"
                + "\n"
                + "bool removeRedEyes(inout vec4 color,vec2 center,vec2 coordinate){\n"
                + "    float width=inputSize.x;\n"
                + "    float height=inputSize.y;\n"
                + "    if(width<=0.0||height<=0.0||eyeRadius<=0.0){\n"
                + "        return true;\n"
                + "    }\n"
                + "    float x=coordinate.x*width;\n"
                + "    float y=coordinate.y*height;\n"
                + "    float offsetX=x-center.x;\n"
                + "    float offsetY=y-center.y;\n"
                + "    float powRadius=eyeRadius * eyeRadius;\n"
                + "    float dis=offsetX*offsetX+offsetY*offsetY;\n"
                + "    if(dis>powRadius){\n"
                + "        return false;\n"
                + "    }\n"
                + "    float alpha=color.a;\n"
                + "    if(alpha==0.0){\n"
                + "        color = vec4(0.0);\n"
                + "        return true;\n"
                + "    }\n"
                + "\n"
                + "    float red=color.r*alpha*255.0;\n"
                + "    float green=color.g*alpha*255.0;\n"
                + "    float blue=color.b*alpha*255.0;\n"
                + "    float nrv=blue+green;\n"
                + "    float bluf=0.0;\n"
                + "    if(nrv<1.0){\n"
                + "        nrv=1.0;\n"
                + "    }\n"
                + "    if(green>1.0){\n"
                + "        bluf=blue/green;\n"
                + "    }else{\n"
                + "        bluf=blue;\n"
                + "    }\n"
                + "    bluf=max(0.5,min(1.5,sqrt(bluf)));\n"
                + "    float redq=red/nrv*bluf;\n"
                + "    if(redq>0.7){\n"
                + "        float powr=1.775-(redq*0.75+0.25);\n"
                + "        if(powr<0.0){\n"
                + "            powr=0.0;\n"
                + "        }\n"
                + "        powr=powr*powr;\n"
                + "        float powb=0.5+powr*0.5;\n"
                + "        float powg=0.75+powr*0.25;\n"
                + "        red=powr*red+0.5;\n"
                + "        green=powg*green+0.5;\n"
                + "        blue=powb*blue+0.5;\n"
                + "        \n"
                + "        red = clamp(red,0.0,255.0);\n"
                + "        green = clamp(green,0.0,255.0);\n"
                + "        blue = clamp(blue,0.0,255.0);\n"
                + "        \n"
                + "        red=red/255.0/alpha;\n"
                + "        green=green/255.0/alpha;\n"
                + "        blue=blue/255.0/alpha;\n"
                + "        color = vec4(red,green,blue,alpha);\n"
                + "      \n"
                + "    }\n"
                + "   \n"
                + "    return true;\n"
                + "    \n"
                + "}\n"
                + "\n"
                + "void main(){\n"
                + "    vec4 org=texture2D(inputImageTexture,textureCoordinate);\n"
                + "    if(!removeRedEyes(org,leftEyePoint,textureCoordinate)){\n"
                + "        removeRedEyes(org,rightEyePoint,textureCoordinate);\n"
                + "    }\n"
                + "    gl_FragColor=org;\n"
                + "}\n"
                + "        ")
    }
}
