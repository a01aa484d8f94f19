/*
 * Provides a TelsaTecDatabase instance, fetched from the application only when database is first
 * read.
 */
package com.ralbenex.bodybeautify

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralbenex.database.TelsaTecDatabase

class BodyViewModel(application: Application):AndroidViewModel(application) {

    val database: TelsaTecDatabase by lazy {
        TelsaTecDatabase.getInstance(application)
    }


}
