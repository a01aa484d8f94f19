/*
 * Activity result contract that builds the launch Intent from an EffectCache and returns the
 * result code and Intent unchanged as an ActivityResult.
 */
package com.ralbenex.album.api

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

import b3.EffectCache

class DefaultActivityResultContract : ActivityResultContract<EffectCache, ActivityResult>() {

    override fun createIntent(context: Context, input: EffectCache): Intent {
        return input.buildIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
