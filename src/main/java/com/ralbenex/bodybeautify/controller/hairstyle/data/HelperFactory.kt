package com.ralbenex.bodybeautify.controller.hairstyle.data

import unnamed.ResourceApiService

/**
 * Passed to lazy in HairRemoteMediator, so the service is made on first helper access.
 */
val HelperFactory: () -> ResourceApiService = {
    ResourceApiService.create()
}
