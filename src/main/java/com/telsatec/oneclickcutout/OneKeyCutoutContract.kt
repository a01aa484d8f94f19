package com.telsatec.oneclickcutout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * The eraser's one-click cutout (its tool type 6, "OneKeyCutout" with the photo as ImageParcelableParameter and
 * FromName): opens [OneClickCutoutActivity] with the photo; the answer is the cut-out picture's Uri, or null when
 * the cutout was left without saving.
 */
class OneKeyCutoutContract(private val fromName: String) : ActivityResultContract<Uri, Uri?>() {
    override fun createIntent(context: Context, input: Uri): Intent =
        Intent(context, OneClickCutoutActivity::class.java)
            .putExtra("ImageParcelableParameter", input)
            .putExtra("FromName", fromName)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
