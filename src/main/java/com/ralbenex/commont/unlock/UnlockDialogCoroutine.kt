/*
 * Suspends while UnlockVipFragmentDialog is shown for the feature's ordinal and returns its
 * boolean outcome. A result that holds no value counts as false.
 */
package com.ralbenex.commont.unlock

import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.unlockVip.UnlockVipFragmentDialog
import feature.FeatureType

class UnlockDialogCoroutine(
    private val activity: AppCompatActivity,
    private val featureType: FeatureType,
) {
    suspend operator fun invoke(): Boolean {
        val result = UnlockVipFragmentDialog(activity).showForResult(featureType.ordinal)
        return result.getOrDefault(false)
    }


}
