/*
 * Exposes the native functions of the liquify library to Kotlin as a singleton JNI bridge. Every
 * member is an external declaration whose behavior lives in native code, so this object keeps no
 * Kotlin state of its own.
 */
package com.ralbenex.bodybeautify.controller.thin

object ThinUtils {

    init {
        // Runs once, when the object is first accessed, so the native library is loaded before any
        // external function below can be called. If loading fails, that first access throws.
        System.loadLibrary("liquify")
    }

    external fun eglInit()

    external fun eglUnInit()


    external fun glInit()

    external fun glUnit()

    external fun glLoadBitmap(data: ByteArray, w: Int, h: Int)

    external fun glChangeRadius(radius: Float)

    external fun glResize(w: Int, h: Int)

    external fun glForward(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        w: Float,
        h: Float,
        radius: Float,
        intensity: Float
    )


    external fun eglDrawHD()
    external fun eglHDTest(w: Int, h: Int)

    external fun glGetWH(): IntArray

    external fun glDraw()

    external fun glDrawLiquify(isCircle: Int, isDrawAlpha: Boolean)

    external fun glLiquifyPushLiquify()

    external fun glLiquifyRestore()

    external fun glLiquifyInit(width: Int, height: Int, radius: Float)

    external fun glLiquifyOriginOrNot(originOrNot: Int)


    external fun glLiquifyUndo()

    external fun glLiquifyRedo()

    external fun glLiquifyCanUndo(): Int

    external fun glLiquifyCanRedo(): Int

    external fun glGetMeshData(): FloatArray
    external fun glPushMeshData(pointArray: FloatArray)

    external fun glRestoreMeshWithPoint(x: Float, y: Float, w: Float, h: Float, radius: Float, intensity: Float)

    external fun glRelease()
}
