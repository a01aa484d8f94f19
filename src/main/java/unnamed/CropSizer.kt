/*
 * Converts a packed width and height between a crop's source and destination sizes. onTransform
 * maps a source-space size to destination space, and onTransformSuspend maps it back. Both look up
 * the crop through fetchData under this operate's key, and they log and return null when no key is
 * set. prepareCrop wraps a crop in the MatrixOperateParams that this lookup expects. Sizes go in
 * and come out as one Long, wrapped in DelayState on return, and isDstFlip swaps which input side
 * feeds which output side.
 */
package unnamed

import kotlin.math.roundToInt

class CropSizer : BaseOperate() {
    override suspend fun onTransform(packedSize: Long): Any? {
        val key = this.key ?: run {
            LogUtils.log("Required value was null.")
            return null
        }
        // The cast throws if the data stored under the key is not a MatrixOperateParams.
        val crop = (BaseOperate.fetchData(this, key) as MatrixOperateParams).operate

        // Width sits in the high 32 bits and height in the low 32, the same layout the return
        // value is packed in.
        val sizeW = (packedSize shr 32).toInt()
        val sizeH = (packedSize and 0xffffffffL).toInt()

        val resultW: Int
        val resultH: Int

        // An input equal to the source size maps straight to the rounded destination size, so
        // source 1000x800 with destination 500x400 gives 500x400.
        if (sizeW == crop.srcWidth && sizeH == crop.srcHeight) {
            resultW = crop.dstWidth.roundToInt()
            resultH = crop.dstHeight.roundToInt()
        } else {
            val isFlip = crop.isDstFlip
            // When flipped, output width comes from input height: source 1000x800, destination
            // 400x500 and input 2000x1600 give sw 0.5, sh 0.5 and a result of 800x1000.
            if (isFlip) {
                val sw = crop.dstHeight / crop.srcWidth
                val sh = crop.dstWidth / crop.srcHeight

                val first = LogUtils.getConfig().first
                val second = LogUtils.getConfig().second
                if (LogUtils.getConfig().enabled) {
                    val prevFirst: Byte
                    val prevSecond: Byte
                    synchronized(LogUtils.getConfig()) { prevFirst = LogUtils.getConfig().first; prevSecond = LogUtils.getConfig().second }
                    LogUtils.getConfig().first = first
                    LogUtils.getConfig().second = second
                    try {
                        LogUtils.error("CropResultOperate", "getCropResult", "isFlip=true, sw=$sw, sh=$sh")
                    } finally {
                        // Restore the previous values only if nobody changed them meanwhile
                        synchronized(LogUtils.getConfig()) {
                            if (LogUtils.getConfig().first == first && LogUtils.getConfig().second == second) {
                                LogUtils.getConfig().first = prevFirst
                                LogUtils.getConfig().second = prevSecond
                            }
                        }
                    }
                }

                // Width and height swap places when flipped
                resultW = (sizeH * sh).roundToInt()
                resultH = (sizeW * sw).roundToInt()
            } else {
                // When not flipped, each side scales by its own ratio: input 2000x1600 with source
                // 1000x800 and destination 500x400 gives 1000x800.
                resultW = (sizeW.toFloat() / crop.srcWidth * crop.dstWidth).roundToInt()
                resultH = (sizeH.toFloat() / crop.srcHeight * crop.dstHeight).roundToInt()
            }
        }

        // Masking the height keeps a negative Int from sign-extending into the width bits.
        return DelayState(((resultW.toLong() shl 32) or (resultH.toLong() and 0xffffffffL)))
    }

    override suspend fun onTransformSuspend(packedSize: Long): Any? {
        val key = this.key ?: run {
            LogUtils.log("Required value was null.")
            return null
        }
        val crop = (BaseOperate.fetchData(this, key) as MatrixOperateParams).operate

        val sw = (packedSize shr 32).toInt()
        val sh = (packedSize and 0xffffffffL).toInt()

        // This undoes the flipped mapping, so x comes from the low (height) half. With source
        // 1000x800 and destination 400x500, the packed size 800x1000 gives back 2000x1600.
        val x = if (crop.isDstFlip) (sh.toFloat() * crop.srcWidth / crop.dstHeight).roundToInt() else (sw / crop.computeScaleX()).roundToInt()
        val y = if (crop.isDstFlip) (sw.toFloat() * crop.srcHeight / crop.dstWidth).roundToInt() else (sh / crop.computeScaleY()).roundToInt()

        return DelayState(((x.toLong() shl 32) or (y.toLong() and 0xffffffffL)))
    }

    suspend fun prepareCrop(crop: CropResultOperate): CropSizer {
        // Keeps the crop as this operate's data (on the IO dispatcher), then returns this for chaining.
        logTest(this, MatrixOperateParams().also { it.operate = crop })
        return this
    }
}
