package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig
import jp.co.cyberagent.android.gpuimage.BitmapRenderer

/**
 * The makeup step of the body-beautify stack (saved and restored as "MakeupOperate"), which existed
 * nowhere: written from the stack's calls and the makeup editor's confirm. Its data holds the faces'
 * landmarks and each face's MakeupConfig; the step draws that makeup on the photo it is given (the
 * face makeup's arithmetic in BitmapRenderer, as its GL renderer would).
 */
class MakeupOperate : BaseOperate() {
    override fun createData(): FilterParams = Data()

    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        data: FilterParams
    ): Any? {
        val makeup = data as Data
        if (makeup.faces.isEmpty() || makeup.configs.isEmpty()) return Unit
        val result = BitmapRenderer.makeup(context.bitmap, makeup.faces, makeup.configs)
        context.setResult(result)
        canvas.setBitmap(result)
        return Unit
    }

    /**
     * The step's data, in MakeupEffectData's parcel order (detector id and name, the faces with
     * their points, the configs by face, no lip refinement).
     */
    class Data(
        var faces: List<FloatArray> = emptyList(),
        var configs: Map<Int, MakeupConfig> = emptyMap(),
    ) : FilterParams {
        override suspend fun writeToParcel(dest: Parcel) {
            dest.writeString("mediapipe")
            dest.writeString("MediaPipe")
            dest.writeInt(faces.size)
            faces.forEachIndexed { index, points ->
                dest.writeInt(index)
                dest.writeFloatArray(points)
                dest.writeFloatArray(null)
            }
            dest.writeInt(configs.size)
            configs.forEach { (index, config) ->
                dest.writeInt(index)
                config.writeToParcel(dest, 0)
            }
            dest.writeInt(0)
        }

        override suspend fun readFromParcel(parcel: Parcel) {
            parcel.readString()
            parcel.readString()
            faces = List(parcel.readInt()) {
                parcel.readInt()
                parcel.createFloatArray()!!.also { parcel.createFloatArray() }
            }
            configs = (0 until parcel.readInt()).associate { parcel.readInt() to MakeupConfig.CREATOR.createFromParcel(parcel) }
            parcel.readInt()
        }
    }
}
