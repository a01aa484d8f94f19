package unnamed

import android.content.Context

/** One action of the crop toolbar (CropController's list): its kind, icon and title. */
class CropTool(@JvmField val kind: Int, @JvmField val icon: Int, @JvmField val titleRes: Int) {
    fun getTitle(context: Context): String = context.getString(titleRes)
}
