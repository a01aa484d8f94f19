// Stand-in (stubs/): the app's modified GPUImage makes GPUImageFilter.setFloat and runOnDraw
// public; the served jp.co.cyberagent.android:gpuimage 2.1.0 keeps them protected. These hand on to
// the served methods.
package jp.co.cyberagent.android.gpuimage.filter

fun GPUImageFilter.setFloat(location: Int, floatValue: Float) = GPUImageFilterAccess.setFloat(this, location, floatValue)

fun GPUImageFilter.runOnDraw(runnable: Runnable) = GPUImageFilterAccess.runOnDraw(this, runnable)
