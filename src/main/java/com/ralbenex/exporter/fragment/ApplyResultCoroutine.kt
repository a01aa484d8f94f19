/*
 * Suspend wrapper that passes the unlock result straight to the fragment's applyUnlockState.
 */
package com.ralbenex.exporter.fragment

internal suspend fun applyResultCoroutine(fragment: SaveFragment, unlocked: Boolean) {
    fragment.applyUnlockState(unlocked)
}
