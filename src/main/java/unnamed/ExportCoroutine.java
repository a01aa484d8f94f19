/*
 * Resume state for ExportHelper.buildScaledExportRequest. Its fields hold values the export keeps
 * across suspensions. invokeSuspend stores the resumed result, sets the top bit of state, and
 * calls the builder again with this continuation.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ralbenex.commont.source.ImageSource;
import com.ralbenex.exporter.fragment.export.request.AigcInfo;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class ExportCoroutine extends x93 {
    public ImageSource source;
    public AigcInfo aigcInfo;
    public File file;
    public Bitmap bitmap;
    public float scale;
    public boolean enabled;
    public Object result;
    public int state;
    public String prompt;
    public long startTimeMs;
    public long endTimeMs;
    public long elapsedMs;

    public ExportCoroutine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells buildScaledExportRequest that it is being resumed through
        // this object rather than called fresh; the null, zero and false arguments are not used in
        // that case.
        this.state |= Integer.MIN_VALUE;
        return ExportHelper.buildScaledExportRequest(null, null, null, 0L, null, false, this);
    }
}
