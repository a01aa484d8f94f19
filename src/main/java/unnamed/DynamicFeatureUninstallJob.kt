/*
 * Uninstalls the items through the session scope, resets the ModuleRequest matching groupId, and
 * refreshes; any failure shows an error dialog and reloads install state.
 */
package unnamed

suspend fun DynamicFeatureManagerViewModel.requestUninstall(items: List<Int?>, groupId: Byte) {
    runCatching {
        awaitResult(sessionScope.uninstall(items))
        LogUtils.i("DynamicFeatureManagerViewModel", "requestUninstall success, groupId: $groupId")
        // A non-ModuleRequest element throws here and takes the failure path.
        val item = installItems.firstOrNull { (it as ModuleRequest).groupId == groupId } as ModuleRequest?
        item?.updateState(null) ?: LogUtils.e("DynamicFeatureManagerViewModel", "requestUninstall failed, groupId: $groupId, item not found")
        refreshStateInvalidId()
    }.onFailure { 
        LogUtils.e("DynamicFeatureManagerViewModel", "requestUninstall failed", it)
        showUninstallErrorDialog(it)
        loadInstallState() 
    }
}
