package playback

import android.content.Context
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource

/** Where the video screen reads its video from: files, content and http(s) addresses alike. */
object DataSourceProvider {
    fun create(context: Context): DataSource.Factory = DefaultDataSource.Factory(context)
}
