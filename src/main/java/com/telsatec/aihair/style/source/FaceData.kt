/*
 * Overlays a hair style mask on an original mask so the eyes line up. mergeMask scales this face's
 * eye points into orgMask pixels and scales the style template's fixed eye points into styleMask
 * pixels. It then builds a two-point transform from style eyes to original eyes. Both masks are
 * drawn onto a new bitmap the size of orgMask. A size of zero by zero marks empty data.
 */
package com.telsatec.aihair.style.source

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import unnamed.CanvasPool
import unnamed.ObjectPair2

data class FaceData(val width: Int = 0, val height: Int = 0,
                    val leftEye: PointF = PointF(),
                    val rightEye: PointF = PointF()){

    private fun getOrgEye(orgMask: Bitmap, matrix: Matrix): ObjectPair2<PointF, PointF>{
        val orgLeft = PointF()
        val orgRight = PointF()
        //计算比例
        val sx = orgMask.width.toFloat() / width
        val sy = orgMask.height.toFloat() / height
        matrix.setScale(sx, sy)
        mapPointF(matrix,orgLeft,leftEye)
        mapPointF(matrix,orgRight,rightEye)
        return ObjectPair2(orgLeft, orgRight)
    }

    private fun getStyleEye(styleMask: Bitmap, matrix: Matrix): ObjectPair2<PointF, PointF>{
        // Template eyes sit at x 510 and 690, y 544; a 600x800 styleMask scales them to (255,272)
        // and (345,272).
        val targetLeftEye = PointF(eyeProportion_X - eyeDistance / 2, eyeProportion_Y)
        val targetRightEye = PointF(eyeProportion_X + eyeDistance / 2, eyeProportion_Y)
        val sx = styleMask.width.toFloat() / HairWidth
        val sy = styleMask.height.toFloat() / HairHeight
        matrix.setScale(sx,sy)
        mapPointF(matrix, targetLeftEye)
        mapPointF(matrix, targetRightEye)
        return ObjectPair2(targetLeftEye, targetRightEye)
    }

    /**
     * Going through a float array lets dst and src be the same PointF.
     */
    private fun mapPointF(matrix: Matrix, dst: PointF, src: PointF) {
        val pf = floatArrayOf(src.x,src.y)
        matrix.mapPoints(pf)
        dst.set(pf[0],pf[1])
    }
    private fun mapPointF(matrix: Matrix, point: PointF){
        mapPointF(matrix, point, point)
    }

    private fun setEyeToEye(matrix: Matrix, srcEyes: ObjectPair2<PointF,PointF>, dstEyes: ObjectPair2<PointF,PointF>): Boolean{
        // With two point pairs, setPolyToPoly overwrites the matrix with scale, rotation and
        // translation only; it returns whether that could be computed.
        return matrix.setPolyToPoly(
            floatArrayOf(srcEyes.first.x, srcEyes.first.y, srcEyes.second.x, srcEyes.second.y), 0,
            floatArrayOf(dstEyes.first.x, dstEyes.first.y, dstEyes.second.x, dstEyes.second.y), 0, 2)
    }

    suspend fun mergeMask(orgMask: Bitmap, styleMask: Bitmap): Bitmap{
        val matrix = Matrix()
        // The matrix is reused: each helper resets it with setScale before mapping, and
        // setEyeToEye replaces it last.
        val orgEyes = getOrgEye(orgMask, matrix)
        //把发型的双眼对齐到原图的双眼位置
        setEyeToEye(matrix, getStyleEye(styleMask, matrix), orgEyes)
        val bmp = Bitmap.createBitmap(orgMask.width, orgMask.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val canvas = CanvasPool.acquire()
        canvas.setBitmap(bmp)
        // orgMask is drawn first, so the transformed style mask covers it, and parts outside
        // orgMask's bounds are clipped.
        canvas.drawBitmap(orgMask, 0f, 0f, paint)
        canvas.drawBitmap(styleMask, matrix, paint)
        CanvasPool.release(canvas)
        return bmp
    }

    /**
     * Default arguments produce empty data.
     */
    fun isEmpty() = (width == 0 && height == 0)

    /**
     * These constants describe the exported template image; its eye centre is (600,544) and the
     * eyes are 180 apart.
     */
    companion object{

        /**
         * 导出的发型图片尺寸
         */
        const val HairWidth = 1200f
        const val HairHeight = 1600f

        /**
         * 发型图中双眼连线的中心点
         */
        const val eyeProportion_Y = 544f
        const val eyeProportion_X = 600f

        /**
         * 发型图中双眼的水平距离
         */
        const val eyeDistance = 180f

    }

}
