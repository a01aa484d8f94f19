// Stand-in for the outside GL beauty renderer that unnamed/BeautyFilter.kt drives (a renderer, not
// rebuilt): its pieces under the names BeautyFilter.kt gives them, with
// only the members it calls. Its beauty step (Shader.a) computes the skin's Smooth alone: the picture
// through the served GPUImage bilateral blur's arithmetic (BitmapRenderer's) as often as the blur level
// the filter scales Smooth to (key 0 x 6); where no GL context can be made, BitmapRenderer draws a
// BeautyFilter as that step with the values bound to it. The render session's texture is the one it was
// given. unnamed/ShaderParams2.kt (the global uniforms) belongs with it. Its BeautyParams
// is also the skin editor's values binder (one class in the tree).
package beautyengine

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.util.SparseArray
import java.io.File
import jp.co.cyberagent.android.gpuimage.BitmapRenderer
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import unnamed.BeautyFilter
import unnamed.BeautyParameters
import unnamed.FilterBinder

/** The filter selection: the faces the beauty applies to ([a]) and the chosen style filter ([b], null for none). */
class FilterSpec(@JvmField val a: List<Face>, @JvmField val b: Any?) {
    /** The faces ([a]), under the name the skin editor reads them by. */
    val items: List<Face> get() = a

    /** One face of the selection, by its id. */
    class Face(@JvmField val a: Int)
}

/**
 * The beauty sliders by key (1000 is the style flag; unset keys are 0) and the selection last drawn
 * ([b]). The same class is the skin editor's values (BeautySkinController's val, handed to its
 * filter controller, and the type-0 operate's data in FilterRenderTask): a
 * FilterBinder of the BeautyFilter, which it hands its values to draw with.
 */
class BeautyParams : FilterBinder<BeautyFilter>() {
    /** The values by key. */
    @JvmField
    val values = SparseArray<Float>()

    @JvmField
    var b: FilterSpec? = null

    fun a(key: Int): Float = values.get(key, 0f)

    fun b(value: Float, key: Int) {
        values.put(key, value)
    }

    /** A copy: the sliders and the selection. */
    fun c(): BeautyParams = BeautyParams().also {
        for (i in 0 until values.size()) it.values.put(values.keyAt(i), values.valueAt(i))
        it.b = b
    }

    // The same members under the names the skin editor (BeautySkinController, ClearAction) calls.
    fun getValue(key: Int): Float = a(key)

    fun setValue(value: Float, key: Int) = b(value, key)

    /** The indicator's choice (0 or 1) under [key]. */
    fun setStrength(strength: Int, key: Int) = b(strength.toFloat(), key)

    fun snapshot(): BeautyParams = c()

    /** The selection last drawn ([b]). */
    val mOutput: FilterSpec? get() = b

    /** A value away from 0, the skin items' own default (every item the skin editor loads starts at 0). */
    override fun hasChange(): Boolean {
        for (i in 0 until values.size()) {
            if (values.valueAt(i) != 0f) return true
        }
        return false
    }

    /** The filter draws with these values from its next frame on. */
    override fun onBindFilter(fromFilter: BeautyFilter) {
        fromFilter.inputParams = this
    }

    override fun onUnBindFilter(fromFilter: BeautyFilter) {
        fromFilter.inputParams = BeautyParams()
    }

    override fun createFilter(): BeautyFilter = BeautyFilter(false)

    override fun castFilter(from: GPUImageFilter): BeautyFilter? = from as? BeautyFilter

    /** The count, then each key and its value; [readFromParcel] reads them back in that order. */
    override suspend fun writeToParcel(dest: Parcel) {
        dest.writeInt(values.size())
        for (i in 0 until values.size()) {
            dest.writeInt(values.keyAt(i))
            dest.writeFloat(values.valueAt(i))
        }
    }

    override suspend fun readFromParcel(parcel: Parcel) {
        values.clear()
        repeat(parcel.readInt()) {
            val key = parcel.readInt()
            values.put(key, parcel.readFloat())
        }
    }
}

/** One face's values: the five sliders the filter reads per face. */
data class FaceParams(val a: Float, val b: Float, val c: Float, val d: Float, val e: Float)

/** What a render is made from. */
class BeautyRenderState(
    val bitmap: Bitmap,
    val beautyParams: BeautyParams,
    val filterSpec: FilterSpec,
    val hasUnlockedFilter: Boolean,
    val faces: List<FilterSpec.Face>,
)

/** The uploaded picture: its texture and size. */
class BeautyLoadRequest(val texture: Int, val width: Int, val height: Int)

/** A render's input: the state, the picture the beauty step gave back, the uploaded texture. */
class BeautyRenderInput(val state: BeautyRenderState, val outputBitmap: Bitmap?, val loadRequest: BeautyLoadRequest?)

/** The renderer's beauty step: the picture smoothed by Smooth (key 0), a bilateral blur pass per blur level (key 0 x 6, rounded). */
object Shader {
    @JvmStatic
    fun a(state: BeautyRenderState, texture: Int, pixels: Int): Bitmap? {
        var result: Bitmap? = state.bitmap
        repeat(Math.round(state.beautyParams.a(0) * 6f)) { result = result?.let { BitmapRenderer.render(GPUImageBilateralBlurFilter(), it, null) } }
        return result
    }
}

/**
 * A render target: [b] makes it current (a released one refuses), [x] says it was released, [y]
 * takes the uniforms, [q] renders an input and gives the texture to draw (the input's own), [p]
 * releases it.
 */
class RenderSession {
    @JvmField
    var x = false

    @JvmField
    val y = Uniforms()

    fun b() {
        check(!x) { "render session released" }
    }

    fun q(input: BeautyRenderInput): Int = input.loadRequest?.texture ?: 0

    fun p(inherited: Boolean) {
        x = true
    }

    /** The uniforms last given. */
    class Uniforms {
        var current: BeautyParameters? = null
            private set

        fun update(params: BeautyParameters) {
            current = params
        }
    }
}

/** An export's render session ([b]) and its state ([a]: 2 ready, 3 rendering, 4 done); [a] (Boolean) releases it. */
class ExportSession(@JvmField val b: RenderSession) {
    @JvmField
    var a = 2

    fun a(inherited: Boolean) {
        b.p(inherited)
    }
}

/**
 * The face model's input queue: keeps the latest [capacity] pictures given; nothing here takes them.
 * The renderer's models are not part of this stand-in: it holds none, so [findReadableLocalModel]
 * (the skin editor's check, skinModelTask) finds none.
 */
class ModelPipeline(private val capacity: Int) {
    private val pictures = ArrayDeque<Bitmap>()

    fun findReadableLocalModel(context: Context): File? = null

    suspend fun give(bitmap: Bitmap) {
        synchronized(pictures) {
            if (pictures.size == capacity) pictures.removeFirst()
            pictures.addLast(bitmap)
        }
    }
}

/** The renderer's factory of kind [kind], filled into a lazy that nothing reads: what it makes is not known, so nothing. */
class ByteKey(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = null
}
