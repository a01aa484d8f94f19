package com.alrebex.playercommon.business

import com.alrebex.playercommon.exoplayer2.offline.DownloadManager
import com.alrebex.playercommon.exoplayer2.offline.DownloadService
import com.alrebex.playercommon.exoplayer2.scheduler.PlatformScheduler
import scheduler.DownloadScheduler
import util.DeviceUtil
import video.DownloadHelper

class RoulaxVideoDownloadService : DownloadService() {

    override fun getDownloadManager(): DownloadManager {
        return DownloadHelper.getDownloadManager(this)
    }

    override fun getScheduler(): DownloadScheduler? {
        // PlatformScheduler builds on JobScheduler, available from API 21; older devices get no
        // scheduler. The 1 is its job id.
        return if (DeviceUtil.SDK_INT >= 21) PlatformScheduler(this, 1) else null
    }
}
