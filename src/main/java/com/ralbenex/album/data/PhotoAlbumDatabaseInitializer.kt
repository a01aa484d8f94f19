/*
 * Builds an album database initializer and, until the shared database instance exists, adds it to
 * the database's pending list. That list is created lazily under the shared lock.
 */
package com.ralbenex.album.data

import android.content.Context
import com.ralbenex.database.TelsaTecDatabase
import unnamed.AlbumDatabaseInitializer
import unnamed.ComponentFactory3

class PhotoAlbumDatabaseInitializer : ComponentFactory3 {

    override fun create(context: Context): Any {
        val initializer = AlbumDatabaseInitializer()

        // Once an instance exists, the initializer is returned without being queued.
        if (TelsaTecDatabase.instance != null) {
            return initializer
        }

        val tmp = TelsaTecDatabase.pendingInitializers
        var migrations = tmp
        if (migrations == null) {
            // The second read inside the lock keeps two callers from each installing a fresh list
            // and losing entries.
            synchronized(TelsaTecDatabase.lockSentinel) {
                migrations = TelsaTecDatabase.pendingInitializers
                if (migrations == null) {
                    migrations = ArrayList()
                    TelsaTecDatabase.pendingInitializers = migrations
                }
            }
        }

        synchronized(TelsaTecDatabase.lockSentinel) {
            migrations!!.add(initializer)
        }
        return initializer
    }

    /**
     * This factory declares no dependencies.
     */
    override fun dependencies(): List<Any> {
        return ArrayList()
    }
}
