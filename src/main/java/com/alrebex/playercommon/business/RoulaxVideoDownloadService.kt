/*
 * Media3 download service that runs without a foreground notification and gets its DownloadManager
 * from DownloadHelper.
 */
package com.alrebex.playercommon.business

import android.app.Notification
import android.os.Build
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import video.DownloadHelper

class RoulaxVideoDownloadService : DownloadService(DownloadService.FOREGROUND_NOTIFICATION_ID_NONE) {

    override fun getDownloadManager(): DownloadManager {
        return DownloadHelper.getDownloadManager(this)
    }

    override fun getScheduler(): Scheduler? {
        // PlatformScheduler, created with job id 1, relies on JobScheduler from Lollipop onward;
        // on older releases null means no scheduler is used.
        return if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) PlatformScheduler(this, 1) else null
    }

    // The service runs without a foreground notification, so this is never asked for.
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int) = Notification()
}
