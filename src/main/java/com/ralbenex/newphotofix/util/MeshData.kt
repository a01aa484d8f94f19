/*
 * Wraps a native mesh through a pointer obtained from nInit. Width, height and data are read from
 * native code on every access. recycle hands the pointer to nRecycle.
 */
package com.ralbenex.newphotofix.util

import com.ralbenex.codeutils.LogUtils

class MeshData() {

    private var recycled: Boolean = false

    private var meshData: FloatArray = FloatArray(0)
    val meshWidth get() = nGetMeshWidth(nativePointer)
    val meshHeight get() = nGetMeshHeight(nativePointer)

    private var nativePointer = nInit()

    // Refreshes the cached buffer from the native mesh
    fun getMeshData(): FloatArray {
        // The cached array is passed in, then replaced by whatever native code returns.
        meshData = nGetMeshData(nativePointer, meshData)
        return meshData
    }

    @Synchronized
    fun recycle() {
        // The recycled flag is checked under the lock, so repeated calls, including the one from
        // finalize, reach nRecycle at most once.
        if (!recycled) {
            LogUtils.log(nativePointer)
            nativePointer = nRecycle(nativePointer)
            LogUtils.log(nativePointer)
            recycled = true
        }
    }

    fun finalize() {
        recycle()
    }

    private external fun nInit(): Long

    private external fun nGetMeshData(nativePoint: Long, data: FloatArray): FloatArray

    private external fun nGetMeshWidth(nativePoint: Long): Int

    private external fun nGetMeshHeight(nativePoint: Long): Int

    private external fun nRecycle(nativePoint: Long): Long

}
