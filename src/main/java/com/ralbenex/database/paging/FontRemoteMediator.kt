/*
 * Keeps the stored fonts for one region and font language in step with the server, as a Paging
 * RemoteMediator. Only a refresh does work: it compares the stored update time with the server's
 * and stops if they match. Otherwise it downloads the whole font list and, in one Room
 * transaction, replaces the stored fonts and saves the new update record.
 */
package com.ralbenex.database.paging

import android.util.Log
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.FontBean
import config.ConfigConstant
import db.BackgroundApi
import java.util.concurrent.CancellationException

@OptIn(ExperimentalPagingApi::class)
class FontRemoteMediator(
    private val database: TelsaTecDatabase,
    private val api: BackgroundApi,
    private val region: String,
    private val fontLanguage: String
) : RemoteMediator<Int, FontBean>() {

    private val fontDao = database.fontDao()

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, FontBean>
    ): MediatorResult {
        return try {
            Log.e("FontRemoteMediator", "$loadType")
            // Append and prepend loads report the end at once, because the full list arrives in a
            // single refresh.
            if (loadType != LoadType.REFRESH) return MediatorResult.Success(true)


            val localUpdateInfo =
                database.withTransaction { fontDao.getUpdateInfo(region, fontLanguage) }
            val remoteUpdateInfo = api.fetchFontUpdateInfoAsync(region, fontLanguage).await().data
            Log.e("FontRemoteMediator", "localUpdateInfo:${localUpdateInfo},remoteUpdateInfo:${remoteUpdateInfo}")
            // Nothing to download when the stored update time matches the server's
            if (remoteUpdateInfo.updateTime == localUpdateInfo?.updateTime) {
                Log.e("FontRemoteMediator", "没有更新")
                return MediatorResult.Success(true)
            }

            // The update record gets a fixed name and a signature from region and language before
            // it is stored.
            remoteUpdateInfo.name = "Font"

            remoteUpdateInfo.signature =
                ConfigConstant.createSignature(region, fontLanguage)

            val data = api.fetchFontsAsync(region, fontLanguage).await().data

            // Tagging each item lets the region- and language-scoped deletes match these rows on
            // the next update.
            data.forEach {
                it.region = region
                it.fontLanguage = fontLanguage
            }

            // Deleting and inserting in one transaction means readers never see an empty or
            // half-filled list.
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    fontDao.clearForRefresh(region, fontLanguage)
                }

                fontDao.deleteFonts(region, fontLanguage)
                fontDao.insertAll(data)

                fontDao.insertUpdateInfo(remoteUpdateInfo)

                return@withTransaction
            }
            MediatorResult.Success(true)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of the load being reported
            // as a paging error.
            if (e is CancellationException) throw e
            MediatorResult.Error(e)
        }
    }
}
