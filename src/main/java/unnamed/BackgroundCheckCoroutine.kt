/*
 * Applies the online background through the controller and, only on success, stores false under
 * the loader's changed key.
 */
package unnamed

suspend fun BackgroundEditorState.checkBackground(
    backgroundController: BackgroundController,
    onlineBgBean: NetworkContent
): Boolean {
    val applied = backgroundController.applyBackgroundBean(onlineBgBean.background)
    if (applied) {
        PreferenceStore.put(loader.backgroundChangedKey(), false)
    }
    return applied
}
