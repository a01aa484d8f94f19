package org.opencv.android

import android.content.Context
import android.util.Log
import org.opencv.core.Core
import unnamed.ComponentFactory3

/**
 *opencv库的激活
 * */
class OpencvInitializer: ComponentFactory3 {

    /**
     * Returns a Boolean as Any: true only when OpenCV's library loaded. A failed load is logged, not
     * thrown, so startup continues without OpenCV.
     */
    override fun create(context: Context): Any {
        Log.d("OpenCV/StaticHelper", "First attempt to load libs")
        var loaded = false
        if (loadLibrary("opencv_java4")) {
            Log.d("OpenCV/StaticHelper", "First attempt to load libs is OK")
            val property = System.getProperty("line.separator")
            // Log the native build information line by line
            val lines = Core.getBuildInformation().split(property.toRegex()).dropLastWhile { it.isEmpty() }
            for (line in lines) {
                Log.i("OpenCV/StaticHelper", line)
            }
            loaded = true
        } else {
            Log.d("OpenCV/StaticHelper", "First attempt to load libs fails")
        }
        Log.i("OpencvInitializer", "OpenCVLoader.initDebug() : $loaded")
        return loaded
    }

    /**
     * Only UnsatisfiedLinkError is caught; any other error from the load reaches the caller.
     */
    private fun loadLibrary(str: String): Boolean {
        // Trying to load library by name from library path.
        var isLoaded = false
        Log.d("OpenCV/StaticHelper", "Trying to load library $str")
        try {
            // The Android package's library (str) is not on this host: the served JVM package loads its own.
            nu.pattern.OpenCV.loadLocally()
            Log.d("OpenCV/StaticHelper", "Library $str loaded")
            isLoaded = true
        } catch(e: UnsatisfiedLinkError) {
            Log.d("OpenCV/StaticHelper", "Cannot load library \"$str\"")
            e.printStackTrace()
        }
        return isLoaded
    }

    /**
     * An empty list: this factory depends on no other factory.
     */
    override fun dependencies(): List<Any> {
        return ArrayList()
    }
}
