/*
 * Wraps an observer so it gets every value, then after forwarding 1 or -1 detaches itself and
 * clears the ads object's stored init-state data.
 */
package com.belroro.ads

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class AdsInitStateOneTimesObserver(
    private val observer: Observer<Int>,
    private val data: MutableLiveData<Int>,
    private val ads: AdsUtils.BaseAds
) : Observer<Int> {
    override fun onChanged(it: Int?) {
        observer.onChanged(it)
        if (it == 1 || it == -1) {
            data.removeObserver(this)
            ads.initStateLiveData = null
        }
    }

}
