/*
 * Builds a SaveFragment from the referenced uri and shows it through the host fragment.
 */
package com.ralbenex.newphotofix

import android.net.Uri
import com.ralbenex.exporter.fragment.SaveFragment
import kotlin.jvm.internal.Ref

/**
 * Opens the save screen for the result uri
 */
class SaveResultCoroutine(
    private val fragment: ImageFixFragment,
    private val result: Ref.ObjectRef<Uri>,
    private val saveValue: Int
) {
    fun run() {
        // The uri is read from the reference when this runs, and the screen is stored on the
        // fragment before it is shown.
        fragment.saveFragment =
            SaveFragment(fragment, result.element, false, saveValue)
        fragment.showFragment(fragment.saveFragment)
    }
}
