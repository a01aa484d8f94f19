/*
 * Declares what a media data source must provide: transfer listeners can be added, open takes a
 * DataSpec and returns a long, and getUri reports the source. close may throw any of the media3
 * built-in source exceptions, and response headers default to an empty map.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;
import androidx.media3.datasource.TransferListener;

public interface DataSourceContract extends DataSourceBase {
    void addTransferListener(TransferListener transferListener);

    void close() throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException;

    /**
     * Implementations with no headers need not override this, because the shared immutable empty
     * map is returned.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();

    long open(DataSpec dataSpec) throws ParserException, DataSourceException, UnsupportedEncodingException;
}
