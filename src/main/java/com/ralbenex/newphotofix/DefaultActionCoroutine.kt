/*
 * Starts routing with the given template, fixed action and parameter names, and the last flag set
 * to true.
 */
package com.ralbenex.newphotofix

class DefaultActionCoroutine(
    private val fragment: ImageFixFragment,
    private val template: String
) {
    fun run() {
        fragment.startRoutingWithDefaults(
            template,
            "DefaultAction",
            "ImageParcelableParameter",
            true
        )
    }
}
