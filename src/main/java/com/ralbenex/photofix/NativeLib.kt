package com.ralbenex.photofix

class NativeLib {


    /**
     * A native method that is implemented by the 'photofix' native library.
     */
    external fun stringFromJNI(): String

    companion object {
        // Loads the 'photofix' library when the class is first used.
        init {
            // Loads once per process, before any external method is called.
            System.loadLibrary("photofix")
        }
    }
}
