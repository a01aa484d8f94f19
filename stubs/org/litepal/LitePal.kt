// Stand-in for LitePal (org.litepal.guolindev:core, an ORM over the app's SQLite database), which no
// registry serves. Only initialize is called by built code: it keeps the application context that
// the database is later opened with.
package org.litepal

import android.content.Context

object LitePal {

    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
