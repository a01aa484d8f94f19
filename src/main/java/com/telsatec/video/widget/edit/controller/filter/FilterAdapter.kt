/*
 * Builds a selectable filter list from two parallel resource arrays and turns the selected entry
 * into an ffmpeg-style argument array. Each entry pairs a name and an image with a template looked
 * up by its name resource. For indices that FilterUtils.hasBean accepts, the strength set from
 * outside is put into the template. buildArgs then writes the paths and the filter into one shared
 * args array.
 */
package com.telsatec.video.widget.edit.controller.filter

import android.content.Context
import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsatec.video.R

class FilterAdapter(data: MutableList<FilterBean>) :
    SelectAdapter<FilterAdapter.FilterBean, BaseViewHolder>(R.layout.item_filter,data) {

    data class FilterBean(
        @StringRes val nameRes: Int,
        @DrawableRes val imageRes: Int,
        val filter: String
    )

    companion object {
        fun loadFilters(context: Context): FilterAdapter {
            // Both arrays are read by the same index. A missing image entry falls back to the
            // template drawable, and a missing name falls back to filter_name_0.
            val array1 = context.resources.obtainTypedArray(R.array.video_filter_name)
            val array2 = context.resources.obtainTypedArray(R.array.video_filter_image)
            val listOf = ArrayList<FilterBean>(array1.length())
            for (i in 0 until array1.length()) {
                val resourceId = array1.getResourceId(i, R.string.filter_name_0)
                listOf.add(
                    FilterBean(
                        resourceId,
                        array2.getResourceId(i, com.ralbenex.commont.R.drawable.ic_filter_template),
                        getFilterTemplate(resourceId)
                    )
                )
            }
            // Both arrays are recycled only after the loop, because a recycled TypedArray must not
            // be read.
            array1.recycle()
            array2.recycle()

            return FilterAdapter(listOf)
        }

        /**
         * Any name not listed, including filter_name_0, yields an empty string, which buildArgs
         * treats as no filter.
         */
        fun getFilterTemplate(@StringRes id: Int) = when (id) {
            R.string.filter_name_1 -> "eq=contrast=%s"
            R.string.filter_name_2 -> "eq=brightness=%s"
            R.string.filter_name_3 -> "eq=saturation=%s"
            R.string.filter_name_4 -> "fade=in:0:90"
            R.string.filter_name_5 -> "lutyuv='u=128:v=128'"
            R.string.filter_name_6 -> "unsharp=luma_msize_x=7:luma_msize_y=7:luma_amount=2.5"
            R.string.filter_name_7 -> "unsharp=7:7:-2:7:7:-2"
            R.string.filter_name_8 -> "vignette=PI/%s"
            R.string.filter_name_9 -> "vignette='PI/4+random(1)*PI/50':eval=frame"
            R.string.filter_name_10 -> "crop='in_w/2:in_h/2:(in_w-out_w)/2+((in_w-out_w)/2)*sin(n/10):(in_h-out_h)/2+((in_h-out_h)/2)*sin(n/7)' "
            R.string.filter_name_11 -> "hue='H=2*PI*t:s=sin(2*PI*t)+1'"
            R.string.filter_name_12 -> "boxblur=5:1:cr=0:ar=0"
            R.string.filter_name_13 -> "crop=iw/2:ih:0:0,split[left][tmp];[tmp]hflip[right];[left]pad=iw*2[a];[a][right]overlay=w"
            R.string.filter_name_14 -> "vflip"
            R.string.filter_name_15 -> "lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'"
            R.string.filter_name_16 -> "noise=alls=20:allf=t+u"
            else -> ""
        }
    }

    private var strength = 0f

    init {
        setCanNotUncheck(0)
    }

    /**
     * These are the slots in args that buildArgs rewrites: 2 holds the input path, 4 the filter,
     * and -1 the last element, which is index 15 of 16.
     */
    val inPathIndex = 2
    val outPathIndex = -1
    val filterIndex = 4

    val args = arrayOf(
        "-y",
        "-i",
        "inPath",
        "-vf",
        "filter",
        "-vcodec",
        "libx264",
        "-strict",
        "-2",
        "-acodec",
        "aac",
        "-preset",
        "superfast",
        "-movflags",
        "faststart",
        "outPath"
    )

    /**
     * Returns null when nothing is selected or the template is blank. The returned array is the
     * adapter's own args, so each call overwrites the values of any earlier result.
     */
    fun buildArgs(input: String, out: String): Array<String>? {
        val bean = getSelectedItem() ?: return null
        if (bean.filter.isBlank()) {
            return null
        }
         var s = bean.filter
        if (FilterUtils.hasBean(getSelectedIndex())){
            // For example, strength 1.5 turns eq=contrast=%s into eq=contrast=1.5. A template
            // without %s comes back unchanged, and if formatting throws, the raw template is kept.
            try {
                s = String.format(s,strength.toString())
            } catch (e: Exception) {
            }
        }
        setArg(inPathIndex, input)
        setArg(outPathIndex, out)
        setArg(filterIndex, s)
        return args
    }

    fun setStrength(st: Float) {
        strength = st
    }

    fun getStrength() = strength

    /**
     * Returns a fixed label for each selected index from 0 to 15, and a fallback label for any
     * other index.
     */
    fun getFilterName(): String {
        return when (getSelectedIndex()) {
            0 -> "无滤镜"
            1 -> "对比度"
            2 -> "亮度"
            3 -> "饱和度"
            4 -> "渐入"
            5 -> "黑白"
            6 -> "锐化"
            7 -> "反锐化"
            8 -> "渐晕"
            9 -> "闪烁渐晕"
            10 -> "视频颤抖"
            11 -> "色彩变幻"
            12 -> "模糊处理"
            13 -> "镜像翻转"
            14 -> "负片"
            15 -> "均匀噪声"

            else -> "数组越界"
        }
    }

    // A negative index counts back from the end of the array.
    fun setArg(index: Int, str: String) {
        // With the 16-element args, index -1 resolves to 16 + -1 = 15, which is the outPath slot.
        if (index >= 0) {
            args[index] = str
        } else {
            args[args.size + index] = str
        }
    }

    override fun convert(holder: BaseViewHolder, item: FilterBean) {
        val findViewById = holder.getView<SuperTextView>(R.id.stv_item)
        // A zero name resource skips setText, so the view keeps whatever text it already had.
        if (item.nameRes!=0){
            findViewById.setText(item.nameRes)
        }

        findViewById.setTopDrawable(item.imageRes)
        val isSelected = holder.isSelected()
        findViewById.isSelected = isSelected
        if (findViewById.isSelected) {
            findViewById.setTextColor(Color.parseColor("#FF58A2F9"))
        } else {
            findViewById.setTextColor(Color.parseColor("#DEFFFFFF"))
        }

    }


}
