/*
 * Lists CameraInfo items, each with a lens icon chosen by its row position. The icon is tinted
 * with the select color when the item's camera id equals selectedCameraId. Selection enters
 * through selectCameraInfo or setSelectedCameraId, which refresh every row with a payload. The
 * payload bind reapplies only the tint. A full bind also sets the icon.
 */
package com.ralbenex.beautycamera.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.CameraInfoInternal

import com.ralbenex.beautycamera.R
import com.ralbenex.codeutils.ColorUtils
import com.ralbenex.commont.adapter.DivideEquallyAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CameraSelectorAdapter : DivideEquallyAdapter<CameraInfo, BaseViewHolder>(
    R.layout.item_camera_selector,
    null, 3
) {

    // 统一管理颜色
    @get:ColorInt
    private val selectedColor: Int by lazy {
        // Resolved once, on the first tint of a selected row.
        ColorUtils.getColor(com.ralbenex.commont.R.color.select_color)
    }




    /**
     * Indexed by layout position. Rows at position 6 or later keep whatever image the layout gives
     * them.
     */
    private val lensIcons: IntArray by lazy {
        intArrayOf(
            R.drawable.ic_lens_1,
            R.drawable.ic_lens_1x,
            R.drawable.ic_lens_2,
            R.drawable.ic_lens_3,
            R.drawable.ic_lens_4,
            R.drawable.ic_lens_5
        )
    }



    /**
     * A row is tinted only when its camera id equals this value, so null leaves every row
     * untinted.
     */
    private var selectedCameraId: String? = null

    @SuppressLint("RestrictedApi")
    fun selectCameraInfo(item: CameraInfo) {
        try {
            // The camera id is read only through CameraInfoInternal. Other CameraInfo types, or
            // any exception, leave the selection unchanged.
            if (item is androidx.camera.core.impl.CameraInfoInternal) {
                setSelectedCameraId(item.cameraId)
            }
        } catch (_: Exception) {}


    }

    fun setSelectedCameraId(cameraId: String?) {
        // Setting the same id does nothing and avoids a redundant refresh.
        if (selectedCameraId != cameraId) {
            selectedCameraId = cameraId
            // 刷新所有 item，以 cameraId 作为 payload
            if (itemCount > 0) {
                // Passing null as the id also sends a null payload. RecyclerView then does a full
                // rebind through convert(holder, item), which resets the icon as well as the tint.
                notifyItemRangeChanged(0, itemCount, cameraId)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CameraInfo) {
        super.convert(holder, item)
        // The bounds check keeps lensIcons from throwing when there are more cameras than icons.
        if (holder.layoutPosition< lensIcons.size){
            holder.setImageResource(R.id.image, lensIcons[holder.layoutPosition])
        }
        applyTint(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: CameraInfo, payloads: List<Any>) {
        // The payload path only reapplies the tint. The icon set by the last full bind stays.
        super.convert(holder, item, payloads)
        applyTint(holder, item)
    }

    @SuppressLint("RestrictedApi")
    private fun applyTint(holder: BaseViewHolder, item: CameraInfo) {
        try {
            if (item is androidx.camera.core.impl.CameraInfoInternal) {
                val isSelected = item.cameraId == selectedCameraId
                val iv = holder.getView<ImageView>(R.id.image)
                if (isSelected) {
                    iv.setColorFilter(selectedColor)
                } else {
                    iv.clearColorFilter()
                }
            } else {
                // Items that are not CameraInfoInternal have no readable id and are never tinted.
                holder.getView<ImageView>(R.id.image).clearColorFilter()
            }
        } catch (_: Exception) {
        }
    }
}
