package com.ralbenex.bodybeautify.controller.hairstyle.data

/**
 * Passed to lazy in HairRemoteMediator, so get() runs on first helper access.
 */
val HelperFactory: () -> HairNetHelper = {
    HairNetHelper.get()
}
