/*
 * Data-source contract over ExtractorInput. It opens a DataSpec for a long result, reports the
 * Uri, takes a listener and rethrows pending errors, with extras defaulting to an empty map.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzhx;
import com.google.android.gms.internal.ads.zzil;

import java.util.Collections;
import java.util.Map;
import androidx.media3.extractor.ExtractorInput;

public interface MediaSourceDelegate extends ExtractorInput {
    default Map getExtras() {
        return Collections.emptyMap();
    }

    Uri getUri();

    long open(DataSpec dataSpec) throws zzhx;

    void setListener(Listener2 playbackParametersListener);

    void maybeThrowError() throws zzil;
}
