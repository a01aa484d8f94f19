/*
 * Exposes the state from StateManager as one process-wide LiveData of Boolean?. The state is read
 * on creation and whenever updateValue is called, and it is posted only when it differs from the
 * current value, so repeated values do not notify observers.
 */
package com.ralbenex.commont.event

import androidx.lifecycle.LiveData
import manager.StateManager

class StateLiveData private constructor() : LiveData<Boolean?>() {
    init {
        updateValue()
    }

    fun updateValue() {
        val c = StateManager.getInstance().getState()
        if (c != value) {
            postValue(c)
        }
    }

    companion object {
        @Volatile
        private var instance: StateLiveData? = null
        private fun peekInstance(): StateLiveData? {
            return instance
        }

        private fun setInstance(sInstance: StateLiveData?) {
            instance = sInstance
        }

        // Double-checked lazy creation of the shared instance
        @JvmStatic
        fun getInstance(): StateLiveData {
            var sInstance = peekInstance()
            if (sInstance == null) {
                // The second check under the lock stops two threads that both saw null from each
                // creating and storing an instance.
                synchronized(this) {
                    sInstance = peekInstance()
                    if (sInstance == null) {
                        sInstance = StateLiveData()
                        setInstance(sInstance)
                    }
                }
            }
            return sInstance!!
        }
    }
}
