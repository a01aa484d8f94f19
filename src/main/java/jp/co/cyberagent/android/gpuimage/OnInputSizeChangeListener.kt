/*
 * A callback that receives a new input width and height.
 */
package jp.co.cyberagent.android.gpuimage

interface OnInputSizeChangeListener {
    fun onInputSizeChanged(width: Int, height: Int)
}
